/*
 * A security settings screen with two entries, change password and change phone, whose targets
 * depend on two flags fetched from the server. onResume fetches member info each time the screen
 * comes to the front, so the flags reflect changes made in the screens it opens. Until the first
 * response arrives, both flags are false.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.account.ASetPwdActivityI;

import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyActivity extends Activity {
	private View mImgBtm;
	private MyShopApplication myApplication; 
	private TextView new_change_password;
	private boolean noSetPayPwd = false;
	private TextView new_change_phone;
	private boolean isBinded = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_safety);
		myApplication = (MyShopApplication) getApplicationContext();
		
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		new_change_password = this.findViewById(R.id.new_change_password);
		new_change_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// When noSetPayPwd is true (the server returned a non-null member_paypwd), the
				// user goes through RequestCodeActivity with type 0. Otherwise the user goes
				// straight to ASetPwdActivityI with bindType 3.
				if(noSetPayPwd){
					Intent i = new Intent(SafetyActivity.this, RequestCodeActivity.class);
					i.putExtra("type", 0);
					startActivity(i);
				}else{
					Intent i = new Intent(SafetyActivity.this, ASetPwdActivityI.class).putExtra("bindType", 3);
					startActivity(i);
				}
			}
		});
		new_change_phone = this.findViewById(R.id.new_change_phone);
		new_change_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A bound phone must be verified first (RequestCodeActivity, type 1); otherwise
				// BindPhoneActivity opens directly.
				if(isBinded){
					Intent i = new Intent(SafetyActivity.this, RequestCodeActivity.class);
					i.putExtra("type", 1);
					startActivity(i);
				}else{
					Intent i = new Intent(SafetyActivity.this, BindPhoneActivity.class);
					i.putExtra("type", 1);
					startActivity(i);
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		GetPhoneBind();
	}
	
	private void GetPhoneBind(){
		String url = "http://mobile.shop.example//index.php?act=member_security&op=get_member_info";
		HashMap<String, String > params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", ""+json);
				int code = data.getCode();
				try {
					if (code == 200) {
						JSONObject obj = new JSONObject(json);
						// isNull is true both when the key is absent and when its value is JSON
						// null, and both cases give false.
						if(obj.isNull("member_paypwd") ){
							noSetPayPwd = false;
						}else{
							noSetPayPwd = true;
						}
						// isBinded is set only when the field equals "1". getString throws
						// JSONException if the key is absent, and the catch below just logs it.
						if("1".equals(obj.getString("member_mobile_bind"))){
							isBinded = true;
						}
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		});
    	
    	
    }
	
}
