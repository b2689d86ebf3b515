/*
 * Login screen that signs a member in with a name and password, or through WeChat or QQ
 * authorization. Clicks send credentials or third-party tokens to LoginPresenter, and the results
 * return through isLogin, wLogin or qLogin. Each result stores the mobile binding in Preference,
 * then either shows a change-password dialog or posts EventModel code 10000, which this activity's
 * own subscriber answers by finishing. initView must run first, because it registers with EventBus
 * and sets this activity as the presenters' callback; onDestroy undoes the EventBus registration.
 */
package com.ixralia.bmec.android.view.login;

import android.content.Context;
import android.content.Intent;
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

public class LoginActivityI extends IBaseActivity implements LoginCallBack, LoginCallBack.TenXun, MineCallBack.receiveNewUser {

    @BindView(R.id.user_name)
    CleanableEditText userName;
    @BindView(R.id.user_password)
    CleanableEditText userPassword;

    LoginPresenter presenter;

    private String strName;
    private String strPwd;
    private String SessionId;
    private int memberMobileBind;
    private String memberMobile;
    MinePresenter minePresenter;

    /**
     * This starts LoginMobileActivityI, not this class; the dynamic-code button relies on that to
     * switch login screens.
     */
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, LoginMobileActivityI.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.activity_login);
        // This registration is what lets onEventModel receive events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = LoginPresenter.getInstance();
        // Presenters come from getInstance, and setting this activity as their callbacks is what
        // routes isLogin, wLogin, qLogin and getIsNewUser back here.
        presenter.setLoginCallBack(this);
        presenter.setwLoginCallBack(this);
        minePresenter = MinePresenter.getInstance();
        minePresenter.setReceiveNewUser(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also passed to ShareUtils, the same helper that runs the WeChat
        // and QQ logins started in onClick.
        ShareUtils.onActivityResult(LoginActivityI.this, requestCode, resultCode, data);
    }

    @OnClick({R.id.login_dynamic_code, R.id.qqLogin, R.id.text_forgot, R.id.user_login, R.id.weixinLogin, R.id.alreadyCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weixinLogin:
                // If WeChat is not installed, only a toast is shown and no authorization starts.
                if (!ShareUtils.isInstall(LoginActivityI.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.showToast("检查到未安装微信软件，无法登录哦～");
                } else {
                    ShareUtils.loginByWeixin(LoginActivityI.this, new AuthCallback() {

                        @Override
                        public void onComplete(int i, BaseInfo baseInfo) {

                            Timber.i(baseInfo.toString());
                            // The access token and uid go to the presenter, and its reply arrives
                            // in wLogin.
                            presenter.postWLoginKey(LoginActivityI.this, baseInfo.accessToken, baseInfo.uid);
                        }

                        // Errors and cancellations leave the screen unchanged and show no message.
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
                if (!ShareUtils.isInstall(LoginActivityI.this, SHARE_MEDIA.QQ)) {
                    ToastUtil.showToast("检查到未安装QQ软件，无法登录哦～");
                } else {
                    ShareUtils.loginByQQ(LoginActivityI.this, new AuthCallback() {

                        @Override
                        public void onComplete(int i, BaseInfo baseInfo) {

                            // QQ tokens use postQQKey, but the reply ends in qLogin, which reuses
                            // wLogin.
                            presenter.postQQKey(LoginActivityI.this, baseInfo.accessToken, baseInfo.uid);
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
            case R.id.login_dynamic_code:
                IntentActivity(this);
                // Finishing here leaves the mobile login screen in place of this one.
                finish();
                break;
            case R.id.text_forgot:
                ForgetPwd1ActivityI.IntentActivity(this);
                break;
            case R.id.user_login:
                // checkName fills strName and strPwd, so it must run before postLoginKey reads
                // them.
                if (checkName()) {
                    presenter.postLoginKey(this, strName, strPwd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * checkName reads both fields and returns true only when both are non-empty, toasting about
     * the first empty one. For example, name "a" with an empty password shows error_pwd and
     * returns false. TextUtils.isEmpty checks length only, so a password of spaces passes.
     */
    private boolean checkName() {
        boolean flag = false;
        strName = userName.getText().toString();
        strPwd = userPassword.getText().toString();
        if (TextUtils.isEmpty(strName)) {
            ToastUtil.showToast("账号输入不能为空");
        } else if (TextUtils.isEmpty(strPwd)) {
            ToastUtil.showToast(R.string.error_pwd);
        } else {
            flag = true;
        }
        return flag;
    }


    @Override
    public void isLogin(LoginModel loginModel) {
        // The sign-in is recorded as name, underscore, id; for example, member "tom" with id 42
        // gives "tom_42".
        ShareUtils.onProfileSignIn(loginModel.getData().getMemberName() + "_" + loginModel.getData().getMemberId(),
                "Account_PHONE");
        memberMobileBind = loginModel.getData().getMemberMobileBind();
        memberMobile = loginModel.getData().getMemberMobile();
        SessionId = loginModel.getData().getSessionId();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
        // A simple password keeps this screen open and shows the dialog. Otherwise code 10000 is
        // posted, and this activity's own onEventModel then finishes it.
        if (loginModel.getData().isSimplePwd()) {
            showUpView(memberMobileBind, memberMobile, SessionId);
        } else {
            EventBus.getDefault().post(new EventModel(10000, SessionId));
        }
        // The customer-service login runs in both branches, after the dialog or the close event
        // has been triggered.
        int memberId = loginModel.getData().getMemberId();
        String userName = loginModel.getData().getMemberName();
        XiaoNenngKeFuUtilis.isLogin(memberId, userName);
    }

    @Override
    public void wLogin(LoginWeiXinOrQQModel weiXinOrQQModel) {
        // The tag is "Account_WX" for QQ logins too, because qLogin calls this method.
        ShareUtils.onProfileSignIn(weiXinOrQQModel.getData().getMemberName() + "_" + weiXinOrQQModel.getData().getMemberId(), "Account_WX");
        memberMobileBind = weiXinOrQQModel.getData().getMemberMobileBind();
        memberMobile = weiXinOrQQModel.getData().getMemberMobile();
        SessionId = weiXinOrQQModel.getData().getSessionId();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
        if (weiXinOrQQModel.getData().isSimplePwd()) {
            showUpView(memberMobileBind, memberMobile, SessionId);
        } else {
            // Only the third-party path asks minePresenter whether this is a new user, and a reply
            // arrives in getIsNewUser.
            minePresenter.checkUpNewUser(this, SessionId);
            EventBus.getDefault().post(new EventModel(10000, weiXinOrQQModel.getData().getSessionId()));
        }
        int memberId = weiXinOrQQModel.getData().getMemberId();
        String userName = weiXinOrQQModel.getData().getMemberName();
        XiaoNenngKeFuUtilis.isLogin(memberId, userName);
    }

    @Override
    public void qLogin(LoginWeiXinOrQQModel weiXinOrQQModel) {
        wLogin(weiXinOrQQModel);
    }

    @Override
    public void getIsNewUser(String url) {
        // A new-user reply opens DaLiBaoActivityI with the given url and closes the login screen.
        DaLiBaoActivityI.IntentActivity(this, url);
        finish();
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posts, so finish is called there. Codes
     * other than 10000 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel eventModel) {
        switch (eventModel.getMsgCode()) {
            case 10000:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering code 10000 to an activity that is already
        // destroyed.
        EventBus.getDefault().unregister(this);
        ShareUtils.onDestroy(LoginActivityI.this);
    }

    /**
     * The parameters are final so the anonymous listener can capture them. Both buttons finish
     * this activity, after either opening a password-change screen or posting the usual close
     * event.
     */
    private void showUpView(final int memberMobileBind, final String memberMobile, final String SessionId) {
        // The layout is inflated with no parent, and ViewHolder binds it so the title and message
        // can be set before the dialog shows.
        View _alertView = LayoutInflater.from(this).inflate(R.layout.common_alert_default, null);
        ViewHolder holder = new ViewHolder(_alertView);
        holder.alertTitle.setText("提示");
        holder.alertMessage.setText("由于系统升级，为了确保账号的安全性，所以需要您修改密码");
        AbDialogUtil.showAlertDialog(_alertView, "稍后修改", "立即修改", new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                // A bind value of 1 opens the phone-code screen with the stored mobile and mode 1.
                // Any other value opens BindActivity with 2.
                if (memberMobileBind == 1) {//手机
                    APhoneCodeActivityI.IntentActivity(LoginActivityI.this, memberMobile, 1);
                } else {
                    BindActivity.IntentActivity(LoginActivityI.this, 2);
                }
                finish();
            }

            @Override
            public void onNegativeClick() {
                // "Later" removes the dialog and posts code 10000 as a normal login does, so the
                // sign-in continues without a password change.
                AbDialogUtil.removeDialog(LoginActivityI.this);
                EventBus.getDefault().post(new EventModel(10000, SessionId));
                finish();
            }
        });
    }

    /**
     * The fields are package-private so that the generated LoginActivityI$ViewHolder_ViewBinding
     * can assign them when ButterKnife.bind runs in the constructor.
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
}
