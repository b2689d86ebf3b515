/*
 * Holds WeChat sign-in state in static fields and builds the three OAuth request URLs from it.
 * Each setter updates the field and saves it through UtilPre. The request methods format a URL
 * from the current fields and fetch it with UtilNetBase.get.
 */
package com.hk.calnovan.base;

import android.content.Context;

public class UtilNetWX {
	
	public static String LoginCode = "YOUR_LOGIN_CODE";

	private static String openid = "YOUR_OPENID";
	private static String access_token = "";
	/**
	 * Nothing in this class sets it except loginOut clearing it, so refreshToken sends whatever
	 * callers have assigned.
	 */
	public static String refresh_token = "";
	private static String unionid = "test12";
	private static String nickname = "test1";
	/**
	 * Has no initial value, so getSex returns null until setSex runs.
	 */
	private static String sex;

	public static String getOpenid() {
		return openid;
	}

	public static String getUnionid() {
		return unionid;
	}

	public static String getNickname() {
		return nickname;
	}

	public static String getSex() {
		return sex;
	}

	public static void setAccessToken(Context context, String access_token) {
		UtilNetWX.access_token = access_token;
		UtilPre.save(context, UtilPre.Str.access_token, access_token);
	}

	public static void setOpenid(Context context, String openid) {
		UtilNetWX.openid = openid;
		UtilPre.save(context, UtilPre.Str.openid, openid);
	}

	public static void setUnionid(Context context, String unionid) {
		UtilNetWX.unionid = unionid;
		UtilPre.save(context, UtilPre.Str.unionid, unionid);
	}

	public static void setNickName(Context context, String nickName) {
		UtilNetWX.nickname = nickName;
		UtilPre.save(context, UtilPre.Str.nickname, nickName);
	}

	public static void setSex(Context context, String sex) {
		UtilNetWX.sex = sex;
		UtilPre.save(context, UtilPre.Str.sex, sex);
	}

	/**
	 * Clears only the in-memory values; unionid, nickname, sex and anything already saved through
	 * UtilPre stay as they are.
	 */
	public static void loginOut() {
		LoginCode = "";
		openid = "";
		access_token = "";
		refresh_token = "";
	}

	public static String refreshToken() {
		System.out.println("refreshToken-------------");
		String path = "https://api.weixin.qq.com/sns/oauth2/refresh_token?" +
				// 刷新access_token 参数设置
				"appid=%s&" + "grant_type=refresh_token&" + "refresh_token=%s";

		// The %s slots fill in order, with the app id first and then the refresh token.
		String strUrl = String.format(path, "YOUR_WX_APP_ID", refresh_token);
		return UtilNetBase.get(strUrl);
	}

	public static String getUserInfo() {
		System.out.println("getUserInfo-------------");
		String path = "https://api.weixin.qq.com/sns/userinfo?" +
				// 获取用户信息参数设置
				"openid=%s&" + "access_token=%s";

		// openid fills the first slot and access_token the second, both read from whatever the
		// setters last stored.
		String strUrl = String.format(path, openid, access_token);
		return UtilNetBase.get(strUrl);
	}

	public static String getToken() {
		System.out.println("getToken-------------");
		String path = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
        		// 获取access_token参数设置
				"appid=%s&" + "secret=%s&" + "code=%s&"
				+ "grant_type=authorization_code";

		// Reads LoginCode, so the code must be assigned before this runs, as the login-code
		// constructor of TaskGetWXUserInfo does.
		String strUrl = String.format(path, "YOUR_WX_APP_ID",
				"YOUR_WX_APP_SECRET", LoginCode);
		return UtilNetBase.get(strUrl);
	}

}
