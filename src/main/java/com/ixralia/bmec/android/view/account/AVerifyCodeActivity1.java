/*
 * Asks the user for the current login password before moving on to the mobile binding screen.
 * onClickActionbar reads the field and, if it is not empty, asks the shared LoginPresenter to
 * verify it with type "1". The presenter reports success through cpbp, which opens
 * ASafeBindMobileActivityI with 2, posts event 2301 and closes this screen. initView has to run
 * first, because it sets the presenter and registers the callback.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全中心——输入原密码
 */

public class AVerifyCodeActivity1 extends IBaseActivity implements LoginCallBack.VerifyPwdCallBack {

    @BindView(R.id.bind_phone)
    CleanableEditText bindPhone;
    private String mLoginPwd;

    LoginPresenter presenter;

    public static void IntentActivity(Context mContext) {
        Intent intent = new Intent(mContext, AVerifyCodeActivity1.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_verifycode1;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("验证登录密码");
        setTitleRight(R.string.next);

        presenter = LoginPresenter.getInstance();
        presenter.setVerifyPwdCallBack(this);

    }


    public void onClickActionbar(View view) {
        // On this screen the bindPhone field is the password input.
        mLoginPwd = bindPhone.getText().toString();
        // Empty input stops here with a toast, so no request is made.
        if (TextUtils.isEmpty(mLoginPwd)) {
            ToastUtil.showToast(R.string.error_pwd);
        } else {
            presenter.cpbp(this,"1",mLoginPwd);
        }
    }

    @Override
    public void cpbp() {
        ToastUtil.showToast("密码验证成功");
        // The next screen is started before finish, so the user lands on it when this one closes.
        ASafeBindMobileActivityI.IntentActivity(this,2);
        EventBus.getDefault().post(new EventModel(2301));
        finish();
    }

}
