/*
 * Shows the member's card orders as a paged list. onCreate attaches CardOrderListAdapter to the
 * XListView, turns pull-to-refresh off and fetches the first page; each later load-more calls
 * getCardList again. getCardList posts the login key and mCurrPage, wraps every cards_list entry
 * as a CardOrder, appends it to CardOrders and hands the list to the adapter.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixralia.bmec.android.R;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.custom.XListView;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardOrderListActivity extends Activity {
	private MyShopApplication myApplication;
	private ImageView mImgBtm;

	private XListView new_card_order_listview;
	
	/**
	 * Sent as curpage; it starts at 0 and advances only after a page has parsed, so a failed or
	 * non-200 response asks for the same page on the next load-more.
	 */
	private int mCurrPage=0;
	/**
	 * Grows across pages and is never cleared; the whole accumulated list is passed to addCardType
	 * after each page.
	 */
	private ArrayList<CardOrder> CardOrders=new ArrayList<CardOrder>();
	private CardOrderListAdapter mCardOrderListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_order_list_activity);
		
		mImgBtm = findViewById(R.id.imageBack);
		myApplication=(MyShopApplication)this.getApplicationContext();
		mImgBtm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		new_card_order_listview=(XListView) this.findViewById(R.id.new_card_order_listview);
		new_card_order_listview.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
			}
			@Override
			public void onLoadMore() {
				getCardList();
			}
		});
		
		new_card_order_listview.setPullRefreshEnable(false);
		mCardOrderListAdapter=new CardOrderListAdapter(CardOrderListActivity.this);
		new_card_order_listview.setAdapter(mCardOrderListAdapter);
		getCardList();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}

	private void getCardList() {
		String url ="http://mobile.cardshop.example//index.php?act=member_cards&op=cards_order_list";
		List<NameValuePair> params = new ArrayList<NameValuePair>();  
		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("curpage", mCurrPage +""));
		RemoteDataHandler.asyncPostDataString(url, params,new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json= data.getJson();
				Log.e("jikni",""+json);
				if(data.getCode()==200){
					new_card_order_listview.stopLoadMore();
						// Load-more is switched on or off from isHasMore before parsing, so the
						// footer follows the server's flag even if the JSON then fails to parse.
						if(!data.isHasMore()){
							new_card_order_listview.setPullLoadEnable(false);
						}else{
							new_card_order_listview.setPullLoadEnable(true);
						}
					try {
						JSONObject jObject=new JSONObject(json);
						JSONArray jArray = jObject.getJSONArray("cards_list");
						int listSellerGoods = jArray == null ? 0 : jArray.length();
						for (int i = 0; i < listSellerGoods; i++) {
							JSONObject jData = jArray.getJSONObject(i);
							CardOrder mCardList=new CardOrder(jData);
							
							CardOrders.add(mCardList);
						}
						// Only the adapter update is moved to the main thread; CardOrders is
						// filled inside the callback itself.
						CardOrderListActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mCardOrderListAdapter.addCardType(CardOrders);
							}
						});
						mCurrPage++;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
