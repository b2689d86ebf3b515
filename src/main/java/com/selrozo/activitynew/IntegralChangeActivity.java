/*
 * Converts a chosen amount of the member's points at a rate fetched from the server. onCreate
 * reads the available points from the launching Intent, requests the rate, and wires a text
 * watcher that clamps the typed amount to the available points and previews the amount divided by
 * the rate. The commit button posts the typed amount with the login key and closes the screen once
 * the server answers. mRate is shared between the network callback that sets it and the watcher
 * that divides by it, so previews typed before the rate arrives use the default of 1.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

public class IntegralChangeActivity extends Activity {

    private ImageView mImgBtm;// 返回
    private TextView mTXTRato;// 转化率
    private TextView mTXTResult;// 转换结果
    private TextView mTXTContextChange;// 我要转化
    private EditText mEDTIntegral;// 需要被转化的积分
    private Button mBtnCommit;// 提交
    private MyShopApplication myApplication;

    /**
     * Starts at 1 so the preview division has a usable divisor until the server rate arrives.
     */
    protected int mRate = 1;// 转化率
    /**
     * Upper bound for the amount field; read once from the Intent and not changed afterwards.
     */
    private int mBeiyingmeiIntegral;// 可用积分数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_integral_change_acitvity);
        mImgBtm = findViewById(R.id.imageBack);
        // The back image only closes the screen; nothing is sent.
        mImgBtm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        // The -1 default marks a missing extra; any negative value closes the screen without
        // loading the rate or wiring the input.
        mBeiyingmeiIntegral = getIntent().getIntExtra("beiyingmei", -1);
        if (mBeiyingmeiIntegral < 0) {
            finish();
            Toast.makeText(this, "星禾积分未正确获取", Toast.LENGTH_LONG).show();
        } else {
            myApplication = (MyShopApplication) getApplicationContext();

            String url = "http://mobile.shop.example//index.php?"
                    + "act=member_points&op=getConvertRate";
            HashMap<String, String> params = new HashMap<String, String>();
            // The login key from the application object is the only parameter of the rate request.
            params.put("key", myApplication.getLoginKey());
            mTXTRato = findViewById(R.id.new_integral_beiyingmei_rate);
            mTXTResult = findViewById(R.id.new_integral_change_result);
            mTXTContextChange = findViewById(R.id.new_integral_change_context);
            // Shows the available points next to the input label before any network reply arrives.
            mTXTContextChange.setText("我要转换(星禾积分:" + mBeiyingmeiIntegral + ")");
            RemoteDataHandler.asyncPostDataString(url, params,
                    new RemoteDataHandler.Callback() {

                        @Override
                        public void dataLoaded(ResponseData data) {
                            // A 200 reply's body is read as a whole integer, e.g. a body of 10
                            // sets mRate to 10; any other code keeps the previous rate.
                            String json = data.getJson();
                            if (data.getCode() == 200) {
                                mRate = Integer.parseInt(json);
                                Log.e(">>>>>>>>>", "" + mRate);
                                // Only the label update is posted to the UI thread; the rate field
                                // itself is assigned on whichever thread delivers the callback.
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {

                                        mTXTRato.setText("星禾积分（转换率为" + mRate
                                                + ":1）");
                                    }
                                });
                            }
                        }
                    });
            mEDTIntegral = findViewById(R.id.new_integral_rate_ex);
            mEDTIntegral.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence arg0, int arg1,
                        int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                        int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Setting text from inside afterTextChanged fires this watcher again; each
                    // branch writes a value that passes the checks on the next pass, so the
                    // re-entry stops after one extra call.
                    if (arg0.toString().length() > 0) {
                        int i = Integer.parseInt(arg0.toString());
                        // With rate 10 and 250 available, typing 120 previews 12.0, while typing
                        // 300 rewrites the field to 250 and previews 25.0.
                        if (i <= mBeiyingmeiIntegral) {
                            mTXTResult.setText(i * 1.0f / mRate + "");
                        } else {
                            mEDTIntegral.setText(mBeiyingmeiIntegral + "");
                            mTXTResult.setText(mBeiyingmeiIntegral * 1.0f
                                    / mRate + "");
                        }
                    } else {
                        // Clearing the field writes 0, which re-enters the watcher, parses as 0
                        // and previews 0.0.
                        mEDTIntegral.setText("0");
                        mTXTResult.setText("0");
                    }
                    // setText moves the cursor to the start, so it is put back at the end after
                    // each rewrite to let typing continue naturally.
                    mEDTIntegral.setSelection(mEDTIntegral.getText().toString().length());
                }
            });
            // Places the cursor after any initial text from the layout before the user starts
            // typing.
            mEDTIntegral.setSelection(mEDTIntegral.getText().toString().length());
            mBtnCommit = findViewById(R.id.new_integral_beiyingmei_btn);
            mBtnCommit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (mEDTIntegral.getText().toString().length() > 0) {
                        int num = Integer.parseInt(mEDTIntegral.getText()
                                .toString());
                        // Drops the remainder modulo 5, e.g. 13 becomes 10 and 4 becomes 0; the
                        // rounded value decides whether the request is sent.
                        int rest = num % 5;
                        num = num - rest;
                        if (num > 0) {
                            String url = "http://mobile.shop.example//index.php?"
                                    + "act=member_points&op=crmPointsConvert";
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("key", myApplication.getLoginKey());
                            params.put("points", mEDTIntegral.getText()
                                    .toString());
                            mTXTRato = findViewById(R.id.new_integral_beiyingmei_rate);
                            RemoteDataHandler.asyncPostDataString(url, params,
                                    new RemoteDataHandler.Callback() {

                                        @Override
                                        public void dataLoaded(
                                                ResponseData data) {

                                            String json = data.getJson();
                                            Log.e(">>>>>>>>>", "" + json);
                                            // Either outcome shows a toast and closes the screen,
                                            // so each commit is a single attempt.
                                            if (data.getCode() == 200) {

                                                Log.e(">>>>>>>>>", "" + json);
                                                runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(
                                                                IntegralChangeActivity.this,
                                                                "成功兑换",
                                                                Toast.LENGTH_LONG)
                                                                .show();
                                                        finish();
                                                    }
                                                });
                                            } else {
                                                runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(
                                                                IntegralChangeActivity.this,
                                                                "兑换失败",
                                                                Toast.LENGTH_LONG)
                                                                .show();
                                                        finish();
                                                    }
                                                });
                                            }

                                        }
                                    });
                        } else {
                            // Reached when the rounded amount is zero, that is when the typed
                            // value is below 5.
                            Toast.makeText(IntegralChangeActivity.this,
                                    "请输入大于0的积分数", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Shown when the field is empty, which the watcher prevents after any edit
                        // by replacing a cleared field with 0.
                        Toast.makeText(IntegralChangeActivity.this, "请输入一个数字",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

}
