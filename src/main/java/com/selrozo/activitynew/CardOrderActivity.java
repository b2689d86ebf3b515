/*
 * Checkout screen for buying cards. It lists the cart held in NewPublicData, which holds the
 * regular entries plus an optional custom-priced card. For virtual orders it collects a code and
 * phone, for physical ones a delivery address, and optionally an invoice, then posts the order.
 * Addresses arrive as an EventBus event that is replayed into onActivityResult, and invoices come
 * back from InvoiceListActivity; both land in fields that getSpace sends. initView must run before
 * initCard, because initCard adds rows to new_card_addview.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.view.account.AAddressActivityI;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.AnimateFirstDisplayListener;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.SystemHelper;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;
import net.selrozo.shop.ui.type.InvoiceListActivity;

import org.apache.http.NameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CardOrderActivity extends Activity {
	private MyShopApplication myApplication;
	private LayoutInflater inflater;
	
	/**
	 * Filled by onActivityResult; noAreaInfoID is shown until an address is picked, after which
	 * addressInFoLayoutID takes its place.
	 */
	private TextView invInfoID,areaInfoID,addressID,trueNameID,mobPhoneID,noAreaInfoID;
	private LinearLayout new_invInfoID_layout,addressInFoLayoutID,new_card_phone;
	private LinearLayout new_card_buy_address_layout;
	private View commitID;



	private LinearLayout new_card_addview;
	
	
	private EditText new_mob_code;
	private EditText new_mob_code_phone;
	private EditText new_mob_code_remark;
	/**
	 * Empty until an address result arrives; the submit check treats length 0 as no address
	 * chosen, and getSpace sends it as address_options.
	 */
	private String address_id="";
	private String inv_id;
	private CheckBox new_integral_checkbox;

	
	private ImageView mImgBtm;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * 0 or 1, mirrored from new_integral_checkbox and sent as invoice_state; starting at 0 means
	 * no invoice is requested until the box is checked.
	 */
	private int invoice_state=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.new_card_order_activity);
		myApplication=(MyShopApplication)this.getApplicationContext();
		// Registered here and unregistered in onDestroy, so onEventModel receives address picks
		// for the whole life of the screen.
		EventBus.getDefault().register(this);
		
		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		 inflater=LayoutInflater.from(this);
		 
		// Order matters: initView finds new_card_addview, which initCard then fills.
		initView();
		initCard();
	}


	/**
	 * Adds one row per regular cart entry. It adds one more row for
	 * NewPublicData.mUserDefineCardList only when that card's price parses above 0 and its count
	 * is above 0. An empty price counts as 0, so that card is skipped. A price of "50" with count
	 * 2 adds a row showing ￥: 50 and X 2.
	 */
	public void initCard(){
		ArrayList<CardList> sellerGoodsList=NewPublicData.mShopCar_Card;
		for (int i = 0; i < sellerGoodsList.size(); i++) {
			// Inflated without a parent, so the row's root layout attributes are dropped and
			// addView gives it the LinearLayout's default params.
			View listView=inflater.inflate(R.layout.new_card_order_item, null);
			CardList list=sellerGoodsList.get(i);
			ImageView mCardImage=(ImageView) listView.findViewById(R.id.new_card_image);
			TextView mCardName=(TextView) listView.findViewById(R.id.new_card_name);
			TextView mCardValueTxt=(TextView) listView.findViewById(R.id.new_card_value_text);
			TextView mCardnum=(TextView) listView.findViewById(R.id.new_card_num);
			imageLoader.displayImage("http://pic.cardshop.example/"+list.getImage(), mCardImage, options ,animateFirstListener);
			mCardName.setText(list.getCardName());
			mCardValueTxt.setText("￥: "+list.getCardPrice());
			mCardnum.setText("X "+list.getmCount());
			
			new_card_addview.addView(listView);
		}
		if(NewPublicData.mUserDefineCardList!=null){
			int mCount=NewPublicData.mUserDefineCardList.getmCount();
			String price=NewPublicData.mUserDefineCardList.getCardPrice();
			double pricevalue = 0;
			// Only an empty price is mapped to 0; any other text goes straight to
			// Double.parseDouble.
			if(price.length()>0){
				pricevalue=Double.parseDouble(price);
			}
			if(pricevalue>0 && mCount>0){
				View listView=inflater.inflate(R.layout.new_card_order_item, null);
				CardList list=NewPublicData.mUserDefineCardList;
				ImageView mCardImage=(ImageView) listView.findViewById(R.id.new_card_image);
				TextView mCardName=(TextView) listView.findViewById(R.id.new_card_name);
				TextView mCardValueTxt=(TextView) listView.findViewById(R.id.new_card_value_text);
				TextView mCardnum=(TextView) listView.findViewById(R.id.new_card_num);
				imageLoader.displayImage("http://pic.cardshop.example/"+list.getImage(), mCardImage, options ,animateFirstListener);
				mCardName.setText(list.getCardName());
				mCardValueTxt.setText("￥: "+list.getCardPrice());
				mCardnum.setText("X "+list.getmCount());
				
				new_card_addview.addView(listView);
			}
		}
	}
	
	/**
	 * Binds views and listeners and sets visibility from NewPublicData.isVirtual: virtual orders
	 * show the phone/code block and hide the address block, and physical orders do the reverse.
	 * The same flag decides which inputs the submit check requires.
	 */
	private void initView() {
		new_card_addview=(LinearLayout) this.findViewById(R.id.new_card_addview);
		
		invInfoID = this.findViewById(R.id.invInfoID);//发票信息
		areaInfoID= (TextView)this.findViewById(R.id.areaInfoID);//默认地址
		addressID= (TextView)this.findViewById(R.id.addressID);//地址
		trueNameID= (TextView)this.findViewById(R.id.trueNameID);//联系人
		mobPhoneID= (TextView)this.findViewById(R.id.mobPhoneID);//联系电话
		noAreaInfoID= (TextView)this.findViewById(R.id.noAreaInfoID);//没有默认地址显示


		addressInFoLayoutID= (LinearLayout)this.findViewById(R.id.addressInFoLayoutID);
		new_card_buy_address_layout=(LinearLayout) this.findViewById(R.id.new_card_buy_address_layout);

		if(NewPublicData.isVirtual){
			new_card_buy_address_layout.setVisibility(View.GONE);
		}else{
			new_card_buy_address_layout.setVisibility(View.VISIBLE);
		}
		
		invInfoID.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
					SearchInvoice();
			}
		});
		
		//查找默认地址
		noAreaInfoID.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SearchAddress();
				
			}
		});
		
		areaInfoID.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SearchAddress();
				
			}
		});
		

		new_mob_code=(EditText)this.findViewById(R.id.new_mob_code);
		new_mob_code_phone=(EditText)this.findViewById(R.id.new_mob_code_phone);
		new_mob_code_remark = this.findViewById(R.id.new_mob_code_remark);
		new_integral_checkbox = this.findViewById(R.id.new_integral_checkbox);
		// new_invInfoID_layout is assigned a few lines below, which still happens before any tap
		// can run this listener.
		new_integral_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(new_integral_checkbox.isChecked()){
					invoice_state=1;
					new_invInfoID_layout.setVisibility(View.VISIBLE);
				}else{
					invoice_state=0;
					new_invInfoID_layout.setVisibility(View.GONE);
				}
			}
		});
		new_invInfoID_layout=(LinearLayout)this.findViewById(R.id.new_invInfoID_layout);
		//提交订单
		commitID= (Button)this.findViewById(R.id.commitID);
		commitID.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Returns early with a toast at the first missing input. For virtual orders it
				// checks new_mob_code, then new_mob_code_phone; for physical orders it checks
				// address_id. getSpace runs only when all required inputs are present.
				if(NewPublicData.isVirtual){
					if(new_mob_code.getText().toString().length()>0){
						if(new_mob_code_phone.getText().toString().length()>0){
							
						}else{
							Toast.makeText(CardOrderActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
							return;
						}
						
					}else{
						Toast.makeText(CardOrderActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
						return;
					}
				}else{
					if(address_id.length()>0){
						
					}else{
						Toast.makeText(CardOrderActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				
				getSpace();
			}
		});
		
		new_card_phone=(LinearLayout)this.findViewById(R.id.new_card_phone);
		if(NewPublicData.isVirtual){
			new_card_phone.setVisibility(View.VISIBLE);
		}else{
			new_card_phone.setVisibility(View.GONE);
		}
	}
	
	
	
	//搜索地址
	private void SearchAddress() {
		// Sets the static DEFAULT_ADDRESS flag on AAddressActivityI before opening it; the pick is
		// handled by onEventModel.
		AAddressActivityI.DEFAULT_ADDRESS=true;
		AAddressActivityI.IntentActivity(this);
	}

	// 地址列表选中一行时发出 4001，按原来的地址结果填入
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventModel(EventModel event) {
		// Other codes are ignored. The address bean is repacked into an Intent and passed to
		// onActivityResult with resultCode 6, so event picks and real results share one path;
		// requestCode 5 is not checked there. Numeric ids become strings through + "", and the
		// extra keys, tureName included, must match what onActivityResult reads.
		if (event.getMsgCode() == 4001) {
			AAddressModel.DataBean.ListBean a = (AAddressModel.DataBean.ListBean) event.getObject();
			onActivityResult(5, 6, new Intent().putExtra("address_id", a.getAddressId() + "")
					.putExtra("city_id", a.getCityId() + "").putExtra("area_id", a.getAreaId() + "")
					.putExtra("tureName", a.getTrueName()).putExtra("addressInFo", a.getAreaInfo())
					.putExtra("address", a.getAddress()).putExtra("mobPhone", a.getMobPhone()));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	//选择发票
	private void SearchInvoice() {
		// The answer is matched in onActivityResult by resultCode 4, not by this request code 2.
		Intent intent = new Intent(CardOrderActivity.this,InvoiceListActivity.class);
		startActivityForResult(intent,2);
	}
	
	 //提交购卡订单
	private void getSpace(){
		String url ="http://mobile.cardshop.example//index.php?act=member_buy_cards&op=buy_step2";
		List<NameValuePair> params = new ArrayList<NameValuePair>();  
		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("mob_code", new_mob_code.getText().toString()));
		params.add(new BasicNameValuePair("mob_code_phone", new_mob_code_phone.getText().toString()));
		params.add(new BasicNameValuePair("invoice_state", invoice_state+""));
		
		params.add(new BasicNameValuePair("invoice_title", invInfoID.getText().toString()));
		params.add(new BasicNameValuePair("msg", new_mob_code_remark.getText().toString()));
		params.add(new BasicNameValuePair("address_options", address_id));
		 
		ArrayList<CardList> sellerGoodsList=NewPublicData.mShopCar_Card;
		for (int i = 0; i <sellerGoodsList.size() ; i++) {
			CardList list=sellerGoodsList.get(i);
			params.add(new BasicNameValuePair("cards[]", list.getCardID()));
			params.add(new BasicNameValuePair("input_item_"+list.getCardID(), list.getmCount()+""));
			Log.e("jikni",""+list.getCardID());
		}
		if(NewPublicData.mUserDefineCardList!=null){
			int mCount=NewPublicData.mUserDefineCardList.getmCount();
			String price=NewPublicData.mUserDefineCardList.getCardPrice();
			double pricevalue = 0;
			if(price.length()>0){
				pricevalue=Double.parseDouble(price);
			}
			if(pricevalue>0 && mCount>0){
				params.add(new BasicNameValuePair("cards[]", NewPublicData.mUserDefineCardList.getCardID()));
				params.add(new BasicNameValuePair("input_item_0", mCount+""));
				// pricevalue+"" prints the parsed double, so a price of "50" is sent as 50.0.
				params.add(new BasicNameValuePair("input_price_0", pricevalue+""));
			}
		}
		RemoteDataHandler.asyncPostDataString(url, params,new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json= data.getJson();
				Log.e("jikni",""+json);
				// Success is judged by HTTP code 200 alone. The screen then opens
				// CardOrderListActivity and finishes, so pressing back does not return to the
				// filled form.
				if(data.getCode()==200){
					Intent intent=new Intent(CardOrderActivity.this,CardOrderListActivity.class);
					startActivity(intent);
					CardOrderActivity.this.finish();
				}else{
					try {
						// An empty body shows load_error, otherwise the body's error field is
						// shown; a body that is not JSON or has no error key only prints the
						// JSONException.
						if (Util.isNull(json)) {
							Toast.makeText(CardOrderActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject jsonObject = new JSONObject(json);
							String error = jsonObject.getString("error");
							if (error != null) {
								Toast.makeText(CardOrderActivity.this, error, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==4) {
			inv_id=data.getStringExtra("inv_id");
			String inv_context=data.getStringExtra("inv_context");
			invInfoID.setText(inv_context==null?"":inv_context);
		}
		
		if (resultCode==6){
			address_id=data.getStringExtra("address_id");
			String city_id=data.getStringExtra("city_id");
			String area_id=data.getStringExtra("area_id");
			
			String tureName=data.getStringExtra("tureName");
			String addressInFo=data.getStringExtra("addressInFo");
			String address=data.getStringExtra("address");
			String mobPhone=data.getStringExtra("mobPhone");
			
			areaInfoID.setText(addressInFo==null?"":addressInFo);
			addressID.setText(address==null?"":address);
			trueNameID.setText(tureName==null?"":tureName);
			mobPhoneID.setText(mobPhone==null?"":mobPhone);
			
			addressInFoLayoutID.setVisibility(View.VISIBLE);
			noAreaInfoID.setVisibility(View.GONE);
			Log.e("jikni","city_id:"+city_id+",area_id:"+area_id);
		}

		
	}
}
