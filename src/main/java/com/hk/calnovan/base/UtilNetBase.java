/*
 * Does a blocking HTTP GET, reads the whole body into memory and decodes it as UTF-8, and turns
 * every failure into a null return, so it must be called off the UI thread, for example from
 * TaskBase.doInThread.
 */
package com.hk.calnovan.base;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求（在后台线程里调用）
 */
public class UtilNetBase {

	/**
	 * GET 请求，返回应答正文；出错或非 200 时返回 null
	 */
	public static String get(String strUrl) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(strUrl).openConnection();
			// Any status other than 200, including 204 or a redirect code, gives null before the
			// body is read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// Reads 1 KB at a time until read returns -1; the bytes are joined before decoding, so
			// a UTF-8 character split across two chunks still decodes correctly.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			System.out.println("UtilNetBase.get:" + e.toString());
			return null;
		}
	}
}
