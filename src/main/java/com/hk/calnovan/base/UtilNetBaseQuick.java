/*
 * Builds Apache HttpClient instances with short timeouts: 2000 ms to connect and 5000 ms per
 * socket read. The parameter object is created once, on first call, and shared by every client
 * returned afterwards.
 */
package com.hk.calnovan.base;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UtilNetBaseQuick extends UtilNetBase {
	
	private static HttpParams httpParameters;
	private static int timeoutConnection = 2000;
	private static int timeoutSocket = 5000;

	protected static DefaultHttpClient getHttpClient() {
		// The timeout fields are read only on this first pass, so later changes to them never
		// reach the shared parameters.
		if (httpParameters == null) {
			httpParameters = new BasicHttpParams();
			// 设置连接超时时间
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			// 设置 socket 超时时间
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			System.out.println("timeoutConnection:" + timeoutConnection
					+ "  timeoutSocket:" + timeoutSocket);
		}
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
		return httpClient;
	}
}
