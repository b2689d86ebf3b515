/*
 * Handles the card purchase flows: listing new cards and card orders, binding a card, order
 * detail, placing and cancelling an order, a home image, and Alipay or WX payment. Each method
 * builds its API object, runs it and, from the response callback, passes the parsed model to its
 * own listener field on the shared, lazily created instance, which holds nine listeners set by
 * dedicated setters. Listeners are read at response time, so a screen that replaces one before a
 * response lands receives that result instead.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.IBaseHttpRequest;
import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetMeiliCardOrderDetailApi;
import com.ixralia.bmec.android.api.GetMmHomeImgApi;
import com.ixralia.bmec.android.api.GetPayNewcardListApi;
import com.ixralia.bmec.android.api.MeiliAlipayApi;
import com.ixralia.bmec.android.api.MeiliCardPayApi;
import com.ixralia.bmec.android.api.MeiliOrderCancleApi;
import com.ixralia.bmec.android.api.MeiliWXpayApi;
import com.ixralia.bmec.android.api.PostBindCardApi;
import com.ixralia.bmec.android.api.PostCardOrderListApi;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;

public class MeiliCardPresenter {
    /**
     * Each field is read only inside one request's response callback; setting one does not affect
     * the others.
     */
    private MeiliCallBack.MeiliCardOrderListCallBack meiliCardOrderListCallBack;
    private MeiliCallBack.MeiliBindCardCallBack meiliBindCardCallBack;
    private MeiliCallBack.MeiliCardOrderDetailBack meiliCardOrderDetailBack;
    private MeiliCallBack.MeiliCardPayBack meiliCardPayBack;
    private MeiliCallBack.MeiliOrderCancleBack meiliOrderCancleBack;
    private MeiliCallBack.MmHomeImgCallBack mmHomeImgCallBack;
    private MeiliCallBack.MeliAlipayCallBack meliAlipayCallBack;
    private MeiliCallBack.MeiliWXpayCallBack meiliWXpayCallBack;
    private MeiliCallBack.NewCardMeliCallBack newCardMeliCallBack;

    /**
     * Created on first call and never replaced, so all screens share the listener fields below.
     */
    private static MeiliCardPresenter instance = null;
    public static MeiliCardPresenter getInstance(){
        if (instance==null)instance = new MeiliCardPresenter();
        return instance;
    }

    public void setNewCardMeliCallBack(MeiliCallBack.NewCardMeliCallBack newCardMeliCallBack) {
        this.newCardMeliCallBack = newCardMeliCallBack;
    }
    public void setMeiliCardOrderListCallBack(MeiliCallBack.MeiliCardOrderListCallBack meiliCardOrderListCallBack) {
        this.meiliCardOrderListCallBack = meiliCardOrderListCallBack;
    }

    public void setMeiliBindCardCallBack(MeiliCallBack.MeiliBindCardCallBack meiliBindCardCallBack) {
        this.meiliBindCardCallBack = meiliBindCardCallBack;
    }

    public void setMeiliCardOrderDetailBack(MeiliCallBack.MeiliCardOrderDetailBack meiliCardOrderDetailBack) {
        this.meiliCardOrderDetailBack = meiliCardOrderDetailBack;
    }

    public void setMeiliCardPayBack(MeiliCallBack.MeiliCardPayBack meiliCardPayBack) {
        this.meiliCardPayBack = meiliCardPayBack;
    }

    public void setMeiliOrderCancleBack(MeiliCallBack.MeiliOrderCancleBack meiliOrderCancleBack) {
        this.meiliOrderCancleBack = meiliOrderCancleBack;
    }

    public void setMmHomeImgCallBack(MeiliCallBack.MmHomeImgCallBack mmHomeImgCallBack) {
        this.mmHomeImgCallBack = mmHomeImgCallBack;
    }

    public void setMeliAlipayCallBack(MeiliCallBack.MeliAlipayCallBack meliAlipayCallBack) {
        this.meliAlipayCallBack = meliAlipayCallBack;
    }

    public void setMeiliWXpayCallBack(MeiliCallBack.MeiliWXpayCallBack meiliWXpayCallBack) {
        this.meiliWXpayCallBack = meiliWXpayCallBack;
    }

    public void getNewCardList(Context context){
        final GetPayNewcardListApi api=new GetPayNewcardListApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                newCardMeliCallBack.getNewCardList(api.getNewCardModel());
            }
        });
    }

    public void getCardOrderList(Context context){
        final PostCardOrderListApi api = new PostCardOrderListApi(context);
        // Only the order list turns the alert dialog off; every other request here keeps its
        // default.
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliCardOrderListCallBack.getCardOrderList(api.getMeiliCardOrderListMoudle());
            }
        });
    }

    /**
     * bindCard is the only input and is passed unchanged to PostBindCardApi.
     */
    public void getBindCard(Context context,String bindCard){
        final PostBindCardApi api = new PostBindCardApi(context,bindCard);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliBindCardCallBack.gerBindCard(api.getCardBindMoudle());
            }
        });
    }

    public void getCarderOrderDetail(Context context, String id) {
        final GetMeiliCardOrderDetailApi api = new GetMeiliCardOrderDetailApi(context,id);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliCardOrderDetailBack.getMeiliOrderDetail(api.getMeiliCardOrderDetailMoudle());
            }
        });
    }

    /**
     * All nine order fields are strings handed unchanged to MeiliCardPayApi in the same order; the
     * presenter does no checking or conversion.
     */
    public void getCardPay(Context context,String num,String orderAmount,String cardsId,String cardsName,String typeId,String typeName,String isVirtual,String salePrice,String cardsPrice) {
        final MeiliCardPayApi api = new MeiliCardPayApi(context,num,orderAmount,cardsId,cardsName,typeId,typeName,isVirtual,salePrice,cardsPrice);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliCardPayBack.getMeiCardPay(api.getMoudle());
            }
        });
    }

    /**
     * Cancel, like order detail, takes an order id string and passes it to the API as is.
     */
    public void meiliOrderCancle(Context context, String id) {
        final MeiliOrderCancleApi api = new MeiliOrderCancleApi(context,id);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliOrderCancleBack.meiliOrderCancle(api.getMeiliOrderCancleMoudle());
            }
        });
    }

    public void getMmHomeImg(Context context) {
        final GetMmHomeImgApi api = new GetMmHomeImgApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                mmHomeImgCallBack.getMmImg(api.getChannelMmHomeImgMoudle());
            }
        });
    }

    public void getPayAli(Context context, String params, String sessionId) {
        final MeiliAlipayApi api = new MeiliAlipayApi(context,params,sessionId);
        // sets the shared request method used by run() without an explicit method
        IBaseHttpRequest.HTTP_METHOD=1;
        // Uses the run overload without a method argument, so this request relies on the static
        // value set just above instead of a per-call value like the other methods; because
        // HTTP_METHOD is static, the 1 stays in place after this call for any later request that
        // uses that overload.
        api.run(new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meliAlipayCallBack.getPayAli(api.getMeiliAliMoudle());
            }
        });
    }

    public void getPayWX(Context context,String params) {
        final MeiliWXpayApi api = new MeiliWXpayApi(context,params);
        // WX payment, unlike Alipay, passes 1 to run directly and leaves the static HTTP_METHOD
        // untouched.
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                meiliWXpayCallBack.getPayWX(api.getMeiliWXpayMoudle());
            }
        });
    }
}
