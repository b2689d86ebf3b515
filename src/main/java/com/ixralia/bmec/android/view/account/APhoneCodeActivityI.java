/*
 * Sends a verification code to the number passed in the Intent and checks what the user types,
 * through the LoginPresenter singleton. bindType picks the code type: 1 sends "5" and 3 sends "6",
 * and any other value sends and verifies nothing. A code is requested when the screen opens and
 * again from the resend label, which counts down for 60 seconds. A successful verify opens
 * ASetPwdActivityI with the returned token and bindType. EventBus code 2200 closes this screen.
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

import com.library.utils.widget.ButtonM;
import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证手机号码
 */
public class APhoneCodeActivityI extends IBaseActivity implements LoginCallBack.CodeCallBack.VerifyCallBack,
        LoginCallBack.CodeCallBack {
    LoginPresenter presenter;

    @BindView(R.id.safe_bind_phone)
    TextView safeBindPhone;
    @BindView(R.id.safe_phonecode)
    CleanableEditText safePhonecode;
    @BindView(R.id.safe_send_code)
    TextView safeSendCode;
    @BindView(R.id.safe_btn)
    ButtonM safeBtn;
    private String mMemberMobile;
    private String reCode;
    /**
     * Defaults to -100 when the extra is missing, which matches neither branch.
     */
    private int bindType;

    public static void IntentActivity(Context context,String memberMobile,int bindType) {
        Intent intent = new Intent(context, APhoneCodeActivityI.class);

        intent.putExtra("memberMobile",memberMobile);
        intent.putExtra("bindType",bindType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_phone_verify;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.register2);

        mMemberMobile = getIntent().getStringExtra("memberMobile");
        bindType = getIntent().getIntExtra("bindType",-100);
        // The number is shown as given; it is not formatted or checked here.
        safeBindPhone.setText(mMemberMobile);
        presenter = LoginPresenter.getInstance();
        // Both callbacks must be set before the first sendCode, so its result comes back here.
        presenter.setCodeCallBack(this);
        presenter.setVerifyCallBack(this);
        if (bindType == 1){
            // The first send happens without disabling the resend label; the countdown starts only
            // in the sendCode callback.
            presenter.sendCode(this,"5", mMemberMobile);
        } else if (bindType == 3){
            presenter.sendCode(this,"6", mMemberMobile);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * 根据消息码接收对应的EventBus事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventModel(EventModel event){
        // Lets a later screen in the flow close this one.
        if (event.getMsgCode() == 2200){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.safe_send_code, R.id.safe_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.safe_send_code:
                if (bindType == 1){
                    presenter.sendCode(this,"5", mMemberMobile);
                    // The label is disabled and the timer started here, and sendCode starts the
                    // timer again on success.
                    safeSendCode.setEnabled(false);
                    countDownTimer.start();

                } else if (bindType == 3){
                    presenter.sendCode(this,"6", mMemberMobile);
                    safeSendCode.setEnabled(false);
                    countDownTimer.start();
                }
                break;
            case R.id.safe_btn:
                reCode = safePhonecode.getText().toString();
                // Empty input is ignored without a message.
                if (!TextUtils.isEmpty(reCode)) {
                    if (bindType == 1){
                        presenter.verifyCode(this,"5", mMemberMobile,reCode);

                    } else if (bindType == 3){
                        presenter.verifyCode(this,"6", mMemberMobile,reCode);
                    }
                }
                break;
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks. The label shows whole seconds left by integer division,
     * so 45,300 ms shows 45.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            safeSendCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Re-enables the label so a new code can be requested.
            safeSendCode.setEnabled(true);
            safeSendCode.setText("获取验证码");
        }
    };

    @Override
    public void sendCode(String httpValue) {
        ToastUtil.showToast("验证码发送成功");
        // Also starts the countdown for the send made in initView.
        countDownTimer.start();
    }

    @Override
    public void getVerifyCode(String verifyCodeToken) {
        // The token is passed on as-is, along with bindType, so the next screen knows which flow
        // it serves.
        ASetPwdActivityI.IntentActivity(this, verifyCodeToken, bindType);
    }
}
