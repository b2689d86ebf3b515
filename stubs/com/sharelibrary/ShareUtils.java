/*
 * Plain stand-in for the share, third-party sign-in and analytics library (not served by any
 * registry; its services can't be had here): no WeChat or QQ app is installed, sharing and
 * sign-in end in the callback's onError, and the analytics calls record nothing, unless a test has
 * set the next sign-in's answer with setNextSignIn.
 */
package com.sharelibrary;

import android.app.Activity;
import android.content.Intent;

import com.sharelibrary.login.AuthCallback;
import com.sharelibrary.login.BaseInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtils {

    private static BaseInfo nextSignIn;

    /** For tests only: WeChat and QQ count as installed and the next sign-in completes with info. */
    public static synchronized void setNextSignIn(BaseInfo info) {
        nextSignIn = info;
    }

    private static synchronized BaseInfo takeSignIn() {
        BaseInfo info = nextSignIn;
        nextSignIn = null;
        return info;
    }

    public static void analysisOnResume(Activity activity) {
    }

    public static void analysisOnPause(Activity activity) {
    }

    public static void onProfileSignIn(String userId, String provider) {
    }

    public static void onProfileSignOff() {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static synchronized boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return nextSignIn != null;
    }

    public static void shareTxt(Activity activity, String key, String title, String text, String imageUrl,
                                String url, ShareCallback callback) {
        callback.onError(null, new IllegalStateException("没有可用的分享平台"));
    }

    public static void loginByWeixin(Activity activity, AuthCallback callback) {
        signIn(SHARE_MEDIA.WEIXIN, callback, "没有安装微信");
    }

    public static void loginByQQ(Activity activity, AuthCallback callback) {
        signIn(SHARE_MEDIA.QQ, callback, "没有安装QQ");
    }

    private static void signIn(SHARE_MEDIA media, AuthCallback callback, String error) {
        BaseInfo info = takeSignIn();
        if (info != null) {
            callback.onComplete(media.ordinal(), info);
        } else {
            callback.onError(media.ordinal(), new IllegalStateException(error));
        }
    }
}
