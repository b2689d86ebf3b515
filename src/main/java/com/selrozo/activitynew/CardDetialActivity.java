/*
 * Shows the detail of one gift-card order: the order id arrives as the "order_id" intent extra,
 * and every onResume posts it with the login key to the server. The reply is wrapped as a
 * CardDetial for "orderinfo" and as CardItem entries in the static CardList for "code_list". The
 * callback then posts to the UI thread, where initCard builds one row per entry of "items" and the
 * state, payment, invoice, date and address views are filled from CardDetial. mCardDetial and
 * CardList are the shared state: the callback writes them, and the action button's click handler
 * reads them to choose between the bind screen and the password-check screen.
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
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetialActivity extends Activity
{
    private ImageView mImgBtm;
    private MyShopApplication myApplication;
    private TextView new_card_sn;
    private TextView new_card_sn_state;
    private LinearLayout new_card_addview;
    private TextView new_card_buy_type;
    private TextView new_card_buy_sn;
    private TextView new_card_remark;
    private TextView new_card_is_invoke;
    private TextView new_card_is_invoke_context;
    private TextView new_card_value;
    private TextView new_card_transport_value;
    private TextView new_card_recv_value;
    private TextView new_card_create_date;
    /**
     * Read once in onCreate and sent with every fetch; it is null when the intent carries no
     * "order_id" extra.
     */
    private String order_id;

    /**
     * Static, so one value is shared by every instance and visible to other classes; each onCreate
     * resets it to false.
     */
    public static boolean isCheckedPWD = false;


    private TextView areaInfoID, addressID, trueNameID, mobPhoneID;

    private LayoutInflater inflater;
    private Button new_card_detial_btn;
    private LinearLayout new_card_recv_addr_layout;

    /**
     * Static and shared by all instances: getCardList clears it, the network callback fills it,
     * and the UI code and click handler read its size to pick the bind path (non-empty) or the
     * password path (empty).
     */
    public static ArrayList<CardItem> CardList = new ArrayList<CardItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_card_detial_activity);

        mImgBtm = findViewById(R.id.imageBack);
        myApplication = (MyShopApplication) getApplicationContext();
        inflater = LayoutInflater.from(this);
        // Resetting here means a new screen never starts with a flag left true by an earlier
        // instance.
        isCheckedPWD = false;
        mImgBtm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        order_id = getIntent().getStringExtra("order_id");
        new_card_sn = findViewById(R.id.new_card_sn);
        new_card_sn_state = findViewById(R.id.new_card_sn_state);
        new_card_addview = findViewById(R.id.new_card_addview);
        new_card_buy_type = findViewById(R.id.new_card_buy_type);
        new_card_buy_sn = findViewById(R.id.new_card_buy_sn);
        new_card_remark = findViewById(R.id.new_card_remark);
        new_card_is_invoke = findViewById(R.id.new_card_is_invoke);
        new_card_is_invoke_context = findViewById(R.id.new_card_is_invoke_context);
        new_card_value = findViewById(R.id.new_card_value);
        new_card_transport_value = findViewById(R.id.new_card_transport_value);
        new_card_recv_value = findViewById(R.id.new_card_recv_value);
        new_card_create_date = findViewById(R.id.new_card_create_date);

        new_card_detial_btn = findViewById(R.id.new_card_detial_btn);
        // The button is shown only for completed orders with no delivery address, so this handler
        // normally runs after a reply has set mCardDetial.
        new_card_detial_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // mCardDetial stays null until the first reply with status 200 parses, so a press
                // before then only shows the error toast.
                if(mCardDetial == null)
                {
                    Toast.makeText(CardDetialActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                }
                else if(CardList.size()> 0)
                {
                    Intent intent = new Intent(CardDetialActivity.this,CardUserBindActivity.class);
                    intent.putExtra("order_id",mCardDetial.getOrderID());
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(CardDetialActivity.this,CardCheckPWDActivity.class);
                    intent.putExtra("order_id",mCardDetial.getOrderID());
                    startActivity(intent);
                }
            }
        });

        //收货地址
        new_card_recv_addr_layout = findViewById(R.id.new_card_recv_addr_layout);
        // Kept hidden until a reply marks the order as non-virtual ("is_virtual" equal to "0").
        new_card_recv_addr_layout.setVisibility(View.GONE);

        areaInfoID = findViewById(R.id.areaInfoID);
        addressID = findViewById(R.id.addressID);
        trueNameID = findViewById(R.id.trueNameID);
        mobPhoneID = findViewById(R.id.mobPhoneID);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Fetching on every resume, not just in onCreate, reloads the order each time this screen
        // returns to the foreground, such as after the bind or password screen closes.
        getCardList();
    }

    private void getCardList()
    {
        // Cleared before the request so entries from a previous fetch are not counted twice; until
        // the reply arrives the list is empty.
        CardList.clear();
        String url = "http://mobile.giftshop.example//index.php?act=member_cards&op=cards_order_detail";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
        params.add(new BasicNameValuePair("order_id", order_id));

        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback()
        {
            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                Log.e("jikni", json + "");
                int code = data.getCode();
                try {
                    // Any other status is ignored: no views change and mCardDetial keeps its
                    // earlier value.
                    if (code == 200) {
                        JSONObject obj = new JSONObject(json);
                        // getJSONObject throws when "orderinfo" is missing, which jumps to the
                        // outer catch and leaves the screen untouched.
                        mCardDetial = new CardDetial(obj.getJSONObject("orderinfo"));
                        // optString yields an empty string when "items" is absent; initCard then
                        // fails to parse it, but that exception is caught inside the Runnable so
                        // the remaining fields are still filled.
                        final String info = obj.optString("items");
                        // isNull is true both for an absent key and for a JSON null, so in either
                        // case CardList stays empty and the button leads to the password check.
                        if(!obj.isNull("code_list"))
                        {
                            //礼卡信息
                            String card_list = obj.optString("code_list");
                            // The array is taken back out as a string and parsed again; a value
                            // that is not a JSON array throws and skips all UI work.
                            JSONArray arr = new JSONArray(card_list);
                            int size = 0;
                            if(arr == null)
                            {
                                size = 0;
                            }
                            else
                            {
                                size = arr.length();
                            }
                            for(int i = 0;i<size;i++)
                            {
                                CardItem mCardItem = new CardItem(arr.getJSONObject(i));
                                CardList.add(mCardItem);
                            }
                        }
                        //在UI线程中，主要是View相关的对象 (是宿主Activity的方法)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 商品信息
                                try {
                                    initCard(info);
                                }
                                catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if(CardList.size()> 0)
                                {
                                    new_card_detial_btn.setText("绑定礼卡");
                                }
                                else
                                {
                                    new_card_detial_btn.setText("验证密码");
                                }

                                new_card_sn.setText(mCardDetial.getOrderSn());
                                // Hidden first so that only the completed branch below shows it;
                                // pending and cancelled orders never get the button.
                                new_card_detial_btn.setVisibility(View.GONE);
                                // Order state "10" shows the pending-payment label and "0" the
                                // cancelled label; any other value, including an empty string from
                                // a missing key, counts as completed.
                                if ("10".equals(mCardDetial.getOrderState()))
                                {//待付款
                                    new_card_sn_state.setText("待付款");
                                }
                                else if("0".equals(mCardDetial.getOrderState()))
                                {//已取消
                                    new_card_sn_state.setText("已取消");
                                }
                                else
                                {//完成
                                    new_card_sn_state.setText("已完成");

                                    new_card_detial_btn.setVisibility(View.VISIBLE);
                                }
                                new_card_buy_type.setText(mCardDetial.getOrderPayName());
                                new_card_buy_sn.setText("支付交易号："+mCardDetial.getOrderPaySn());
                                // The getter returns an empty string when "msg" is missing, so a
                                // missing remark and an empty one both show the placeholder text.
                                if(mCardDetial.getOrderRemark().length()>0)
                                {
                                    new_card_remark.setText(mCardDetial.getOrderRemark());
                                }
                                else
                                {
                                    new_card_remark.setText("无");
                                }
                                // Only the exact string "1" counts as invoiced; the invoice title
                                // view is set only in that branch and otherwise keeps its layout
                                // text.
                                if("1".equals(mCardDetial.getinvoiceState()))
                                {
                                    new_card_is_invoke.setText("是否开票：是");
                                    new_card_is_invoke_context.setText("发票台头："+mCardDetial.getinvoicetitle());
                                }
                                else
                                {
                                    new_card_is_invoke.setText("是否开票：否");
                                }
                                new_card_recv_value.setText("实际收款:￥"+mCardDetial.getTotalValue());
                                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // "add_time" holds seconds and SimpleDateFormat needs
                                // milliseconds, so e.g. "120" becomes 120000 ms before formatting
                                // in the device time zone.
                                String orderTime = time.format(Long.parseLong(mCardDetial.getCreateDate()) * 1000);
                                new_card_create_date.setText(orderTime);

                                // A non-virtual order shows the delivery address and hides the
                                // action button again, even when the order is completed.
                                if("0".equals(mCardDetial.getIs_virtual()))
                                {
                                    new_card_recv_addr_layout.setVisibility(View.VISIBLE);

                                    areaInfoID.setText(mCardDetial.getarea_info());
                                    addressID.setText(mCardDetial.getaddress());
                                    trueNameID.setText(mCardDetial.getReciverName());
                                    mobPhoneID.setText(mCardDetial.getmob_phone());
                                    new_card_detial_btn.setVisibility(View.GONE);
                                }

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds one inflated row per element of the "items" JSON array inside new_card_addview,
     * showing name, face value, sale price and quantity. A string that is not a JSON array throws
     * before any view changes.
     */
    public void initCard(String jsonDatas) throws JSONException
    {
        JSONArray arr = new JSONArray(jsonDatas);
        int size = 0;
        if(arr == null)
        {
            size = 0;
        }
        else
        {
            size = arr.length();
        }
        // Clearing first keeps rows from piling up, since this runs again on every resume.
        new_card_addview.removeAllViews();
        for(int i=0;i<size;i++)
        {
            JSONObject object = arr.getJSONObject(i);
            // With a null parent the row's root layout parameters are not applied; addView later
            // gives it the container's defaults.
            View orderListView = inflater.inflate(R.layout.new_card_order_item, null);

            ImageView view = orderListView.findViewById(R.id.new_card_image);
            TextView mCardName = orderListView.findViewById(R.id.new_card_name);
            TextView mCardValueTxt = orderListView.findViewById(R.id.new_card_value_text);
            TextView mCardnum = orderListView.findViewById(R.id.new_card_num);
            TextView new_card_price = orderListView.findViewById(R.id.new_card_price);

            // getString throws on a missing key, which ends the loop; rows added before that stay
            // on screen.
            mCardName.setText(object.getString("cards_name"));
            mCardValueTxt.setText("面值：￥ "+object.getString("cards_price"));
            new_card_price.setText("￥" + object.getString("sale_price"));
            new_card_price.setVisibility(View.VISIBLE);
            mCardnum.setText("X "+object.getString("num"));

            new_card_addview.addView(orderListView);
        }
    }

    /**
     * Written by the network callback and read by the UI Runnable and the button click handler.
     */
    private CardDetial mCardDetial;
    /**
     * Read-only view over the "orderinfo" object. Every getter reads one key with getString, which
     * also turns numbers into strings, and returns an empty string when the key is missing.
     */
    class CardDetial
    {
        private JSONObject mJSONObject ;

        public CardDetial(JSONObject jsonObject)
        {
            mJSONObject = jsonObject;
        }

        public String getOrderSn()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("order_sn");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getOrderState()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("order_state");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getOrderPayName()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("pay_name");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getOrderPaySn()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("pay_trade_sn");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getOrderRemark()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("msg");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }


        public String getinvoiceState()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("invoice_state");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }


        public String getinvoicetitle()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("invoice_title");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }


        public String getTotalValue()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("order_amount");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getCreateDate()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("add_time");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        /**
         * Supplies the order id passed to the bind and password screens.
         */
        public String getOrderID()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("order_id");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        /**
         * Compared with "0" to decide whether the address block is shown.
         */
        public String getIs_virtual()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("is_virtual");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getReciverName()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("reciver_name");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getmob_phone()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("mob_phone");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getarea_info()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("area_info");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getaddress()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("address");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

    }

    /**
     * Wraps one element of "code_list". Inner, not static, so each instance holds a reference to
     * its activity; the getters follow the same empty-string-on-missing-key rule as CardDetial.
     */
    class CardItem
    {
        /**
         * Local override for the bind id; while empty, getBindID falls back to the JSON value.
         */
        private String bind_id = "";
        private JSONObject mJSONObject;

        public CardItem(JSONObject jsonObject)
        {
            mJSONObject = jsonObject;
        }

        public String getName()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("type_name");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getPWD()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("cards_pwd");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getNo()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("cards_no");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getStartDate()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("add_time");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        public String getEndDate()
        {
            String msg = "";
            try
            {
                msg = mJSONObject.getString("end_time");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        /**
         * Sets the override to "10", after which getBindID returns it without consulting the JSON.
         */
        public void setBindID()
        {
            this.bind_id = "10";
        }

        /**
         * Returns the override when it is non-empty, otherwise the "bind_id" key, or an empty
         * string when that key is missing.
         */
        public String getBindID()
        {
            String msg = "";
            if(bind_id.length() >0)
            {
                msg = bind_id;
            }
            else
            {
                try
                {
                    msg = mJSONObject.getString("bind_id");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            return msg;
        }



    }
}
