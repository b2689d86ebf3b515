/*
 * Signs in with a phone number and SMS code while carrying a cached user token handed over from
 * the third-party login screen. The code button starts a 60-second countdown once the presenter
 * confirms sending. A valid phone and code go to postMobileLoginKey together with the token. On
 * success it stores the bind flag and mobile, starts the new-user check, and posts 1000 and 10000,
 * which close LoginOtherActivityI and this screen.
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

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.LoginModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivityI extends IBaseActivity implements LoginCallBack.CodeCallBack, LoginCallBack.MobileCallBack,MineCallBack.receiveNewUser {
    @BindView(R.id.register_phone)
    CleanableEditText registerPhone;
    @BindView(R.id.register_phonecode)
    CleanableEditText registerPhonecode;
    @BindView(R.id.register_code)
    TextView registerCode;
    private String cacheUserToken = "";
    private String rePhone, reCdoe, memberMobile, SessionId;
    private int memberMobileBind;
    LoginPresenter presenter;
    MinePresenter minePresenter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.register_binding);
        EventBus.getDefault().register(this);
        // Replaces the empty default; getStringExtra gives null when the extra is absent or was
        // put as null, and that null then reaches postMobileLoginKey.
        cacheUserToken = getIntent().getStringExtra("cacheUserToken");
        // Points the presenter's code and phone-login callbacks at this screen; the WeChat/QQ
        // callback is not set here.
        presenter = LoginPresenter.getInstance();
        presenter.setCodeCallBack(this);
        presenter.setMobileCallBack(this);
        minePresenter = MinePresenter.getInstance();
        minePresenter.setReceiveNewUser(this);
    }


    public static void IntentActivity(Context mContext, String cacheUserToken) {
        Intent intent = new Intent(mContext, RegisterActivityI.class);
        intent.putExtra("cacheUserToken",cacheUserToken);
        mContext.startActivity(intent);
    }


    /**
     * Same 60-second countdown as the mobile login screen: 1-second ticks show the whole seconds
     * left, and onFinish re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onFinish() {
            registerCode.setEnabled(true);
            registerCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            registerCode.setText(millisUntilFinished / 1000 + "秒后可重发");

        }
    };

    @OnClick({R.id.register_code, R.id.user_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_code:
                rePhone = registerPhone.getText().toString();
                if (!TextUtils.isEmpty(rePhone)) {
                    presenter.sendCode(this, "2", rePhone);
                } else {
                    ToastUtil.showToast(R.string.error_name);
                }
                break;
            case R.id.user_login://登录
                if (checked()) {
                    presenter.postMobileLoginKey(this, rePhone, reCdoe, cacheUserToken);
                }
                break;
        }
    }

    /**
     * Checks in order: empty phone, then Utils.isNotMobileNO, then empty code, and toasts only the
     * first failure. For example, a non-empty phone that fails the mobile check never has its code
     * examined.
     */
    private boolean checked() {
        boolean valid = false;
        rePhone = registerPhone.getText().toString();
        reCdoe = registerPhonecode.getText().toString();
        if (TextUtils.isEmpty(rePhone)) {
            ToastUtil.showToast(R.string.error_name);
        } else if (Utils.isNotMobileNO(rePhone)) {
            ToastUtil.showToast("手机号输入有误,请检查重新输入");
        } else if (TextUtils.isEmpty(reCdoe)) {
            ToastUtil.showToast(R.string.error_code);
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void getSuccessMobile(LoginModel model) {
        memberMobileBind = model.getData().getMemberMobileBind();
        memberMobile = model.getData().getMemberMobile();
        SessionId = model.getData().getSessionId();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
        minePresenter.checkUpNewUser(this, SessionId);
        EventBus.getDefault().post(new EventModel(1000));
        EventBus.getDefault().post(new EventModel(10000, SessionId));
    }

    @Override
    public void getIsNewUser(String packageUrl) {
        DaLiBaoActivityI.IntentActivity(this,packageUrl);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 10000:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendCode(String code) {
        ToastUtil.showToast("验证码发送成功");
        registerCode.setEnabled(false);//设置按钮不可点击
        countDownTimer.start();
    }

    @Override
    public void finish() {
        countDownTimer.cancel();
        super.finish();
    }


}
