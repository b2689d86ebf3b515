/*
 * Fetches the card home page content from a fixed address rather than from the BaseAppSet host
 * map, with no parameters. parseJson parses the reply with Gson into a ChannelMmHomeImgMoudle,
 * which getChannelMmHomeImgMoudle returns once it has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.ChannelMmHomeImgMoudle;

import java.util.Map;

public class GetMmHomeImgApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private ChannelMmHomeImgMoudle channelMmHomeImgMoudle;


    public GetMmHomeImgApi(Context mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    @Override
    public void parseJson(String result) {
        channelMmHomeImgMoudle=baseGson.fromJson(result,ChannelMmHomeImgMoudle.class);

    }

    @Override
    public String getUrl() {

        return "http://cardc.mallshop.example/card/getCardHomePage";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // Returns null instead of the stored session, unlike most sibling requests, even though
        // mContext is kept.
        return null;
    }

    public  ChannelMmHomeImgMoudle getChannelMmHomeImgMoudle(){
        return  channelMmHomeImgMoudle;
    }
}
