/*
 * Binds a WeChat or QQ login to the account that the saved session identifies. The bind type given
 * at construction picks the UserVip path, and the access token and openid are appended as path
 * segments. The reply is written to the log and not parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;

import java.util.Map;

import timber.log.Timber;

public class GetBindZhangHaoWeiXinOrQQApi extends BaseUICallbackApi implements IParseJson{

    private int mBindType;//1.为微信 2.为qq
    private String accessToken;
    private String openid;


    /**
     * constructror
     *
     * @param context
     */
    public GetBindZhangHaoWeiXinOrQQApi(Context context, int bindType, String...strs) {
        super(context);
        mContext = context;
        mBindType = bindType;
        // The varargs must hold at least two strings, access token first and openid second. Fewer
        // throw ArrayIndexOutOfBoundsException, and any beyond two are ignored.
        accessToken = strs[0];
        openid = strs[1];
    }

    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {

        // The raw reply is logged through Timber at error level, and nothing is stored.
        Timber.e(resultJson);
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        String url = null;

        // Example: type 1 with token "t" and openid "o" gives the UserVip base plus
        // /member/bind_wechat/t/o, and type 2 gives /member/bind_qq/t/o. Any other type leaves url
        // null.
        if(mBindType == 1){
            url = BaseAppSet.getHttpMap().get("UserVip") + "/member/bind_wechat"+"/"+accessToken+"/"+openid;
        }else if(mBindType == 2){
            url = BaseAppSet.getHttpMap().get("UserVip") + "/member/bind_qq"+"/"+accessToken+"/"+openid;
        }
        return url;
    }

    /**
     * 定义Api请求参数
     *
     * @return
     */
    @Override
    public Map<String, String> getParam() {

        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }


    private LoginWeiXinOrQQModel model;

    public LoginWeiXinOrQQModel getModel() {
        return model;
    }
}
