/*
 * Shows the name-change layout with a title and a right-side confirm label; the action-bar handler
 * only closes the screen and sends nothing.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class AChangeNameActivityI extends IBaseActivity {
    public static void IntentActivity(Context context){
        Intent intent = new Intent(context, AChangeNameActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountusername;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.accout_person);
        setTitleRight(R.string.account_sure);

    }

    /**
     * Closes the screen without reading or saving any input.
     */
    public void onClickActionbar(View view) {
        finish();
    }
}
