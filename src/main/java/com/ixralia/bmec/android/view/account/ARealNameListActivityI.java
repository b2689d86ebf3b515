/*
 * Shows the account's real-name entries in a ListView through an AccountRealNameAdapter and offers
 * a link to the real-name creation screen.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.AccountRealNameAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 账户安全 - 实名信息列表
 */
public class ARealNameListActivityI extends IBaseActivity {
    @BindView(R.id.lv_account_realname)
    ListView lvAccountRealname;

    /**
     * Static launcher that passes no extras, so the list content comes only from the adapter built
     * in initView.
     */
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ARealNameListActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountrealname;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_realname);

        AccountRealNameAdapter accountRealNameAdapter = new AccountRealNameAdapter(this);
        lvAccountRealname.setAdapter(accountRealNameAdapter);
    }

    /**
     * ButterKnife binds this to the create link; it takes no View argument because only one id is
     * handled.
     */
    @OnClick(R.id.tv_account_GoCreatRealname)
    public void onClick() {
        ARealnameActivityI.IntentActivity(this);
    }
}
