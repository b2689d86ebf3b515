/*
 * Starts WeChat authorization and receives its result. login sends an auth request with the
 * snsapi_userinfo scope. WeChat later opens this activity, and onCreate or onNewIntent hands the
 * intent to the SDK, which calls onResp. A successful auth code goes to the live LoginActivity,
 * and the activity finishes on every path.
 */
package com.ixralia.bmec.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixralia.bmec.android.global.Config;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.selrozo.shop.ui.mine.LoginActivity;

/**
 * 微信回调页：微信授权后打开本页，授权码交给旧版登录页换取 openid，然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    /**
     * 发起微信授权登录，结果回到 onResp
     */
    public static void login(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Config.WEIXIN_APP_ID, false);
        api.registerApp(Config.WEIXIN_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WEIXIN_APP_ID, false);
        // An intent the SDK cannot handle has nothing to show, so the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matching the newest callback when the activity instance is
        // reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The code is dropped if authorization failed or was cancelled, or if no LoginActivity
        // instance is alive to receive it.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && LoginActivity.instance != null) {
            LoginActivity.instance.GetUserInfoByCode(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
