/*
 * Binds or verifies a phone number in one of three modes chosen by the launcher's bindType. Modes
 * 1 and 3 send and verify a code (types "5" and "6") and then open ASetPwdActivityI with the
 * returned token and the mode. Mode 2 sends a type "4" code and submits the number and code to
 * bindPhone. The activity registers itself on the presenter for code, verify and bind results,
 * which call back into sendCode, getVerifyCode and bindPhone. A successful bind posts EventModel
 * 2301 and closes the screen, and an incoming 2200 event also closes it.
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
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户安全 - 手机绑定与换绑
 */
public class ASafeBindMobileActivityI extends IBaseActivity implements LoginCallBack.CodeCallBack.VerifyCallBack, LoginCallBack.CodeCallBack, LoginCallBack.BindCallBack {
    @BindView(R.id.bind_phone)
    CleanableEditText bindPhone;
    @BindView(R.id.bind_phonecode)
    CleanableEditText bindPhonecode;
    @BindView(R.id.bind_code)
    TextView bindCode;
    @BindView(R.id.bind_submit)
    ButtonM bindSubmit;
    private String reCode;
    LoginPresenter presenter;
    private String rePhone;
    /**
     * Holds 1, 2 or 3; any other value, including the -100 default, makes both buttons do nothing
     * after input validation.
     */
    private int bindType;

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

    public static void IntentActivity(Context context, int bindType) {
        Intent intent = new Intent(context, ASafeBindMobileActivityI.class);
        intent.putExtra("bindType", bindType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountsafe_mobile;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_phone_bind);
        EventBus.getDefault().register(this);
        bindType = getIntent().getIntExtra("bindType", -100);
        presenter = LoginPresenter.getInstance();
        presenter.setCodeCallBack(this);
        presenter.setVerifyCallBack(this);
        presenter.setBindCallBack(this);
        // Mode 2 ends with a bind rather than a verification, so the button is relabelled to
        // submit.
        if (bindType == 2) {
            bindSubmit.setText("提交");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        if (event.getMsgCode() == 2200) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.bind_code, R.id.bind_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_code://获取验证码
                // The phone is read again in checked(), so the number submitted is whatever is in
                // the field at submit time, which may differ from the one the code was sent to.
                rePhone = bindPhone.getText().toString();
                if (Utils.isNotMobileNO(rePhone)) {
                    ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
                    return;
                }
                if (bindType == 1) {
                    presenter.sendCode(this, "5", rePhone);
                } else if (bindType == 2) {
                    presenter.sendCode(this, "4", rePhone);
                } else if (bindType == 3) {
                    presenter.sendCode(this, "6", rePhone);
                }
                break;
            case R.id.bind_submit:
                // checked() refreshes rePhone and reCode and shows one toast for the first failing
                // field, checking the phone before the code.
                if (checked()) {
                    if (bindType == 1) {
                        presenter.verifyCode(this, "5", rePhone, reCode);
                    } else if (bindType == 2) {
                        presenter.bindPhone(this, rePhone, reCode, "0");
                    } else if (bindType == 3) {
                        presenter.verifyCode(this, "6", rePhone, reCode);
                    }

                }
                break;
        }
    }

    private boolean checked() {
        boolean isChecked = true;
        rePhone = bindPhone.getText().toString();
        reCode = bindPhonecode.getText().toString();
        if (Utils.isNotMobileNO(rePhone)) {
            ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
            isChecked = false;
        } else if (TextUtils.isEmpty(reCode)) {
            ToastUtil.showToast(R.string.error_code);
            isChecked = false;
        }
        return isChecked;
    }

    @Override
    public void finish() {
        countDownTimer.cancel();
        super.finish();
    }

    @Override
    public void sendCode(String httpValue) {
        ToastUtil.showToast("验证码发送成功");
        bindCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void getVerifyCode(String verifyCodeToken) {
        // Mode 2 never reaches here because it calls bindPhone instead; for modes 1 and 3 this
        // screen is not finished and stays open behind ASetPwdActivityI.
        if (bindType == 1) {
            ASetPwdActivityI.IntentActivity(ASafeBindMobileActivityI.this, verifyCodeToken, 1);
        } else if (bindType == 3) {
            ASetPwdActivityI.IntentActivity(ASafeBindMobileActivityI.this, verifyCodeToken, 3);
        }

    }

    @Override
    public void bindPhone(String verifyCodeToken) {
        if (bindType == 2) {
            ToastUtil.showToast("手机绑定成功");
        }

        // Posted whatever bindType is; AReplacePhoneActivity listens for 2301 and closes on it.
        EventBus.getDefault().post(new EventModel(2301));
        finish();
    }
}
