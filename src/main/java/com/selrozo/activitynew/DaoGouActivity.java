/*
 * Drives a single-screen flow for selling a card by its number: the user scans or types a number,
 * looks up the card, then confirms the sale. Three sibling layouts act as panels, and ShowSaomiao,
 * ShowWatch and ShowResult each switch to one of them. The scan button hands off to
 * CaptureActivity, and the number is read back from the static NewPublicData.mCode, which onResume
 * copies into the text field. The lookup sends a GET carrying the login key and card number,
 * stores the parsed reply in mDaoGouCardInfo and shows the watch panel; the confirm button then
 * POSTs the same card_no and opens the card order list on success.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.bracode.ui.CaptureActivity;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DaoGouActivity extends Activity {
	private ImageView mImgBtm;
	private MyShopApplication myApplication;
	private LinearLayout new_card_daogou_saomiao_layout;//扫描布局
	private ImageButton new_card_saoma;
	private EditText new_card_daogou_card_edittext;
	private Button new_card_see_btn;
	private LinearLayout new_card_daogou_watch_layout;//查看布局
	private TextView new_card_daogou_cardname;//名称
	private TextView new_card_daogou_cardvalue;//金额
	private TextView new_card_daogou_card_status;//是否可售
	private Button new_card_daogou_commit;//确定
	private LinearLayout new_card_daogou_result_layout;//结果布局
	private ImageView new_card_daogou_result_img;
	private TextView new_card_daogou_result_des;
	private TextView new_card_daogou_goon;
	private TextView new_card_daogou_back;
	/**
	 * Captured only when the see button is pressed; both the lookup and the sale request read it,
	 * so confirming sells the last looked-up number even if the text field was edited afterwards.
	 */
	private String card_no = "";
	/**
	 * Assigned on the network callback before the UI runnable reads it; stays null until the first
	 * lookup that returns HTTP 200 with parseable JSON.
	 */
	private DaoGouCardInfo mDaoGouCardInfo = null;
	/**
	 * Wires every view and listener once; which panel shows first is decided by onResume, which
	 * always runs after this.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_daogou);
		
		mImgBtm = findViewById(R.id.imageBack);
		myApplication = (MyShopApplication) getApplicationContext();
		mImgBtm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		new_card_daogou_saomiao_layout =(LinearLayout)findViewById(R.id.new_card_daogou_saomiao_layout);
		new_card_saoma = findViewById(R.id.new_card_saoma);
		new_card_saoma.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(DaoGouActivity.this,CaptureActivity.class);
				intent.putExtra("return", true);
				// Cleared before launching the scanner so that, unless something writes a new
				// code, onResume fills the field with an empty string instead of an older code.
				NewPublicData.mCode ="";
				startActivity(intent);
			}
		});
		new_card_daogou_card_edittext = findViewById(R.id.new_card_daogou_card_edittext);
		new_card_see_btn = findViewById(R.id.new_card_see_btn);
		new_card_see_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				card_no = new_card_daogou_card_edittext.getText().toString();
				// An empty field sends no request and gives no feedback.
				if(card_no.length()>0){
					getCardInfo();
				}
			}
		});
		
		//查看
		new_card_daogou_watch_layout =(LinearLayout)findViewById(R.id.new_card_daogou_watch_layout);
		new_card_daogou_cardname = findViewById(R.id.new_card_daogou_cardname);
		new_card_daogou_cardvalue = findViewById(R.id.new_card_daogou_cardvalue);
		new_card_daogou_card_status =(TextView)findViewById(R.id.new_card_daogou_card_status);
		new_card_daogou_commit = findViewById(R.id.new_card_daogou_commit);
		new_card_daogou_commit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getCardResult();
			}
		});
		
		//结果布局
		new_card_daogou_result_layout = findViewById(R.id.new_card_daogou_result_layout);
		new_card_daogou_result_img = findViewById(R.id.new_card_daogou_result_img);
		new_card_daogou_result_des =(TextView)findViewById(R.id.new_card_daogou_result_des);
		new_card_daogou_goon =(TextView)findViewById(R.id.new_card_daogou_goon);
		new_card_daogou_goon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ShowSaomiao();
			}
		});
		new_card_daogou_back = findViewById(R.id.new_card_daogou_back);
		new_card_daogou_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// Cleared so the first onResume does not fill in a code left from an earlier visit, since
		// the static field outlives this activity.
		NewPublicData.mCode ="";
	}
	
	/**
	 * Every return to this screen resets it to the scan panel and overwrites the text field with
	 * NewPublicData.mCode; with an empty code the field becomes blank and the cursor sits at
	 * position 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ShowSaomiao();
		// fill in the code returned by the scanner
		new_card_daogou_card_edittext.setText(NewPublicData.mCode);
		new_card_daogou_card_edittext.setSelection(NewPublicData.mCode.length());
	}
	
	/**
	 * Each Show method makes one panel VISIBLE and the other two GONE, so after any of them runs
	 * exactly one panel is on screen.
	 */
	private void ShowSaomiao(){
		new_card_daogou_saomiao_layout.setVisibility(View.VISIBLE);
		new_card_daogou_watch_layout.setVisibility(View.GONE);
		new_card_daogou_result_layout.setVisibility(View.GONE);
	}
	private void ShowResult(){
		new_card_daogou_saomiao_layout.setVisibility(View.GONE);
		new_card_daogou_watch_layout.setVisibility(View.GONE);
		new_card_daogou_result_layout.setVisibility(View.VISIBLE);
	}
	private void ShowWatch(){
		new_card_daogou_saomiao_layout.setVisibility(View.GONE);
		new_card_daogou_watch_layout.setVisibility(View.VISIBLE);
		new_card_daogou_result_layout.setVisibility(View.GONE);
	}
	
	/**
	 * The card number is percent-encoded into the query string, so a typed value such as A B is
	 * sent as A%20B; the login key is appended without encoding.
	 */
	private void getCardInfo(){
		String url = "http://mobile.shop.example//index.php?act=member_buy_cards&op=get_erp_cards_info"
				+"&key="+myApplication.getLoginKey()
				+"&card_no="+Uri.encode(card_no);
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
				@Override
				public void dataLoaded(ResponseData data) {
					String json = data.getJson();
					Log.e("jikni", "" + json);
					// Only HTTP 200 counts as success; any other code goes to the error branch
					// below.
					if (data.getCode() == HttpStatus.SC_OK) {
						try {
							JSONObject obj = new JSONObject(json);
							// Parsing happens on the callback thread and only the view updates are
							// posted to the UI thread; a malformed body is caught and logged,
							// leaving the scan panel in place.
							mDaoGouCardInfo = new DaoGouCardInfo(obj);
							DaoGouActivity.this.runOnUiThread(new Runnable() {
								public void run() {
									new_card_daogou_cardname.setText("名称："+mDaoGouCardInfo.getCard_name());
									new_card_daogou_cardvalue.setText("金额："+mDaoGouCardInfo.getSale_price());
									// A true is_sale shows 不可售 and a false or missing value shows
									// 可售; for example, a reply without is_sale makes getIs_sale
									// return false, so the label reads 可售.
									if(mDaoGouCardInfo.getIs_sale()){
										new_card_daogou_card_status.setText("不可售");
									}else{
										new_card_daogou_card_status.setText("可售");
									}
									ShowWatch();
								}
							});

						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						try {
							// An empty body gets the generic load_error message; otherwise the
							// server's error field is shown, and a body without that field makes
							// getString throw, so no message appears.
							if(Util.isNull(json)){
								Toast.makeText(DaoGouActivity.this, R.string.load_error,Toast.LENGTH_SHORT).show();
							}else{
								JSONObject obj = new JSONObject(json);
								String error = obj.getString("error");
								if(error!=null){
									Toast.makeText(DaoGouActivity.this, error,Toast.LENGTH_SHORT).show();
								}
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
	}
	
	/**
	 * Confirms the sale of card_no by sending it with the login key as form fields in a POST; on
	 * success the response body is only logged, not parsed.
	 */
	private void getCardResult(){
		String url = "http://mobile.shop.example//index.php?act=member_buy_cards&op=sale_card_no";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("card_no", card_no));
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "" + json);
				// On success the order list opens on top of this activity, which is not finished,
				// so going back lands here and onResume resets the scan panel.
				if (data.getCode() == HttpStatus.SC_OK) {
					DaoGouActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(DaoGouActivity.this, "导购成功",Toast.LENGTH_SHORT).show();
							Intent intent = new Intent (DaoGouActivity.this,CardOrderListActivity.class);
							startActivity(intent);
						}
					});

				} else {
					try {
						if(Util.isNull(json)){
							Toast.makeText(DaoGouActivity.this, R.string.load_error,Toast.LENGTH_SHORT).show();
						}else{
							JSONObject obj = new JSONObject(json);
							String error = obj.getString("error");
							if(error!=null){
								Toast.makeText(DaoGouActivity.this, error,Toast.LENGTH_SHORT).show();
							}
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Wraps the lookup reply and reads each field only when asked; every getter catches a missing
	 * or mistyped key and falls back to an empty string or false, so the UI gets a value rather
	 * than an exception.
	 */
	class DaoGouCardInfo{
		private JSONObject mJsonObject;
		public DaoGouCardInfo(JSONObject object){
			mJsonObject = object;
		}
		public String getCard_name(){
			String name ="";
			try { 
				name = mJsonObject.getString("card_name");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return name;
		}
		public String getSale_price(){
			String value = "";
			try {
				value = mJsonObject.getString("sale_price");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return value;
		}
		public boolean getIs_sale(){
			boolean isSale = false;
			try {
				isSale = mJsonObject.getBoolean("is_sale");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return isSale;
		}
	}
}
