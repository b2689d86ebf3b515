/*
 * Fetches the member account from the UserVip service's /member path with the saved session and
 * keeps the Gson-parsed AAccountModel, which stays null until parseJson runs.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AAccountModel;

import java.util.Map;

public class GetAccountApi extends BaseUICallbackApi implements IParseJson{


    /**
     * constructor
     * @param context
     */
    public GetAccountApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // mContext is not declared in this class, so this reads the superclass's field.
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        // The field shares its type's name: Java reads AAccountModel.class as the type and the
        // bare AAccountModel on the left as the field.
        AAccountModel = baseGson.fromJson(resultJson, AAccountModel.class);
    }


    private AAccountModel AAccountModel;

    public AAccountModel getAAccountModel() {
        return AAccountModel;
    }

}
