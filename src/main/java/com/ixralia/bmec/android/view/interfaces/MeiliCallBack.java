/*
 * Groups card-related callbacks, each a separate nested interface with one method that receives
 * its own model type. These cover new-card lists, order lists and details, card binding and
 * payment, order cancellation, a home image and two payment-sign results. The outer interface
 * declares no methods, so it serves only as a namespace.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.CardBindMoudle;
import com.ixralia.bmec.android.model.CardPayMoudle;
import com.ixralia.bmec.android.model.ChannelMmHomeImgMoudle;
import com.ixralia.bmec.android.model.MeiliAliMoudle;
import com.ixralia.bmec.android.model.MeiliCardOrderDetailMoudle;
import com.ixralia.bmec.android.model.MeiliCardOrderListMoudle;
import com.ixralia.bmec.android.model.MeiliOrderCancleMoudle;
import com.ixralia.bmec.android.model.MeiliWXpayMoudle;
import com.ixralia.bmec.android.model.NewCardModel;

public interface MeiliCallBack {
    /**
     * Each nested interface below has exactly one method, so each can also be implemented with a
     * lambda or method reference.
     */
    interface NewCardMeliCallBack{
        void getNewCardList(NewCardModel newCardModel);
    }
    interface MeiliCardOrderListCallBack {
        void getCardOrderList(MeiliCardOrderListMoudle cardOrderList);

    }

    interface MeiliBindCardCallBack {
        /**
         * The argument is typed CardBindMoudle even though its parameter is named
         * ggetCardOrderList.
         */
        void gerBindCard(CardBindMoudle ggetCardOrderList);
    }

    interface MeiliCardOrderDetailBack {
        /**
         * Receives the detail model for a single order, unlike getCardOrderList above, which
         * receives the list model.
         */
        void getMeiliOrderDetail(MeiliCardOrderDetailMoudle meiliOrderDetail);
    }

    interface MeiliCardPayBack {
        void getMeiCardPay(CardPayMoudle cardPay);
    }

    interface MeiliOrderCancleBack {
        /**
         * Reports the result of a cancellation as a MeiliOrderCancleMoudle.
         */
        void meiliOrderCancle(MeiliOrderCancleMoudle meiliOrderCancle);
    }

    interface MmHomeImgCallBack {
        /**
         * Takes a ChannelMmHomeImgMoudle, a type shared by name with other channels rather than
         * one specific to this group.
         */
        void getMmImg(ChannelMmHomeImgMoudle meiliHomeImg);
    }

    /**
     * The two payment callbacks take different model types and are separate interfaces, so the two
     * results are handled independently.
     */
    interface MeliAlipayCallBack {
        void getPayAli(MeiliAliMoudle moudle);
    }

    /**
     * Receives the MeiliWXpayMoudle counterpart of getPayAli.
     */
    interface MeiliWXpayCallBack {
        void getPayWX(MeiliWXpayMoudle moudle);
    }
}
