/*
 * Plain stand-in for the old WeChat SDK (not served by any registry; the current
 * com.tencent.mm.opensdk is served and used elsewhere): the app's handle on WeChat.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * Only a PayReq is accepted here, while the WeChat SDK's sendReq takes any BaseReq.
     */
    boolean sendReq(PayReq req);
}
