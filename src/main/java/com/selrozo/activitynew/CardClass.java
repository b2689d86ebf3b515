/*
 * Drives a gift-card purchase screen with an electronic tab and a physical tab, plus a
 * custom-amount panel, on behalf of a host screen that supplies view lookup, navigation, login
 * state and UI-thread posting through the abstract methods. onCreate binds every view and click
 * handler and must run before initVirtual or onResume, because those use the fields it sets.
 * Switching tabs clears the shared cart in NewPublicData, fetches card lists over HTTP and hands
 * each parsed card to CardAdapterEx.getView with the row container. CardAdapterEx.shop rebuilds
 * the cart, quantity and total from mCards plus the optional custom card. The checkout button then
 * needs a login and a non-empty selection before it opens CardOrderActivity.
 */
package com.selrozo.activitynew;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;

import net.selrozo.shop.common.AnimateFirstDisplayListener;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.SystemHelper;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;
import net.selrozo.shop.ui.mine.LoginActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses connect this logic to a real screen by implementing the abstract hooks below; every
 * view field is null until onCreate assigns it.
 */
public abstract class CardClass {
	private LinearLayout new_card_parvalue;
	private TextView new_card_virtual;// 电子礼卡
	private ImageView new_card_virtual_img;
	private TextView new_card_no_virtual;// 实体礼卡
	private ImageView new_card_no_virtual_img;
	private LinearLayout new_card_addview;
	
	private MyShopApplication myApplication;

	/**
	 * Cards from the latest list response that was accepted; shop walks this list to build the
	 * cart.
	 */
	private ArrayList<CardList> mCards = new ArrayList<CardList>();

	private TextView cartNumID;
	private TextView new_card_define;
	private LinearLayout new_card_define_layout;

	private EditText new_card_num_edit;
	private ImageButton new_card_add_btn;
	private ImageButton new_card_del_btn;
	private Button new_card_define_buy;
	
	private ScrollView new_card_scrollview;
	private RelativeLayout new_card_out_layout;
	private LinearLayout new_define_card_main_layout;
	private ImageView new_define_card_image;
	private TextView new_define_card_name;
	private EditText new_define_card_num;
	private InputMethodManager inputMethodManager;

	private ImageView new_card_shuoming_img;
	private TextView new_card_buy_total;
	private Button new_card_js_btn;
	
	private RelativeLayout new_card_define_button_layout;
	
	/**
	 * mCount is the total quantity and mValue the total sale price shown in the footer; both are
	 * rebuilt from scratch by shop.
	 */
	private int mCount = 0;
	private double mValue = 0;
	/**
	 * Raised before every list request so a late response can tell it is stale: tapping physical
	 * then electronic gives seq 1 then 2, and if response 1 arrives last its seq no longer matches
	 * and it is dropped.
	 */
	private int mLoadSeq = 0;

	public abstract Resources  getResources() ;
	public abstract Context getContext();
	public abstract View findViewById(int res);
	public abstract void finish();
	public abstract void startActivity(Class<?> T);
	public abstract boolean isLogin();
	public abstract void Toast(String info);
	public abstract void hidedefine();
	public abstract void runOnUiThread(Runnable action);
	
	private ImageView mImgBtm;

	
	/**
	 * Both toggles dereference mImgBtm, so they throw NullPointerException if called before
	 * onCreate has bound it.
	 */
	public void hideImg(){
		mImgBtm.setVisibility(View.INVISIBLE);
	}
	public void showImg(){
		mImgBtm.setVisibility(View.VISIBLE);
	}
	
