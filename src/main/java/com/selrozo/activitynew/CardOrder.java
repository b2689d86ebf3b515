/*
 * Wraps one order record from the card order list JSON and exposes its fields as strings. Every
 * getter returns an empty string and prints the stack trace when its key is missing. State and
 * StateName are local overrides: once set to a non-empty value, they replace order_state and
 * order_state_name from the JSON, so the shown state can change without touching the record.
 */
package com.selrozo.activitynew;

import org.json.JSONException;
import org.json.JSONObject;

public class CardOrder {
	/**
	 * Held by reference and read on every getter call, so the getters see any later change to the
	 * same JSONObject.
	 */
	private JSONObject mJSONObject;
	private String State="";
	private String StateName="";

	public CardOrder(JSONObject object) {
		mJSONObject=object;
	}
	public String getSn() {
		String strvalue="";
		try {
			strvalue= mJSONObject.getString("order_sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}
	public void setStateName(String stateName) {
		StateName=stateName;
		
	}
	public void setState(String state) {
		State=state;
	}
	public String getOrderID() {
		String strvalue="";
		try {
			strvalue= mJSONObject.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}
	public String getOrderState() {
		String orderstate="";
		// The initial empty State means no override, so setState("") makes this fall back to the
		// JSON value again; getStateName uses the same rule.
		if(State.length()>0){
			orderstate=State;
		}else{
			try {
				orderstate=mJSONObject.getString("order_state");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return orderstate;
	}
	public String getVirtual() {
		String strvalue="";
		try {
			strvalue= mJSONObject.getString("is_virtual");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}

	public String getValue() {
		String strvalue="";
		try {
			strvalue=mJSONObject.getString("order_amount");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}
	public String getName() {
		String strvalue="";
		try {
			strvalue=mJSONObject.getString("reciver_name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}

	public String getDate() {
		String strvalue="";
		try {
			strvalue=mJSONObject.getString("add_time");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strvalue;
	}
	public String getStateName() {
		String strvalue="";
		if(StateName.length()>0){
			strvalue=StateName;
		}else{
			try {
				strvalue=mJSONObject.getString("order_state_name");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return strvalue;
	}
}
