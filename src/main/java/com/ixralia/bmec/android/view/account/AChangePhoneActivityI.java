/*
 * Shows the phone-change layout with a back-enabled action bar and a title. IntentActivity starts
 * it with no extras, and the bt_con button is bound to onClick.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class AChangePhoneActivityI extends IBaseActivity {
    public static void IntentActivity(Context context){
        Intent intent = new Intent(context, AChangePhoneActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_phonechange;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.phone_change);
    }

    @OnClick(R.id.bt_con)
    public void onClick() {
    }



}