	public void onCreate() {
		 myApplication =
			(MyShopApplication) getContext().getApplicationContext();
		 // The cart and custom card live in shared static state, so they are reset here to keep an
		 // earlier visit's picks out of the new totals.
		 NewPublicData.mShopCar_Card.clear();
		 NewPublicData.mUserDefineCardList=null;
		 mImgBtm=(ImageView)findViewById(R.id.imageBack);
		 mImgBtm.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View arg0) {
					// While the custom-amount panel is open, back returns to the par-value list
					// instead of closing the screen.
					if(new_card_define_layout.getVisibility()==View.VISIBLE){
						  new_card_parvalue.setVisibility(View.VISIBLE);
						  new_card_define_layout.setVisibility(View.GONE);
						  hidedefine();
					}else{
						finish();
					}
				}
			});
		new_card_scrollview= (ScrollView)findViewById(R.id.new_card_scrollview);
		// Example: card A with sale price "50" and count 2, card B with count 0, and a custom card
		// priced "30" with count 1 give a cart of [A], mCount 3 and mValue 130.0; a sale price
		// that is not numeric makes Double.parseDouble throw NumberFormatException.
		mCardAdapter=new CardAdapterEx(){
			@Override
			public void shop() {
				NewPublicData.mShopCar_Card.clear();
				mCount=0;
				mValue=0;
				for(int i=0;i<mCards.size();i++){
					int count=mCards.get(i).getmCount();
					if(count>0){
						NewPublicData.mShopCar_Card.add(mCards.get(i));
						mCount+=count;
						mValue+=count*Double.parseDouble(mCards.get(i).getSalePrice());
					}
				}
				// Checkout is enabled by a non-empty cart here, or further down by a custom card
				// whose count and price are both above zero.
				if(NewPublicData.mShopCar_Card.size()>0){
					new_card_js_btn.setEnabled(true);
				}else{
					new_card_js_btn.setEnabled(false);
				}
				// The custom card is counted only in the totals and never added to mShopCar_Card,
				// so readers of the cart must check it separately.
				if(NewPublicData.mUserDefineCardList!=null){
					int count=NewPublicData.mUserDefineCardList.getmCount();
					double value=Double.parseDouble(NewPublicData.mUserDefineCardList.getSalePrice());
				
					if(count>0&&value>0){
						mCount+=count;
						mValue+=count*value;
						new_card_js_btn.setEnabled(true);
						
					}
				}
				// mValue is a double, so the footer shows text such as "130.0".
				new_card_buy_total.setText(""+mValue);
				cartNumID.setText(""+mCount);
			}
			@Override
			public void maxCard() {
	            // Shown when the add button would push the custom card past its stock.
	            Toast("达到礼卡最大库存");
			}
			
		};
		new_card_shuoming_img = (ImageView)findViewById(R.id.new_card_shuoming_img);
		new_card_shuoming_img.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(getContext(),H5ActivityI.class);
		    	mIntent.putExtra("url", "http://mobile.giftshop.example//index.php?act=index&op=special&special_id=27&type=html");
		    	mIntent.putExtra("title", "美礼卡");
		    	getContext().startActivity(mIntent);
			}
		});
		new_card_buy_total = (TextView)findViewById(R.id.new_card_buy_total);
		new_card_js_btn = (Button)findViewById(R.id.new_card_js_btn);
		new_card_js_btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// If the user is not logged in, checkout opens the login screen; if logged in with
				// nothing selected, the tap does nothing.
				if(isLogin()){
					boolean isDefineHave=false;
					if(NewPublicData.mUserDefineCardList!=null){
						int count=NewPublicData.mUserDefineCardList.getmCount();
						double value=Double.parseDouble(NewPublicData.mUserDefineCardList.getSalePrice());
						if(count>0&&value>0){
							isDefineHave=true;
						}
					}
					// The same custom-card test as in shop is repeated because the button can be
					// tapped with only a custom card and an empty cart.
					if(NewPublicData.mShopCar_Card.size()>0||isDefineHave){
						finish();
						startActivity(CardOrderActivity.class);
					}
				}else{
					startActivity(LoginActivity.class);
				}
				
			}
		});
		cartNumID = (TextView)findViewById(R.id.cartNumID);

		
		new_card_virtual	=  (TextView)findViewById(R.id.new_card_virtual);
		new_card_virtual_img = (ImageView)findViewById(R.id.new_card_virtual_img);
		new_card_virtual.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				initVirtual();
			}
		});
		
		new_card_no_virtual = (TextView)findViewById(R.id.new_card_no_virtual);
		new_card_no_virtual_img = (ImageView)findViewById(R.id.new_card_no_virtual_img);
		new_card_no_virtual.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				initNoVirtual();
				
			}
		});
		new_card_parvalue = (LinearLayout)findViewById(R.id.new_card_parvalue);

		new_card_define_layout = (LinearLayout)findViewById(R.id.new_card_define_layout);
		new_card_define = (TextView)findViewById(R.id.new_card_define);
		// The action depends on the current tab: on the electronic tab the par-value list is
		// swapped for the custom-amount panel, and on the physical tab DaoGouActivity opens.
		new_card_define.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				  if(isDefineVirtualCard){
					  new_card_parvalue.setVisibility(View.GONE);
					  new_card_define_layout.setVisibility(View.VISIBLE);
					  showImg();
				  }else{
					  startActivity(DaoGouActivity.class);
				  }
				
			}
		});
		new_card_addview = (LinearLayout)findViewById(R.id.new_card_addview);
		new_card_define_button_layout= (RelativeLayout)findViewById(R.id.new_card_define_button_layout);
		new_card_out_layout=(RelativeLayout)findViewById(R.id.new_card_out_layout);
		// Must come after the scroll view and outer layout are bound, because the touch handler
		// set up inside reads both.
		initDefineCard();
	}

	private void initDefineCard() {
		new_define_card_image= (ImageView)findViewById(R.id.new_define_card_image);
		new_define_card_name= (TextView)findViewById(R.id.new_define_card_name);
		new_define_card_num= (EditText)findViewById(R.id.new_define_card_num);
		inputMethodManager=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
		new_define_card_main_layout=(LinearLayout)findViewById(R.id.new_define_card_main_layout);
		// Forces the keyboard open, then waits 200 ms so the layout can resize before scrolling.
		// It returns false so the EditText still handles the touch and takes focus.
		new_define_card_num.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				inputMethodManager.showSoftInput(v,InputMethodManager.SHOW_FORCED);
				Log.e("jikni1",""+new_card_out_layout.getY());
				Log.e("jikni1",""+new_define_card_main_layout.getY());
				// scroll the input into view once the keyboard has appeared
				myHandler.postDelayed(new Runnable(){
					@Override
					public void run() {
						// Scroll target is the scroll view's own Y plus the outer layout's height
						// plus 10 pixels.
						new_card_scrollview.scrollTo(0, (int)new_card_scrollview.getY()+
								new_card_out_layout.getHeight()+10);
					}
				}, 200);
				return false;
			}
			
		});
		new_card_del_btn= (ImageButton)findViewById(R.id.new_card_del_btn);
		// Lowers the custom card's count and disables itself once the count reaches zero; the add
		// button enables it again.
		new_card_del_btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(NewPublicData.mUserDefineCardList!=null){
					NewPublicData.mUserDefineCardList.del();
					new_card_num_edit.setText(""+NewPublicData.mUserDefineCardList.getmCount());
					if(NewPublicData.mUserDefineCardList.getmCount()<=0){
						new_card_del_btn.setEnabled(false);
					}
				}
			}
		});
		new_card_num_edit= (EditText)findViewById(R.id.new_card_num_edit);
		new_card_add_btn= (ImageButton)findViewById(R.id.new_card_add_btn);
		new_card_add_btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if(NewPublicData.mUserDefineCardList!=null){
					CardList mCardType=NewPublicData.mUserDefineCardList;
					// Adds only while stock covers one more: with storage 3 and count 3, 3 >= 4
					// fails and maxCard is called instead.
					if(mCardType.getStorage()>=mCardType.getmCount()+1){
						mCardType.add();
						new_card_num_edit.setText(""+mCardType.getmCount());
						new_card_del_btn.setEnabled(true);
					}else{
						mCardAdapter.maxCard();
					}
				}
			}
		});
		new_card_define_buy= (Button)findViewById(R.id.new_card_define_buy);
		new_card_define_buy.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// Does nothing until the custom card has loaded and the amount field is non-blank;
				// text that is not numeric makes Double.parseDouble throw NumberFormatException.
				if(NewPublicData.mUserDefineCardList==null||new_define_card_num.getText().toString().trim().length()==0){
					return;
				}
				// Amounts above 1000 are capped: entering "1500" rewrites the field and the price
				// to "1000" and moves the cursor to the end.
				if(Double.parseDouble((new_define_card_num.getText().toString())) > 1000){
					new_define_card_num.setText("1000");
					new_define_card_num.setSelection("1000".length());
					NewPublicData.mUserDefineCardList.setPrice("1000");
				}else{
					NewPublicData.mUserDefineCardList.setPrice(new_define_card_num.getText().toString());
				}
				// Recomputes the totals so the new custom price counts toward the footer and
				// checkout state.
				mCardAdapter.shop();
			}
		});
	}
	private CardAdapterEx mCardAdapter;
	/**
	 * Disables the chosen tab so it can't be tapped again and reloaded, clears the rows, and
	 * starts two requests: the par-value list and the single no-par-value card used for custom
	 * amounts.
	 */
	public void initVirtual() {
		new_card_virtual.setEnabled(false);
		new_card_no_virtual.setEnabled(true);
		new_card_virtual.setTextColor(getResources().getColor(R.color.card_select));
		new_card_virtual_img.setBackgroundResource(R.drawable.new_card_readline);
		new_card_no_virtual.setTextColor(getResources().getColor(R.color.card_no_select));
		new_card_no_virtual_img.setBackgroundColor(Color.TRANSPARENT);
		new_card_addview.removeAllViews();
		getVirtualCards();
		getVirtualCardsNoParValue();
		new_card_define_button_layout.setVisibility(View.VISIBLE);
		new_card_define.setText("自定义礼卡");
		new_card_define.setTextColor(Color.BLACK);
		new_card_define.setEnabled(true);
		NewPublicData.isVirtual=true;
		isDefineVirtualCard=true;
	}

	/**
	 * The custom card is dropped here through getNoVirtualCards. When NewPublicData.isDaogou is
	 * false, the define button starts disabled and CardCheck may enable it later from the server's
	 * member info.
	 */
	public void initNoVirtual() {
		new_card_no_virtual.setEnabled(false);
		new_card_virtual.setEnabled(true);
		new_card_no_virtual.setTextColor(getResources().getColor(R.color.card_select));
		new_card_no_virtual_img.setBackgroundResource(R.drawable.new_card_readline);
		new_card_virtual.setTextColor(getResources().getColor(R.color.card_no_select));
		new_card_virtual_img.setBackgroundColor(Color.TRANSPARENT);
		new_card_addview.removeAllViews();
		getNoVirtualCards();
		new_card_define_button_layout.setVisibility(View.VISIBLE);
		if(!NewPublicData.isDaogou){
			new_card_define.setText("关闭导购");
			new_card_define.setEnabled(false);
			new_card_define.setTextColor(Color.GRAY);
			CardCheck();
		}else{
			new_card_define.setText("开启导购");
			new_card_define.setEnabled(true);
			new_card_define.setTextColor(Color.BLACK);
		}
		NewPublicData.isVirtual=false;
		isDefineVirtualCard=false;
		
	}
	
	/**
	 * Every resume resets to the electronic tab and reloads it, whichever tab was showing before.
	 */
	protected void onResume() {
		initVirtual();
	}
	/**
	 * Created on the thread that builds this object; postDelayed runs its tasks on that thread's
	 * looper.
	 */
	Handler myHandler = new Handler();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * True while the electronic tab is active; decides what the define button does.
     */
    private boolean isDefineVirtualCard=true;
	private void getNoVirtualCards() {
		// The physical tab has no custom card, so it is cleared along with the cart, and the
		// footer resets to 0.0 and 0.
		NewPublicData.mUserDefineCardList=null;
		NewPublicData.mShopCar_Card.clear();
		mCount = 0;
		mValue = 0;
		new_card_buy_total.setText(""+mValue);
		cartNumID.setText(""+mCount);
		
		final String url = "http://mobile.giftshop.example//index.php?act=cards&op=cards_list&is_virtual=0";
		// Captured copy of the sequence number, compared in the UI callback to detect a newer
		// request.
		final int seq = ++mLoadSeq;
		
		RemoteDataHandler.asyncDataStringGet(url,
				new RemoteDataHandler.Callback() {

					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("jikni",""+json);
						// For a non-200 code or unparsable JSON nothing is added, so the container
						// emptied by the tab switch stays empty.
						if (data.getCode() == 200) {
							try {
								final	JSONArray array = new JSONArray(json);

								// mCards and the row views are changed only inside this runnable
								// on the UI thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if(seq!=mLoadSeq){
											return;
										}
										// Cleared only after the sequence check passes, so a stale
										// response cannot wipe the list of a newer load.
										mCards.clear();
										int count = 0;
										if(array==null){
											count = 0;
										}else{
											count = array.length();
										}
										for(int i=0;i<count;i++){
											// A malformed entry is skipped on its own; the entries
											// after it are still added.
											try {
												
												CardList ccc = new  CardList(array.getJSONObject(i));
												mCards.add(ccc);
												mCardAdapter.getView(new_card_addview, ccc);
											} catch (JSONException e) {
												e.printStackTrace();
											}	
										}
									}
								});
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
		
		
	}
	/**
	 * Loads the electronic par-value list the same way as the physical list. The custom card is
	 * not cleared here because getVirtualCardsNoParValue resets it.
	 */
	private void getVirtualCards() {	
		NewPublicData.mShopCar_Card.clear();
		mCount = 0;
		mValue = 0;
		new_card_buy_total.setText(""+mValue);
		cartNumID.setText(""+mCount);
		final String url = "http://mobile.giftshop.example//index.php?act=cards&op=cards_list&is_virtual=1&is_parvalue=1";
		final int seq = ++mLoadSeq;
		
		RemoteDataHandler.asyncDataStringGet(url,
				new RemoteDataHandler.Callback() {

					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("jikni",""+json);
						if (data.getCode() == 200) {
							try {
								final	JSONArray array = new JSONArray(json);

								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if(seq!=mLoadSeq){
											return;
										}
										mCards.clear();
										int count = 0;
										if(array==null){
											count = 0;
										}else{
											count = array.length();
										}
										for(int i=0;i<count;i++){
											try {
												CardList ccc= new CardList(array.getJSONObject(i));
												mCards.add(ccc);
												mCardAdapter.getView(new_card_addview, ccc);
											} catch (JSONException e) {
												e.printStackTrace();
											}
										
										}
									}
								});
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}
	
	/**
	 * Loads the electronic card without a fixed face value; only the first array element becomes
	 * NewPublicData.mUserDefineCardList, and it is assigned before the UI runnable reads it.
	 */
	private void getVirtualCardsNoParValue() {
		mCount = 0;
		mValue = 0;
		new_card_buy_total.setText(""+mValue);
		cartNumID.setText(""+mCount);
		final String url = "http://mobile.giftshop.example//index.php?act=cards&op=cards_list&is_virtual=1&is_parvalue=0";
		NewPublicData.mUserDefineCardList = null;
		RemoteDataHandler.asyncDataStringGet(url,
				new RemoteDataHandler.Callback() {

					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("jikni",""+json);
						int code=data.getCode();
						try{
						if (code== 200) {
							
								final	JSONArray array = new JSONArray(json);
								int count = 0;
								if(array==null){
									count = 0;
								}else{
									count = array.length();
								}
								// An empty array leaves the custom card null, so the add, delete
								// and buy buttons on the panel do nothing.
								if(count>0){
                                    JSONObject m = array.getJSONObject(0);									
                                    NewPublicData.mUserDefineCardList = new CardList(m);
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(NewPublicData.mUserDefineCardList.getmCount()<=0){
															new_card_del_btn.setEnabled(false);
														}
														imageLoader.displayImage("http://pic.giftshop.example/"+NewPublicData.mUserDefineCardList.getImage(), new_define_card_image,options,animateFirstListener);
														new_define_card_name.setText(NewPublicData.mUserDefineCardList.getCardName());
														String s=NewPublicData.mUserDefineCardList.getCardPrice();
														double value=0;
														// A positive price fills the amount field. An empty
														// or zero price is shown only as a hint, for example
														// "0" becomes the hint "0" and leaves the field
														// blank.
														if(s.length()>0){
															value=Double.parseDouble(s);
														}
														if(value>0){
															new_define_card_num.setText(s);
														}else{
															new_define_card_num.setHint(s);
														}
														// Shows the card's current quantity in the counter
														// between the add and delete buttons.
														new_card_num_edit.setText(""+NewPublicData.mUserDefineCardList.getmCount());
											        }
													});
									}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});	
	}
	/**
	 * Posts the login key to fetch member info. A member_type of "0" enables the define button and
	 * relabels it; any other value, a non-200 code or a JSON error keeps the disabled state set by
	 * initNoVirtual.
	 */
	private void CardCheck() {
		final String urlpost = "https://mobile.giftshop.example//index.php?act=member_security&op=get_member_info";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key",myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(urlpost, params,
				new RemoteDataHandler.Callback() {

					@Override
					public void dataLoaded(ResponseData data) {
						String json = data.getJson();
						Log.e("jikni",""+json);
						int code=data.getCode();
						if (code== 200) {
								
									try {
										JSONObject jsonObject = new JSONObject(json);
										  if("0".equals(jsonObject.getString("member_type"))){
											  runOnUiThread(new Runnable() {
													public void run() {
														new_card_define.setText("开启导购");
														new_card_define.setEnabled(true);
														new_card_define.setTextColor(Color.BLACK);
													}
											});
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
							
						}
					}
				});	
	}
}
