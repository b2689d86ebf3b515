/*
 * Screen that lists cards for binding. onCreate fills a CardUserBindAdapter from the static
 * CardDetialActivity.CardList, and each row's button carries out its own bind request. On every
 * resume, getCardList posts the login key to the bind endpoint and only logs the reply body, so
 * the rows shown still come from CardList.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixralia.bmec.android.R;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CardUserBindActivity extends Activity {

	private ImageView mImgBtm;
	private MyShopApplication myApplication;
	private ListView new_card_listview;
	private CardUserBindAdapter mCardUserBindAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_user_bind_activity);

		mImgBtm = findViewById(R.id.imageBack);
		myApplication = (MyShopApplication) getApplicationContext();
		mImgBtm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CardUserBindActivity.this.finish();
			}
		});

		new_card_listview = findViewById(R.id.new_card_listview);
		mCardUserBindAdapter = new CardUserBindAdapter(this);
		// Copies the static list's current contents once. The CardItem objects are shared
		// references, so setBindID on a row also changes the matching entry in CardList.
		mCardUserBindAdapter.addCardType(CardDetialActivity.CardList);
		new_card_listview.setAdapter(mCardUserBindAdapter);
	}

	@Override
	protected void onResume() {

		super.onResume();
		getCardList();
	}

	/**
	 * Sends only the login key, with no card fields; the reply is written to the log and is not
	 * applied to the adapter.
	 */
	private void getCardList() {
		String url = "http://mobile.shop.example//index.php?act=member_cards&op=bind_cards";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("key", myApplication
				.getLoginKey()));
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

			@Override
			public void dataLoaded(ResponseData data) {
				String tempData = data.getJson();
				Log.e("jikni", ""+tempData);
			}
		});
		
		
	}

}
