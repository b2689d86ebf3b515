/*
 * Fetches the user's points figures and converts points. Each method creates its api and starts
 * it. When the response comes back, it passes the api's parsed model to the listener registered
 * through the matching setter on the shared, lazily created instance; httpValue is ignored. Both
 * the rate lookup and the conversion report to pointsRateCallBack, so that listener must be set
 * before either response arrives.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.BeiYinMeiPointsApi;
import com.ixralia.bmec.android.api.GetPointsRateApi;
import com.ixralia.bmec.android.api.IntegralConvertApi;
import com.ixralia.bmec.android.api.MMShopPointsApi;
import com.ixralia.bmec.android.view.interfaces.PointsCallBack;

public class PointsPresenter {

    /**
     * Created on the first getInstance call and then reused, so listeners set by one caller are
     * seen by every other caller.
     */
    private static PointsPresenter instance;
    private PointsCallBack.BeiYinMeiPointsCallback beiYinMeiPointsCallback;
    private PointsCallBack.MMShopPointsCallBack mmShopPointsCallBack;
    private PointsCallBack.PointsRateCallBack pointsRateCallBack;


    public static PointsPresenter getInstance() {
        if (instance == null) {
            instance = new PointsPresenter();
        }
        return instance;
    }

    public void setMmShopPointsCallBack(PointsCallBack.MMShopPointsCallBack mmShopPointsCallBack) {
        this.mmShopPointsCallBack = mmShopPointsCallBack;
    }

    public void setBeiYinMeiPointsCallback(PointsCallBack.BeiYinMeiPointsCallback beiYinMeiPointsCallback) {
        this.beiYinMeiPointsCallback = beiYinMeiPointsCallback;
    }

    public void setPointsRateCallBack(PointsCallBack.PointsRateCallBack pointsRateCallBack) {
        this.pointsRateCallBack = pointsRateCallBack;
    }

    /*获取贝印美积分等*/
    public void getBeiYinMeiPoints(final Context context) {
        final BeiYinMeiPointsApi api = new BeiYinMeiPointsApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                beiYinMeiPointsCallback.getBeiYinMeiPoints(api.getBeiYinMeiPointMoudle());
            }
        });
    }

    /*获取商城积分*/
    public void getMMShopPoints(final Context context) {
        final MMShopPointsApi api = new MMShopPointsApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                mmShopPointsCallBack.getMMShopPoints(api.getPointsMoudle());
            }
        });
    }

    /*获取积分转换比率*/
    public void getPointRate(final Context context) {
        final GetPointsRateApi api = new GetPointsRateApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                pointsRateCallBack.getPointsRate(api.getPointRateMoudle());
            }
        });
    }


    /*积分转换*/
    public void integralConvert(final Context context, String pointsNum) {
        // pointsNum goes to the api as the caller's string, with no parsing here. On response only
        // integralConvert() is signalled, with no model, on the same listener that receives
        // getPointRate results.
        final IntegralConvertApi api = new IntegralConvertApi(context, pointsNum);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                pointsRateCallBack.integralConvert();
            }
        });
    }

}
