/*
 * Shows short toasts from the application instance, so callers need no Context and no Activity;
 * the int overload takes a string resource id.
 */
package com.ixralia.bmec.android.utils;

import android.widget.Toast;

import net.selrozo.shop.common.MyShopApplication;

/**
 * 全局提示，使用 Application 的 context
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyShopApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(MyShopApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
