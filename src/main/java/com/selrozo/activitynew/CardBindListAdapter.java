/*
 * Feeds a list view with the member's cards, one row per CardsBean, showing purchase time, card
 * number, balance, activation date and expiry date. The whole list is replaced through
 * addCardType, and getView recycles row views by caching their text views in a ViewHolder kept as
 * the view tag. The nested BindListener posts one card's number and password, with the login key,
 * to the bind operation. On success it marks that card and refreshes the list on the UI thread;
 * otherwise it shows the server's error text.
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
import com.selrozo.activitynew.erpbean.CardsBean;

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

public class CardBindListAdapter extends BaseAdapter {

    /**
     * Backing rows in display order. Only addCardType changes it, so the positions used by getItem
     * and getView match what the last notifyDataSetChanged announced.
     */
    private ArrayList<CardsBean> CardTypes = new ArrayList<CardsBean>();
    /**
     * Supplies the login key that BindListener sends. It is obtained by casting the application
     * context, so the app must run with MyShopApplication as its Application class.
     */
    private MyShopApplication myApplication;
    /**
     * Kept so that BindListener's network callback can post to the UI thread and show toasts.
     */
    private Activity mActivity;

    public CardBindListAdapter(Activity mActivity) {
        myApplication = (MyShopApplication) mActivity.getApplicationContext();
        this.mActivity = mActivity;
    }

    /**
     * Replaces the rows rather than appending to them. Clearing first means a repeated load of the
     * same cards shows each card once, and an empty list empties the view.
     */
    public void addCardType(ArrayList<CardsBean> mCardTypes) {
        CardTypes.clear();
        CardTypes.addAll(mCardTypes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CardTypes.size();
    }

    @Override
    public Object getItem(int arg0) {
        return CardTypes.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Row ids are just positions, so an id does not stay with the same card across addCardType
        // calls.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its five
        // text views are cached. A recycled row reuses the holder stored in its tag instead of
        // searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.new_card_bind_list_item, null);
            mViewHolder = new ViewHolder();
            mViewHolder.new_card_buy_time = (TextView) convertView.findViewById(R.id.new_card_buy_time);
            mViewHolder.new_card_no = (TextView) convertView.findViewById(R.id.new_card_no);
            mViewHolder.new_card_balance = (TextView) convertView.findViewById(R.id.new_card_balance);
            mViewHolder.new_card_active_date = (TextView) convertView.findViewById(R.id.new_card_active_date);
            mViewHolder.new_card_expire_date = (TextView) convertView.findViewById(R.id.new_card_expire_date);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        CardsBean mCardType = CardTypes.get(position);
        mViewHolder.new_card_buy_time.setText("购买时间：" + mCardType.getCreateTime());
        mViewHolder.new_card_no.setText("卡号：" + mCardType.getCardNo());
        // The balance arrives as a string and must parse as a float. It is reformatted to two
        // decimals before the currency suffix, so "12.5" is shown as 12.50.
        mViewHolder.new_card_balance.setText("余额：" + String.format("%.2f", Float.parseFloat(mCardType.getBalance())) +"元");
        mViewHolder.new_card_active_date.setText("激活时间：" + mCardType.getActivationTime());
        mViewHolder.new_card_expire_date.setText("到期时间：" + mCardType.getExpireTime());

        return convertView;
    }

    class ViewHolder {
        TextView new_card_buy_time;
        TextView new_card_no;
        TextView new_card_balance;
        TextView new_card_active_date;
        TextView new_card_expire_date;
    }


    /** Binds the given card to the logged-in member on click. */
    class BindListener implements View.OnClickListener {
        /**
         * The card to bind. setCardItem must be called before a click, because onClick reads this
         * card's number and password.
         */
        CardDetialActivity.CardItem mCardType;

        public void setCardItem(CardDetialActivity.CardItem mCardType) {
            this.mCardType = mCardType;
        }

        @Override
        public void onClick(View arg0) {
            String url = "http://mobile.shop.example//index.php?act=member_cards&op=bind_cards";
            // The card is sent as element 0 of a cards array, with its number under cards_no and
            // its password under cards_pwd, next to the member's login key.
            List <NameValuePair> params = new ArrayList <NameValuePair>();
            params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
            params.add(new BasicNameValuePair("cards[0][cards_no]", mCardType.getNo()));
            params.add(new BasicNameValuePair("cards[0][cards_pwd]", mCardType.getPWD()));
            RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

                             @Override
                             public void dataLoaded(ResponseData data) {
                                 String json = data.getJson();
                                 Log.e("shopdebug", "" + json);
                                 // The server signals success with the bare body "1". Any other
                                 // body is treated as a failure and read as an error response.
                                 if ("1".equals(json)) {
                                     // The card is marked before the refresh so the redrawn rows
                                     // can reflect it. The refresh and the toast are posted with
                                     // runOnUiThread because Android allows view changes only on
                                     // the UI thread.
                                     mCardType.setBindID();
                                     mActivity.runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             notifyDataSetChanged();
                                             Toast.makeText(mActivity, "绑定成功", Toast.LENGTH_SHORT).show();
                                         }
                                     });
                                 } else {
                                     try {
                                         // An empty body gives the generic load-error message, and
                                         // a non-empty body is read as JSON so its error field can
                                         // be shown. A body that is not such JSON only has its
                                         // exception printed, so the user sees nothing.
                                         if (Util.isNull(json)) {
                                             Toast.makeText(mActivity, R.string.load_error, Toast.LENGTH_SHORT).show();
                                         } else {
                                             JSONObject jo = new JSONObject(json);
                                             String error = jo.getString("error");
                                             if (error != null) {
                                                 Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }
                             }

                         }


            );
        }
    }
}
