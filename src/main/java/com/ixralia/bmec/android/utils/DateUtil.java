/*
 * Formats epoch times as text. Every method funnels into dateLong, which builds a fresh
 * SimpleDateFormat with Locale.CHINA and the device's default time zone, so output follows the
 * phone's zone.
 */
package com.ixralia.bmec.android.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * 秒级时间戳按 pattern 格式化
     */
    public static String dateToLong(long seconds, String pattern) {
        // Scales to milliseconds, so 1500000000 becomes 1500000000000, then delegates.
        return dateLong(seconds * 1000, pattern);
    }

    /**
     * 毫秒级时间戳按 pattern 格式化
     */
    public static String dateLong(long millis, String pattern) {
        // A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
        // ever shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 当前时间，如 20240102153000
     */
    public static String getStringToday() {
        return dateLong(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    /**
     * 今天的显示“今天 HH:mm”，昨天的显示“昨天 HH:mm”，更早的显示日期
     */
    public static String getTodayOrYesterday(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();
        // Times later than now, even days ahead, also pass this test.
        if (millis >= today) {
            return "今天 " + dateLong(millis, "HH:mm");
        } else if (millis >= today - DAY) {
            return "昨天 " + dateLong(millis, "HH:mm");
        }
        return dateLong(millis, "yyyy/MM/dd");
    }

    /**
     * 毫秒时长转为“X天X时X分X秒”
     */
    public static String formatTime(long millis) {
        // The sub-second part is dropped by integer division. For example, 90061000 ms gives 90061
        // s, which is 1 day, 1 hour, 1 minute and 1 second. Days are not zero-padded.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒",
                seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
