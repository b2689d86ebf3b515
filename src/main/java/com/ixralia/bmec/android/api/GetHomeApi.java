/*
 * Loads the main home page template (specialId 0) from the "home" base with no session or
 * parameters. parseJson keeps the reply as a HomeModel for getHomeModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.HomeModel;

import java.util.Map;

public class GetHomeApi extends BaseUICallbackApi implements IParseJson{

	public GetHomeApi(Context context) {
		super(context);
	}
	
	@Override
	public String getUrl() {
		return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageTemplate?specialId=0";
	}

	@Override
	public Map<String, String> getParam() {
		return null;
	}

	@Override
	public String setSessionId() {
		return null;
	}
	
	/**
	 * Package-private, unlike the model fields of the neighbouring requests; it stays null until
	 * parseJson runs.
	 */
	HomeModel homeModel;

	@Override
	public void parseJson(String json) {
		homeModel = baseGson.fromJson(json, HomeModel.class);
	}
	
	public HomeModel getHomeModel() {
		return homeModel;
	}

}
