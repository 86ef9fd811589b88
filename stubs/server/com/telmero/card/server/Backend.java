/*
 * Stands in for the app's backend server, which cannot be had: its state (the seed in seed.json
 * beside this file, then what the app sends) and the replies of the app's 20 API names, each
 * computed from that state and the request. Kept in memory; a restart begins again from the seed.
 */
package com.telmero.card.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmero.card.util.ConfigUtil;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class Backend {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PROMOTION = { "id", "bank_id", "logo", "prefer_summary", "prefer_type", "start_time",
            "end_time", "bank_logo", "brand_name", "prefer_message", "is_discount" };
    private static final String[] DETAIL = { "id", "logo", "bank_id", "title", "content", "detail", "to_people",
            "start_time", "end_time", "link_url" };
    private static final String[] COLUMN = { "title", "publish_date", "image_url", "summary", "detail_url" };
    private static final String[] RECORD = { "id", "realname", "creditcard_no", "credit_bank_id", "bankcard_no",
            "card_bank_id", "order_no", "ups_no", "amount", "payback_time", "state", "remark", "create_time" };
    private static final String[] APPLICATION = { "id", "ary", "bank_id", "card_type", "city_id", "company_address",
            "county", "create_time", "income", "mobile", "profession", "property", "realname", "remark", "state",
            "state_id" };

    private final Map<String, Function<JsonObject, JsonObject>> apis = new LinkedHashMap<String, Function<JsonObject, JsonObject>>();
    /** Path on the server to the bytes it serves there. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final String imagePath = ConfigUtil.getConfig("imageContextPath");
    private final List<JsonObject> banks, cities, clients, promotions, columns;
    private final Map<String, JsonObject> users = new HashMap<String, JsonObject>();
    private final Map<String, JsonObject> devices = new HashMap<String, JsonObject>();
    /** Owner (user name, or device) to the promotion ids collected, in the order collected. */
    private final Map<String, Set<Long>> collects = new HashMap<String, Set<Long>>();
    private final List<JsonObject> feedbacks = new ArrayList<JsonObject>();
    private final List<JsonObject> paybacks = new ArrayList<JsonObject>();
    private final List<JsonObject> applications = new ArrayList<JsonObject>();
    private long nextId = 1;

    Backend(JsonObject seed, byte[] placeholder) {
        banks = table(seed, "bank");
        cities = table(seed, "city");
        clients = table(seed, "bankclient");
        promotions = table(seed, "promotion");
        columns = table(seed, "column");
        for (JsonObject user : table(seed, "user")) {
            users.put(str(user, "username"), user);
        }
        String site = "http://" + ConfigUtil.getConfig("remoteHost") + ":" + ConfigUtil.getConfig("remotePort")
                + ConfigUtil.getConfig("contextPath");
        Map<Long, JsonObject> bankById = new HashMap<Long, JsonObject>();
        for (JsonObject bank : banks) {
            String logo = "bank_logo/" + str(bank, "logo");
            bank.remove("logo");
            bank.addProperty("small_logo", logo + ".png");
            bank.addProperty("big_logo", logo + "@2x.png");
            files.put(imagePath + "/" + logo + ".png", placeholder);
            files.put(imagePath + "/" + logo + "@2x.png", placeholder);
            bankById.put(bank.get("id").getAsLong(), bank);
        }
        for (JsonObject p : promotions) {
            long id = p.get("id").getAsLong();
            JsonObject bank = bankById.get(p.get("bank_id").getAsLong());
            p.addProperty("logo", "promotion/" + id + ".png");
            p.addProperty("bank_logo", str(bank, "small_logo"));
            p.addProperty("title", str(p, "brand_name") + " " + str(p, "prefer_summary"));
            p.addProperty("to_people", str(bank, "name") + "信用卡持卡人");
            p.addProperty("content", "<p>" + str(p, "prefer_message") + "</p>");
            p.addProperty("detail", "1. 活动时间：" + str(p, "start_time") + " 至 " + str(p, "end_time") + "\n2. 活动对象："
                    + str(p, "to_people") + "\n3. 优惠以商户店内公告为准。");
            p.addProperty("link_url", site + "pages/promotion_" + id + ".html");
            files.put(imagePath + "/" + str(p, "logo"), placeholder);
            files.put(URI.create(str(p, "link_url")).getPath(), page(str(bank, "name") + "官方活动", str(p, "content")));
        }
        String columnPath = ConfigUtil.getConfig("specialColumnContextPath") + "/";
        columns.sort((a, b) -> Long.compare(num(b, "timestamp", 0), num(a, "timestamp", 0)));
        for (JsonObject c : columns) {
            long id = c.get("id").getAsLong();
            c.addProperty("publish_date", LocalDate.ofInstant(Instant.ofEpochMilli(c.get("timestamp").getAsLong()),
                    ZoneId.systemDefault()).toString());
            c.addProperty("image_url", "images/" + id + ".png");
            c.addProperty("detail_url", "pages/" + id + ".html");
            files.put(columnPath + str(c, "image_url"), placeholder);
            files.put(columnPath + str(c, "detail_url"),
                    page(str(c, "title"), "<p>" + str(c, "publish_date") + "</p><p>" + str(c, "body") + "</p>"));
        }
        files.put(URI.create(ConfigUtil.getConfig("payback_help_url")).getPath(), page("还款帮助", str(seed, "payback_help")));
        // The site's own page (contextPath): the link that the app's shares point at.
        files.put(ConfigUtil.getConfig("contextPath"), page("信用卡助手", str(seed, "site")));
        // The finder app's package (atmfinder_download_url): generated bytes, 64 KB so that the app's
        // download shows its 10 % progress steps.
        byte[] finder = new byte[64 * 1024];
        new Random(1).nextBytes(finder);
        files.put(URI.create(ConfigUtil.getConfig("atmfinder_download_url")).getPath(), finder);
        registerApis();
    }

    private void registerApis() {
        apis.put("userdata_getopenudid", r -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            devices.put(id, r);
            return ok("openudid_imei", id);
        });
        apis.put("userdata_follow", r -> {
            devices.put(str(r, "openudid_imei"), r);
            return ok();
        });
        apis.put("update_token", r -> {
            devices.computeIfAbsent(str(r, "openudid_imei"), k -> new JsonObject()).addProperty("token", str(r, "token"));
            return ok();
        });
        apis.put("bank_list", r -> changes(banks, r));
        apis.put("city_list", r -> changes(cities, r));
        apis.put("bankclient_list", r -> {
            JsonObject reply = changes(clients, r);
            Map<String, JsonArray> byBank = new LinkedHashMap<String, JsonArray>();
            for (JsonElement row : reply.getAsJsonArray("lists")) {
                byBank.computeIfAbsent(str(row.getAsJsonObject(), "bank_id"), k -> new JsonArray()).add(row);
            }
            JsonArray lists = new JsonArray();
            for (Map.Entry<String, JsonArray> bank : byBank.entrySet()) {
                lists.add(obj("bank_id", Integer.valueOf(bank.getKey()), "data", bank.getValue()));
            }
            reply.add("lists", lists);
            return reply;
        });
        apis.put("special_column_hasdata", r -> ok("has_data", newest(columns) > num(r, "timestamp", 0) ? 1 : 0));
        apis.put("special_column_list", r -> {
            String keyword = str(r, "keyword").trim();
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject c : columns) {
                if ((str(c, "title") + "\n" + str(c, "summary")).contains(keyword)) {
                    found.add(copy(c, COLUMN));
                }
            }
            JsonObject reply = page(found, r, "datas");
            reply.addProperty("timestamp", newest(columns));
            return reply;
        });
        apis.put("promotion_list", r -> {
            long city = num(r, "city_id", 0);
            Set<String> bankIds = split(str(r, "bank_id"));
            String keyword = str(r, "keyword").trim();
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject p : promotions) {
                String text = str(p, "brand_name") + "\n" + str(p, "prefer_summary") + "\n" + str(p, "prefer_message");
                if ((city <= 0 || num(p, "city_id", 0) == city) && (bankIds.isEmpty() || bankIds.contains(str(p, "bank_id")))
                        && text.contains(keyword)) {
                    found.add(summary(p));
                }
            }
            return page(found, r, "lists");
        });
        apis.put("promotion_detail", r -> {
            long id = num(r, "id", -1);
            JsonObject p = byId(promotions, id);
            if (p == null) {
                return refuse("该优惠活动不存在");
            }
            Set<Long> collected = collects.computeIfAbsent(owner(r), k -> new LinkedHashSet<Long>());
            if (r.has("ad_flag")) {
                if (num(r, "ad_flag", 0) == 1) {
                    collected.add(id);
                } else {
                    collected.remove(id);
                }
            }
            return ok(copy(p, DETAIL), "is_collect", collected.contains(id) ? 1 : 0);
        });
        apis.put("promotion_collect", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (Long id : collects.getOrDefault(owner(r), Collections.<Long>emptySet())) {
                found.add(0, summary(byId(promotions, id)));
            }
            return page(found, r, "collects");
        });
        apis.put("user_register", r -> {
            String name = str(r, "username");
            if (name.isEmpty() || str(r, "password").isEmpty()) {
                return refuse("邮箱和密码不能为空");
            }
            if (users.containsKey(name)) {
                return refuse("该邮箱已被注册");
            }
            users.put(name, obj("username", name, "password", str(r, "password"), "nickname", str(r, "nickname"),
                    "avatar", "", "qq", "", "weibo", ""));
            return ok("username", name, "nickname", str(r, "nickname"));
        });
        apis.put("user_login", r -> {
            JsonObject user = users.get(str(r, "username"));
            if (user == null) {
                return refuse("该邮箱尚未注册");
            }
            if (!str(user, "password").equalsIgnoreCase(str(r, "password"))) {
                return refuse("密码错误");
            }
            return ok(copy(user, "username", "nickname", "avatar", "qq", "weibo"));
        });
        apis.put("feed_back", r -> {
            if (str(r, "content").trim().isEmpty()) {
                return refuse("反馈内容不能为空");
            }
            feedbacks.add(obj(copy(r, "username", "openudid_imei", "content", "qq", "weibo"), "create_time", now(0)));
            return ok();
        });
        apis.put("upload_avatar", r -> {
            JsonObject user = users.get(str(r, "username"));
            if (user == null) {
                return refuse("请先登录");
            }
            byte[] png;
            try {
                png = Base64.getMimeDecoder().decode(str(r, "avatar_data"));
            } catch (IllegalArgumentException e) {
                png = new byte[0];
            }
            if (png.length == 0) {
                return refuse("头像数据有误");
            }
            String avatar = "avatar/" + nextId++ + ".png";
            files.put(imagePath + "/" + avatar, png);
            user.addProperty("avatar", avatar);
            return ok("avatar", avatar);
        });
        apis.put("creditcard_payback", r -> {
            double amount;
            try {
                amount = Double.parseDouble(str(r, "amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                return refuse("还款金额有误");
            }
            if (str(r, "creditcard_no").isEmpty() || str(r, "bankcard_no").isEmpty()) {
                return refuse("卡号不能为空");
            }
            long id = nextId++;
            String created = now(0);
            paybacks.add(obj(copy(r, RECORD), "id", id, "order_no", created.replaceAll("\\D", "") + id, "ups_no", "",
                    "payback_time", created, "state", "未支付", "remark", "", "create_time", created, "owner", owner(r)));
            return ok("to_account_time", now(1), "payback_id", id);
        });
        apis.put("payback_record", r -> {
            Map<String, JsonArray> byMonth = new LinkedHashMap<String, JsonArray>();
            for (int i = paybacks.size() - 1; i >= 0; i--) {
                JsonObject record = paybacks.get(i);
                if (str(record, "owner").equals(owner(r))) {
                    String created = str(record, "create_time");
                    String month = created.substring(0, 4) + "年" + created.substring(5, 7) + "月";
                    byMonth.computeIfAbsent(month, k -> new JsonArray()).add(copy(record, RECORD));
                }
            }
            if (byMonth.isEmpty()) {
                return ok();
            }
            JsonArray lists = new JsonArray();
            for (Map.Entry<String, JsonArray> month : byMonth.entrySet()) {
                lists.add(obj("year_month", month.getKey(), "datas", month.getValue()));
            }
            return ok("lists", lists);
        });
        apis.put("payback_record_single", r -> {
            JsonObject record = byId(paybacks, num(r, "payback_id", -1));
            return record == null ? refuse("还款记录不存在") : ok(copy(record, RECORD));
        });
        apis.put("applycreditcard_save", r -> {
            Set<String> bankIds = split(str(r, "bank_ids"));
            if (bankIds.isEmpty()) {
                return refuse("请选择申请的银行");
            }
            if (str(r, "realname").isEmpty() || str(r, "mobile").isEmpty()) {
                return refuse("请填写姓名和手机号");
            }
            for (String bankId : bankIds) {
                applications.add(obj(copy(r, APPLICATION), "id", nextId++, "ary", new JsonArray(), "bank_id",
                        Integer.valueOf(bankId), "city_id", num(r, "city_id", 0), "create_time", now(0), "state", "申请中",
                        "state_id", 1, "remark", "", "owner", owner(r)));
            }
            return ok();
        });
        apis.put("applycreditcard_list", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject application : applications) {
                if (str(application, "owner").equals(owner(r))) {
                    found.add(0, copy(application, APPLICATION));
                }
            }
            return page(found, r, "lists");
        });
    }

    Set<String> apiNames() {
        return apis.keySet();
    }

    synchronized JsonObject call(String api, JsonObject request) {
        return apis.get(api).apply(request);
    }

    /** The bytes served at path, or null. */
    byte[] file(String path) {
        return files.get(path);
    }

    static JsonObject refuse(String message) {
        return obj("ret_code", 1, "ret_msg", message);
    }

    /** A success reply holding what obj(pairs) holds. */
    private static JsonObject ok(Object... pairs) {
        JsonObject o = obj(pairs);
        o.addProperty("ret_code", 0);
        o.addProperty("ret_msg", "成功");
        return o;
    }

    /**
     * An object of name/value pairs; a JsonObject in first place is copied first. Values are JSON,
     * strings, numbers or lists.
     */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        int i = 0;
        while (i < pairs.length && pairs[i] instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) pairs[i++]).entrySet()) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) {
            if (from.has(name)) {
                o.add(name, from.get(name).deepCopy());
            }
        }
        return o;
    }

    /** The rows of a seed table ({"fields": [...], "rows": [[...], ...]}) as objects. */
    private static List<JsonObject> table(JsonObject seed, String name) {
        JsonArray fields = seed.getAsJsonObject(name).getAsJsonArray("fields");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement row : seed.getAsJsonObject(name).getAsJsonArray("rows")) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < fields.size(); i++) {
                o.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
            }
            rows.add(o);
        }
        return rows;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String name, long otherwise) {
        try {
            return Long.parseLong(str(o, name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Set<String> split(String list) {
        Set<String> items = new LinkedHashSet<String>();
        for (String item : list.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static JsonObject byId(List<JsonObject> rows, long id) {
        for (JsonObject row : rows) {
            if (num(row, "id", 0) == id) {
                return row;
            }
        }
        return null;
    }

    /** Favourites, repayments and applications belong to the user when one is named, else to the device. */
    private static String owner(JsonObject request) {
        String user = str(request, "username");
        return user.isEmpty() ? "device:" + str(request, "openudid_imei") : user;
    }

    /** The page page_number (from 1) of page_size items under key, and has_next. */
    private static JsonObject page(List<JsonObject> items, JsonObject request, String key) {
        int size = (int) Math.max(1, num(request, "page_size", 10));
        int from = (int) Math.min(items.size(), Math.max(0, (num(request, "page_number", 1) - 1) * size));
        int to = Math.min(items.size(), from + size);
        return ok(key, items.subList(from, to), "has_next", to < items.size() ? 1 : 0);
    }

    /** The rows changed after the version sent, each with its flag, and the newest version. */
    private static JsonObject changes(List<JsonObject> rows, JsonObject request) {
        long version = num(request, "version", 0);
        long newest = version;
        JsonArray lists = new JsonArray();
        for (JsonObject row : rows) {
            long changed = num(row, "version", 0);
            if (changed > version) {
                JsonObject item = row.deepCopy();
                item.remove("version");
                lists.add(item);
                newest = Math.max(newest, changed);
            }
        }
        return ok("lists", lists, "version", newest);
    }

    private static long newest(List<JsonObject> columns) {
        long newest = 0;
        for (JsonObject c : columns) {
            newest = Math.max(newest, num(c, "timestamp", 0));
        }
        return newest;
    }

    private static JsonObject summary(JsonObject promotion) {
        String end = str(promotion, "end_time");
        boolean expired = !end.isEmpty() && end.compareTo(LocalDate.now().toString()) < 0;
        return obj(copy(promotion, PROMOTION), "is_expired", expired ? 1 : 0);
    }

    private static String now(int plusDays) {
        return LocalDateTime.now().plusDays(plusDays).format(TIME);
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
