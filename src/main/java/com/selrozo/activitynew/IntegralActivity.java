/*
 * Shows a member's points screen with two tabs: a points history and a conversion to a partner's
 * points. Each onResume fires four asynchronous requests whose callbacks fill shared fields: the
 * shop total, the partner balance, the conversion rate and whether the phone number is bound. The
 * tab and button handlers then read those fields. The conversion tab opens only after the bind
 * request has returned 200 and found a bound number, and the conversion screen starts only once
 * both balance and rate are non-negative. History searches post a date range and a rule code to a
 * separate service and pass the parsed rows to the list adapter.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.bussiness.BussinessProcess;
import com.selrozo.activitynew.erpbean.IntegralBean;
import com.selrozo.activitynew.erpbean.IntegralHistoryReponse;
import com.selrozo.activitynew.process.NewRequestProcess;
import com.selrozo.activitynew.process.NewRequestProcess.RequestCallBack;
import com.selrozo.activitynew.process.bean.Bean;
import com.selrozo.activitynew.process.bean.IntegralHistory;

import java.util.Calendar;
import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.RemoteDataHandler.Callback;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivity extends Activity{
	private TextView mTXVIntegralHistory = null; // 积分记录
	private TextView mTXVIntegralChange = null; // 积分转换
	// 积分转换和积分记录界面
	private LinearLayout mLayoutIntegralChange, mLayoutIntegralHistory;
	private Gson mGson = new Gson(); // 解析JSON
	private TextView mTXVTotalIntegral; // 总的积分
	private ListView mListViewIntegralHistory;
	private Button mBtnChangeActivity; // 积分转换按钮
	/**
	 * Stays -1 until the balance request parses a number; the conversion button treats any
	 * negative value as not yet loaded.
	 */
	protected int mIntegralBeiyinmei = -1;// 合作方积分
	/**
	 * Stays -1 until the rate request parses a number; checked the same way as the balance before
	 * the conversion screen can start.
	 */
	protected int mRate = -1; // 合作方积分与美金的兑换比例
	/**
	 * Set to true by the bind check when the server reports the number as bound; nothing in this
	 * class sets it back to false.
	 */
	protected boolean isBinded = false; // 手机号码是否已经绑定
	private TextView mTXVIntegralMaMaGou; // 商城界面的积分
	private TextView mTXVIntegralBeiyingmei; // 合作方积分
	private TextView mTXTCrsBeiyingmei; // 合作方积分兑换文字说明
	private TextView mTXTHistoryStart; // 开始日期
	private TextView mTXTHistoryEnd; // 结束日期
	private Spinner spinner; // 积分类型
	/**
	 * Index into both Spaner_Name and Spaner_Code; it starts at 0, so a search before any
	 * selection uses the first code.
	 */
	protected int mCurrPosition; // 当前的积分类型
	private Button mBtnHistorySearch; // 查找历史记录
	private MyShopApplication myApplication;
	private LoadingView new_integral_waitloading; // 积分记录加载时的界面
	private Button new_integral_btn;
	private IntegralAdapter mIntegralAdapter;
	/**
	 * Set once the bind request returns 200, whether or not its JSON parses; until then the
	 * conversion tab refuses to open and re-sends the check.
	 */
	private boolean isUpdateData = false;
	private ImageView mImgBtm;
	
	/**
	 * Display labels for the point-type spinner; each entry pairs by index with Spaner_Code, so
	 * both arrays must keep the same length and order. Example: selecting index 5 sends code
	 * out105.
	 */
	private String[] Spaner_Name = {"会员注册","会员每天登录","订单商品评论","消费奖励","退货返还","兑换代金券","兑换礼包","兑换红包","积分抵现","过期清零"};
	private String[] Spaner_Code = {"in105","in110","in115","in125","in130","out105","out110","out115", "out120", "out125"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_integral_activity);
		mImgBtm = this.findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntegralActivity.this.finish();
			}
		});
		
		// The application object supplies the member ID and login key that every request below
		// sends.
		myApplication = (MyShopApplication) getApplicationContext();
		mTXVIntegralHistory = findViewById(R.id.new_integral_title_history);
		new_integral_waitloading = findViewById(R.id.new_integral_waitloading);
		mTXVIntegralHistory.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mTXVIntegralHistory.setTextColor(getResources().getColor(R.color.integral_select));
				mTXVIntegralHistory.setBackgroundResource(R.drawable.new_bg_tab_select);
				mTXVIntegralChange.setTextColor(getResources().getColor(R.color.integral_no_select));
				// Colour 0 is fully transparent, which clears the selected-tab background from the
				// other tab.
				mTXVIntegralChange.setBackgroundColor(0);
				mLayoutIntegralChange.setVisibility(View.GONE);
				mLayoutIntegralHistory.setVisibility(View.VISIBLE);
			}
		});
		mTXVIntegralChange = findViewById(R.id.new_integral_title_change);
		mTXVIntegralChange.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// While the bind request has not yet succeeded, a tap shows a failure message and
				// re-sends that request instead of switching tabs; a later tap, after it returns,
				// acts on the result.
				if(!isUpdateData){
					Toast.makeText(IntegralActivity.this, "获取积分转换信息失败", Toast.LENGTH_LONG).show();
					GetPhoneBind();
				}else{
					if(isBinded){
						mTXVIntegralChange.setTextColor(getResources().getColor(R.color.integral_select));
						mTXVIntegralChange.setBackgroundResource(R.drawable.new_bg_tab_select);
						mTXVIntegralHistory.setTextColor(getResources().getColor(R.color.integral_no_select));
						mTXVIntegralHistory.setBackgroundColor(0);
						mLayoutIntegralHistory.setVisibility(View.GONE);
						mLayoutIntegralChange.setVisibility(View.VISIBLE);
					}else{
						// An unbound number sends the user to bind it first; onResume re-runs the
						// bind check when they come back.
						Intent intent = new Intent(IntegralActivity.this, BindPhoneActivity.class);
						IntegralActivity.this.startActivity(intent);
					}
				}
				
			}
		});
		mLayoutIntegralChange = findViewById(R.id.new_integral_title_change_layout);
		mLayoutIntegralHistory = findViewById(R.id.new_integral_title_history_layout);
		// 上面积分和按钮的定义
		mTXVTotalIntegral = findViewById(R.id.new_integral_totalintegral);
		// 积分记录的定义
		mListViewIntegralHistory = findViewById(R.id.new_integral_listview);
		mIntegralAdapter = new IntegralAdapter();
		mListViewIntegralHistory.setAdapter(mIntegralAdapter);
		// 积分转换部份的定义
		mBtnChangeActivity = findViewById(R.id.new_integral_changeactivity_btn);
		mBtnChangeActivity.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A negative value means its request has not yet succeeded. Example: balance 500
				// and rate 100 pass both checks and are handed to the conversion screen as extras.
				if(mIntegralBeiyinmei<0){
					Toast.makeText(IntegralActivity.this, "未获取到优贝乐积分", Toast.LENGTH_LONG).show();
				}else if (mRate<0) {
					Toast.makeText(IntegralActivity.this, "未获取到优贝乐积分转换比例", Toast.LENGTH_LONG).show();
				}else{
					Intent i = new Intent(IntegralActivity.this, IntegralChangeActivity.class);
					i.putExtra("beiyingmei", mIntegralBeiyinmei);
					i.putExtra("beiyingmeirate", mRate);
					IntegralActivity.this.startActivity(i);
				}
			}
		});
		mTXVIntegralMaMaGou = findViewById(R.id.new_integral_mamagou);
		mTXVIntegralBeiyingmei = findViewById(R.id.new_integral_beiyinmei);
		mTXTCrsBeiyingmei = findViewById(R.id.new_integral_crsrate_explain);
		// 积分记录的日期选择
		Calendar c = Calendar.getInstance();
		mTXTHistoryStart = findViewById(R.id.new_integral_history_start);
		// Both date fields start at today, so a default search covers only the current day. The
		// displayed text is later sent verbatim as the range bounds, so this display pattern is
		// also the request format.
		mTXTHistoryStart.setText(DateFormat.format("yyy-MM-dd", c));
		mTXTHistoryStart.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog opens on the date captured when the screen was created, not on the
				// date last picked.
				DatePickerDialog dialog = new DatePickerDialog(IntegralActivity.this, new OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar c = Calendar.getInstance();
						// Calendar.set takes a zero-based month, the same as the picker's
						// monthOfYear, so no adjustment is needed.
						c.set(year, monthOfYear, dayOfMonth);
						mTXTHistoryStart.setText(DateFormat.format("yyy-MM-dd", c));
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dialog.show();
			}
		});
		Calendar c1 = Calendar.getInstance();
		mTXTHistoryEnd = findViewById(R.id.new_integral_history_end);
		mTXTHistoryEnd.setText(DateFormat.format("yyy-MM-dd", c1));
		mTXTHistoryEnd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DatePickerDialog dialog = new DatePickerDialog(IntegralActivity.this, new OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar c = Calendar.getInstance();
						c.set(year, monthOfYear, dayOfMonth);
						mTXTHistoryEnd.setText(DateFormat.format("yyy-MM-dd", c));
					}
				}, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
				dialog.show();
			}
		});
		spinner = findViewById(R.id.spinner1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, Spaner_Name);
		spinner.setAdapter(adapter);
		
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				mCurrPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		new_integral_btn = findViewById(R.id.new_integral_btn);
		new_integral_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The rule code is looked up by the spinner's current index, so the two arrays'
				// alignment decides which point type is queried.
				GetPointHistory(Spaner_Code[mCurrPosition]);
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// All four requests run in parallel on every resume, so values refresh after returning
		// from the binding or conversion screens; their callbacks can complete in any order.
		getIntegralNum();
		GetCrmPoints(); // 获取合作方积分
		GetCrsToPiont(); // 获取合作方积分兑换比例
		GetPhoneBind(); // 手机号码绑定情况
	}

	/**
	 * 获取积分数
	 */
	private void getIntegralNum() {
		// When errcode is "0", the parsed points text is shown in both the header total and the
		// shop-points field. A null response or a parse failure shows a load error, and a non-zero
		// errcode changes nothing.
		BussinessProcess.searchIntegral(myApplication, new RequestCallBack() {
			@Override
			public void recv(String info) {
				Log.e("", "" + info);
				if (info != null) {
					try {
						final IntegralBean mIntegralBean = mGson.fromJson(info, IntegralBean.class);
						if("0".equals(mIntegralBean.getErrcode())){
							// View updates are posted through runOnUiThread because the callback
							// may run off the UI thread.
							IntegralActivity.this.runOnUiThread(new Runnable() {
								public void run() {
									mTXVTotalIntegral.setText(mIntegralBean.getIntegralString());
									mTXVIntegralMaMaGou.setText(mIntegralBean.getIntegralString());
								}
							});
						}
					} catch (Exception e1) {
						IntegralActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(IntegralActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
							}
						});
					}
				} else {
					IntegralActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(IntegralActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		});
	}
	
	/**
	 * 获取积分记录
	 * @param ruleCode 积分类型
	 */
	private void GetPointHistory(String ruleCode){
		Bean mBean = new Bean();
		// The loading view replaces the list while the request is pending; each outcome below
		// hides it again and restores the list.
		new_integral_waitloading.setVisibility(View.VISIBLE);
		mListViewIntegralHistory.setVisibility(View.GONE);
		mBean.setService("GetIntegralHistory");
		IntegralHistory mIntegralHistory = new IntegralHistory();
		mIntegralHistory.setMemberID(myApplication.getMemberID());
		// The appended times stretch the picked days to whole days. Example: picking the same day
		// for both fields covers 00:00:00 to 23:59:59 of that day.
		mIntegralHistory.setBeginTime(mTXTHistoryStart.getText().toString()+" 00:00:00");
		mIntegralHistory.setEndTime(mTXTHistoryEnd.getText().toString()+" 23:59:59");
		// Only the first page of up to 300 rows is requested, and no further pages are fetched.
		mIntegralHistory.setPageIndex("1");
		mIntegralHistory.setPageSize("300");
		mIntegralHistory.setCode(ruleCode);
		mBean.setContent(mIntegralHistory.getString());
		NewRequestProcess.asyncPostDataString("http://pos.erp.example:8087/API/SelroZo", mBean.toString(), new RequestCallBack() {
			
			@Override
			public void recv(String info) {
				try{
					Log.e("", "" + info);
					// A null or unparseable body throws inside the try and lands in the catch, so
					// parse failures and error codes both end with the same load error.
					final IntegralHistoryReponse mIntegralHistoryReponse = mGson.fromJson(info, IntegralHistoryReponse.class);
					if("0".equals(mIntegralHistoryReponse.getErrcode())){
						IntegralActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								new_integral_waitloading.setVisibility(View.GONE);
								mListViewIntegralHistory.setVisibility(View.VISIBLE);
								mIntegralAdapter.addIntegralDetail(mIntegralHistoryReponse.getHistories());
							}
						});
					}else{
						IntegralActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								new_integral_waitloading.setVisibility(View.GONE);
								mListViewIntegralHistory.setVisibility(View.VISIBLE);
								Toast.makeText(IntegralActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
							}
						});
					}
				}catch (Exception e) {
					IntegralActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							new_integral_waitloading.setVisibility(View.GONE);
							mListViewIntegralHistory.setVisibility(View.VISIBLE);
							Toast.makeText(IntegralActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		});
	}
	/**
	 * 获取合作方积分
	 */
	private void GetCrmPoints(){
		String url = "https://mobile.shop.example//index.php?act=member_points&op=getCrmPoints";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(url, params, new Callback() {
			
			@Override
			public void dataLoaded(ResponseData data) {
				try {
					String json = data.getJson();
					Log.e(">>>>>>>>>" ,""+json);
					// Only HTTP 200 is handled, and the body must be a bare integer. A non-numeric
					// body throws before the assignment, so the load error is shown and the
					// balance keeps its previous value.
					if (data.getCode()==200) {
						mIntegralBeiyinmei = Integer.parseInt(json);
						IntegralActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								mTXVIntegralBeiyingmei.setText(""+mIntegralBeiyinmei);
							}
						});
					}
				} catch (Exception e) {
					IntegralActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(IntegralActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
						}
					});
				}
				
			}
		});
	}
	private void GetCrsToPiont(){
		String url = "https://mobile.shop.example//index.php?act=member_points&op=getConvertRate";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(url, params, new Callback() {
			
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				// Unlike the balance request, a non-numeric body here is only printed and the
				// method returns with no message. mRate keeps its previous value, and the
				// conversion button keeps refusing while it is negative.
				if (data.getCode()==200) {
					try {
						mRate = Integer.parseInt(json);
					} catch (NumberFormatException e) {
						e.printStackTrace();
						return;
					}
					Log.e(">>>>>>>>>" ,""+mRate);
					IntegralActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							// Example: a rate of 100 produces text saying that 100 partner points
							// convert to 1 shop "dollar".
							mTXTCrsBeiyingmei.setText("优贝乐积分转换乐购网积分的比例为："+mRate+"个优贝乐积分转换1乐购网“美金”");
						}
					});
				}
			}
		});
	}
	/**
	 * 判断手机号码是否已经绑定
	 */
	private void GetPhoneBind(){
		String url = "https://mobile.shop.example//index.php?act=member_security&op=get_member_info";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(url, params, new Callback() {
			
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				if (data.getCode()==200) {
					// Marks the check as completed even if the JSON below fails to parse, so the
					// conversion tab will then act on whatever isBinded holds.
					isUpdateData = true;
					try {
						JSONObject mJsonObject = new JSONObject(json);
						// The server reports a binding as the string "1". Any other value leaves
						// isBinded unchanged, and so does a missing key, which throws
						// JSONException.
						if("1".equals(mJsonObject.getString("member_mobile_bind"))){
							isBinded = true;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
