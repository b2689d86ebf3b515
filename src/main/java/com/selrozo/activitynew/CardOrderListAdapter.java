/*
 * Shows a user's card orders as list rows and runs the actions offered on each row: view details,
 * cancel, pay and confirm receipt. getView binds each row to a CardOrder and gives that row's
 * shared BtnOnClickListener the same order, so button clicks act on the order the row currently
 * shows. Cancel and receipt post to the server and then update the CardOrder in place. Paying
 * stores the order's serial in mPaySn, opens a dialog whose grid is filled from the server's
 * payment list, and the chosen grid item then starts either a WeChat SDK request or a web page
 * with that serial.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardOrderListAdapter extends BaseAdapter {

	private MyShopApplication myApplication;
	/**
	 * Backing list read by position in getCount, getItem and getView; addCardType replaces its
	 * whole contents.
	 */
	private ArrayList<CardOrder> CardOrders = new ArrayList<CardOrder>();
	/**
	 * Serial of the order whose pay button was pressed last. The button sets it before the dialog
	 * opens and the grid click reads it, so one dialog serves every row.
	 */
	private String mPaySn;

	private Activity mActivity;
	/**
	 * The payment chooser is built once here: one dialog holding one grid, whose adapter
	 * loadingPaymentListData replaces on each successful load.
	 */
	private View menuView;
	private GridView menuGrid;
	private AlertDialog menuDialog;

	public CardOrderListAdapter(Activity mContext) {
		mActivity = mContext;
		menuView = View.inflate(mActivity, R.layout.gridview_menu, null);
		menuDialog = new AlertDialog.Builder(mActivity).create();
		menuDialog.setView(menuView);
		menuGrid = menuView.findViewById(R.id.gridview);
		myApplication = (MyShopApplication) mContext.getApplicationContext();
		// Grid items are the maps built in loadingPaymentListData, and the method is recognised by
		// its drawable id under "itemImage", so each icon and its action must stay paired in both
		// places.
		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				menuDialog.dismiss();
				HashMap<String, Object> map = (HashMap<String, Object>) parent.getItemAtPosition(position);

				// The map stores the drawable id as an Integer, and the toString/parseInt round
				// trip gives back the same int for the switch.
				int image = Integer.parseInt(map.get("itemImage").toString());

				switch (image) {
				case R.drawable.sns_weixin_icon:
					loadingWXPaymentData(mPaySn);
					break;

				case R.drawable.zhifubao_appicon:

					// The second method is paid through a web page: the login key and pay serial
					// go into the query string, and the in-app browser activity receives it as the
					// "url" extra.
					String url = "https://mobile.shop.example//index.php?act=member_payment&op=cards_pay" + "&key=" + myApplication.getLoginKey() + "&pay_sn=" + mPaySn;
					Intent intent = new Intent(mActivity, H5ActivityI.class);
					intent.putExtra("url", url);
					mActivity.startActivity(intent);
					break;

				default:
					break;
				}
			}
		});
	}

	/**
	 * Clears before adding, so the adapter then mirrors the argument exactly. If the adapter's own
	 * list were passed in, it would be emptied first and stay empty.
	 */
	public void addCardType(ArrayList<CardOrder> CardOrders) {
		this.CardOrders.clear();
		this.CardOrders.addAll(CardOrders);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return CardOrders.size();
	}

	@Override
	public Object getItem(int position) {
		return CardOrders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across calls to addCardType.
		return position;
	}

	/**
	 * Caches one inflated row's child views, so findViewById runs only when a row is first
	 * inflated, not each time it is rebound.
	 */
	class ViewHolder {

		ImageView mCardImage;

		TextView new_card_order_list_status;

		TextView new_card_order_list_date;

		TextView new_card_order_list_sn;

		TextView new_card_order_list_isvirul;

		TextView new_card_order_list_value;

		TextView new_card_order_list_name;

		Button new_card_order_list_see_btn;

		Button new_card_order_list_cancel;

		Button new_card_order_list_buy;

		Button new_card_order_list_recv;

		/**
		 * Each row owns exactly one listener, and it is re-pointed at the row's current order on
		 * every bind.
		 */
		BtnOnClickListener mBtnOnClickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_card_order_list_item, null);
			mViewHolder = new ViewHolder();

			mViewHolder.mCardImage = (ImageView) convertView.findViewById(R.id.new_card_image);
			mViewHolder.new_card_order_list_status = (TextView) convertView.findViewById(R.id.new_card_order_list_status);
			mViewHolder.new_card_order_list_date = (TextView) convertView.findViewById(R.id.new_card_order_list_date);
			mViewHolder.new_card_order_list_sn = (TextView) convertView.findViewById(R.id.new_card_order_list_sn);
			mViewHolder.new_card_order_list_isvirul = (TextView) convertView.findViewById(R.id.new_card_order_list_isvirul);
			mViewHolder.new_card_order_list_value = (TextView) convertView.findViewById(R.id.new_card_order_list_value);
			mViewHolder.new_card_order_list_name = (TextView) convertView.findViewById(R.id.new_card_order_list_name);
			mViewHolder.new_card_order_list_see_btn = (Button) convertView.findViewById(R.id.new_card_order_list_see_btn);
			mViewHolder.new_card_order_list_cancel = (Button) convertView.findViewById(R.id.new_card_order_list_cancel);
			mViewHolder.new_card_order_list_buy = (Button) convertView.findViewById(R.id.new_card_order_list_buy);
			
			mViewHolder.new_card_order_list_recv = (Button) convertView.findViewById(R.id.new_card_order_list_recv);
			
			

			mViewHolder.mBtnOnClickListener = new BtnOnClickListener();
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		mViewHolder.new_card_order_list_see_btn.setOnClickListener(mViewHolder.mBtnOnClickListener);
		mViewHolder.new_card_order_list_cancel.setOnClickListener(mViewHolder.mBtnOnClickListener);
		mViewHolder.new_card_order_list_buy.setOnClickListener(mViewHolder.mBtnOnClickListener);
		mViewHolder.new_card_order_list_recv.setOnClickListener(mViewHolder.mBtnOnClickListener);

		// getView relies on the position being within the list last given to addCardType.
		CardOrder mCardType = CardOrders.get(position);

		// State "10" shows cancel and pay, state "30" shows only receipt, and any other state
		// hides all three. Every branch sets all three buttons because a recycled row keeps the
		// visibility left by the order it showed before.
		if ("10".equals(mCardType.getOrderState())) {
			mViewHolder.new_card_order_list_cancel.setVisibility(View.VISIBLE);
			mViewHolder.new_card_order_list_buy.setVisibility(View.VISIBLE);
			mViewHolder.new_card_order_list_recv.setVisibility(View.GONE);
		} else if ("30".equals(mCardType.getOrderState())) {
			mViewHolder.new_card_order_list_cancel.setVisibility(View.GONE);
			mViewHolder.new_card_order_list_buy.setVisibility(View.GONE);
			mViewHolder.new_card_order_list_recv.setVisibility(View.VISIBLE);
		} else {
			mViewHolder.new_card_order_list_cancel.setVisibility(View.GONE);
			mViewHolder.new_card_order_list_buy.setVisibility(View.GONE);
			mViewHolder.new_card_order_list_recv.setVisibility(View.GONE);
		}

		// This must run on every bind; otherwise a recycled row's buttons would act on the order
		// it displayed earlier.
		mViewHolder.mBtnOnClickListener.setCard(mCardType);

		mViewHolder.new_card_order_list_status.setText(mCardType.getStateName());
		mViewHolder.new_card_order_list_date.setText(mCardType.getDate());
		mViewHolder.new_card_order_list_sn.setText(mCardType.getSn());

		// Virtual orders ("1") always hide the receipt button. This check comes after the state
		// check, so it overrides the "30" branch.
		if ("1".equals(mCardType.getVirtual())) {
			mViewHolder.new_card_order_list_isvirul.setText("是");
			mViewHolder.new_card_order_list_recv.setVisibility(View.GONE);
		} else {
			mViewHolder.new_card_order_list_isvirul.setText("否");
		}

		mViewHolder.new_card_order_list_value.setText("￥" + mCardType.getValue());
		mViewHolder.new_card_order_list_name.setText(mCardType.getName());

		return convertView;
	}

	/**
	 * Dispatches on the id of the clicked button and always uses the order most recently given to
	 * setCard.
	 */
	class BtnOnClickListener implements View.OnClickListener {

		private CardOrder mCard;

		public void setCard(CardOrder Card) {
			mCard = Card;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.new_card_order_list_see_btn:
				Intent i = new Intent(mActivity, CardDetialActivity.class);
				i.putExtra("order_id", mCard.getOrderID());
				mActivity.startActivity(i);
				break;

			case R.id.new_card_order_list_cancel:
				Cancel(mCard);
				break;

			case R.id.new_card_order_list_buy:
				// The serial is stored before the dialog opens, because the grid's click listener
				// reads it only after the user picks a method.
				mPaySn = mCard.getSn();
				showPayDialog();
				break;
			case R.id.new_card_order_list_recv:
				Recv(mCard, v);
				break;
			}
		}
	}

	/**
	 * Posts the login key and order id. On HTTP 200 it hides the clicked button and sets the
	 * order's state to "40" locally, without reloading the list. Otherwise it shows the "error"
	 * field of the JSON body, or a generic load error when the body is empty.
	 */
	private void Recv(final CardOrder mCard, final View view) {
		String url = "http://mobile.shop.example//index.php?act=member_cards&op=cards_order_end";
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("order_id", mCard.getOrderID()));

		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "" + json);

				if (data.getCode() == 200) {
					view.setVisibility(View.GONE);
					mCard.setState("40");
					mCard.setStateName("交易完成");
					Toast.makeText(mActivity, "收货成功", Toast.LENGTH_SHORT).show();
				} else {
					try {
						if (Util.isNull(json)) {
							Toast.makeText(mActivity, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject objError = new JSONObject(json);
							// getString throws JSONException when the key is absent. That
							// exception is caught and only printed, so no toast appears in that
							// case.
							String error = objError.getString("error");
							if (error != null) {
								Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}

			}
		});

	}

	/**
	 * Success is judged only by the body being exactly "1", not by the status code. The order is
	 * then set to state "0", and the list is redrawn on the UI thread, so getView's final branch
	 * hides the row's cancel, pay and receipt buttons.
	 */
	private void Cancel(final CardOrder mCard) {
		String url = "http://mobile.shop.example//index.php?act=member_cards&op=cancel";
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("order_id", mCard.getOrderID()));

		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "" + json);
				if ("1".equals(json)) {
					mCard.setState("0");
					mCard.setStateName("已取消");
					mActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							notifyDataSetChanged();
						}
					});
				} else {
					try {
						if (Util.isNull(json)) {
							Toast.makeText(mActivity, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject objError = new JSONObject(json);
							String error = objError.getString("error");
							if (error != null) {
								Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}

			}
		});

	}

	/**
	 * Sends the order's serial as "order_id" together with the login key, and only logs the reply.
	 */
	private void Buy(final CardOrder mCard) {
		String url = "http://mobile.shop.example//index.php?act=member_payment&op=card_pay";
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
		params.add(new BasicNameValuePair("order_id", mCard.getSn()));

		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				Log.e("jikni", "" + json);

			}
		});

	}

	/**
	 * The dialog shows first and the grid fills only when the asynchronous reply arrives. Until
	 * then the grid keeps whatever adapter it had before, or none on the first call.
	 */
	public void showPayDialog() {
		menuDialog.show();

		loadingPaymentListData();
	}

	public void loadingPaymentListData() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());

		String url = "http://mobile.shop.example//index.php?act=member_payment&op=payment_list";
		RemoteDataHandler.asyncLoginPostDataString(url, params, myApplication, new RemoteDataHandler.Callback() {

			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				if (data.getCode() == 200) {
					try {
						JSONObject josn = new JSONObject(json);
						String JosnObj = josn.getString("payment_list");
						JSONArray arr = new JSONArray(JosnObj);

						// For example, a payment_list of ["wxpay","other","alipay"] gives size 3,
						// and the loop builds two grid items.
						int size = arr == null ? 0 : arr.length();

						ArrayList<HashMap<String, Object>> Gridlist = new ArrayList<HashMap<String, Object>>();
						for (int i = 0; i < size; i++) {
							String Values = arr.getString(i);
							HashMap<String, Object> map = new HashMap<String, Object>();

							// Only "wxpay" and "alipay" fill the map. Any other name leaves the
							// map empty, and the check below skips it, so unknown methods never
							// reach the grid.
							if (Values.equals("wxpay")) {
								map.put("itemImage", R.drawable.sns_weixin_icon);
								map.put("itemText", "微信支付");
							} else if (Values.equals("alipay")) {
								map.put("itemImage", R.drawable.zhifubao_appicon);
								map.put("itemText", "支付宝");
							}
							if (!map.isEmpty()) {
								Gridlist.add(map);
							}
						}

						// The "itemImage" value, an int drawable id, is bound to item_image, and
						// the "itemText" value is bound to item_text, matching the order of the
						// two arrays.
						SimpleAdapter simperAdapter = new SimpleAdapter(mActivity, Gridlist, R.layout.item_menu, new String[] { "itemImage", "itemText" }, new int[] { R.id.item_image, R.id.item_text });

						menuGrid.setAdapter(simperAdapter);

					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				} else {
					try {
						if (Util.isNull(json)) {
							Toast.makeText(mActivity, R.string.load_error, Toast.LENGTH_SHORT).show();
						} else {
							JSONObject objError = new JSONObject(json);
							String error = objError.getString("error");
							if (error != null) {
								Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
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
	 * Asks the server for prepay parameters for the given serial and copies the seven returned
	 * fields into a PayReq. The request is sent through an IWXAPI created with the server's appid.
	 * If any field is missing, getString throws, the exception is caught, and no request is sent.
	 */
	public void loadingWXPaymentData(String pay_sn) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("pay_sn", pay_sn);

		String url = "http://mobile.shop.example//index.php?act=member_payment&op=wx_app_cards_pay";
		RemoteDataHandler.asyncLoginPostDataString(url, params, myApplication, new RemoteDataHandler.Callback() {

			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				if (data.getCode() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(json);
						String appid = jsonObject.getString("appid");
						String noncestr = jsonObject.getString("noncestr");
						String packageStr = jsonObject.getString("package");
						String partnerid = jsonObject.getString("partnerid");
						String prepayid = jsonObject.getString("prepayid");
						String sign = jsonObject.getString("sign");
						String timestamp = jsonObject.getString("timestamp");

						IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appid);
						PayReq req = new PayReq();

						req.appId = appid;
						req.partnerId = partnerid;
						req.prepayId = prepayid;
						req.nonceStr = noncestr;
						req.timeStamp = timestamp;
						req.packageValue = packageStr;
						req.sign = sign;
						req.extData = "app data";
						Toast.makeText(mActivity, "正常调起支付", Toast.LENGTH_SHORT).show();
						api.sendReq(req);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// An empty or non-JSON body makes the constructor throw, and the catch blocks
					// only print it, so the user sees no message in that case.
					try {
						JSONObject jsonObject = new JSONObject(json);
						String error = jsonObject.getString("error");
						if (error != null) {
							Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

	}
}
