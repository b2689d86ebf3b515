/*
 * Plain stand-in for the old WeChat SDK (not served by any registry): with no WeChat app here,
 * registering and sending a request both answer false.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here, while the WeChat SDK uses it to decide whether WeChat's
        // signature is checked.
        return createWXAPI(context, appId);
    }
}
