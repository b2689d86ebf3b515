/*
 * Sends a WeChat Open SDK pay request built from a WeChatEntity. Each call creates a new IWXAPI
 * and PayReq, copies the seven payment fields one to one, registers the entity's app id and then
 * sends the request; the return value of sendReq is not used.
 */
package com.ixralia.bmec.android.utils.pay;

import android.content.Context;

import com.ixralia.bmec.android.utils.pay.entity.WeChatEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayUtils {

    private static WeChatPayUtils weChatPayUtils;

    public static WeChatPayUtils getInstance(){
        if (weChatPayUtils == null) {
            synchronized (WeChatPayUtils.class) {
                if (weChatPayUtils == null) {
                    weChatPayUtils = new WeChatPayUtils();
                }
            }
        }
        return weChatPayUtils;
    }

    /**
     * Both fields are overwritten on every startWeChatPay call and keep only the latest api and
     * request.
     */
    private IWXAPI msgApi;
    private PayReq req;


    public void startWeChatPay(Context context, WeChatEntity weChatEntity){

        // No app id is given here; it is supplied by registerApp below, before anything is sent.
        msgApi = WXAPIFactory.createWXAPI(context, null);

        req = new PayReq();

        req.appId           = weChatEntity.getAppId();

        req.partnerId       = weChatEntity.getPartnerId();

        req.prepayId        = weChatEntity.getPrepayId();

        req.packageValue    = weChatEntity.getPackageValue();

        req.nonceStr        = weChatEntity.getNonceStr();

        req.timeStamp       = weChatEntity.getTimeStamp();

        req.sign            = weChatEntity.getSign();

        // The app id registered is the same one placed in the request, and registration happens
        // before sendReq.
        msgApi.registerApp(weChatEntity.getAppId());

        msgApi.sendReq(req);

    }




}
