/*
 * Fetches the coupons of one store. The store id goes into a query string on a fixed host rather
 * than on a BaseAppSet entry. The session is read from Preference through the inherited context,
 * and parseJson fills a CouponModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CouponModel;

import java.util.Map;

public class GetCouponApi extends BaseUICallbackApi implements IParseJson {
	
	private CouponModel couponModel;

	public GetCouponApi(Context context, int storeId) {
		super(context);
		this.storeId = storeId;
	}

	private int storeId;
	
	@Override
	public String getUrl() {
		// The store id is an int, so it needs no encoding; storeId 7 gives
		// "...getCouponsByStoreId?storeId=7".
		return "http://pcc.shop.example/coupon/getCouponsByStoreId?storeId="+storeId;
	}

	@Override
	public Map<String, String> getParam() {
		return null;
	}

	@Override
	public String setSessionId() {
		// Uses mContext from the base class, since this class declares no context field of its
		// own.
		return Preference.getSession(mContext);
	}

	@Override
	public void parseJson(String json) {
		couponModel = baseGson.fromJson(json, CouponModel.class);
	}
	
	public CouponModel getCouponModel() {
		return couponModel;
	}
	
}
