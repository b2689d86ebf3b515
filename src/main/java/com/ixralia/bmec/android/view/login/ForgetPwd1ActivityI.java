/*
 * Handles the first step of password recovery: the user enters a phone number, requests an SMS
 * code, then submits the number and code for verification. The shared LoginPresenter instance
 * reports back through sendCode once the code is sent. That disables the resend link and starts a
 * 60-second countdown. It also reports through getVerifyCode with a token, which opens
 * ForgetPwd2ActivityI carrying the phone number and token. This screen stays open underneath and
 * closes itself when an EventModel with code 2100 arrives on the EventBus, which
 * ForgetPwd2ActivityI posts after a successful reset.
 */
package com.ixralia.bmec.android.view.login;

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
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：忘记密码
 */
public class ForgetPwd1ActivityI extends IBaseActivity implements LoginCallBack.CodeCallBack,
        LoginCallBack.CodeCallBack.VerifyCallBack {
    LoginPresenter presenter;
    @BindView(R.id.forget_phone)
    CleanableEditText forgetPhone;
    @BindView(R.id.register_phonecode)
    CleanableEditText registerPhonecode;
    @BindView(R.id.register_code)
    TextView registerCode;
    @BindView(R.id.forget_next)
    ButtonM forgetNext;
    private String rePhone;
    private String reCdoe;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwd1ActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_forgetpwd1;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.forget);
        // Callbacks are set on the instance returned by getInstance, so results for requests made
        // here come back through sendCode and getVerifyCode below.
        presenter = LoginPresenter.getInstance();
        presenter.setCodeCallBack(this);
        presenter.setVerifyCallBack(this);
        // Paired with the unregister in onDestroy. It lets the 2100 event close this screen while
        // it sits behind ForgetPwd2ActivityI.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel eventModel) {
        switch (eventModel.getMsgCode()) {
            // 2100 is the code ForgetPwd2ActivityI posts after a successful reset, ending the
            // whole recovery flow.
            case 2100:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.forget_next, R.id.register_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_next:
                if (checked()) {
                    // "3" is the same code type passed to sendCode below; rePhone and reCdoe have
                    // just been refreshed by checked().
                    presenter.verifyCode(this, "3", rePhone, reCdoe);
                }
                break;
            case R.id.register_code:
                rePhone = forgetPhone.getText().toString();
                // An empty number does nothing and shows no message. An invalid one re-enables the
                // link and shows an error toast instead of requesting a code.
                if (!TextUtils.isEmpty(rePhone)) {
                    if (Utils.isNotMobileNO(rePhone)) {
                        registerCode.setEnabled(true);
                        ToastUtil.showToast("手机号输入有误,请检查重新输入");
                    } else {
                        presenter.sendCode(this, "3", rePhone);
                    }
                }
                break;
        }
    }

    /**
     * Reads both fields into rePhone and reCdoe and reports only the first empty one, so an empty
     * phone hides an empty code. The number's format is not checked here.
     */
    private boolean checked() {
        boolean checked = false;
        rePhone = forgetPhone.getText().toString();
        reCdoe = registerPhonecode.getText().toString();
        if (TextUtils.isEmpty(rePhone)) {
            ToastUtil.showToast(R.string.error_name);
        } else if (TextUtils.isEmpty(reCdoe)) {
            ToastUtil.showToast(R.string.error_code);
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Counts 60 seconds in 1-second ticks and shows whole seconds left; for example, 59999 ms
     * remaining shows 59. When it finishes, the link becomes clickable again with its original
     * text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            registerCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            registerCode.setEnabled(true);
            registerCode.setText("获取验证码");
        }
    };

    @Override
    public void finish() {
        // Cancelling here stops ticks from writing to registerCode after the screen closes,
        // whether it was closed by a button or by the 2100 event.
        countDownTimer.cancel();
        super.finish();
    }

    @Override
    public void sendCode(String code) {
        ToastUtil.showToast("验证码发送成功");
        registerCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void getVerifyCode(String verifyCodeToken) {
        // A null token does nothing, so the user stays on this screen.
        if (verifyCodeToken != null) {
            ForgetPwd2ActivityI.IntentActivity(this, rePhone, verifyCodeToken);
        }
    }
}
