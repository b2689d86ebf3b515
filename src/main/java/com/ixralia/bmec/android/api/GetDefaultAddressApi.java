/*
 * Requests the member's default address on the "UserVip" base, sending no parameter map. The
 * session is read from Preference through the context this class keeps from construction.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class GetDefaultAddressApi extends BaseUICallbackApi implements IParseJson {

	private Context mContext;

	public GetDefaultAddressApi(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public String getUrl() {
		return BaseAppSet.getHttpMap().get("UserVip") + "/address/defualt";
	}

	@Override
	public Map<String, String> getParam() {
		return null;
	}

	@Override
	public String setSessionId() {
		// The session is read from Preference on every call rather than being stored when the
		// object is built.
		return Preference.getSession(mContext);
	}

	@Override
	public void parseJson(String json) {
	}

}
