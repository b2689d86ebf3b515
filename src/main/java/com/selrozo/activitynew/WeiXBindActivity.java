/*
 * Links a WeChat identity to an existing shop account using a username and password. onCreate
 * reads openid and unionid from the launching Intent and closes at once if either is missing or
 * empty. The submit button calls getLogin, which posts both ids with the typed credentials. On
 * HTTP 200 it stores the returned session on the application object, broadcasts and finishes; any
 * other code shows the server's error text.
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
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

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
public class WeiXBindActivity extends Activity {
	private Button submitID;

	private EditText loginNameID;
	private EditText loginPassWordID;
	private MyShopApplication myApplication;
	private ImageView mImgBtm;
	/**
	 * Both ids come only from the launching Intent and are sent unchanged with every bind request.
	 */
	private String openid;
	private String unionid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_wx_bind_accout_activity);
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Intent i=getIntent();
		openid=  i.getStringExtra("openid");
		unionid=  i.getStringExtra("unionid");
		// Checking for null before calling length() keeps those calls from throwing; returning
		// here means the submit button never gets a listener, so getLogin can never run with
		// missing ids.
		if(openid==null||unionid==null||openid.length()<=0||unionid.length()<=0){
			Toast.makeText(this, "微信获取的信息错误", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		myApplication = (MyShopApplication) getApplicationContext();
		loginNameID = findViewById(R.id.loginNameID);
		loginPassWordID = findViewById(R.id.loginPassWordID);

		submitID = findViewById(R.id.new_login_accout);
		submitID.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					getLogin();
			}
		});
	}
	
	private void getLogin() {
		String url ="http://mobile.store.example//index.php?act=weixin_app_login&op=pass_login";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("openid", openid);
		params.put("unionid", unionid);
		params.put("client", "android");
		params.put("username", loginNameID.getText().toString());
		params.put("passwd", loginPassWordID.getText().toString());
		String mstr = "";
		String str = "key";
		// Builds a log line by appending, for each entry, text such as ",key= client and value=
		// android"; the order follows HashMap iteration rather than the order of the put calls,
		// and str only carries each step's result into mstr.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// the password is masked so it never reaches the log
			String value = "passwd".equals(entry.getKey()) ? "***" : entry.getValue();
			str = mstr + "," + "key" + "= " + entry.getKey() + " and " + "value" + "= " + value;

			mstr = str;
		}
		Log.e("jikni",mstr+"");
		RemoteDataHandler.asyncPostDataString(url, params,
				                                        new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
			 String json = data.getJson();
			 // Only code 200 counts as success; the session fields are set before loadingUserInfo,
			 // which receives the same key and user id.
			 if (data.getCode() == HttpURLConnection.HTTP_OK) {
					Login login=Login.newInstanceList(json);
				 
				 myApplication.setLoginKey(login.getKey()); 
				 myApplication.setUserName(login.getUsername());
				 myApplication.setMemberID(login.getUserid());
				 myApplication.loadingUserInfo(login.getKey(), login.getUserid());
				 // Broadcasts an Intent whose action is the string "2", then closes this screen.
				 Intent mIntent = new Intent("2");  
				 sendBroadcast(mIntent);
				 finish();
				} else {
					JSONObject object;
					try {
						if(Util.isNull(json)){
							 Toast.makeText(WeiXBindActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						 }else{
						object = new JSONObject(json);
						// getString throws JSONException when the body has no error key; the catch
						// then only prints the stack trace and no toast appears.
						String error = object.getString("error");
						if (error != null) {
							Toast.makeText(WeiXBindActivity.this,error , Toast.LENGTH_SHORT).show();
						}}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}
	
	
}
