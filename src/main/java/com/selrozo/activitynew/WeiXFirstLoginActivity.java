/*
 * Completes a first WeChat login by letting the user confirm a password and optionally give a
 * referee phone number. onCreate shows the user id and password passed in the launching Intent.
 * The submit button calls getLogin, which posts the password and phone with the login key already
 * held by the application object. On HTTP 200 the returned session replaces the stored one, a
 * broadcast goes out and the screen closes; otherwise the server's error text is shown.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.net.HttpURLConnection;
import java.util.HashMap;

import net.selrozo.shop.bean.Login;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录
 */
public class WeiXFirstLoginActivity extends Activity {
	private Button submitID;

	/**
	 * This is a TextView, so the shown user id can't be edited, and getLogin never sends it.
	 */
	private TextView loginNameID;
	private EditText loginPassWordID;
	private EditText refereephone;
    private MyShopApplication myApplication;
	private ImageView mImgBtm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_wx_first_login_activity);
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Intent i=getIntent();
		// Both extras are filled in by WeiXRegActivity from the password and username fields of
		// its server reply.
		String passwd=  i.getStringExtra("passwd");
		String userid=  i.getStringExtra("userid");
		myApplication = (MyShopApplication) getApplicationContext();
		loginNameID = findViewById(R.id.loginNameID);
		 loginNameID.setText(userid);
		loginPassWordID = findViewById(R.id.loginPassWordID);
		loginPassWordID.setText(passwd);
		refereephone = findViewById(R.id.refereephone);

		submitID = findViewById(R.id.new_bind_accout);
		submitID.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					getLogin();
			}
		});
	}
	
	private void getLogin() {
		String url ="http://mobile.store.example//index.php?act=weixin_app_login&op=actlogin";
		HashMap<String, String> params = new HashMap<String, String>();
		// Relies on the key that WeiXRegActivity stored on the application object just before
		// starting this screen; the user name itself is not sent.
		params.put("key", myApplication.getLoginKey());
		params.put("password", loginPassWordID.getText().toString());
		// An untouched referee field is sent as an empty string rather than left out.
		params.put("sales_mobile", refereephone.getText().toString());
		params.put("client", "android");
		RemoteDataHandler.asyncPostDataString(url, params,
                                              new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
			 String json = data.getJson();
			 if (data.getCode() == HttpURLConnection.HTTP_OK) {
					Login login=Login.newInstanceList(json);
				 
				 myApplication.setLoginKey(login.getKey()); 
				 myApplication.setUserName(login.getUsername());
				 myApplication.setMemberID(login.getUserid());
				 myApplication.loadingUserInfo(login.getKey(), login.getUserid());
				 Intent mIntent = new Intent("2");  
				 sendBroadcast(mIntent);
				 finish();
				} else {
					JSONObject object;
					try {
						// An empty body shows the generic load_error text instead of trying to
						// parse JSON.
						if(Util.isNull(json)){
							 Toast.makeText(WeiXFirstLoginActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						 }else{
						object = new JSONObject(json);
						String error = object.getString("error");
						if (error != null) {
							Toast.makeText(WeiXFirstLoginActivity.this,error , Toast.LENGTH_SHORT).show();
						}}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}
	
	
}
