/*
 * Shows the real-name verification form with a save action in the title bar; the screen is
 * launched with no extras.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 账户安全 - 实名认证
 */
public class ARealnameActivityI extends IBaseActivity {
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ARealnameActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_creatrealname;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_realname);
        setTitleRight(R.string.account_save);
    }

    /**
     * Title-bar handler: it only closes the screen and sends no form data from this class.
     */
    public void onClickActionbar(View view) {
        finish();
    }
}
