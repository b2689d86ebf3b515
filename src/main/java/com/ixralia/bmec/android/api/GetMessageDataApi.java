/*
 * Asks the "home" host for message data under the current session and keeps the reply's "data"
 * field as a string. parseJson pulls that field out with org.json, and getMsg returns it
 * afterwards.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageDataApi extends BaseUICallbackApi implements IParseJson{

        String msg;

        public GetMessageDataApi(Context mContext) {
                super(mContext);
        }

        @Override
        public void parseJson(String result) {
                try {
                        JSONObject reuslt1 = new JSONObject(result);
                        // On Android, getString also turns a non-string value, such as a number,
                        // into its text form.
                        msg = reuslt1.getString("data");


                } catch (JSONException e) {
                        e.printStackTrace();
                }
        }

        @Override
        public String getUrl() {

                return BaseAppSet.getHttpMap().get("home") + "/cms/message/getMessageData";
        }

        @Override
        public Map<String, String> getParam() {
                return null;
        }

        @Override
        public String setSessionId() {
                return Preference.getSession(mContext);
        }

        public String getMsg() {
                return msg;
        }


}
