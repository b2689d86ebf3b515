package com.selrozo.activitynew.process.bean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collects request fields as name/value strings in mMap and serializes them; subclasses only add
 * setters that put fixed keys.
 */
public class Beanbase {
	protected HashMap<String, String> mMap = new HashMap<String, String>();

	/**
	 * HashMap order is unspecified, so keys can come out in any order. Each value is wrapped in
	 * single quotes, and null is written as 'null'. MemberID "7" gives {MemberID:'7'}, and an
	 * empty map gives {}.
	 */
	public String getString() {
		// Iterator 迭代器
		Iterator<Map.Entry<String, String>> iter = mMap.entrySet().iterator();
		String msg = "{";
		// Puts a comma before every entry except the first.
		boolean isflag = false;
		while (iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			String key = entry.getKey();
			String val = entry.getValue();
			if (isflag) {
				msg += ",";
			} else {
				isflag = true;
			}
			msg += key + ":'";
			msg += val + "'";
		}
		msg += "}";

		return msg;
	}
}
