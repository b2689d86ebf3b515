/*
 * Holds the app's single Volley request queue, created on first use from the application context,
 * with a URL rewriter on its HTTP stack. add gives untagged requests one shared tag, so
 * cancelPendingRequests can cancel them as a group.
 */
package com.library.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.library.volley.IBaseRequest;

import java.nio.charset.StandardCharsets;

/**
 * 名称VolleyUtils
 * 功能描述 全应用唯一的 Volley 请求队列；未设 tag 的请求统一标为 VolleyPatterns
 */
public class VolleyUtils {
    private static VolleyUtils instance;
    private final RequestQueue mRequestQueue;

    private VolleyUtils(Context context) {
        // The application context keeps the long-lived queue from holding an activity; HurlStack
        // passes every URL through escape before opening it.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(VolleyUtils::escape));
    }

    /**
     * 地址里的引号（cartIds=["12"]）、空格和中文（搜索词）：Android 的 HttpURLConnection 会转义它们，JVM 的不会，故先转义
     */
    private static String escape(String url) {
        StringBuilder escaped = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            // Each UTF-8 byte is kept unless it is negative (non-ASCII), a quote or a space, which
            // become %XX; b & 0xff gives 0–255 so a negative byte prints as two hex digits. A
            // space becomes %20, and a three-byte character becomes three escapes.
            escaped.append(b < 0 || b == '"' || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        return escaped.toString();
    }

    /**
     * Synchronized so concurrent first calls build only one queue; later calls ignore the context
     * they pass.
     */
    public static synchronized VolleyUtils getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyUtils(context);
        }
        return instance;
    }

    public <T> void add(Request<T> request) {
        if (request.getTag() == null) {
            request.setTag(IBaseRequest.TAG_HTTP);
        }
        mRequestQueue.add(request);
    }

    /**
     * 取消队列中带此 tag 的全部请求
     */
    public static void cancelPendingRequests(Object tag) {
        // Before the first getInstance call there is no queue, so there is nothing to cancel.
        if (instance != null) {
            instance.mRequestQueue.cancelAll(tag);
        }
    }
}
