/*
 * Defines wallet callbacks in nested interfaces for cards, coupons, red packets and integral. The
 * outer interface declares no methods. Coupon and red packet lists share WCouponModel. The two
 * card binding results share WMBindModel. Exchange reports only a boolean.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.IntegeralModel;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.model.WMBindModel;
import com.ixralia.bmec.android.model.WMCardModel;
import com.ixralia.bmec.android.model.WMUnCardModel;

public interface WalletCallBack {
    interface MeiLiKaCallBack {
        /**
         * Available and unavailable cards use different model types, WMCardModel and
         * WMUnCardModel.
         */
        interface AvailableCard {
            void getAvailableCardList(WMCardModel wmCard);
        }

        interface NoAvailableCard {
            void getNoAvailableCardList(WMUnCardModel wmUnCard);
        }

        interface BindCardPwdCallBack {
            /**
             * Takes the same WMBindModel as getSuccessBindAccount, so both binding paths deliver
             * one result type.
             */
            void getSuccessBindCardPwd(WMBindModel wmBind);
        }

        interface BindAccountCallBack {
            void getSuccessBindAccount(WMBindModel wmBind);
        }
    }

    interface CouponsCallBack {
        /**
         * getCouponsList, getNoCouponsList, getRedList and getNoRedList all receive WCouponModel.
         */
        void getCouponsList(WCouponModel wCoupons);

        interface NoCouponsCallBack {
            void getNoCouponsList(WCouponModel wCoupons);
        }
    }

    interface RedCallBack {
        void getRedList(WCouponModel wCoupons);

        interface RedExchangeCallBack {
            /**
             * Exchange outcome arrives as a boolean rather than a model.
             */
            void getSuccessExchange(boolean isSuccess);
        }

        interface NoRedCallBack {
            void getNoRedList(WCouponModel wCoupons);
        }
    }

    interface IntegralCallBack {
        /**
         * Receives an IntegeralModel with the integral list.
         */
        void getIntegralList(IntegeralModel integralModel);
    }
}
