/*
 * Shows a static common-questions page for the wallet. initView only turns on the action bar and
 * sets the title, and all content comes from the layout.
 */
package com.ixralia.bmec.android.view.own.wallet.balance;

import android.app.Activity;
import android.content.Intent;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 常用问题（钱包）
 */

public class WalletBProplemActivityI extends IBaseActivity {


    /**
     * Opens the screen with no extras.
     */
    public static void IntentActivity(Activity mActivity) {
        Intent mintent = new Intent(mActivity, WalletBProplemActivityI.class);
        mActivity.startActivity(mintent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_balance_problem;
    }


    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.common_problem3);
    }


}
