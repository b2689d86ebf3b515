/*
 * Shows the member's available balance above a list of bound cards. Both are fetched from the
 * server each time the screen resumes, so changes made on the screens it opens appear when the
 * user returns. Two independent requests fill the balance text and the card adapter. Each reply is
 * parsed with Gson into CustomerCardsReponse, and the UI is touched only through runOnUiThread and
 * only when errcode is "0". Tapping the more link opens the full card list, and tapping the bind
 * button opens the multi-card bind screen.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.selrozo.activitynew.bussiness.BussinessProcess;
import com.selrozo.activitynew.erpbean.CustomerCardsReponse;
import com.selrozo.activitynew.process.NewRequestProcess;

import net.selrozo.shop.common.MyShopApplication;

public class CardBindSingleListActivity extends Activity {

    private ListView new_card_order_listview;
    private CardBindListAdapter mCardBindListAdapter;
    private TextView new_card_yu_e;
    private TextView new_card_more;
    private MyShopApplication myApplication;
    private ImageView mImgBtm;
    private Button new_bind_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_card_bind_single_list_activity);
        mImgBtm = findViewById(R.id.imageBack);
        myApplication = (MyShopApplication) getApplicationContext();
        mImgBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        new_card_order_listview = findViewById(R.id.new_card_order_listview);
        // The adapter is created once and kept, and onResume only swaps its contents, so the list
        // view keeps the same adapter across reloads.
        mCardBindListAdapter = new CardBindListAdapter(this);
        new_card_order_listview.setAdapter(mCardBindListAdapter);

        new_card_yu_e = findViewById(R.id.new_card_yu_e);
        new_card_more = findViewById(R.id.new_card_more);
        new_card_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CardBindSingleListActivity.this, CardBindListActivity.class);
                startActivity(i);
            }
        });
        new_bind_btn = findViewById(R.id.new_bind_btn);
        new_bind_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CardBindSingleListActivity.this, CardMutilbindActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests are not ordered relative to each other. They write to different views,
        // so either one may finish first without affecting the other.
        BussinessProcess.searchCustomerCards(myApplication, new NewRequestProcess.RequestCallBack() {
            @Override
            public void recv(String info) {
                try {
                    Gson mGson = new Gson();
                    final CustomerCardsReponse reponse = mGson.fromJson(info, CustomerCardsReponse.class);
                    // Any other errcode, or a reply that cannot be read, leaves the balance text
                    // as it was. Exceptions are only printed.
                    if ("0".equals(reponse.getErrcode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The total balance is shown exactly as returned, without the
                                // two-decimal formatting the adapter applies to each card.
                                new_card_yu_e.setText("可用余额：" + reponse.getTotalBalance() + "元");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        BussinessProcess.searchBindsCards(myApplication, new NewRequestProcess.RequestCallBack() {
            @Override
            public void recv(String info) {
                try {
                    Log.e("shopdebug", "" + info);
                    Gson mGson = new Gson();
                    final CustomerCardsReponse reponse = mGson.fromJson(info, CustomerCardsReponse.class);
                    if ("0".equals(reponse.getErrcode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // addCardType replaces the whole list, so reloading on every
                                // resume never duplicates rows.
                                mCardBindListAdapter.addCardType(reponse.getCards());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },10);
    }
}
