/*
 * Account security menu. It receives the bind flag and phone number from its launcher and hands
 * them on to the password-settings screen, or opens the account-binding screen.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 账户安全
 */
public class ASafeActivityI extends IBaseActivity {
    private int mMemberMobileBind;
    private String mMemberMobile;

    public static void IntentActivity(Context context, int memberMobileBind, String memberMobile) {
        Intent intent = new Intent(context, ASafeActivityI.class);
        intent.putExtra("memberMobileBind", memberMobileBind);
        intent.putExtra("memberMobile", memberMobile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountsafe;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("账户安全");
        // -100 is used when the extra is missing; the value is passed on to
        // ASafeZhangHaoPwdActivityI unchanged.
        mMemberMobileBind = getIntent().getIntExtra("memberMobileBind", -100);
        mMemberMobile = getIntent().getStringExtra("memberMobile");
    }

    @OnClick({R.id.ll_account_bindZhangHao, R.id.ll_account_pwdSet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_account_bindZhangHao:
                // The binding screen is opened without the stored values; only the password screen
                // receives them.
                ASafeBindZhangHaoActivityI.IntentActivity(this);
                break;
            case R.id.ll_account_pwdSet:
                ASafeZhangHaoPwdActivityI.IntentActivity(this, mMemberMobileBind, mMemberMobile);
                break;
        }
    }
}
