/*
 * Lists the member's coupons from the "CouponsOrRed" host, filtered by coupon type and state,
 * using the stored session. The two filters come in through the constructor and go out as form
 * parameters in getParam. The Gson-parsed WCouponModel reply is held for getCouponModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.WCouponModel;

import java.util.HashMap;
import java.util.Map;

public class GetMyCouponsApi extends BaseUICallbackApi implements IParseJson{
    private Context mContext;
    private WCouponModel couponModel;
    private String couponType;
    private String state;



    /**
     *
     * @param mContext
     * @param strings  0  --- couponType,   1  -----  state
     */
    public GetMyCouponsApi(Context mContext, String... strings) {

        // The first vararg is the coupon type and the second is the state. Passing fewer than two
        // throws ArrayIndexOutOfBoundsException.
        super(mContext);
        this.mContext=mContext;
        couponType = strings[0];
        state = strings[1];
    }

    @Override
    public String getUrl() {

        return BaseAppSet.getHttpMap().get("CouponsOrRed") + "/coupon/getMyCoupons";
    }

    @Override
    public Map<String, String> getParam() {

        // Both values are sent as given, so a null type or state goes into the map as null.
        Map<String,String>params=new HashMap<>();
        params.put("couponType",couponType);
        params.put("state",state);

        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String result) {
        couponModel=baseGson.fromJson(result, WCouponModel.class);

    }


    public WCouponModel getCouponModel(){

        return couponModel;
    }

}
