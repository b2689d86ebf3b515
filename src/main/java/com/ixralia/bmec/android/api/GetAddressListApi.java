/*
 * Fetches one page of saved addresses from the UserVip service and parses the reply into
 * AAddressModel. The page number is the first constructor string and goes into the URL as a path
 * segment.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AAddressModel;

import java.util.Map;

public class GetAddressListApi extends BaseUICallbackApi implements IParseJson{

    private Context mContext;
    private String pageNo;

    /**
     * constructor
     * @param context
     * @param str
     */
    public GetAddressListApi(Context context, String... str) {
        super(context);
        this.mContext = context;
        // At least one string must be passed, because with none str[0] throws
        // ArrayIndexOutOfBoundsException. Extra strings are ignored.
        this.pageNo = str[0];
    }

    @Override
    public String getUrl() {
        // Example: pageNo "3" yields the UserVip base plus /address/page/3. The page string is
        // inserted as given, without encoding.
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/page/"+pageNo+"";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        addressBean = baseGson.fromJson(resultJson, AAddressModel.class);
    }


    private AAddressModel addressBean;


    public AAddressModel getAddressBean() {
        return addressBean;
    }

}
