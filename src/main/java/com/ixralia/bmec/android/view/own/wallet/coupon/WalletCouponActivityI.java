/*
 * Hosts the wallet coupon screen as two tabs, each backed by a fragment class, and lets the user
 * redeem a coupon code from the action bar. initView registers the activity as the presenter's
 * exchange callback before building the tabs, so a redemption result reaches getSuccessExchange.
 * The title-bar button opens an input dialog, and its confirm action sends the entered code to the
 * presenter. On success the activity shows a toast and posts an EventModel on the default
 * EventBus.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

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

/**
 * 我的钱包之优惠券
 */

public class WalletCouponActivityI extends IBaseActivity implements WalletCallBack.RedCallBack.RedExchangeCallBack {

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(android.R.id.tabs)
    TabWidget mTabWidget;

    /**
     * Parallel to mTextviewArray: index i gives the fragment and the tab label for the same tab.
     * Both arrays must keep the same length and order.
     */
    private Class fragmentArray[] = {WalletCouponFragment.class, WalletNoCouponFragment.class};
    private String mTextviewArray[] = {"可使用", "已失效"};

    WalletPresenter presenter;

    public static void IntentActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, WalletCouponActivityI.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_isorno;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_coupon1);
        setTitleRight(R.string.exchange);

        presenter = WalletPresenter.getInstance();
        presenter.setRedExchangeCallBack(this);

        // setup must run before addTab. It ties the tab host to the support fragment manager and
        // to the content container.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabWidget = mTabHost.getTabWidget();
        //兼容问题
        if (Build.VERSION.SDK_INT >= 11) {
            mTabWidget.setDividerDrawable(android.R.color.transparent);
        }

        //创建mTabHost   和fragment关联起来了
        for (int i = 0; i < fragmentArray.length; i++) {
            mTabHost.addTab(mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i)), fragmentArray[i], null);
        }
        // 初始状态-默认选中
        mTabHost.setCurrentTab(0);
        // 分割线
        mTabHost.getTabWidget().setDividerDrawable(null);

    }

    // 创建选项卡的视图
    private View getTabItemView(int index) {
        // Inflated with no parent, so each call yields a fresh view. A view can have only one
        // parent, so one indicator view cannot serve two tabs.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_text, null);
        //将获得的view传过去   findViewById通过view查找
        TextView tv = view.findViewById(R.id.tab_item_textview);
        tv.setText(mTextviewArray[index]);
        return view;
    }

    /**
     * actionbar右侧按钮响应方法
     *
     * @param view
     */
    public void onClickActionbar(View view) {
        final View _alertView = getLayoutInflater().inflate(R.layout.common_alert_edit1, null);
        TextView _mTitle = _alertView.findViewById(R.id.alert_Title);
        _mTitle.setText("优惠券·兑换");
        EditText _mEdit = _alertView.findViewById(R.id.alert_edit_1);
        _mEdit.setHint("请输入优惠券口令");

        AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                // The dialog view is captured as final so the listener can read the text at click
                // time. An empty code is passed on unchanged.
                EditText ED = _alertView.findViewById(R.id.alert_edit_1);
                String redPwd = ED.getText().toString();
                presenter.postSuccessExchange(WalletCouponActivityI.this,redPwd, "1");
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    @Override
    public void getSuccessExchange(boolean isExchange) {
        if (isExchange) {
            ToastUtil.showToast("红包兑换成功");
            EventBus.getDefault().post(new EventModel(3001));
        }
    }
}
