/*
 * Payment settings screen that shows a titled layout and reads the member phone number passed in
 * by IntentActivity.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class ASafePayActivityI extends IBaseActivity {

    @BindView(R.id.ll_account_changPay)
    LinearLayout llAccountChangPay;
    private String mMemberMobile;

    /**
     * Stores the number under the "memberMobile" key, which initView reads back; a null number
     * comes back as null.
     */
    public static void IntentActivity(Context context, String memberMobile) {
        Intent intent = new Intent(context, ASafePayActivityI.class);
        intent.putExtra("memberMobile", memberMobile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountsafe_pay;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.pay_manger);

        mMemberMobile = getIntent().getStringExtra("memberMobile");
    }

    @OnClick(R.id.ll_account_changPay)
    public void onClick() {
    }
}
