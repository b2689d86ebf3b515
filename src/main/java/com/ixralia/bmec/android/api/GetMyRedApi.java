/*
 * Redeems a coupon by its password and coupon type on the "CouponsOrRed" host and records the
 * boolean the server returns. Both values travel in the URL query, not in getParam. parseJson
 * reads the boolean "data" field, which isExchange then reports.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyRedApi extends BaseUICallbackApi implements IParseJson{
    private Context mContext;
    private String mRedPwd;
    private String mCouponType;
    /**
     * Starts false, so it reads false until a reply with a boolean "data" has been parsed.
     */
    private boolean isExchange=false;

    public GetMyRedApi(Context mContext,String redPwd,String couponType) {

        super(mContext);
        this.mContext=mContext;
        mRedPwd=redPwd;
        mCouponType=couponType;
    }

    @Override
    public void parseJson(String result) {

        try {
            JSONObject jsonObject=new JSONObject(result);
            isExchange=jsonObject.getBoolean("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {

        // For password "abc" and type "1", the path ends with
        // "/coupon/exchangeCoupons?pwd=abc&couponType=1".
        return BaseAppSet.getHttpMap().get("CouponsOrRed")+"/coupon/exchangeCoupons?pwd="+mRedPwd+"&couponType="+mCouponType;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
    
    public boolean isExchange() {
        return isExchange;
    }

}
