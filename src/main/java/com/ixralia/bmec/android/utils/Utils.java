/*
 * Static helpers for phone and password checks, a click throttle, array joining and RecyclerView
 * touch listener swapping. The throttle keeps one static timestamp shared by every caller.
 */
package com.ixralia.bmec.android.utils;

import android.support.v7.widget.RecyclerView;

/**
 * 输入校验等小工具
 */
public class Utils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 手机号格式不对（不是 1 开头的 11 位数字）时返回 true，调用处据此提示错误
     */
    public static boolean isNotMobileNO(String mobile) {
        // matches requires the whole string to fit: 12345678901 gives false, while 2345678901 or
        // null gives true.
        return mobile == null || !mobile.matches("1\\d{10}");
    }

    /**
     * 登录密码：只含字母和数字，8-32 位，必须同时含有大写字母、小写字母和数字
     */
    public static boolean isNumOrChar(String pwd) {
        // The lookaheads demand a digit, a lowercase letter and an uppercase letter anywhere in
        // the string. abcDEF12 passes and abcdefg1 fails. pwd must be non-null.
        return pwd.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{8,32}");
    }

    /**
     * 重置的登录密码是否合格，规则同 isNumOrChar
     */
    public static boolean isPwdQualified(String pwd) {
        return isNumOrChar(pwd);
    }

    /**
     * 距上次点击不足一秒时返回 true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The time is stored even when the click is fast, so taps 900 ms apart keep reporting
        // true.
        lastClickTime = time;
        return fast;
    }

    /**
     * 两个数组首尾相接
     */
    public static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Puts listener on the list in place of the one an earlier bind put there (kept as a tag under
     * the list's id), so a rebound list answers each tap once.
     */
    public static void setItemTouchListener(RecyclerView list, RecyclerView.OnItemTouchListener listener) {
        // Uses the list's own id as the tag key, so at most one listener set by this helper stays
        // attached.
        Object old = list.getTag(list.getId());
        if (old instanceof RecyclerView.OnItemTouchListener) {
            list.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) old);
        }
        list.addOnItemTouchListener(listener);
        list.setTag(list.getId(), listener);
    }
}
