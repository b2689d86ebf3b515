/*
 * Login reply whose four string fields Gson fills by name from the login JSON.
 */
package net.selrozo.shop.bean;

import com.google.gson.Gson;

/**
 * 登录应答：key 为登录令牌
 */
public class Login {

	private String key;
	private String username;
	private String userid;
	private String member_mobile_bind;

	/**
	 * 由登录接口返回的 JSON 生成
	 */
	public static Login newInstanceList(String json) {
		// Gson returns null for null or empty input and throws on malformed JSON; fields absent
		// from the JSON stay null.
		return new Gson().fromJson(json, Login.class);
	}

	public String getKey() {
		return key;
	}

	public String getUsername() {
		return username;
	}

	public String getUserid() {
		return userid;
	}

	public String getMember_mobile_bind() {
		return member_mobile_bind;
	}
}
