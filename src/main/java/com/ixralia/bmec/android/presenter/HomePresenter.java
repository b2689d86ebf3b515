/*
 * Drives the home screen's requests: the home page, recommended data, message data, marking
 * messages read and a pay advertisement. Each method builds its API object, runs it and, in the
 * response callback, pushes the parsed result to homeCallBack, except payAd, which reports to the
 * separate payAdCallBack. The shared, lazily created instance holds both listeners, so each must
 * be set before its responses come back.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetHomeApi;
import com.ixralia.bmec.android.api.GetHomeRecommendApi;
import com.ixralia.bmec.android.api.GetMessageDataApi;
import com.ixralia.bmec.android.api.GetMessageDataReadApi;
import com.ixralia.bmec.android.api.GetpayAdApi;
import com.ixralia.bmec.android.view.interfaces.HomeCallBack;

public class HomePresenter {

    private HomeCallBack homeCallBack;
    /**
     * Only payAd uses this listener; setHomeCallBack does not fill it.
     */
    private HomeCallBack.payAdCallBack payAdCallBack;

    private static HomePresenter instance = null;
    public static HomePresenter getInstance(){
        if (instance==null)instance = new HomePresenter();
        return instance;
    }

    public void setHomeCallBack(HomeCallBack homeCallBack) {
        this.homeCallBack = homeCallBack;
    }

    public void setPayAdCallBack(HomeCallBack.payAdCallBack payAdCallBack) {
        this.payAdCallBack = payAdCallBack;
    }

    public void rendHome(Context context){
        final GetHomeApi api = new GetHomeApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                homeCallBack.renderHome(api.getHomeModel());
            }
        });
    }

    public void getAppHomePageTuijianData(Context context) {
        final GetHomeRecommendApi api = new GetHomeRecommendApi(context);
        // The recommended, message and ad requests turn the alert dialog off; rendHome and
        // readMessage keep the default.
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                homeCallBack.getAppHomePageTuijianData(api.getModel());
            }
        });
    }

    public void getMessageData(Context context) {
        final GetMessageDataApi api = new GetMessageDataApi(context);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                homeCallBack.getMessageData(api.getMsg());
            }
        });
    }

    public void readMessage(Context context) {
        final GetMessageDataReadApi api = new GetMessageDataReadApi(context);
        // No data is read from the API here; the callback only signals that the read request
        // returned.
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                homeCallBack.readMessage();
            }
        });
    }
    public void payAd(Context context) {
        final GetpayAdApi api = new GetpayAdApi(context);
        api.setShowAlertDialog(false);
        // payAd passes 0 to run, unlike the other home requests, which pass 1.
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                payAdCallBack.payAdvertisement(api.getModel());
            }
        });
    }

}
