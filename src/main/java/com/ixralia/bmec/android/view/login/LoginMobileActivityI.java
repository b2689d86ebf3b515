/*
 * Signs a user in with a phone number and an SMS code, or through WeChat or QQ authorization. It
 * then sends them to a forced password change or a new-user page, or simply closes. Taps go to the
 * login presenter, and its replies come back through the callback methods here, which store the
 * member's mobile and bind state in Preference. Over EventBus, event code 10000 closes this
 * screen, and the dialog's defer path also posts 1000. The countdown timer locks the code button
 * for a minute after a code is sent, and finish cancels it.
 */
package com.ixralia.bmec.android.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.library.utils.dialog.widget.CircularProgress;
import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.LoginModel;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.account.APhoneCodeActivityI;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.ixralia.bmec.android.view.login.changPwd.BindActivity;
import com.sharelibrary.ShareUtils;
import com.sharelibrary.login.AuthCallback;
import com.sharelibrary.login.BaseInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LoginMobileActivityI extends IBaseActivity implements View.OnClickListener, LoginCallBack.CodeCallBack, LoginCallBack.MobileCallBack, LoginCallBack.TenXun, MineCallBack.receiveNewUser {

    @BindView(R.id.login_dynamic_phone)
    CleanableEditText loginDynamicPhone;
    @BindView(R.id.login_dynamic_phonecode)
    CleanableEditText loginDynamicPhonecode;
    @BindView(R.id.login_dynamic_code)
    TextView loginDynamicCode;

    private String rePhone, reCdoe, memberMobile, SessionId;
    private int memberMobileBind;
    LoginPresenter presenter;
    MinePresenter minePresenter;

    /**
     * Opens LoginActivityI rather than this class; the back button uses it to return to that
     * screen before finishing this one.
     */
    public static void IntentActivity(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivityI.class);
        mContext.startActivity(intent);
    }

    /**
     * Runs for 60 seconds in 1-second ticks once a code is sent. Each tick shows the whole seconds
     * left, so 59500 ms left shows 59, and onFinish re-enables the button and restores its label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onFinish() {
            loginDynamicCode.setEnabled(true);
            loginDynamicCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loginDynamicCode.setText(millisUntilFinished / 1000 + "秒后可重发");

        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login_mobile;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy. The presenters are handed this
     * activity as their callback target for code sending, phone login, WeChat/QQ login and the
     * new-user check.
     */
    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.activity_login_mobile);
        EventBus.getDefault().register(this);
        presenter = LoginPresenter.getInstance();
        presenter.setCodeCallBack(this);
        presenter.setMobileCallBack(this);
        presenter.setwLoginCallBack(this);
        minePresenter = MinePresenter.getInstance();
        minePresenter.setReceiveNewUser(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to ShareUtils after the base class has handled it,
        // alongside the WeChat and QQ logins started from onClick.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.login_dynamic_code, R.id.login_fast, R.id.login_dynamic_back, R.id.weixinLogin, R.id.qqLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_dynamic_back:
                IntentActivity(this);
                finish();
                break;
            case R.id.login_dynamic_code:
                // Only emptiness is checked before requesting a code; unlike
                // RegisterActivityI.checked, the number format is not validated here.
                rePhone = loginDynamicPhone.getText().toString();
                if (!TextUtils.isEmpty(rePhone)) {
                    presenter.sendCode(this, "2", rePhone);
                } else {
                    ToastUtil.showToast(R.string.error_name);
                }
                break;
            case R.id.login_fast://登录
                if (checked()) {
                    // checked() has just refreshed rePhone and reCdoe. An empty string is passed
                    // as the cache token, whereas RegisterActivityI passes the token it received.
                    presenter.postMobileLoginKey(this, rePhone, reCdoe, "");
                }
                break;
            case R.id.weixinLogin:
                // The install check comes first, so a missing app produces a toast instead of an
                // authorization attempt; on success the access token and uid go to postWLoginKey.
                if (!ShareUtils.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.showToast("检查到未安装微信软件，无法登录哦～");
                } else {
                    ShareUtils.loginByWeixin(this, new AuthCallback() {
                        @Override
                        public void onComplete(int resultCode, BaseInfo userInfo) {
                            Timber.i(userInfo.toString());
                            presenter.postWLoginKey(LoginMobileActivityI.this, userInfo.accessToken, userInfo.uid);
                        }

                        @Override
                        public void onError(int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(int i) {

                        }
                    });
                }
                break;
            case R.id.qqLogin:
                // Same pattern as WeChat but ending in postQQKey; errors and cancellations are
                // ignored and leave the screen as it was.
                if (!ShareUtils.isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtil.showToast("检查到未安装QQ软件，无法登录哦～");
                } else {
                    ShareUtils.loginByQQ(this, new AuthCallback() {
                        @Override
                        public void onComplete(int resultCode, BaseInfo userInfo) {
                            presenter.postQQKey(LoginMobileActivityI.this, userInfo.accessToken, userInfo.uid);
                        }

                        @Override
                        public void onError(int resultCode, Throwable error) {

                        }

                        @Override
                        public void onCancel(int resultCode) {

                        }
                    });
                }

                break;
        }

    }

    /**
     * Reads both fields into rePhone and reCdoe and toasts only the first empty one; for example,
     * a filled phone with an empty code shows error_code and returns false.
     */
    private boolean checked() {
        boolean valid = false;
        rePhone = loginDynamicPhone.getText().toString();
        reCdoe = loginDynamicPhonecode.getText().toString();
        if (TextUtils.isEmpty(rePhone)) {
            ToastUtil.showToast(R.string.error_name);
        } else if (TextUtils.isEmpty(reCdoe)) {
            ToastUtil.showToast(R.string.error_code);
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void finish() {
        countDownTimer.cancel();
        super.finish();
    }

    @Override
    public void sendCode(String code) {
        ToastUtil.showToast("验证码发送成功");
        loginDynamicCode.setEnabled(false);//设置按钮不可点击
        countDownTimer.start();
    }


    @Override
    public void getSuccessMobile(LoginModel model) {
        ShareUtils.onProfileSignIn(model.getData().getMemberName() + "_" + model.getData().getMemberId(), "FAST_PHONE");
        memberMobileBind = model.getData().getMemberMobileBind();
        memberMobile = model.getData().getMemberMobile();
        SessionId = model.getData().getSessionId();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
        if (model.getData().isSimplePwd()) {
            showUpView(memberMobileBind, memberMobile, SessionId);
        } else {
            minePresenter.checkUpNewUser(this, SessionId);
            EventBus.getDefault().post(new EventModel(10000, SessionId));
        }
        int memberId = model.getData().getMemberId();
        String userName = model.getData().getMemberName();

        XiaoNenngKeFuUtilis.isLogin(memberId, userName);
    }

    @Override
    public void wLogin(LoginWeiXinOrQQModel model) {
        ShareUtils.onProfileSignIn(model.getData().getMemberName() + "_" + model.getData().getMemberId(), "FAST_WX");
        memberMobileBind = model.getData().getMemberMobileBind();
        memberMobile = model.getData().getMemberMobile();
        SessionId = model.getData().getSessionId();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
        if (model.getData().isSimplePwd()) {
            showUpView(memberMobileBind, memberMobile, SessionId);
        } else {
            minePresenter.checkUpNewUser(this, SessionId);
            EventBus.getDefault().post(new EventModel(10000, SessionId));
        }
        int memberId = model.getData().getMemberId();
        String userName = model.getData().getMemberName();
        XiaoNenngKeFuUtilis.isLogin(memberId, userName);
    }

    @Override
    public void qLogin(LoginWeiXinOrQQModel model) {
        // QQ logins reuse the WeChat handling, including its FAST_WX tag.
        wLogin(model);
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
        // Pairs with the register in initView so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        ShareUtils.onDestroy(this);
    }

    /**
     * Binds the title, progress, message and OK views of an alert layout through ButterKnife when
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.alert_Title)
        TextView alertTitle;
        @BindView(R.id.CircularProgress)
        CircularProgress CircularProgress;
        @BindView(R.id.alert_Message)
        TextView alertMessage;
        @BindView(R.id.alert_ok)
        LinearLayout alertOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 登录成功后弹出强制更改密码
     */
    private void showUpView(final int memberMobileBind, final String memberMobile, final String SessionId) {
        // Inflated without a parent because the view goes straight into the alert dialog fragment.
        View _alertView = LayoutInflater.from(LoginMobileActivityI.this).inflate(R.layout.common_alert_default, null);
        LoginActivityI.ViewHolder holder = new LoginActivityI.ViewHolder(_alertView);
        holder.alertTitle.setText("提示");
        holder.alertMessage.setText("由于系统升级，为了确保账号的安全性，所以需要您修改密码");

        // The positive button sends the user to change the password and the negative one defers
        // it; both finish this screen.
        AbDialogUtil.showAlertDialog(_alertView, "稍后修改", "立即修改", new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                // A bind flag of 1 opens APhoneCodeActivityI with the stored mobile; any other
                // value opens BindActivity.
                if (memberMobileBind == 1) {
                    APhoneCodeActivityI.IntentActivity(LoginMobileActivityI.this, memberMobile, 1);
                } else {
                    BindActivity.IntentActivity(LoginMobileActivityI.this, 2);
                }
                finish();
            }

            @Override
            public void onNegativeClick() {
                // Deferring counts as a finished login: the dialog is removed, 1000 closes
                // LoginOtherActivityI, and 10000 with the session id reaches the other
                // subscribers, this screen included.
                AbDialogUtil.removeDialog(LoginMobileActivityI.this);
                EventBus.getDefault().post(new EventModel(1000));
                EventBus.getDefault().post(new EventModel(10000, SessionId));
                finish();
            }
        });

    }

    @Override
    public void getIsNewUser(String packageUrl) {
        DaLiBaoActivityI.IntentActivity(this,packageUrl);
        finish();
    }
}
