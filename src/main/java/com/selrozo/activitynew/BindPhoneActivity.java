/*
 * Lets a logged-in member bind a new phone number in two steps. Typing exactly 11 characters
 * enables the code-request button. Pressing it posts the number, enables the code field and starts
 * a 60-second countdown on myHandler, and a 200 reply enables the bind button. The bind button
 * posts number, code and login key, and a 200 reply closes the screen with a success toast. Any
 * other reply shows a failure toast.
 */
package com.selrozo.activitynew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

public class BindPhoneActivity extends Activity {
	private View mImgBtm;
	private EditText mEDTPhoneNum;
	private Button mBtnRequest;
	private Button mBtnBind;
	private EditText mEDTCode;
	private MyShopApplication myApplication;

	/**
	 * Seconds left before another code may be requested. It is reset to 60 on every request click
	 * and counted down by myHandler.
	 */
	private int Delayed = 60;

	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {

		// Each message takes one second off and re-posts itself one second later while time
		// remains. For example, a click sets 60 and the first tick shows "(59)". When the count
		// reaches 0 the plain label returns and the button is enabled again.
		public void handleMessage(Message msg) {
			Delayed--;
			// 获取验证码
			if (Delayed > 0) {
				mBtnRequest.setText("获取验证码(" + Delayed + ")");
				myHandler.sendEmptyMessageDelayed(0, 1000);
			} else {
				mBtnRequest.setText("获取验证码");
				mBtnRequest.setEnabled(true);
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_bind_phone_acitvity);
		myApplication = (MyShopApplication) getApplicationContext();
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mEDTPhoneNum = findViewById(R.id.new_bind_phone_num);
		mEDTPhoneNum.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only a length of exactly 11 enables the request button. Any other length,
				// shorter or longer, disables it.
				if (s.toString().length() == 11) {
					mBtnRequest.setEnabled(true);
				} else {
					mBtnRequest.setEnabled(false);
				}

			}
		});
		mBtnRequest = findViewById(R.id.new_bind_phone_request);
		mBtnRequest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The code request is asynchronous, so the countdown and button changes below
				// begin at once, whatever the server later answers.
				GetModifyMobile();
				mEDTCode.setEnabled(true);
				mBtnRequest.setEnabled(false);
				Delayed = 60;
				// The first tick is queued one second ahead, while the label is set at once to
				// show the full 60.
				myHandler.sendEmptyMessageDelayed(0, 1000);
				mBtnRequest.setText("获取验证码(" + Delayed + ")");
			}
		});

		mEDTCode = findViewById(R.id.new_bind_phone_code);

		mBtnBind = findViewById(R.id.new_bind_phone_btn);
		mBtnBind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GetMobile();
			}
		});
	}

	private void GetModifyMobile() {
		String url = "http://mobile.shop.example//index.php?act=member_security&op=send_modify_mobile";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("mobile", mEDTPhoneNum.getText().toString());
		RemoteDataHandler.asyncPostDataString(url, params,
				new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("devlog", "json:" + json);
						// Only an HTTP-style code of 200 enables binding. Any other reply leaves
						// the bind button as it was.
						if (data.getCode() == 200) {
							// The views are changed through runOnUiThread, because Android views
							// may only be touched on the UI thread.
							runOnUiThread(new Runnable() {
								public void run() {
									mBtnBind.setEnabled(true);
								}
							});
						}
					}
				});
	}

	private void GetMobile() {
		String url = "http://mobile.shop.example//index.php?act=member_security&op=modify_mobile";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("mobile", mEDTPhoneNum.getText().toString());
		// The verification code is sent as typed, with no length or empty check before posting.
		params.put("vcode", mEDTCode.getText().toString());
		RemoteDataHandler.asyncPostDataString(url, params,
				new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("devlog", json + "");
						if (data.getCode() == 200) {
							runOnUiThread(new Runnable() {
								public void run() {
									finish();
									Toast.makeText(BindPhoneActivity.this,
											"绑定成功", Toast.LENGTH_LONG).show();
								}
							});
						} else {
							// Every non-200 reply, including a wrong code, ends up here and shows
							// a failure toast.
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(BindPhoneActivity.this,
											"绑定失败", Toast.LENGTH_LONG).show();
								}
							});
						}
					}
				});
	}
}
