/*
 * Lets the user set a new password after an earlier verification step, using a verification token
 * and a type flag taken from the launching intent. initView adapts the two input fields to the
 * flag. onClick compares and checks the entries and hands them to the shared MinePresenter, which
 * reports success through getSuccessAccountPwd. IntentActivity packs both extras and starts the
 * screen.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.method.DialerKeyListener;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置新密码（登录密码或支付密码）
 */

public class ASetPwdActivityI extends IBaseActivity implements MineCallBack.AccountCallBack.ChangeAccountPwdCallBack {

    @BindView(R.id.set_pwd)
    CleanableEditText setPwd;
    @BindView(R.id.set_repeat_pwd)
    CleanableEditText setRepeatPwd;
    @BindView(R.id.set_repeat_toast)
    TextView setRepeatToast;
    /**
     * Type flag from the intent, or -100 when the extra is absent. A value of 3 turns the form
     * into a six-digit payment password form; a value of 1 adds the letters-and-digits check on
     * submit.
     */
    private int bindType;
    private String reRepeatCdoe;
    private String reCdoe;
    private String mVerifyCodeToken;

    MinePresenter presenter;

    /**
     * The extra keys used here must match the keys initView reads back, or the token will be null
     * and the type will fall back to -100.
     */
    public static void IntentActivity(Context mContext, String token, int flag) {
        Intent intent = new Intent(mContext, ASetPwdActivityI.class);
        intent.putExtra("verifyCodeToken", token);
        intent.putExtra("bindType", flag);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_setpwd;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.forget_set);
        mVerifyCodeToken = getIntent().getStringExtra("verifyCodeToken");
        bindType = getIntent().getIntExtra("bindType", -100);
        presenter = MinePresenter.getInstance();
        // Registers this activity so the presenter can call getSuccessAccountPwd once the request
        // succeeds.
        presenter.setChangeAccountPwdCallBack(this);

        // For type 3, both fields are capped at 6 characters and use dialer-style key input. Other
        // types keep the layout's default input and only change the hint text below.
        if (bindType == 3) {
            setPwd.setHint("请设置支付密码");
            setRepeatPwd.setHint("请确认支付密码");
            setRepeatToast.setText("支付密码由6位纯数字组成");
            setPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            setRepeatPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            setPwd.setKeyListener(DialerKeyListener.getInstance());
            setRepeatPwd.setKeyListener(DialerKeyListener.getInstance());

        } else {
            setRepeatToast.setText("密码由大小写字母、数字三种组合，8-32位,必须含有大小写字母");
        }


    }


    @OnClick(R.id.set_pwd_submit)
    public void onClick() {
        reCdoe = setPwd.getText().toString();
        reRepeatCdoe = setRepeatPwd.getText().toString();
        // Both entries must match exactly before anything is sent; for example, "abc" against
        // "abC" shows the mismatch toast.
        if (reCdoe.equals(reRepeatCdoe)) {
            // Only type 1 runs Utils.isNumOrChar and sends "1". Every other type, including 3 and
            // the -100 default, sends "2" without that check.
            if (bindType == 1) {
                if (Utils.isNumOrChar(reCdoe)) {
                    presenter.postChangeAccountPwd(this, reCdoe, mVerifyCodeToken, "1");
                } else {
                    ToastUtil.showToast("密码由大小写字母、数字三种组合，8-32位,必须含有大小写字母");
                }

            } else {
                presenter.postChangeAccountPwd(this, reCdoe, mVerifyCodeToken, "2");
            }
        } else {
            ToastUtil.showToast("两次输入的密码不一致");
        }
    }


    @Override
    public void getSuccessAccountPwd() {
        ToastUtil.showToast("设置密码成功");
        // Posts event 2200 before the screen closes, so other subscribers can react to the change.
        EventBus.getDefault().post(new EventModel(2200));
        finish();
    }

}
