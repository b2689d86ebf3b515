/*
 * Hosts the red-packet wallet screen: WalletRedFragment and WalletNoRedFragment as two tabs in a
 * FragmentTabHost, plus a dialog for redeeming a red-packet code. onClickActionbar opens the
 * dialog, and its confirm button sends the typed code to WalletPresenter. The presenter reports
 * back through getSuccessExchange, which on success posts EventModel 3001 on the default EventBus
 * so that WalletRedFragment reloads its list. Other activities open this screen through
 * IntentActivity.
 */
package com.ixralia.bmec.android.view.own.wallet.red;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import org.greenrobot.eventbus.EventBus;

public class WalletRedActivityI extends IBaseActivity implements WalletCallBack.RedCallBack.RedExchangeCallBack {
    /**
     * Parallel to mTextviewArray: index i pairs a tab's fragment class with its label. The loop in
     * initView runs over this array's length, so the label array must be at least as long.
     */
    private Class[] fragmentArray = {WalletRedFragment.class, WalletNoRedFragment.class};
    private String[] mTextviewArray = {"可使用", "已失效"};
    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(android.R.id.tabs)
    TabWidget mTabWidget;
    WalletPresenter presenter;

    public static void IntentActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, WalletRedActivityI.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_isorno;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_Red1);
        setTitleRight(R.string.exchange);

        presenter= WalletPresenter.getInstance();
        // Registering this activity as the exchange callback lets getSuccessExchange receive the
        // result of postSuccessExchange.
        presenter.setRedExchangeCallBack(this);

        // setup must run before any addTab call. Tab contents go into the container with id
        // android.R.id.tabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabWidget = mTabHost.getTabWidget();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mTabWidget.setDividerDrawable(android.R.color.transparent);//设置分割线为透明
        }
        for (int i = 0; i < fragmentArray.length; i++) {
            //给每个Tab按钮设置标签和内容
            mTabHost.addTab(mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i)),
                    fragmentArray[i], null);
        }
        // Tab 0, WalletRedFragment, is shown first.
        mTabHost.setCurrentTab(0);
        //去掉分割线
        mTabHost.getTabWidget().setDividerDrawable(null);
    }

    public void onClickActionbar(View view) {
        final View _alertView = getLayoutInflater().inflate(R.layout.common_alert_edit1, null);
        TextView _alertTitle = _alertView.findViewById(R.id.alert_Title);
        _alertTitle.setText("红包·兑换");
        EditText _editText = _alertView.findViewById(R.id.alert_edit_1);
        _editText.setHint("请输入红包口令");

        AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                // The code is read from the dialog's field when confirm is pressed, so it holds
                // what the user typed.
                String redPwd= ((EditText) _alertView.findViewById(R.id.alert_edit_1)).getText().toString();
                presenter.postSuccessExchange(WalletRedActivityI.this,redPwd,"0");
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    private View getTabItemView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_text, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(mTextviewArray[index]);
        return view;
    }

    @Override
    public void getSuccessExchange(boolean isExchange) {
        // A false result does nothing here. Only success shows the toast and triggers the refresh
        // of the usable-coupon tab.
        if (isExchange){
            ToastUtil.showToast("红包兑换成功");
            EventBus.getDefault().post(new EventModel(3001));
        }
    }
}
