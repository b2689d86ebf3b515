/*
 * Wraps an AMap location client for a single low-power fix and reports the result through two
 * abstract callbacks that subclasses implement. The constructor fixes the mode and the once-only
 * behavior; start reapplies the address, GPS-first and interval settings each time, so setInterval
 * must be called before start or reStart to take effect. After Destory the client is null, so
 * start, stop and reStart must not be called again.
 */
package com.selrozo.activitynew;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

abstract public class NewLocation {

	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;
	private int mInterVal = 3;

	public NewLocation(Context context) {
		locationClient = new AMapLocationClient(context.getApplicationContext());
		locationOption = new AMapLocationClientOption();
		// 设置定位模式为低功耗模式
		locationOption.setLocationMode(
				AMapLocationClientOption.AMapLocationMode.Battery_Saving);
		// 设置定位监听
		locationClient.setLocationListener(AMapLocationListener);
		//设置只定位一次
		locationOption.setOnceLocation(true);
	}

	public void Destory() {
		if (null != locationClient) {
			locationClient.onDestroy();
			locationClient = null;
			locationOption = null;
		}
	}

	private void initOption() {
		// 设置返回地址信息
		locationOption.setNeedAddress(true);
		//设置优先返回GPS定位结果
		locationOption.setGpsFirst(true);
		// 设置发送定位请求的时间间隔
		locationOption.setInterval(mInterVal * 1000);
	}

	public void setInterval(int second) {
		mInterVal = second;
	}

	public void start() {
		initOption();
		locationClient.setLocationOption(locationOption);
		locationClient.startLocation();
	}

	public void reStart() {
		locationClient.stopLocation();
		start();
	}

	public void stop() {
		locationClient.stopLocation();
	}
	private AMapLocationListener AMapLocationListener = new AMapLocationListener() {

		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			// A null location counts as a failure.
			if (amapLocation != null) {
				setCurrSeat(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getAddress());
			}else{
				fail();
			}
		}
	};

	abstract public void setCurrSeat(double lat, double lng, String addr);
	abstract public void fail();
}
