/*
 * Plain stand-in for the share library's third-party sign-in (not served by any registry): how a
 * sign-in ended.
 */
package com.sharelibrary.login;

public interface AuthCallback {
    void onComplete(int type, BaseInfo info);

    void onError(int type, Throwable throwable);

    void onCancel(int type);
}
