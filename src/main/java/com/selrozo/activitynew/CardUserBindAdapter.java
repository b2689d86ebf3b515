/*
 * Adapter for the bind screen that holds CardDetialActivity.CardItem entries. Each row shows the
 * card's name, number, password, start date and end date, plus a button whose label and enabled
 * state follow the card's bind id. Each inflated row gets one BindListener kept in its ViewHolder,
 * and getView re-points that listener at the current card so a recycled row binds the right card.
 * A click posts the login key, card number and password as the first entry of a cards array; a "1"
 * reply calls setBindID on the card and refreshes the list, which then disables the button.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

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

public class CardUserBindAdapter extends BaseAdapter {

	/**
	 * addAll copies references, so the adapter holds the caller's CardItem objects; setBindID in
	 * the listener is therefore seen both here and in the source list.
	 */
	private ArrayList<CardDetialActivity.CardItem> CardTypes;

	private Activity mActivity;
	private MyShopApplication myApplication;

	public CardUserBindAdapter(Activity mActivity) {
		CardTypes = new ArrayList<CardDetialActivity.CardItem>();
		myApplication = (MyShopApplication) mActivity.getApplicationContext();
		this.mActivity = mActivity;
	}

	/**
	 * Replaces rather than appends: two calls with the same 4 items leave 4 rows.
	 */
	public void addCardType(ArrayList<CardDetialActivity.CardItem> cardTypes) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder mViewHolder;
		// The listener is created once per inflated row, not once per bind, so its card field has
		// to be reset on every getView call.
		if (view == null) {

			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.new_card_user_bin_list_item, null);

			mViewHolder = new ViewHolder();
			mViewHolder.new_card_name = (TextView) view
					.findViewById(R.id.new_card_name);
			mViewHolder.new_card_id_info = (TextView) view
					.findViewById(R.id.new_card_id_info);
			mViewHolder.new_card_password_info = (TextView) view
					.findViewById(R.id.new_card_password_info);
			mViewHolder.new_card_start_date = (TextView) view
					.findViewById(R.id.new_card_start_date);
			mViewHolder.new_card_end_date = (TextView) view
					.findViewById(R.id.new_card_end_date);
			mViewHolder.new_card_bind_btn = (Button) view
					.findViewById(R.id.new_card_bind_btn);
			mViewHolder.mBindListener = new BindListener();
			mViewHolder.new_card_bind_btn
					.setOnClickListener(mViewHolder.mBindListener);
			view.setTag(mViewHolder);

		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		CardDetialActivity.CardItem mCardType = CardTypes.get(position);
		// This must run on every call; without it, a recycled row's button would bind the card
		// that was previously shown in that row.
		mViewHolder.mBindListener.setCardItem(mCardType);
		mViewHolder.new_card_name.setText(mCardType.getName());
		mViewHolder.new_card_id_info.setText(mCardType.getNo());
		mViewHolder.new_card_password_info.setText(mCardType.getPWD());
		mViewHolder.new_card_start_date.setText(mCardType.getStartDate());
		mViewHolder.new_card_end_date.setText(mCardType.getEndDate());
		// a bind id of "0" means the card is not bound yet
		if ("0".equals(mCardType.getBindID())) {
			mViewHolder.new_card_bind_btn.setEnabled(true);
			mViewHolder.new_card_bind_btn.setText("绑定");
		} else {
			mViewHolder.new_card_bind_btn.setEnabled(false);
			mViewHolder.new_card_bind_btn.setText("已绑定");
		}

		return view;
	}

	class ViewHolder {
		TextView new_card_name;
		TextView new_card_id_info;
		TextView new_card_password_info;
		TextView new_card_start_date;
		TextView new_card_end_date;
		Button new_card_bind_btn;
		BindListener mBindListener;
	}
	
	
	/**
	 * Reads mCardType at click time rather than at creation, so it always uses the card most
	 * recently set by getView.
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
			// The bracketed names describe one element of a cards array, so each click sends
			// exactly one card.
			params.add(new BasicNameValuePair("cards[0][cards_no]", mCardType
					.getNo()));
			params.add(new BasicNameValuePair("cards[0][cards_pwd]", mCardType
					.getPWD()));
			RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

				@Override
				public void dataLoaded(ResponseData data) {
					String tempData = data.getJson();
					Log.e("jikni", "" + tempData);
					// On success the card object is changed, so the next getView disables its
					// button; the redraw and the toast are posted to the UI thread.
					if ("1".equals(tempData)) {
						mCardType.setBindID();
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CardUserBindAdapter.this
										.notifyDataSetChanged();
								Toast.makeText(mActivity, "绑定成功",
										Toast.LENGTH_SHORT).show();
							}
						});
					} else {
						try {
							// A reply that Util.isNull treats as empty shows the generic
							// load_error string instead of parsing JSON.
							if (Util.isNull(tempData)) {
								Toast.makeText(mActivity, R.string.load_error,
										Toast.LENGTH_SHORT).show();
							} else {
								JSONObject dataObj;
								dataObj = new JSONObject(tempData);
								String tips;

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
