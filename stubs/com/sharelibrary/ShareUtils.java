/*
 * Plain stand-in for the share, third-party sign-in and analytics library (not served by any
 * registry; its services can't be had here): no WeChat or QQ app is installed, sharing and
 * sign-in end in the callback's onError, and the analytics calls record nothing.
 */
package com.sharelibrary;

import android.app.Activity;
import android.content.Intent;

import com.sharelibrary.login.AuthCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtils {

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

    public static boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    public static void shareTxt(Activity activity, String key, String title, String text, String imageUrl,
                                String url, ShareCallback callback) {
        callback.onError(null, new IllegalStateException("没有可用的分享平台"));
    }

    public static void loginByWeixin(Activity activity, AuthCallback callback) {
        callback.onError(SHARE_MEDIA.WEIXIN.ordinal(), new IllegalStateException("没有安装微信"));
    }

    public static void loginByQQ(Activity activity, AuthCallback callback) {
        callback.onError(SHARE_MEDIA.QQ.ordinal(), new IllegalStateException("没有安装QQ"));
    }
}
