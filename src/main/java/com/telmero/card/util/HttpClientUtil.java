/*
 * Sends JSON requests to a server set in config.properties over one shared Apache HttpClient and
 * returns the parsed reply. request maps the request name to an endpoint, builds the URL and JSON
 * body, and hands both to doPost. doPost may encrypt the body, posts it, reads the reply and may
 * decrypt it before parsing. The client, its cookie store and the encryption flag are static
 * state, so all callers share connections and cookies. requestAsync wraps request in a RequestTask
 * for callers that want callbacks.
 */
package com.telmero.card.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

public final class HttpClientUtil {
    /**
     * Taken from the client on the first post and set back on it before each later post, so
     * cookies carry across requests.
     */
    private static CookieStore cookieStore;
    private static DefaultHttpClient httpClient;
    /**
     * Only the exact config value "1" turns on body encryption and reply decryption.
     */
    private static boolean dataEncrypt;

    static {
        HttpParams params = new BasicHttpParams();
        // A missing or non-numeric timeout entry makes parseInt throw, which fails this class's
        // initialization.
        HttpConnectionParams.setConnectionTimeout(params,
                Integer.parseInt(ConfigUtil.getConfig("connection_timeout")));
        HttpConnectionParams.setSoTimeout(params,
                Integer.parseInt(ConfigUtil.getConfig("so_timeout")));
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory
                .getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory
                .getSocketFactory(), 443));
        httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(
                params, schemeRegistry), params);
        dataEncrypt = "1".equals(ConfigUtil.getConfig("data_encrypt"));
    }

    /**
     * 显示进度对话框
     * 
     * @param context
     *            上下文
     * @param title
     *            对话框标题
     * @return 返回进度对话框实例
     */
    public static ProgressDialog showProgressDialog(Context context,
            String title) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(title);
        progressDialog.setMessage("请等待。。。");
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
        return progressDialog;
    }

    /**
     * 封装请求参数并发送请求
     * 
     * @param request
     *            请求
     * @return 返回的json结果
     */
    protected static JSONObject request(ApiRequest request) {
        // The request name is a config key whose value is the endpoint name, trimmed so that stray
        // spaces in the file stay out of the URL.
        String apiName = ConfigUtil.getConfig(request.getName());
        apiName = apiName == null ? null : apiName.trim();
        // The port is parsed to an int and written back, so "08080" becomes 8080; a name with no
        // config entry leaves the text null before ".do".
        final String REQUEST_URL = "http://"
                + ConfigUtil.getConfig("remoteHost")
                + ":"
                + Integer.parseInt(ConfigUtil.getConfig("remotePort"))
                + ConfigUtil.getConfig("contextPath") + apiName + ".do";
        Gson gson = new Gson();
        Map<String, Object> params = request.getParams();
        String jsonBody;
        // With no params the body is the JSON literal null.
        if (params == null) {
            jsonBody = gson.toJson(JsonNull.INSTANCE);
        }else{
            jsonBody = gson.toJson(params, params.getClass());
        }
        return doPost(REQUEST_URL, jsonBody);

    }

    /**
     * 发送http post请求
     * 
     * @param request
     *            请求路径
     * @param jsonParams
     *            请求参数
     * @return 返回的json结果
     */
    private static JSONObject doPost(String request, String jsonParams) {
        // Stays null unless a 200 reply arrives and parses, so null stands for bad status, I/O
        // failure and unparsable body alike.
        JSONObject result = null;

        HttpPost post = new HttpPost(request);

        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {

        	if(cookieStore==null){
        		cookieStore = httpClient.getCookieStore();
        	}else{
        		httpClient.setCookieStore(cookieStore);
        	}
            
            // An encrypted body is sent as raw bytes keyed by getCachedValue, while a plain body
            // is sent as UTF-8 text.
            post.setEntity(dataEncrypt ? new ByteArrayEntity(CryptoUtil.encryptToBytes(jsonParams, CryptoUtil.getCachedValue())) : new StringEntity(jsonParams, "utf-8"));
            HttpResponse response = httpClient.execute(post);

            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                in = response.getEntity().getContent();
                byte[] b = new byte[1024];
                int len;
                out = new ByteArrayOutputStream();
                // Copies the body in 1024-byte chunks until read returns -1, so a reply of any
                // length is gathered whole.
                while ((len = in.read(b, 0, b.length)) != -1) {
                    out.write(b, 0, len);
                }
                out.close();
                // Replies are decrypted with getCachedAltValue, not the value used for requests; a
                // plain reply is decoded with the platform default charset.
                result = JsonUtil.parseJson(dataEncrypt ? CryptoUtil.decryptToString(out.toByteArray(), CryptoUtil.getCachedAltValue()) : out.toString());
            }


        } catch (UnsupportedEncodingException ignored) {
            // These failures are only printed, and doPost then returns null.
            ignored.printStackTrace();
        } catch (ClientProtocolException ignored) {
            ignored.printStackTrace();
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }

            // Runs on every path, after both streams are closed.
            post.abort(); // 以此来确保远程连接完全被断开
        }
        return result;
    }

    /**
     * 关闭HttpClient对象连接
     */
    public static void shutdown() {
        // The client is built only once, in the static block, and nothing here reopens its
        // connection manager after shutdown.
        if (httpClient != null && httpClient.getConnectionManager() != null) {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * 异步获取请求url内容
     * 
     * @param request
     *            请求
     * @param context
     *            上下文
     * @param successCallback
     *            处理成功的回调
     * @param resultCallback
     *            不成功的回调
     */
    public static void requestAsync(ApiRequest request, Context context,
            SuccessCallback successCallback, ResultCallback resultCallback) {
        // The argument passed to execute is not read by doInBackground; the request and callbacks
        // reach the task through its constructor.
        new RequestTask(request, context, successCallback, resultCallback)
                .execute("");
    }
}
