/*
 * Updates a single profile field through the "UserVip" service's /member/basic endpoint. The
 * constructor's first value is a code choosing the field and the second is the new value. Nothing
 * from the response is kept.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferChangeAccountApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String accountType;
    private String accountStr;

    public ReferChangeAccountApi(Context context, String... params) {
        super(context);
        this.mContext = context;
        this.accountType = params[0];
        this.accountStr = params[1];
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/basic";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        // Code "0" sends memberAvatar, "1" birthday, "2" bbBirthday and "3" memberSex, and any
        // other code sends an empty map. A null accountType throws NullPointerException, because a
        // switch on a String calls its hashCode.
        switch (accountType) {
            case "0":
                params.put("memberAvatar", accountStr);
                break;
            case "1":
                params.put("birthday", accountStr);
                break;
            case "2":
                params.put("bbBirthday", accountStr);
                break;
            case "3":
                params.put("memberSex", accountStr);
                break;
        }


        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
