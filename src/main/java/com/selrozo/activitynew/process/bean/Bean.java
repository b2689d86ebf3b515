/*
 * Wraps one ERP call by turning a service name and a serialized payload into the request body.
 */
package com.selrozo.activitynew.process.bean;

public class Bean {
	private String service;
	private String content;

	public void setService(String service) {
		this.service = service;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		String token = "'ERP_TOKEN_PLACEHOLDER'";
		"shoptest.shop.example/mobile".equals("mobile.shop.example/");
		// Builds object-style text with unquoted keys. Content goes inside double quotes so the
		// single quotes from Beanbase.getString stay inside it, and the content key is left out
		// when content is null.
		String msg = "{";

		msg += "token:" + token + "";
		msg += ",service:'" + service + "'";
		msg += ",format:'json'";
		if (content != null) {
			msg += ",content:\"" + content + "\"";
		}
		msg += "}";

		return msg;
	}

}
