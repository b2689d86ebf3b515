/*
 * Gives screens a shared header, where the back image closes the activity and the title text is
 * set from the caller, plus a login-key check. setCommonHeader must run after the subclass has set
 * a layout that contains ivBack and tvCommonTitle, because both lookups are used without a null
 * check.
 */
package com.ixralia.bmec.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.shop.ui.mine.LoginActivity;

public class BaseActivity extends Activity {

	/*
	 * 头部：返回按钮
	 */
	protected ImageView ivBack;
	/*
	 * 头部：标题文字
	 */
	protected TextView tvCommonTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void setCommonHeader(String title) {
		ivBack = findViewById(R.id.ivBack);
		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvCommonTitle = findViewById(R.id.tvCommonTitle);
		tvCommonTitle.setText(title);
	}

	/**
	 * A null or empty key counts as logged out: LoginActivity is started and false is returned.
	 * Any other key returns true and nothing is launched.
	 */
	protected Boolean isLogin(Context context, String key) {
		Boolean isLogin = false;
		if (key == null || key.equals("")) {
			Intent intent = new Intent(context, LoginActivity.class);
			startActivity(intent);
		} else {
			isLogin = true;
		}

		return isLogin;
	}
}
