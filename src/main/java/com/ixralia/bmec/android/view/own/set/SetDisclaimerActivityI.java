/*
 * Shows the disclaimer screen: IntentActivity starts it, getLayoutResID supplies its layout, and
 * initView turns on the action bar and sets the title from a string resource.
 */
package com.ixralia.bmec.android.view.own.set;

import android.content.Context;
import android.content.Intent;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 免责声明
 */
public class SetDisclaimerActivityI extends IBaseActivity {

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, SetDisclaimerActivityI.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_disclaimer;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.set_Disclaimer);
    }
}
