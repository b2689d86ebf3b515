/*
 * Hosts two fragment tabs in a FragmentTabHost. fragmentArray and mTextviewArray are matched by
 * index, so tab i uses label i as both its tag and its indicator text, and fragment class i as its
 * content. Tab 0 is selected once all tabs are added.
 */
package com.ixralia.bmec.android.view.own.wallet.meilika;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

public class WalletMActivityI extends IBaseActivity {

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(android.R.id.tabs)
    TabWidget mTabWidget;

    /**
     * Must be no longer than mTextviewArray: the loop runs over this array's length and uses the
     * same index into the labels, so a shorter label array throws ArrayIndexOutOfBoundsException.
     */
    private Class fragmentArray[] = {WalletMAvailableFragment.class, WalletMNoAvailableFragment.class};

    private String mTextviewArray[] = {"可用", "未绑定"};

    public static void IntentActivity(Activity mActivity) {
        Intent Intent = new Intent(mActivity, WalletMActivityI.class);
        mActivity.startActivity(Intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_isorno;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_Meilika1);

        // setup has to run before any addTab call; tab fragments are placed in the
        // android.R.id.tabcontent container.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Replaces the bound widget with the host's own widget, so the divider calls below act on
        // the widget that holds the tabs.
        mTabWidget = mTabHost.getTabWidget();
        if (Build.VERSION.SDK_INT >= 11) {
            mTabWidget.setDividerDrawable(android.R.color.transparent);
        }
        for (int i = 0; i < fragmentArray.length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
        // After the tabs are added, tab 0 is selected and the divider is then set to null, so that
        // last call decides the final divider.
        mTabHost.setCurrentTab(0);
        mTabHost.getTabWidget().setDividerDrawable(null);

    }

    private View getTabItemView(int index) {
        // Each tab gets its own inflated view, because one view cannot serve as the indicator of
        // two tabs.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_text, null);
        TextView tv1 = view.findViewById(R.id.tab_item_textview);
        tv1.setText(mTextviewArray[index]);

        return view;
    }
}
