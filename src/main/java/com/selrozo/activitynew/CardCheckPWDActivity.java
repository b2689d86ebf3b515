/*
 * Verifies a card order by an SMS code and needs an order_id extra; without one it closes at once.
 * One tap asks the server to send a code for the order, and another tap submits the code the user
 * typed; both requests carry the login key and the order_id. When the submission succeeds, the
 * screen sets the static flag CardDetialActivity.isCheckedPWD and finishes, without setting an
 * activity result. Both requests judge success by HTTP status 200 alone, and on failure they show
 * the server's error text.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：重置密码，验证手机号
 */
public class CardCheckPWDActivity extends Activity {
    private EditText new_bind_phone_num;
    private Button new_bind_phone_btn;
    private MyShopApplication myApplication;
    private ImageView mImgBtm;
    /**
     * Set once from the intent. Both requests send it, so they may only run when it is non-empty,
     * which onCreate ensures by closing the screen otherwise.
     */
    private String order_id;
    private TextView new_card_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_card_check_pwd_acitvity);
        mImgBtm = findViewById(R.id.imageBack);
        myApplication = (MyShopApplication) getApplicationContext();
        mImgBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        order_id = getIntent().getStringExtra("order_id");
        // Views and listeners are wired only when an order id is present. Otherwise the toast
        // reports the missing id and finish closes the screen, so neither request can start
        // without an id.
        if ((null != order_id && order_id.length() > 0)) {
            new_bind_phone_num = findViewById(R.id.new_bind_phone_num);
            new_bind_phone_btn = findViewById(R.id.new_bind_phone_btn);
            new_bind_phone_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    GetModifyMobile();
                }
            });
            new_card_pwd = findViewById(R.id.new_card_pwd);
            new_card_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetModifyPWD();
                }
            });
        } else {
            Toast.makeText(this, "无订单id", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Despite its name, this method asks the server to send the SMS code for the order. It changes
     * nothing locally and shows a toast when the reply status is 200.
     */
    private void GetModifyPWD() {
        String url = "http://mobile.shop.example//index.php?act=member_cards&op=sms";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", order_id);
        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                Log.e("shopdebug", "json:" + json);
                // Success depends on the HTTP status, not on the body. The body is parsed only to
                // pull out an error message.
                if (data.getCode() == 200) {
                    Toast.makeText(CardCheckPWDActivity.this, "已发送", Toast.LENGTH_SHORT).show();
                } else {
                    // For a reply other than 200, an empty body gives the generic load-error
                    // message, and otherwise the JSON error field is shown. A body that cannot be
                    // parsed only has its exception printed.
                    try {
                        if (Util.isNull(json)) {
                            Toast.makeText(CardCheckPWDActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
                        } else {
                            JSONObject jo = new JSONObject(json);
                            String error = jo.getString("error");
                            if (error != null) {
                                Toast.makeText(CardCheckPWDActivity.this, error, Toast.LENGTH_SHORT).show();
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
     * Despite its name, this method submits the code typed into new_bind_phone_num as mob_code for
     * the order, for the server to verify.
     */
    private void GetModifyMobile() {
        String url = "http://mobile.shop.example//index.php?act=member_cards&op=verify_passwd";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", order_id);
        // The field is sent exactly as typed, and an empty entry is still sent.
        params.put("mob_code", new_bind_phone_num.getText().toString());
        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                Log.e("shopdebug", "json:" + json);
                if (data.getCode() == 200) {
                    Toast.makeText(CardCheckPWDActivity.this, "验证通过", Toast.LENGTH_SHORT).show();
                    // The flag is static, so it outlives this activity. It is set before finish,
                    // so it is already true by the time a screen resumed after this one reads it.
                    CardDetialActivity.isCheckedPWD = true;
                    finish();
                } else {
                    try {
                        if (Util.isNull(json)) {
                            Toast.makeText(CardCheckPWDActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
                        } else {
                            JSONObject jo = new JSONObject(json);
                            String error = jo.getString("error");
                            if (error != null) {
                                Toast.makeText(CardCheckPWDActivity.this, error, Toast.LENGTH_SHORT).show();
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
