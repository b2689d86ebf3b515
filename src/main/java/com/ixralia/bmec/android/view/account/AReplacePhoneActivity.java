/*
 * Lets the user replace the bound phone. It shows the current number passed in by the launcher and
 * asks LoginPresenter to send a type "8" code to it. When the title-bar "next" verifies that code,
 * it opens ASafeBindMobileActivityI in mode 2 to bind a new number. Results arrive through the
 * CodeCallBack and VerifyCallBack methods this activity registers on the presenter. An EventBus
 * event with code 2301, which ASafeBindMobileActivityI posts after binding, also closes this
 * screen. Two links lead to other verification screens and one opens the customer-service chat.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更换绑定手机
 */
public class AReplacePhoneActivity extends IBaseActivity implements LoginCallBack.CodeCallBack.VerifyCallBack, LoginCallBack.CodeCallBack {
    @BindView(R.id.bind_phone)
    TextView bindPhone;
    @BindView(R.id.bind_phonecode)
    CleanableEditText bindPhonecode;
    @BindView(R.id.bind_code)
    TextView bindCode;
    private String reCode;
    LoginPresenter presenter;
    private String mBindphone;
    /**
     * A 60-second resend lock that ticks once a second. The label shows l / 1000 with integer
     * division, so 59999 ms reads 59. onFinish re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            bindCode.setText((l / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            bindCode.setEnabled(true);
            bindCode.setText("获取验证码");
        }
    };

    public static void IntentActivity(Context context, String bindphone) {
        Intent intent = new Intent(context, AReplacePhoneActivity.class);
        intent.putExtra("bindphone", bindphone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_replacephone;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("更换手机");
        setTitleRight(R.string.next);
        // Registered here and unregistered in onDestroy, so onEventModel fires only while the
        // activity exists.
        EventBus.getDefault().register(this);
        mBindphone = getIntent().getStringExtra("bindphone");
        bindPhone.setText(mBindphone);
        presenter = LoginPresenter.getInstance();
        // ASafeBindMobileActivityI sets the same callback kinds on the instance returned by
        // getInstance, so the screen that ran initView last is the one it was given.
        presenter.setCodeCallBack(this);
        presenter.setVerifyCallBack(this);
    }

    public void onClickActionbar(View view) {
        if (checked()) {
            // checked() fills reCode, so it must run before this call; the code is verified
            // against the number from the intent, using the same type "8" that was used for
            // sending.
            presenter.verifyCode(this, "8", mBindphone, reCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        // 2301 is posted by ASafeBindMobileActivityI.bindPhone; receiving it closes this screen if
        // it is still registered.
        if (event.getMsgCode() == 2301) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.bind_code, R.id.verify_userpwd, R.id.verify_walletpwd, R.id.rplace_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_code:
                presenter.sendCode(this, "8", mBindphone);
                break;
            case R.id.verify_userpwd:
                AVerifyCodeActivity1.IntentActivity(this);
                break;
            case R.id.verify_walletpwd:
                AVerifyCodeActivity2.IntentActivity(this);
                break;
            case R.id.rplace_kefu:
                final ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "平台客服";//咨询页面标题
                chatparams.startPageUrl = "http://此处是更换绑定手机页面AReplacePhoneActivity.java-->发起客服";//咨询页面URL
                chatparams.itemparams.appgoodsinfo_type = 0;//咨询接待组0
                // Opens the platform customer-service chat through XiaoNenngKeFuUtilis with the
                // parameters built above.
                XiaoNenngKeFuUtilis.startChat(this, "mg_1000_9999", "平台客服", chatparams);
                break;
        }
    }

    @Override
    public void finish() {
        // Cancelling here stops onTick from updating the label once the screen is closing, because
        // finish runs before onDestroy.
        countDownTimer.cancel();
        super.finish();
    }

    @Override
    public void sendCode(String httpValue) {
        ToastUtil.showToast("验证码发送成功");
        bindCode.setEnabled(false);
        // The button is disabled and the timer started only in this callback, not on click, so
        // each tap before the callback arrives calls sendCode again.
        countDownTimer.start();
    }

    @Override
    public void getVerifyCode(String verifyCodeToken) {
        ToastUtil.showToast("手机验证成功");
        // Mode 2 makes ASafeBindMobileActivityI bind the number the user enters there instead of
        // verifying it.
        ASafeBindMobileActivityI.IntentActivity(this, 2);
        finish();
    }

    /**
     * Only the code is checked for emptiness; the phone comes from the intent and is not validated
     * here.
     */
    private boolean checked() {
        boolean isChecked = true;
        reCode = bindPhonecode.getText().toString();
        if (TextUtils.isEmpty(reCode)) {
            ToastUtil.showToast(R.string.error_code);
            isChecked = false;
        }
        return isChecked;
    }
}
