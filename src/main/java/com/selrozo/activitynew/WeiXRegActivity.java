/*
 * Entry screen after WeChat authorization, offering either to bind the WeChat identity to an
 * existing account or to register directly. onCreate requires non-empty openid, unionid and
 * nickname extras and closes otherwise. The bind button forwards openid and unionid to
 * WeiXBindActivity. The register button runs getAutoLogin, which posts all three values and, on
 * HTTP 200, stores the returned session on the application object. The reply's first_login flag
 * then decides whether to broadcast and close or to continue in WeiXFirstLoginActivity with the
 * returned password and username.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
public class WeiXRegActivity extends Activity {
	private Button new_reg_accout, new_bind_accout;
	private MyShopApplication myApplication;
	private ImageView mImgBtm;
	private String openid;
	private String unionid;
	private String nickname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_wx_select_activity);
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Intent i = getIntent();
		openid = i.getStringExtra("openid");
		unionid = i.getStringExtra("unionid");
		nickname = i.getStringExtra("nickname");
		// All three values are required here, while WeiXBindActivity checks only openid and
		// unionid, so the bind path never uses nickname.
		if (openid == null || unionid == null || nickname == null || openid.length() <= 0 || unionid.length() <= 0
				|| nickname.length() <= 0) {
			Toast.makeText(this, "微信获取的信息错误", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		myApplication = (MyShopApplication) getApplicationContext();
		new_bind_accout = findViewById(R.id.new_bind_accout);
		new_bind_accout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(WeiXRegActivity.this, WeiXBindActivity.class);
				i.putExtra("openid", openid);
				i.putExtra("unionid", unionid);
				startActivity(i);
				// Finishing here removes this screen from the back stack once the bind screen is
				// open.
				finish();
			}
		});

		new_reg_accout = findViewById(R.id.new_reg_accout);
		new_reg_accout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getAutoLogin();

			}
		});
	}

	private void getAutoLogin() {
		String url = "http://mobile.store.example//index.php?act=weixin_app_login&op=app_direct";
		HashMap<String, String> params = new HashMap<String, String>();
		// This endpoint takes client_type, whereas the other two requests in these screens send
		// client.
		params.put("client_type", "android");
		params.put("nickname", nickname);
		params.put("openid", openid);
		params.put("unionid", unionid);

		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				if (data.getCode() == HttpURLConnection.HTTP_OK) {
					try {
						JSONObject obj = new JSONObject(json);
						 // getInt throws JSONException if first_login is absent or not numeric;
						 // control then lands in the catch below, and this screen stays open.
						 if (obj.getInt("first_login") == 0) {
								Login login=Login.newInstanceList(json);
							 
							 myApplication.setLoginKey(login.getKey()); 
							 myApplication.setUserName(login.getUsername());
							 myApplication.setMemberID(login.getUserid());
							 myApplication.loadingUserInfo(login.getKey(), login.getUserid());

							    Intent mIntent = new Intent("2");  
						        sendBroadcast(mIntent);
						} else {
							 
							// Both branches store the same session; this one also needs the reply
							// to carry password and username for the next screen.
							Login login=Login.newInstanceList(json);
							 
							 myApplication.setLoginKey(login.getKey()); 
							 myApplication.setUserName(login.getUsername());
							 myApplication.setMemberID(login.getUserid());
							 myApplication.loadingUserInfo(login.getKey(), login.getUserid());

							    Intent i = new Intent(WeiXRegActivity.this, WeiXFirstLoginActivity.class);
							    // The server's username is passed under the extra name userid,
							    // which WeiXFirstLoginActivity reads into its name field.
							    i.putExtra("passwd",obj.getString("password"));
							    i.putExtra("userid",obj.getString("username"));
								startActivity(i);
								
						}
						// Runs after either branch, so this screen closes on every reply that
						// parses without error.
						WeiXRegActivity.this.finish();
					} catch (JSONException e1) {
						// Shows the raw exception message to the user, for example when a required
						// field is missing from the reply.
						toast(e1.getMessage());
						e1.printStackTrace();
					}
				} else {
					JSONObject object;
					try {
						if(Util.isNull(json)){
							 Toast.makeText(WeiXRegActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						 }else{
						object = new JSONObject(json);
						String error = object.getString("error");
						if (error != null) {
							Toast.makeText(WeiXRegActivity.this,error , Toast.LENGTH_SHORT).show();
						}}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Short-toast helper used by the JSON failure path in getAutoLogin.
	 */
	public void toast(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
