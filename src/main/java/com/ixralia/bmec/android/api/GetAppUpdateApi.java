/*
 * Checks for a newer app version by calling a fixed absolute address instead of one from
 * BaseAppSet's host map. It sends no session and parses the reply into VersionUpdateModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.VersionUpdateModel;

import java.util.Map;

/**
 * Description： 升级检测APi
 */
public class GetAppUpdateApi extends BaseUICallbackApi implements IParseJson {


    /**
     * constructror
     */
    public GetAppUpdateApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        // The address is hard-coded here, so changing the update host means editing this line,
        // unlike the APIs that look their host up by key.
        return "http://api.shop.example/index.php?act=index&op=app_version";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // Returning null supplies no session id for this request.
        return null;
    }

    @Override
    public void parseJson(String resultJson) {
        model = baseGson.fromJson(resultJson, VersionUpdateModel.class);
    }

    private VersionUpdateModel model;


    public VersionUpdateModel getModel() {
        return model;
    }
}
