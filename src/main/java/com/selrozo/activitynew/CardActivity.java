/*
 * Acts as a thin host for CardClass. It builds an anonymous CardClass whose hooks for starting
 * activities, finding views, finishing, resources, toasts, context and the UI thread all forward
 * to this activity. It then passes its own onCreate and onResume through to that object. The login
 * check reports logged in only when the application holds a non-empty login key.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import net.selrozo.shop.common.MyShopApplication;

public class CardActivity extends Activity {
	private MyShopApplication  myApplication;
	private CardClass mCardClass;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_show_activity);

		mCardClass = new CardClass() {
			
			@Override
			public void startActivity(Class<?> cls) {
				Intent i = new Intent(CardActivity.this, cls);
				CardActivity.this.startActivity(i);
			}
			
			@Override
			public void runOnUiThread(Runnable r) {
				CardActivity.this.runOnUiThread(r);
			}
			
			// Empty in this host, so a call to hidedefine changes nothing here.
			@Override
			public void hidedefine() {
			}
			
			@Override
			public View findViewById(int id) {
				return (View) CardActivity.this.findViewById(id);
			}
			
			@Override
			public void finish() {
				CardActivity.this.finish();
			}
			
			@Override
			public Resources getResources() {
				return  CardActivity.this.getResources();
			}

			@Override
			public boolean isLogin() {
				String key = myApplication.getLoginKey();
				if( key == null ||  key.equals("") )
					return false;
				return true;
			}

			@Override
			public void Toast(String info) {
				Toast.makeText(CardActivity.this, info, Toast.LENGTH_SHORT).show();
			}

			@Override
			public Context getContext() {
				return CardActivity.this;
			}
		};
		mCardClass.onCreate();
		// isLogin reads this field, and it is only set after mCardClass.onCreate() returns.
		myApplication = (MyShopApplication) getApplicationContext();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mCardClass.onResume();
	}

}
