/*
 * Shows the member's bound cards in a list. The adapter is created empty in onCreate. Each
 * onResume asks the server for the bound cards, parses the JSON reply with Gson into
 * CustomerCardsReponse, and, when errcode is "0", replaces the adapter's rows on the UI thread.
 * Any other errcode, or any parse failure, leaves the list as it was.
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
import com.selrozo.activitynew.erpbean.CustomerCardsReponse;
import com.selrozo.activitynew.process.NewRequestProcess;

import net.selrozo.shop.common.MyShopApplication;

/*绑定列表*/
public class CardBindListActivity extends Activity {
	private MyShopApplication  myApplication;
	private ImageView mImgBtm;
	private ListView new_card_order_listview;
	private CardBindListAdapter  mCardBindListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_bind_list_activity);
		mImgBtm = findViewById(R.id.imageBack);
		myApplication = (MyShopApplication)getApplicationContext();
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		new_card_order_listview = findViewById(R.id.new_card_order_listview);
		mCardBindListAdapter = new CardBindListAdapter(this) ;
		new_card_order_listview.setAdapter(mCardBindListAdapter);
	}

    @Override
    protected void onResume() {
    	super.onResume();
		// The fetch runs on every resume, so returning from another screen shows the current
		// bindings.
		BussinessProcess.searchBindsCards(myApplication, new NewRequestProcess.RequestCallBack() {
			
			@Override
			public void recv(final String info) {
				try {
					Log.e("devlog",info+"");
					Gson mGson = new Gson();
					// A null or empty reply makes Gson return null, and the exception that follows
					// is caught below.
					final CustomerCardsReponse reponse = mGson.fromJson(info,
							CustomerCardsReponse.class);
					// Comparing from the literal side keeps a missing errcode from throwing and
					// treats it as a failure.
					if ("0".equals(reponse.getErrcode())) {
						// The reply arrives through a callback, so the adapter is updated on the
						// UI thread.
						CardBindListActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								mCardBindListAdapter.addCardType(reponse.getCards()); 
							}
						});
					}
				} catch (Exception e) {
					// Errors are only printed, so the screen keeps its previous rows and shows no
					// message.
					e.printStackTrace();
				}
			}
		},Integer.MAX_VALUE);
	}

}
