/*
 * Writes and reads single values in a named private preferences file. The typed put or get is
 * chosen by the runtime class of the value or default passed in. A value written as one type must
 * be read back with a default of that same type.
 */
package com.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 名称SharePreferenceUtil
 * 功能描述 按文件名读写 SharedPreferences，值的类型由传入的对象决定
 */
public class SharePreferenceUtil {

    public static void setParam(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Anything other than Integer, Boolean, Float or Long is cast to String, so it must be a
        // String or null; putString with null removes the key.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }
        // apply updates memory at once and writes the file in the background, returning without
        // waiting.
        editor.apply();
    }

    /**
     * 返回值的类型与 defaultObject 相同；defaultObject 为 null 时按字符串读取
     */
    public static Object getParam(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // If the stored value has a different type than the default, the typed getter throws
        // ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for String and null defaults; a default of any other type, such as Double,
        // throws ClassCastException at this cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
