/*
 * Declares points callbacks as three nested interfaces. Two deliver converted point totals as
 * their own model types. The third delivers a PointRateMoudle plus a no-argument notification.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.BeiYinMeiPointMoudle;
import com.ixralia.bmec.android.model.MMShpPointsMoudle;
import com.ixralia.bmec.android.model.PointRateMoudle;

/**
 * 积分相关的接口回调
 *
 */
public interface PointsCallBack {
    /**
     * 贝因美积分转化的接口
     */
    interface BeiYinMeiPointsCallback {
        /**
         * 获取兑换下来的贝因美积分
         */
        void getBeiYinMeiPoints(BeiYinMeiPointMoudle mm);
    }

    /**
     * 慧美积分转化的接口
     */
    interface MMShopPointsCallBack {
        /**
         * Receives an MMShpPointsMoudle, a type separate from the BeiYinMeiPointMoudle of the
         * interface above.
         */
        void getMMShopPoints(MMShpPointsMoudle mm);
    }

    /**
     * Any implementer must handle both the rate result and the argument-less integralConvert call.
     */
    interface PointsRateCallBack {
        void getPointsRate(PointRateMoudle rate);

        /**
         *积分消耗后，重新获取积分
         */
        void integralConvert();
    }
}
