/*
 * Static helpers: a blank-string test and dp to pixel conversion.
 */
package com.hk.calnovan.base;

import android.content.Context;

public class Util {

	/**
	 * null、空串或只有空白都算空
	 */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5
		// gives 5.0, so 5 and not 4.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
