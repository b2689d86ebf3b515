/*
 * Shows the phone number bound to the account, taken from the "memberMobile" extra that
 * IntentActivity stores.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class ASafePhoneVerifyActivityI extends IBaseActivity {

    @BindView(R.id.safe_bind_phone)
    TextView safeBindPhone;

    public static void IntentActivity(Context context, String memberMobile) {
        Intent intent = new Intent(context, ASafePhoneVerifyActivityI.class);
        intent.putExtra("memberMobile", memberMobile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountsafe_verify;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.register_bind_phone);

        // The text is copied from the extra unchanged, with no formatting or masking applied.
        safeBindPhone.setText(getIntent().getStringExtra("memberMobile"));


    }

}
