/*
 * Each call starts its own thread, posts the body as UTF-8 JSON and reads the reply through
 * RemoteDataHandler.read, which also closes the stream; nothing is shared between calls.
 */
package com.selrozo.activitynew.process;

import net.selrozo.shop.http.RemoteDataHandler;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * ERP 接口的异步请求：在后台线程把请求串 POST 出去，应答原样交给 recv（仍在后台线程，
 * 取不到应答时为 null）
 */
public class NewRequestProcess {

    public interface RequestCallBack {
        void recv(String info);
    }

    public static void asyncPostDataString(final String url, final String content, final RequestCallBack callBack) {
        new Thread(() -> {
            String info = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Both timeouts are fifteen seconds, so a stalled server ends in a null reply
                // rather than a hang.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200 leaves info null, so the callback cannot tell an HTTP
                // error from a network failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    info = RemoteDataHandler.read(conn.getInputStream());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the catch so recv runs once whether the request succeeded or threw an
            // Exception; callers that touch views must switch threads themselves.
            callBack.recv(info);
        }).start();
    }
}
