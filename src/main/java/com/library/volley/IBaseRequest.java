/*
 * Declares the hooks shared by the request classes: onStart, onSuccess and onFailure callbacks, a
 * run(int) entry point, and the 15000 ms timeout used by IBaseHttpRequest.
 */
package com.library.volley;

/**
 * 名称IBaseRequest
 */
public abstract class IBaseRequest {
    public static final int TAG_TIMEOUT = 15000;
    public static final String TAG_HTTP = "VolleyPatterns";
    protected abstract void onFailure(String message);
    protected abstract void onSuccess(String con);
    protected abstract void onStart();
    protected abstract void run(int Method);

}
