/*
 * Shows the available prepaid balance handed in by the caller, formatted to two decimal places.
 * Callers open it through IntentActivity, which stores the amount under the "Predeposit" extra
 * that initView later reads back.
 */
package com.ixralia.bmec.android.view.own.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 我的余额
 */

public class WalletBActivityI extends IBaseActivity {

    @BindView(R.id.wallet_balance_price)
    TextView walletBalancePrice;

    double mAvailablePredeposit=0.0;//可用预存款

    /**
     * Static launcher. The extra key here must match the one read in initView, or the screen falls
     * back to showing 0.00.
     */
    public static void IntentActivity(Activity mActivity,double availablePredeposit) {
        Intent intent = new Intent(mActivity, WalletBActivityI.class);
        intent.putExtra("Predeposit", availablePredeposit);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_balance;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_balance);
        mAvailablePredeposit = getIntent().getDoubleExtra("Predeposit", 0.00);
        walletBalancePrice.setText(String.format("%.2f",mAvailablePredeposit));
    }
}
