/*
 * Every public entry funnels into request, which starts one thread per call. It sends a GET when
 * the form is null and a form-encoded UTF-8 POST otherwise, parses the JSON reply, and posts a
 * ResponseData to the main looper. Any Exception inside that thread becomes code -1 rather than
 * reaching the caller.
 */
package net.selrozo.shop.http;

import android.os.Handler;
import android.os.Looper;

import net.selrozo.shop.common.MyShopApplication;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 旧版接口的异步请求：在后台线程取数据，应答 {"code":..,"datas":..,"hasmore":..}
 * 拆成 ResponseData 后在主线程交给 Callback
 */
public class RemoteDataHandler {

    public interface Callback {
        void dataLoaded(ResponseData data);
    }

    /**
     * Bound to the main looper, so dataLoaded always runs on the UI thread, whatever thread made
     * the request.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void asyncDataStringGet(String url, Callback callback) {
        // A null form makes request skip the body, so the connection sends a GET.
        request(url, null, null, callback);
    }

    public static void asyncPostDataString(String url, Map<String, String> params, Callback callback) {
        request(url, form(params), null, callback);
    }

    public static void asyncPostDataString(String url, List<NameValuePair> params, Callback callback) {
        request(url, URLEncodedUtils.format(params, "UTF-8"), null, callback);
    }

    /** 需要登录的请求：应答说登录已失效（login 为 "0"）时清掉登录 key */
    public static void asyncLoginPostDataString(String url, Map<String, String> params,
                                                MyShopApplication myApplication, Callback callback) {
        request(url, form(params), myApplication, callback);
    }

    private static String form(Map<String, String> params) {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return URLEncodedUtils.format(pairs, "UTF-8");
    }

    private static void request(final String url, final String form, final MyShopApplication myApplication,
                                final Callback callback) {
        new Thread(() -> {
            ResponseData data;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                if (form != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = conn.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    JSONObject reply = new JSONObject(read(conn.getInputStream()));
                    // Only asyncLoginPostDataString passes an application, so only those calls
                    // clear the key when login is the string "0"; the code and data are still
                    // delivered.
                    if (myApplication != null && "0".equals(reply.optString("login"))) {
                        myApplication.setLoginKey("");
                    }
                    // optInt also reads a numeric string, so "200" becomes 200, and a missing code
                    // gives 0; an object or array in datas is re-serialized, so {"datas":{"a":1}}
                    // yields json {"a":1}.
                    data = new ResponseData(reply.optInt("code"),
                            reply.isNull("datas") ? null : reply.get("datas").toString(), reply.optBoolean("hasmore"));
                } else {
                    // A non-200 status becomes the code itself, for example 404, with no data and
                    // hasMore false.
                    data = new ResponseData(status, null, false);
                }
            } catch (Exception e) {
                data = new ResponseData(-1, null, false);
            }
            final ResponseData result = data;
            handler.post(() -> callback.dataLoaded(result));
        }).start();
    }

    public static String read(InputStream in) throws java.io.IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read(byte[]) returns 0 only for an empty buffer, so this loop ends at -1; the whole
            // body is held in memory and decoded as UTF-8.
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
