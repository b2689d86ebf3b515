/*
 * Password management menu whose login-password and pay-password rows both require a bound phone.
 * With a bound phone the user goes to APhoneCodeActivityI with the stored number; without one the
 * user goes to the bind-mobile screen.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class ASafeZhangHaoPwdActivityI extends IBaseActivity {


    private String mMemberMobile;
    /**
     * The value 1 means a phone is bound. initView uses -100 when the extra is absent, and that
     * value, like any value other than 1, counts as not bound.
     */
    private int mMemberMobileBind;

    public static void IntentActivity(Context context, int memberMobileBind,String memberMobile) {
        Intent intent = new Intent(context, ASafeZhangHaoPwdActivityI.class);
        intent.putExtra("memberMobileBind", memberMobileBind);
        intent.putExtra("memberMobile", memberMobile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountsafepwd;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("密码管理");

        mMemberMobileBind = getIntent().getIntExtra("memberMobileBind", -100);
        mMemberMobile = getIntent().getStringExtra("memberMobile");

    }

    @OnClick({R.id.ll_account_loginpassword, R.id.ll_account_paypassword})
    public void onClick(View v) {
        switch (v.getId()) {

            // The pay password row passes 3 and the login password row passes 1 to
            // APhoneCodeActivityI; both rows send unbound users to ASafeBindMobileActivityI with
            // 2.
            case R.id.ll_account_paypassword:
                if (mMemberMobileBind==1){
                    APhoneCodeActivityI.IntentActivity(this,mMemberMobile,3);
                }else {
                    ASafeBindMobileActivityI.IntentActivity(this,2);
                }
                break;
            case R.id.ll_account_loginpassword:
                if (mMemberMobileBind==1){
                    APhoneCodeActivityI.IntentActivity(this,mMemberMobile,1);
                }else {
                    ASafeBindMobileActivityI.IntentActivity(this,2);
                }
                break;
        }
    }


}
