/*
 * Submits a new delivery address as form fields to the "UserVip" service's /address endpoint,
 * together with the stored session. parseJson is empty, so nothing from the response is kept. The
 * constructor takes positional strings, and getParam maps them onto the server's field names,
 * which differ from the local field names.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferAddAddressApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String aName;
    private String aPhone;
    private String aAreaId;
    private String aCityId;
    private String aSelectedDetails;
    private String aDetails;
    private String aRealName;
    private String aCardId;
    private String aIsDefault;

    /**
     * params must have at least nine entries, in this order: name, phone, area ID, city ID,
     * selected area text, detail address, real name, card ID, default flag. Fewer than nine throws
     * ArrayIndexOutOfBoundsException.
     */
    public ReferAddAddressApi(Context context, String... params) {
        super(context);
        this.mContext = context;
        this.aName = params[0];
        this.aPhone = params[1];
        this.aAreaId = params[2];
        this.aCityId = params[3];
        this.aSelectedDetails = params[4];
        this.aDetails = params[5];
        this.aRealName = params[6];
        this.aCardId = params[7];
        this.aIsDefault = params[8];
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/address";
    }

    @Override
    public Map<String, String> getParam() {
        // The local values are renamed to the server's keys: name becomes trueName, selected area
        // text becomes areaInfo, detail address becomes address, phone becomes mobPhone and card
        // ID becomes licNum.
        Map<String, String> params = new HashMap<String, String>();
        params.put("trueName", aName);
        params.put("cityId", aCityId);
        params.put("areaId", aAreaId);
        params.put("areaInfo", aSelectedDetails);
        params.put("address", aDetails);
        params.put("mobPhone", aPhone);
        params.put("isDefault", aIsDefault);
        params.put("licNum", aCardId);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

}
