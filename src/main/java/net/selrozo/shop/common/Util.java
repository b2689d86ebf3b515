/*
 * Null-safe string helpers with no state.
 */
package net.selrozo.shop.common;

/**
 * 旧版页面的小工具
 */
public class Util {

    /** null、空串或 "null" 都算空 */
    public static boolean isNull(String s) {
        // Trims before testing, so whitespace-only text and " NULL " also count as empty.
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    /** 转成 double，不是数字时为 0 */
    public static double toDouble(String s) {
        try {
            // Null input throws inside the try and so also returns 0, as "abc" does; "NaN" parses
            // to NaN, not 0.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
