/*
 * Requests a coupon by sending its type and template ID as query parameters on a fixed absolute
 * address, with the stored session and no form fields. The reply becomes a ReceiveCouponModel that
 * is read back through getReceiveCouponModel. That getter returns null until parseJson has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ReceiveCouponModel;

import java.util.Map;

public class ReceiveShopCouponApi extends BaseUICallbackApi implements IParseJson {
    public ReceiveShopCouponApi(Context context, int couponType, int templateId) {
        super(context);
        this.couponType = couponType;
        this.mContext = context;
        this.templateId = templateId;
    }

    private Context mContext;
    private ReceiveCouponModel receiveCouponModel;

    private int couponType;
    private int templateId;

    @Override
    public String getUrl() {
        // Both values are ints, so they appear as plain decimal digits. For example, couponType 1
        // and templateId 35 end the URL with ?couponType=1&templateId=35.
        return "http://pcc.shop.example/coupon/receiveCoupon?couponType=" + couponType + "&templateId=" + templateId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String response) {
        receiveCouponModel = baseGson.fromJson(response, ReceiveCouponModel.class);
    }

    public ReceiveCouponModel getReceiveCouponModel() {
        return receiveCouponModel;
    }

}
