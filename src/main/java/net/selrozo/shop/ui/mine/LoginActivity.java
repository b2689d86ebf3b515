/*
 * Signs a shop user in, either by name and password or through WeChat. Each path posts form
 * parameters to the shop server with RemoteDataHandler and stores the returned key, user name and
 * member ID in MyShopApplication. The password path runs from the submit click into
 * infoLoginCheck. The WeChat path starts at WXEntryActivity.login; GetUserInfoByCode is later
 * called with a code, and on success checkWeiXinLogin either calls getAutoLogin or hands openid,
 * unionid and nickname to WeiXRegActivity. Each completed login sends a broadcast with action "2"
 * and closes the screen.
 */
package net.selrozo.shop.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.hk.calnovan.base.TaskGetWXUserInfo;
import com.hk.calnovan.base.UtilNetWX;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.login.RegisterActivityI;
import com.ixralia.bmec.android.wxapi.WXEntryActivity;
import com.selrozo.activitynew.WeiXRegActivity;

import java.util.HashMap;

import net.selrozo.shop.bean.Login;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {

	private ImageView weixinlogin;
	private MyShopApplication myApplication;
	private EditText loginNameID, loginPassWordID;
	/**
	 * Set in onCreate and never cleared here; the callback in GetUserInfoByCode reaches
	 * checkWeiXinLogin through this field rather than through its own enclosing instance.
	 */
	public static LoginActivity instance = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_view);
		// The cast only succeeds when the app's Application object is a MyShopApplication;
		// otherwise it throws ClassCastException.
		myApplication = (MyShopApplication) getApplicationContext();
		initViewID();
		instance = this;
	}

	public void initViewID() {
		ImageView imageBack = findViewById(R.id.imageBack);
		Button submitID = findViewById(R.id.submitID);
		Button registeredID = findViewById(R.id.registeredID);
		loginNameID = findViewById(R.id.loginNameID);
		loginPassWordID = findViewById(R.id.loginPassWordID);
		weixinlogin = findViewById(R.id.weixinlogin);

		imageBack.setOnClickListener(this);
		submitID.setOnClickListener(this);
		registeredID.setOnClickListener(this);
		// The WeChat image gets its own listener instead of the shared onClick switch, so that
		// switch has no case for its ID.
		weixinlogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WXEntryActivity.login(LoginActivity.this);
			}
		});
	}

	/*---获取openid,调后台接口--------------------------------------------------------------------------------*/
	public void GetUserInfoByCode(String LoginCode) {
		TaskGetWXUserInfo task = new TaskGetWXUserInfo(this, LoginCode){
			@Override
			protected void onWXTaskFinish(String result) {
				System.out.println("TaskGetWXUserInfo_finish:"+result);
				// A result of "1" means the task has obtained the openid and unionid, which
				// checkWeiXinLogin then reads back from UtilNetWX rather than receiving them as
				// arguments.
				if("1".equals(result)){//成功获取openid、unionid
					System.out.println("checkWeiXinLogin");
					instance.checkWeiXinLogin();
				}else{
					toast("微信登录失败!");
					System.out.println("TaskGetWXUserInfo_false");
				}
			}
		};
		task.getUserInfoByCode();
	}
	/*---判断是否绑定过手机号(根据unionid)接口---*/
	public void checkWeiXinLogin(){
		System.out.println("checkWeiXinLogin()");
		String url = "http://mobile.shop.example//index.php?act=weixin_app_login&op=register_check";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("client", "android");
		params.put("openid", UtilNetWX.getOpenid());
		params.put("unionid", UtilNetWX.getUnionid());
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e(">>>>>>>>>jikni", "" + json);
				// A 200 reply must carry is_exist: "1" goes straight to getAutoLogin, and any
				// other value opens WeiXRegActivity with the WeChat identity and closes this
				// screen. A missing key throws JSONException, which is only printed, so the user
				// sees nothing.
				if (data.getCode() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(json);
						String is_exist = jsonObject.getString("is_exist");
						if("1".equals(is_exist)){//绑定过
							getAutoLogin();
						}else{//没绑定过，跳往注册登录界面
							Intent i = new Intent(LoginActivity.this, WeiXRegActivity.class);
							i.putExtra("openid", UtilNetWX.getOpenid());
							i.putExtra("unionid", UtilNetWX.getUnionid());
							i.putExtra("nickname", UtilNetWX.getNickname());
							startActivity(i);
							LoginActivity.this.finish();
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}

				} else {
					// For non-200 replies, an empty body shows the generic load_error toast and
					// any other body shows the server's error field. getString throws
					// JSONException when that field is absent, and the exception is caught and
					// printed.
					try {
						if (Util.isNull(json)) {
							Toast.makeText(LoginActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject jsonObject = new JSONObject(json);
							String error = jsonObject.getString("error");
							if (error != null) {
								Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}

	/*---微信直接登录，获取登录信息---*/
	private void getAutoLogin() {
		String url = "http://mobile.shop.example//index.php?act=weixin_app_login&op=app_direct";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("client_type", "android");
		params.put("nickname", UtilNetWX.getNickname());
		params.put("openid", UtilNetWX.getOpenid());
		params.put("unionid", UtilNetWX.getUnionid());
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				if (data.getCode() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(json);
						// Only 0 stores the session from this same JSON. Any other value posts the
						// identical request again, and finish() below runs in both cases, so the
						// retry's reply arrives after the screen has closed.
						int first_login = jsonObject.getInt("first_login");//是否是首次登录，0：否	1：是
						if(0==first_login){
							Login login = Login.newInstanceList(json);
							myApplication.setLoginKey(login.getKey());
							myApplication.setUserName(login.getUsername());
							myApplication.setMemberID(login.getUserid());
							myApplication.loadingUserInfo(login.getKey(), login.getUserid());
							// Sent after the session fields are set, so receivers of action "2"
							// can read the new login from MyShopApplication.
							Intent mIntent = new Intent("2");
							sendBroadcast(mIntent);
						}else{
							getAutoLogin();
						}
						LoginActivity.this.finish();
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				} else {
					try {
						if (Util.isNull(json)) {
							Toast.makeText(LoginActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject jsonObject = new JSONObject(json);
							String error = jsonObject.getString("error");
							if (error != null) {
								Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 登录验证
	 */
	public void infoLoginCheck(String loginName, String loginPassword) {
		String url = "http://mobile.shop.example//index.php?act=login";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("username", loginName);
		params.put("password",loginPassword);
		params.put("client", "android");
		RemoteDataHandler.asyncPostDataString(url,params, new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) 
					{
						String json = data.getJson();
						if (data.getCode() == 200)
						{
							// Unlike the WeChat path, this also records the mobile-binding flag,
							// connects the socket and calls UpDateUser. Any exception from those
							// two calls is swallowed, so the broadcast and finish still happen.
							Login login = Login.newInstanceList(json);
							myApplication.setLoginKey(login.getKey());
							myApplication.setUserName(login.getUsername());
							myApplication.setMemberID(login.getUserid());
							myApplication.setMebioBind(login.getMember_mobile_bind());
							myApplication.loadingUserInfo(login.getKey(), login.getUserid());
							try{
								myApplication.getmSocket().connect();
								myApplication.UpDateUser();
							}catch (Exception e){
							}
							Intent mIntent = new Intent("2");
							sendBroadcast(mIntent);
							LoginActivity.this.finish();
						}else {
							try {
								if(Util.isNull(json)){
									Toast.makeText(LoginActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
								}else{
									JSONObject jsonObject = new JSONObject(json);
									String error = jsonObject.getString("error");
									if(error != null)
										Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.registeredID:
			// Registration replaces this screen rather than stacking on top of it, so backing out
			// of it does not return here.
			RegisterActivityI.IntentActivity(LoginActivity.this, "");
			finish();
			break;
		case R.id.imageBack:
			finish();
			break;
		case R.id.submitID:
			String loginName = loginNameID.getText().toString();
			String loginPassword = loginPassWordID.getText().toString();

			// Whitespace-only input counts as empty, but values that pass the check are sent
			// untrimmed, so surrounding spaces reach the server. The name is checked first, so
			// only one toast appears when both fields are empty.
			if (loginName == null || loginName.trim().equals("")) {
				Toast.makeText(LoginActivity.this, "用户名不能为空",Toast.LENGTH_SHORT).show();
			}else{
				if (loginPassword == null || loginPassword.trim().equals("")) {
					Toast.makeText(LoginActivity.this, "密码不能为空",Toast.LENGTH_SHORT).show();
				}else{
					infoLoginCheck(loginName, loginPassword);
				}
			}
			break;

		default:
			break;
		}		
	}

}
