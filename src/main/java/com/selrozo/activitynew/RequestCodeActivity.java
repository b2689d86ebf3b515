/*
 * A verification screen that runs before changing the password (intent "type" 0, the default) or
 * the bound phone (any other value). The user picks phone or email delivery and requests a code,
 * which starts a 60-second countdown on the request button. The user then submits the code, and on
 * a 200 response the screen finishes and opens the password screen or BindPhoneActivity. SendType,
 * amend_type and Delayed are shared between the click handlers, the network callbacks and the
 * countdown handler.
 */
package com.selrozo.activitynew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.account.ASetPwdActivityI;

import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

public class RequestCodeActivity extends Activity {
	private TextView textGoodsTabTitleName; 
	private MyShopApplication myApplication; 
	private View mImgBtm;
	private RadioButton new_send_phone;
	private RadioButton new_send_email;
	/**
	 * The radio listeners change this only when a button becomes checked, so "mobile" holds until
	 * email is picked.
	 */
	private String SendType = "mobile";
	private Button mBtnRequest;
	private EditText mEDTCode;
	private Button mBtnBind;
	private int type ;//0 修改密码 1改绑手机
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_request_code_acitvity);
		type = getIntent().getIntExtra("type", 0);
		myApplication =  (MyShopApplication) getApplicationContext();
		mImgBtm = findViewById(R.id.imageBack); 
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		new_send_phone = this.findViewById(R.id.new_send_phone);
		new_send_phone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					SendType = "mobile";
				}
			}
		});
		new_send_email = this.findViewById(R.id.new_send_email);
		new_send_email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					SendType = "email";
				}
			}
		});
		textGoodsTabTitleName = this.findViewById(R.id.textGoodsTabTitleName);
		if(type ==0 ){
			textGoodsTabTitleName.setText("修改密码验证");
			// amend_type is sent as "type" by getRequest, so it is fixed here in onCreate before
			// the confirm button can be pressed.
			amend_type = "modify_pwd";
		}else{
			textGoodsTabTitleName.setText("修改手机验证");
			amend_type = "modify_mobile";
		}
		
		mBtnRequest = this.findViewById(R.id.new_bind_phone_request);
		mBtnRequest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The request button is disabled at once and is re-enabled only when the countdown
				// reaches zero, whether or not getCode succeeds. Delayed is set to 60 and shown
				// immediately. Each tick one second later lowers it by one (59, 58, and so on),
				// and after sixty ticks the plain label returns.
				mEDTCode.setEnabled(true);
				mBtnRequest.setEnabled(false);
				getCode();
				Delayed = 60;
				myHandler.sendEmptyMessageDelayed(0, 1000);
				mBtnRequest.setText("获取验证码("+Delayed+")");
			}
		});
		mEDTCode = this.findViewById(R.id.new_bind_phone_code);
		mBtnBind = this.findViewById(R.id.new_bind_phone_btn);
		mBtnBind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getRequest();
			}
		});
	}
	
	private String amend_type = "";
	private void getCode() {
		String url = "http://mobile.shop.example//index.php?act=member_security&op=send_auth_code";
		HashMap<String, String > params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("type", SendType);
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "json:" + json);
				// Only a 200 response enables the confirm button. Any other code shows a failure
				// toast, while the countdown keeps running.
				if (data.getCode() == 200) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mBtnBind.setEnabled(true);
							mEDTCode.setEnabled(true);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(RequestCodeActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		});
	}
	/**
	 * The Handler is created during construction on the main thread, so handleMessage runs there
	 * and can update mBtnRequest directly. Each message schedules the next one while Delayed stays
	 * above zero.
	 */
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Delayed -- ;
			if(Delayed >0){
				mBtnRequest.setText("获取验证码("+Delayed+")");
				myHandler.sendEmptyMessageDelayed(0, 1000);
			}else{
				mBtnRequest.setText("获取验证码");
				mBtnRequest.setEnabled(true);
			}
		}
	};
	private int Delayed = 60;
	private void getRequest() {
		String url = "http://mobile.shop.example//index.php?act=member_security&op=auth";
		HashMap<String, String > params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("type", amend_type);
		// The code is read at click time with no length check, so an empty string is sent as is.
		params.put("auth_code",mEDTCode.getText().toString());
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "json:" + json);
				if (data.getCode() == 200) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// This screen finishes before the next one starts, so pressing back
							// from that screen skips past verification.
							finish();
							if(type ==0 ){
								ASetPwdActivityI.IntentActivity(RequestCodeActivity.this, null, 3);
							}else{
								startActivity(new Intent(RequestCodeActivity.this,BindPhoneActivity.class));
							}
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(RequestCodeActivity.this, "验证失败", Toast.LENGTH_LONG).show(); 
						}
					});
				}
			}
		});
	}
}
