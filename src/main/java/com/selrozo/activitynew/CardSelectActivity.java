/*
 * Hub screen for the card features. The back image closes it, and four text entries each open
 * their own card activity. Every time the screen resumes, it asks for the customer's card summary
 * and shows the total balance.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.bussiness.BussinessProcess;
import com.selrozo.activitynew.erpbean.CustomerCardsReponse;
import com.selrozo.activitynew.process.NewRequestProcess;

import net.selrozo.shop.common.MyShopApplication;

public class CardSelectActivity extends Activity {
	private MyShopApplication myApplication;
	
	private ImageView mImgBtm;
	
	private TextView new_card_order;
	
	private TextView new_card_bind;
	
	private TextView new_card_used;

	private TextView new_card_buy;

	private TextView new_card_yu_e;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_card_select_activity);

		// The cast requires the app's Application class to be a MyShopApplication, otherwise
		// onCreate throws ClassCastException.
		myApplication = ((MyShopApplication) getApplicationContext());
		
		mImgBtm = findViewById(R.id.imageBack);

		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		new_card_order = findViewById(R.id.new_card_order);
		
		new_card_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CardSelectActivity.this,CardOrderListActivity.class);
				CardSelectActivity.this.startActivity(i);
			}
		});

		new_card_bind = findViewById(R.id.new_card_bind);

		new_card_bind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CardSelectActivity.this,CardBindSingleListActivity.class);
				CardSelectActivity.this.startActivity(i);
			}
		});

		new_card_used = findViewById(R.id.new_card_used);

		new_card_used.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CardSelectActivity.this,CardUsedSingleListActivity.class);
				CardSelectActivity.this.startActivity(i);
			}
		});

		new_card_buy = findViewById(R.id.new_card_buy);
		
		new_card_buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CardSelectActivity.this,CardActivity.class);
				CardSelectActivity.this.startActivity(i);
			}
		});

		
		// Only looked up here. The text is filled later by the balance request in onResume.
		new_card_yu_e = findViewById(R.id.new_card_yu_e);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the balance is reloaded after returning from any child screen.
		BussinessProcess.searchCustomerCards(myApplication, new NewRequestProcess.RequestCallBack() {

			@Override
			public void recv(String info) {
				try {
					Gson mGson = new Gson();
					final CustomerCardsReponse reponse = mGson.fromJson(info, CustomerCardsReponse.class);
					// Only errcode "0" updates the label. Any other code, or a parse failure
					// caught below, leaves the previous text in place.
					if ("0".equals(reponse.getErrcode())) {
						// The callback may arrive off the main thread, so the view is changed
						// through runOnUiThread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								new_card_yu_e.setText("可用余额：" + reponse.getTotalBalance() + "元");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});

	}
}
