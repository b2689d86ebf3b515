/*
 * Runs the WeChat sign-in chain on background TaskBase jobs and reports the outcome through
 * onWXTaskFinish. getUserInfoByCode trades the stored login code for an access token and openid,
 * while getUserInfo uses the stored refresh token to get a new access token. Both paths then call
 * getUserInfoData, which fetches the profile and saves unionid, nickname and sex. All tokens and
 * ids live in UtilNetWX's static fields, so each step reads what the step before it stored.
 * Failures show a toast, and only the profile step calls onWXTaskFinish.
 */
package com.hk.calnovan.base;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TaskGetWXUserInfo {

	Activity activity;
	/**
	 * Only the first constructor creates this, so it stays null after the login-code constructor.
	 */
	IWXAPI api;
	/**
	 * Receives "1" once the profile is saved, or "-1" when the profile step fails; failures in the
	 * token steps end with a toast only.
	 */
	protected abstract void onWXTaskFinish(String errCode);

	public TaskGetWXUserInfo(Activity activity) {
		super();
		this.activity = activity;
		
		api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
	}

	public TaskGetWXUserInfo(Activity activity, String loginCode) {
		super();
		this.activity = activity;
		// Writes the shared static login code, which affects every later getToken call in the
		// process.
		UtilNetWX.LoginCode = loginCode;
	}

	public void getUserInfo() {
		refreshToken();
	}

	private void refreshToken() {
		TaskBase task = new TaskBase(activity) {
			@Override
			protected void onTaskFinish(String result) {
				// the response carries tokens, so only its size is logged
				System.out.println("refreshToken: "
						+ (result == null ? 0 : result.length()));
				try {
					JSONObject jsonObj = new JSONObject(result);
					// getString throws JSONException when the key is absent, so a response without
					// access_token lands in the catch below.
					String access_token = jsonObj.getString("access_token");
					// A token of two characters or fewer counts as missing and ends the chain here
					// without calling onWXTaskFinish.
					if (access_token == null || access_token.length() <= 2) {
						toast("需要重新授权");
						return;
					}
					// Must run before getUserInfoData, because the profile URL is built from the
					// token stored in UtilNetWX.
					UtilNetWX.setAccessToken(activity, access_token);
					getUserInfoData();
				} catch (JSONException e) {
					toast("json解析失败: " + e.getMessage());
					System.out.println("refreshToken.JSONException:"
							+ e.toString());
				} catch (Exception e) {
					toast("返回数据处理错误: " + e.getMessage());
					System.out.println("refreshToken.Exception:"
							+ e.toString());
				}
			}

			@Override
			protected String doInThread() {
				return UtilNetWX.refreshToken();
			}
		};
		task.executeInBackground();
	}

	private void getUserInfoData() {
		TaskBase task = new TaskBase(activity) {

			@Override
			protected void onTaskFinish(String result) {
				System.out.println("refreshToken: " + result);
				try {
					JSONObject jsonObj = new JSONObject(result);
					// A response that has a unionid but lacks nickname or sex still throws here
					// and ends in the "-1" callback.
					String unionid = jsonObj.getString("unionid");
					String nickname = jsonObj.getString("nickname");
					String sex = jsonObj.getString("sex");
					if (!Util.isNull(unionid)) {
						UtilNetWX.setUnionid(activity, unionid);
						UtilNetWX.setNickName(activity, nickname);
						UtilNetWX.setSex(activity, sex);
						// Returning skips the "-1" fallback below, which every other path reaches.
						onWXTaskFinish("1");
						return;
					} else {
						toast("获取用户信息失败!");
					}
				} catch (JSONException e) {
					toast("json解析失败: " + e.getMessage());
					System.out.println("getUserInfoData.JSONException:"
							+ e.toString());
				} catch (Exception e) {
					toast("返回数据处理错误: " + e.getMessage());
					System.out.println("getUserInfoData.Exception:"
							+ e.toString());
				}
				onWXTaskFinish("-1");
			}

			@Override
			protected String doInThread() {
				return UtilNetWX.getUserInfo();
			}
		};
		task.executeInBackground();
	}

	public void getUserInfoByCode() {
		TaskBase task = new TaskBase(activity) {
			@Override
			protected void onTaskFinish(String result) {
				// the response carries tokens, so only its size is logged
				System.out.println("getToken: "
						+ (result == null ? 0 : result.length()));
				try {
					JSONObject jsonObj = new JSONObject(result);
					String access_token = jsonObj.getString("access_token");
					String openid = jsonObj.getString("openid");
					if (Util.isNull(access_token) || Util.isNull(openid)) {
						toast("需要重新授权");
						return;
					}
					UtilNetWX.setAccessToken(activity, access_token);
					// The openid is stored before the profile request because getUserInfo puts it
					// in the URL.
					UtilNetWX.setOpenid(activity, openid);
					getUserInfoData();
				} catch (JSONException e) {
					toast("json解析失败: " + e.getMessage());
					System.out.println("getUserInfoByCode.JSONException:"
							+ e.toString());
				} catch (Exception e) {
					toast("返回数据处理错误: " + e.getMessage());
					System.out.println("getUserInfoByCode.Exception:"
							+ e.toString());
				}
			}

			@Override
			protected String doInThread() {
				return UtilNetWX.getToken();
			}
		};
		task.executeInBackground();
	}
	
	
    public void toast(String tip) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
    }

}
