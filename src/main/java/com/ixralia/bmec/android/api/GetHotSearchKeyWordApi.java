/*
 * Fetches the hot search keywords from a fixed full URL that bypasses BaseAppSet's host map. No
 * session or parameters are sent. parseJson maps the reply to a HotKeyWordMoudle for
 * getHotKeyWordMoudle.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.HotKeyWordMoudle;

import java.util.Map;

public class GetHotSearchKeyWordApi extends BaseUICallbackApi implements IParseJson {
    public GetHotSearchKeyWordApi(Context context) {
        super(context);
        mContext = context;
    }
    private Context mContext;

    private HotKeyWordMoudle hotKeyWordMoudle;
    @Override
    public void parseJson(String json) {
        hotKeyWordMoudle=baseGson.fromJson(json,HotKeyWordMoudle.class);
    }

    @Override
    public String getUrl() {
        // The act, op and type query values are fixed, so every call asks for the same list and
        // nothing the caller passes can change it.
        String url="http://myapi.shop.example/index.php?act=search&op=hotkeyword&type=total";

        return url;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return null;
    }

    public HotKeyWordMoudle getHotKeyWordMoudle() {
        return hotKeyWordMoudle;
    }
}
