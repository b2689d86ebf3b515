/*
 * Lists the customer's used-card history. The list adapter is created once, and its rows are
 * reloaded from searchUsedCards every time the screen resumes.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.bussiness.BussinessProcess;
import com.selrozo.activitynew.erpbean.UsedCardHistoryReponse;
import com.selrozo.activitynew.process.NewRequestProcess;

import net.selrozo.shop.common.MyShopApplication;

public class CardUsedListActivity extends Activity {
	private MyShopApplication myApplication;
	
	private CardUsedListAdapter mCardBindListAdapter;

	private ImageView mImgBtm;
	
	private ListView new_card_order_listview;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_card_used_list_activity);

		mImgBtm = findViewById(R.id.imageBack);
		myApplication = ((MyShopApplication) getApplicationContext());

		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		new_card_order_listview = findViewById(R.id.new_card_order_listview);

		// Created once and kept for the activity's life. onResume only swaps its rows through
		// addCardType.
		mCardBindListAdapter = new CardUsedListAdapter(CardUsedListActivity.this);
		new_card_order_listview.setAdapter(mCardBindListAdapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading in onResume keeps the list current after returning from other screens.
		BussinessProcess.searchUsedCards(myApplication,new NewRequestProcess.RequestCallBack() {

				@Override
				public void recv(String info) {
					try {
						Log.e("jikni", "" + info);
						Gson mGson = new Gson();
						final UsedCardHistoryReponse reponse = mGson.fromJson(info, UsedCardHistoryReponse.class);
						// Rows are replaced only when errcode is "0". Failed or unparseable
						// replies are caught below and leave the current rows shown.
						if ("0".equals(reponse.getErrcode())) {
							// The callback may arrive off the main thread, and the adapter's
							// notifyDataSetChanged must run on the UI thread.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									mCardBindListAdapter.addCardType(reponse.getHistories());
								}
							});
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}, Integer.MAX_VALUE);
	}
	
	
}
