/*
 * Handles the second step of password recovery. It takes the phone number and verification token
 * from the intent, lets the user enter a new password, and sends all three through the shared
 * LoginPresenter. When the presenter reports success through getRestPwd, it saves a bind flag and
 * a masked number in Preference, posts EventModel 2100 so ForgetPwd1ActivityI closes too, then
 * finishes.
 */
package com.ixralia.bmec.android.view.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * description：重置密码
 */
public class ForgetPwd2ActivityI extends IBaseActivity implements LoginCallBack.RestCallBack {
    LoginPresenter presenter;
    private String rePhone, rePwd, verifyCodeToken;
    @BindView(R.id.forget_pwd)
    CleanableEditText forgetPwd;


    /**
     * Expects at least two strings, in order phone then token; fewer throws
     * ArrayIndexOutOfBoundsException, and any beyond two are ignored.
     */
    public static void IntentActivity(Context context, String... strings) {
        Intent intent = new Intent(context, ForgetPwd2ActivityI.class);
        intent.putExtra("rePhone", strings[0]);
        intent.putExtra("verifyCodeToken", strings[1]);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_forgetpwd2;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.forget_set);

        rePhone = getIntent().getStringExtra("rePhone");
        verifyCodeToken = getIntent().getStringExtra("verifyCodeToken");

        presenter = LoginPresenter.getInstance();
        presenter.setRestCallBack(this);
    }

    @OnClick(2131296560)
    public void onClick() {
        if (checked()) {
            presenter.postRestPwd(this,rePhone,rePwd,verifyCodeToken);
        }
    }

    private boolean checked(){
        // Stores the entered password in rePwd for onClick to send. Empty and unqualified
        // passwords each get their own toast and block the request.
        boolean checked = false;
        rePwd = forgetPwd.getText().toString();
        if (TextUtils.isEmpty(rePwd)) {
            ToastUtil.showToast(R.string.error_pwd);
        } else if (!Utils.isPwdQualified(rePwd)) {
            ToastUtil.showToast("密码不合格");
        }else {
            checked = true;
        }
        return checked;
    }

    @Override
    public void getRestPwd() {
        ToastUtil.showToast("重置密码成功");
        Preference.setMobileBind(this,1);
        // Masks the middle four of eleven digits; for example, 12345678901 becomes 123****8901. A
        // value with no run of eleven digits is saved unchanged.
        Preference.setMobile(this,rePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Code 2100 is what ForgetPwd1ActivityI listens for in order to finish itself.
        EventBus.getDefault().post(new EventModel(2100));
        finish();
    }

}
