/*
 * Screen for binding a phone number: the user enters a number, asks for a verification code, then
 * submits the number with that code through the shared LoginPresenter instance. Each click is
 * checked locally first, and a presenter call is made only when the launch extra bindType is 2.
 * The presenter answers through sendCode and bindPhone. A sent code disables the code button and
 * starts a 60-second countdown. A successful bind opens the password screen with the returned
 * token and closes this one, and an EventBus message with code 2200 also closes it.
 */
package com.ixralia.bmec.android.view.login.changPwd;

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
import com.ixralia.bmec.android.view.account.ASetPwdActivityI;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindActivity extends IBaseActivity implements LoginCallBack.CodeCallBack, LoginCallBack.BindCallBack {
    /**
     * Launch mode read from the intent. It is -100 when the extra is missing, and only the value 2
     * leads to any presenter call.
     */
    private int bindType;
    @BindView(R.id.bind_phone)
    CleanableEditText bindPhone;
    @BindView(R.id.bind_phonecode)
    CleanableEditText bindPhonecode;
    @BindView(R.id.bind_code)
    TextView bindCode;
    @BindView(R.id.bind_submit)
    ButtonM bindSubmit;
    /**
     * Last values read from the inputs. rePhone is refreshed on each code request and by
     * checked(), while reCode is set only by checked().
     */
    private String rePhone, reCode;
    LoginPresenter presenter;

    /**
     * Starts this screen, passing bindType as the extra that initView reads back.
     */
    public static void IntentActivity(Context context, int bindType) {
        Intent intent = new Intent(context, BindActivity.class);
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
        // Registered here and unregistered in onDestroy, so the 2200 handler below only fires
        // while the activity is alive.
        EventBus.getDefault().register(this);
        bindType = getIntent().getIntExtra("bindType", -100);
        //绑定手机
        presenter = LoginPresenter.getInstance();
        presenter.setCodeCallBack(this);
        presenter.setBindCallBack(this);
    }

    @OnClick({R.id.bind_code, R.id.bind_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_code:
                rePhone = bindPhone.getText().toString();
                // An invalid number stops here with a toast, before any code request.
                if (Utils.isNotMobileNO(rePhone)) {
                    ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
                    return;
                }
                if (bindType == 2) {
                    // A code is requested only for bindType 2. For other types the number is still
                    // validated, but nothing is sent.
                    presenter.sendCode(this, "4", rePhone);
                }
                break;
            case R.id.bind_submit:
                if (checked()) {
                    if (bindType == 2) {
                        // Uses the values that checked() has just stored into rePhone and reCode.
                        presenter.bindPhone(this, rePhone, reCode, "2");
                    }
                }
                break;
        }
    }

    /**
     * Reads both inputs into the fields and returns true only when the number passes the mobile
     * check and the code is non-empty. On failure it shows one toast, and a bad number is reported
     * ahead of a missing code.
     */
    private boolean checked() {
        rePhone = bindPhone.getText().toString();
        reCode = bindPhonecode.getText().toString();
        if (Utils.isNotMobileNO(rePhone)) {
            ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
        } else if (TextUtils.isEmpty(reCode)) {
            ToastUtil.showToast(R.string.error_code);
        } else {
            return true;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 2200:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Countdown of 60 seconds that ticks once a second, with the label showing whole seconds. For
     * example, 45999 ms left gives 45999 / 1000 = 45. onFinish re-enables the button so another
     * code can be requested.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            bindCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            bindCode.setEnabled(true);
            bindCode.setText("获取验证码");
        }
    };

    @Override
    public void finish() {
        // The timer is stopped before the screen closes so it no longer updates the label.
        countDownTimer.cancel();
        super.finish();
    }

    @Override
    public void sendCode(String verifyCode) {
        ToastUtil.showToast("验证码发送成功");
        // The button stays disabled until the countdown's onFinish re-enables it, which blocks
        // repeat requests for 60 seconds.
        bindCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void bindPhone(String verifyCodeToken) {
        ToastUtil.showToast("手机绑定成功");
        // Passes the token returned by the bind to the password screen, then closes this one.
        ASetPwdActivityI.IntentActivity(this, verifyCodeToken, 1);
        finish();
    }
}
