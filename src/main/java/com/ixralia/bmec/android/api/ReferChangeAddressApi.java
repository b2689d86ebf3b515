/*
 * Sends an edited delivery address to the same "UserVip" /address endpoint used by the add-address
 * request, with the stored session. It adds an extra addressId form field to the fields that
 * request sends. The response body is discarded.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferChangeAddressApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String aAddressId;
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
     * There are ten positional strings, each one place later than in the add-address order because
     * params[0] is the address ID. The rest follow as name, phone, area ID, city ID, selected area
     * text, detail address, real name, card ID, default flag. Fewer than ten throws
     * ArrayIndexOutOfBoundsException.
     */
    public ReferChangeAddressApi(Context context, String... params) {
        super(context);
        this.mContext = context;
        this.aAddressId = params[0];
        this.aName = params[1];
        this.aPhone = params[2];
        this.aAreaId = params[3];
        this.aCityId = params[4];
        this.aSelectedDetails = params[5];
        this.aDetails = params[6];
        this.aRealName = params[7];
        this.aCardId = params[8];
        this.aIsDefault = params[9];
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
        // Uses the same server keys as adding an address, so name becomes trueName, phone becomes
        // mobPhone and card ID becomes licNum.
        Map<String, String> params = new HashMap<String, String>();
        params.put("addressId", aAddressId);
        params.put("trueName", aName);
        params.put("areaId", aAreaId);
        params.put("cityId", aCityId);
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
