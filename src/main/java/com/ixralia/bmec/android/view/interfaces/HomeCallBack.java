/*
 * Defines callbacks that hand home data to an implementer: a HomeModel, a message String, a
 * no-argument read notification and a HomePageTuijianModel. A nested interface carries a
 * PayAdModel on its own.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.model.HomePageTuijianModel;
import com.ixralia.bmec.android.model.PayAdModel;

public interface HomeCallBack {
    void renderHome(HomeModel homeModel);

    /**
     * The payload arrives as a plain String, so any parsing falls to the implementer.
     */
    void getMessageData(String data);

    /**
     * Takes no arguments, so the call itself is the whole signal.
     */
    void readMessage();

    //推广广告支付数据返回
    interface payAdCallBack {
        void payAdvertisement(PayAdModel payAdModel);
    }

    void getAppHomePageTuijianData(HomePageTuijianModel homePageTuijianModel);

}
