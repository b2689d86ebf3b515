/*
 * Asks the "OrderAction" service to delete one evaluation picture by name, with the stored
 * session. parseJson is empty, so the reply is not kept.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferDeEvaluateImgApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String mPicName;

    public ReferDeEvaluateImgApi(Context context, String picName) {
        super(context);
        this.mContext = context;
        this.mPicName = picName;

    }

    @Override
    public void parseJson(String response) {

    }

    @Override
    public String getUrl() {
        // The picture name is appended to the query string as it is, and getParam also sends it as
        // the picName form field, so the name goes out in both places.
        return BaseAppSet.getHttpMap().get("OrderAction") + "/evaluate/deletePic?picName=" + mPicName;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> parm = new HashMap<String, String>();
        parm.put("picName", mPicName);
        return parm;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

}
