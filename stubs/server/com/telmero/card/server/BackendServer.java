/*
 * Stands in for the app's backend server, which cannot be had: a small HTTP server on this machine,
 * on the port of config.properties, that answers the app's API calls from the state in Backend and
 * serves its images and pages. It is not part of the app; tests and the start run it.
 */
package com.telmero.card.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.telmero.card.util.ConfigUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

/** The HTTP side: each API path ({contextPath}{path}.do) goes to Backend, any other path is a file. */
public final class BackendServer implements HttpHandler {
    /**
     * The system property that holds the running server. Robolectric loads this class once per
     * sandbox, and all of them share the system properties, so one JVM runs one server.
     */
    private static final String RUNNING = BackendServer.class.getName();

    private final Backend backend;
    /** API path to API name, from config.properties, the way the app builds its URLs. */
    private final Map<String, String> apiNames = new HashMap<String, String>();

    private BackendServer() throws IOException {
        JsonObject seed;
        byte[] placeholder;
        try (InputStream data = BackendServer.class.getResourceAsStream("seed.json");
                InputStream png = BackendServer.class.getResourceAsStream("placeholder.png")) {
            seed = JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject();
            placeholder = png.readAllBytes();
        }
        backend = new Backend(seed, placeholder);
        for (String name : backend.apiNames()) {
            apiNames.put(ConfigUtil.getConfig("contextPath") + ConfigUtil.getConfig(name).trim() + ".do", name);
        }
    }

    /** Starts the server on the configured port; later calls in the same JVM return the running one. */
    public static HttpServer start() throws IOException {
        Properties shared = System.getProperties();
        synchronized (shared) {
            if (!(shared.get(RUNNING) instanceof HttpServer)) {
                HttpServer http = HttpServer.create(new InetSocketAddress(Integer.parseInt(ConfigUtil.getConfig("remotePort"))), 0);
                http.createContext("/", new BackendServer());
                http.setExecutor(Executors.newCachedThreadPool());
                http.start();
                shared.put(RUNNING, http);
            }
            return (HttpServer) shared.get(RUNNING);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in at http://" + ConfigUtil.getConfig("remoteHost") + ":"
                + ConfigUtil.getConfig("remotePort") + ConfigUtil.getConfig("contextPath"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String api = apiNames.get(path);
        int status = 200;
        byte[] body;
        String type;
        if (api != null && "POST".equals(exchange.getRequestMethod())) {
            type = "application/json; charset=utf-8";
            try {
                JsonElement request = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject params = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
                body = backend.call(api, params).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JsonParseException e) {
                status = 400;
                body = Backend.refuse("请求格式有误").toString().getBytes(StandardCharsets.UTF_8);
            }
        } else {
            body = backend.file(path);
            type = path.endsWith(".png") ? "image/png"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
