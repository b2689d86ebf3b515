/*
 * Adapter that feeds a ListView with UsedCard records. addCardType replaces the whole backing list
 * and asks for a redraw, and getView binds one record per row through a cached ViewHolder. Each
 * row shows the record's info, creation time, card number, total balance and adjustment amount,
 * with both amounts formatted to two decimals. The inner click listener posts a card number and
 * password with the login key to the bind endpoint; on a "1" reply it marks the card bound and
 * refreshes the list on the UI thread.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.erpbean.UsedCard;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CardUsedListAdapter extends BaseAdapter {

	/**
	 * The adapter owns this list and addCardType copies into it, so later changes to the caller's
	 * list do not reach the rows until addCardType is called again.
	 */
	private ArrayList<UsedCard> CardTypes;

	private Activity mActivity;
	private MyShopApplication myApplication;

	public CardUsedListAdapter(Activity mActivity) {
		CardTypes = new ArrayList<UsedCard>();
		myApplication = (MyShopApplication) mActivity.getApplicationContext();
		this.mActivity = mActivity;
	}

	/**
	 * Clears, then adds, so the list is replaced rather than appended to: calling this twice with
	 * the same 3 records leaves 3 rows, not 6, and an empty list empties the view.
	 */
	public void addCardType(ArrayList<UsedCard> cardTypes) {
		CardTypes.clear();
		CardTypes.addAll(cardTypes);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return CardTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return CardTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across addCardType calls.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder mViewHolder;
		// Inflates the row and looks up its five TextViews only when the ListView has no recycled
		// row; a recycled row carries its holder in the tag.
		if (view == null) {

			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.new_card_used_list_item, null);

			mViewHolder = new ViewHolder();
			mViewHolder.new_card_used_name = (TextView) view
					.findViewById(R.id.new_card_used_name);
			mViewHolder.new_card_used_date = (TextView) view
					.findViewById(R.id.new_card_used_date);
			mViewHolder.new_card_no = (TextView) view
					.findViewById(R.id.new_card_no);
			mViewHolder.new_card_balance = (TextView) view
					.findViewById(R.id.new_card_balance);
			mViewHolder.new_card_adj = (TextView) view
					.findViewById(R.id.new_card_adj);
			view.setTag(mViewHolder);

		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		// Every field is rebound here because a recycled row still shows the previous record's
		// text.
		UsedCard mCardType = CardTypes.get(position);
		mViewHolder.new_card_used_name.setText(""+mCardType.getInfo());
		mViewHolder.new_card_used_date.setText(""+mCardType.getCreateTime());
		mViewHolder.new_card_no.setText("卡号："+mCardType.getCardNo());
		
		// The balance string is parsed as a float and rounded to two places, e.g. "12.5" becomes
		// "12.50"; a string that is not a number throws NumberFormatException from parseFloat.
		mViewHolder.new_card_balance.setText("余额："+String.format("%.2f", Float.parseFloat(mCardType.getBalanceTotal())));
		// String.format keeps any minus sign already in the value, e.g. "-3" gives "-3.00"; the
		// plus sign is added only by the flag test below.
		String adjBalance = String.format("%.2f", Float.parseFloat(mCardType.getAdjBalance()));
		// flag "0" marks an incoming amount, shown with a leading plus sign
		if("0".equals(mCardType.getOutInFlag())){
			adjBalance = "+"+adjBalance;
		}
		mViewHolder.new_card_adj.setText(adjBalance);
		
		return view;
	}

	/**
	 * Holds the row's views so that findViewById runs once per inflated row, not once per bind.
	 */
	class ViewHolder {
		TextView new_card_used_name;
		TextView new_card_used_date;
		TextView new_card_no;
		TextView new_card_balance;
		TextView new_card_adj;
		
	}

	/**
	 * Handles a click for a single card; setCardItem must be called before any click, because
	 * onClick reads that card's number and password.
	 */
	class BindListener implements View.OnClickListener {
		CardDetialActivity.CardItem mCardType;

		public void setCardItem(CardDetialActivity.CardItem mCardType) {
			this.mCardType = mCardType;
		}

		public BindListener() {

		}

		@Override
		public void onClick(View v) {

			String url = "http://mobile.shop.example//index.php?act=member_cards&op=bind_cards";
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("key", myApplication
					.getLoginKey()));
			params.add(new BasicNameValuePair("cards[0][cards_no]", mCardType
					.getNo()));
			params.add(new BasicNameValuePair("cards[0][cards_pwd]", mCardType
					.getPWD()));
			RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

				@Override
				public void dataLoaded(ResponseData data) {
					String tempData = data.getJson();
					Log.e("jikni", "" + tempData);
					// A reply body of exactly "1" counts as success; any other reply is handled
					// either as empty or as a JSON object carrying an error message.
					if ("1".equals(tempData)) {
						// Updates the card object itself, then posts notifyDataSetChanged and the
						// toast through runOnUiThread so the list redraws on the UI thread.
						mCardType.setBindID();
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CardUsedListAdapter.this
										.notifyDataSetChanged();
								Toast.makeText(mActivity, "绑定成功",
										Toast.LENGTH_SHORT).show();
							}
						});
					} else {
						try {
							if (Util.isNull(tempData)) {
								Toast.makeText(mActivity, R.string.load_error,
										Toast.LENGTH_SHORT).show();
							} else {
								JSONObject dataObj;
								dataObj = new JSONObject(tempData);
								String tips;

								// JSONObject.getString throws JSONException when the "error" key
								// is absent; that exception is caught below and only printed, so
								// no toast appears.
								tips = dataObj.getString("error");

								if (tips != null) {
									Toast.makeText(mActivity, tips,
											Toast.LENGTH_SHORT).show();

								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}
			});

		}

	}

}
