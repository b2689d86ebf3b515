/*
 * Saves and reads string values by key in one private SharedPreferences file named "UtilPre"; Str
 * gathers the key names that callers pass in.
 */
package com.hk.calnovan.base;

import android.content.Context;

/**
 * 本地保存的键值（SharedPreferences）
 */
public class UtilPre {

	private static final String NAME = "UtilPre";

	public static void save(Context context, String key, String value) {
		// apply writes to disk asynchronously, but it updates the in-memory copy at once, so a get
		// right after save in the same process already sees the new value.
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	/**
	 * 没保存过时返回 ""
	 */
	public static String get(Context context, String key) {
		// A key that was never saved gives "" and not null; Util.isNull treats "" as empty too.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	public class Str {
		public static final String access_token = "access_token";
		public static final String openid = "openid";
		public static final String unionid = "unionid";
		public static final String nickname = "nickname";
		public static final String sex = "sex";
		public static final String MapLat = "MapLat";
		public static final String MapLng = "MapLng";
	}
}
