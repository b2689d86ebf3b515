/*
 * Lists stores near the user. onCreate shows a waiting layout, starts a one-shot location request
 * and, if earlier coordinates are stored, queries nearby stores with them at once. A location fix
 * updates the address label and queries again with the fresh coordinates, and every query saves
 * its coordinates for the next launch. Each successful reply rebuilds the rows, whose buttons open
 * the chosen store's home screen by its numeric id.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.calnovan.base.UtilPre;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import net.selrozo.shop.common.AnimateFirstDisplayListener;
import net.selrozo.shop.common.SystemHelper;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewShopActivity extends Activity {
	private ImageView imageBack;
	private NewLocation mNewLocation;
	private LinearLayout new_shop_add;
	private LinearLayout new_shop_wait_layout;
	private TextView new_load_text;
	private TextView new_shop_txt;
	protected ImageLoader imageLoader = ImageLoader.getInstance(); // 图片加载器
	private DisplayImageOptions options = SystemHelper
			.getDisplayImageOptions(); // Options
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_shop_activity);
		new_shop_txt = findViewById(R.id.new_shop_txt);
		imageBack = findViewById(R.id.imageBack);
		imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		new_shop_add = findViewById(R.id.new_shop_add);
		// Both callbacks update the waiting text; a fix also starts a store query with the new
		// coordinates.
		mNewLocation = new NewLocation(this) {

			@Override
			public void setCurrSeat(double lat, double lng, String addr) {
				new_load_text.setText("获取店铺信息");
				GetGPRSShop(lat, lng);
				new_shop_txt.setText("当前所在地："+addr);
			}

			@Override
			public void fail() {
				new_load_text.setText("获取位置信息失败");
			}
		};
		mNewLocation.start();

		new_shop_wait_layout = findViewById(R.id.new_shop_wait_layout);
		new_shop_wait_layout.setVisibility(View.VISIBLE);
		new_load_text = findViewById(R.id.new_load_text);
		new_load_text.setText("获取定位信息");
		new_shop_add.setVisibility(View.GONE);
		String strLat = UtilPre.get(this, UtilPre.Str.MapLat);
		String strLng = UtilPre.get(this, UtilPre.Str.MapLng);
		double lat = Util.toDouble(strLat);
		double lng = Util.toDouble(strLng);
		// Only stored coordinates that are both positive trigger the early query; otherwise the
		// screen waits for the live fix.
		if (lat > 0 && lng > 0) {
			new_shop_txt.setText("定位中...");
			GetGPRSShop(lat, lng);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the location client together with the screen.
		mNewLocation.Destory();
	}

	private void GetGPRSShop(double lat, double lng) {
		// Saving before the request means the coordinates are reused on the next launch even if
		// this query fails.
		UtilPre.save(this, UtilPre.Str.MapLat, lat + "");
		UtilPre.save(this, UtilPre.Str.MapLng, lng + "");
		String url = "http://mobile.shop.example//index.php?";
		url += "act=store&op=nearby_gps";
		// Coordinates are appended as query parameters together with the gcj02 coordinate system
		// name.
		url += "&lng=" + lng + "&lat=" + lat + "&sys=" + "gcj02";
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				final String json = data.getJson();
				// Non-200 replies are ignored, leaving the waiting layout and its current text on
				// screen.
				if (data.getCode() == 200) {
					Log.e("jikni", "" + json);
					// Parsing and row building run on the UI thread because they create and change
					// views.
					NewShopActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							JSONArray arr = null;
							try {
								JSONObject jsonObject = new JSONObject(json);
								arr = jsonObject.getJSONArray("store_list");
								if (arr != null) {
									// A cached-coordinate query and a live-fix query can both
									// succeed; clearing first makes the later reply replace the
									// rows rather than append to them.
									new_shop_add.removeAllViews();
									for (int i = 0; i < arr.length(); i++) {
										View convertView = LayoutInflater
												.from(NewShopActivity.this)
												.inflate(R.layout.new_shop_listitem, null);
										JSONObject jsonItem;
										jsonItem = arr.getJSONObject(i);
										ImageView new_shop_img = convertView.findViewById(R.id.new_shop_img);
										TextView new_shop_name = convertView.findViewById(R.id.new_shop_name);
										TextView new_shop_addr = convertView.findViewById(R.id.new_shop_addr);
										TextView new_shop_distance = convertView.findViewById(R.id.new_shop_distance);
										Button new_shop_comeon = convertView.findViewById(R.id.new_shop_comeon);
										imageLoader.displayImage(
												jsonItem.getString("store_avatar"), new_shop_img, options,
												animateFirstListener);
										new_shop_name.setText(jsonItem.getString("store_name"));
										new_shop_addr.setText(jsonItem.getString("address_info"));
										new_shop_distance.setText("距离我："+jsonItem.getString("distance")+"km");
										// Each row's button captures its own store id string; it
										// is parsed to an int only on click.
										new_shop_comeon.setOnClickListener(new ShopOnClickListener(jsonItem.getString("store_id")));
										new_shop_add.addView(convertView);
									}
									new_shop_wait_layout.setVisibility(View.GONE);
									new_shop_add.setVisibility(View.VISIBLE);
								} else {
									Log.e("jikni", "arr is null");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
	}
	/**
	 * Holds one store id per row button and opens that store's home screen when clicked.
	 */
	class ShopOnClickListener implements View.OnClickListener{
		String mStore_id;
		public ShopOnClickListener(String store_id){
			mStore_id=store_id;
		}
		@Override
		public void onClick(View arg0) {
			ShopHomeActivityI.IntentActivity(NewShopActivity.this, Integer.parseInt(mStore_id));
		}
	}
}
