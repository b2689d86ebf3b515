/*
 * Shows a list of integral records under a header that holds the total integral. initView builds
 * the adapter over listBeanList, registers this activity as the integral callback on the shared
 * WalletPresenter instance, and then sends the request. The reply arrives in getIntegralList,
 * which rebuilds the list contents and the header and then refreshes the adapter. The adapter has
 * to exist before the request is sent, because the callback uses it.
 */
package com.ixralia.bmec.android.view.own.wallet.integral;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WIntegeralAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.IntegeralModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

public class WalletIntegralActivityI extends IBaseActivity implements WalletCallBack.IntegralCallBack {
    WalletPresenter presenter;
    @BindView(R.id.rc_integeral)
    RecyclerView rcIntegeral;

    private WIntegeralAdapter adapter;
    /**
     * The adapter holds this same list object, so replies change its contents in place; assigning
     * a new list to the field would leave the adapter showing the old rows.
     */
    private List<IntegeralModel.DataBean.ListBean> listBeanList = new ArrayList<>();

    public static void IntentActivity(Activity mActivity) {
        Intent Intent = new Intent(mActivity, WalletIntegralActivityI.class);
        mActivity.startActivity(Intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_integeral;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_integral1);
        // Runs before the presenter request so that adapter is already set when getIntegralList is
        // called.
        initAdapter();
        presenter = WalletPresenter.getInstance();
        presenter.setIntegralCallBack(this);
        presenter.getIntegralList(this);
    }

    private void initAdapter() {
        adapter = new WIntegeralAdapter(listBeanList);
        rcIntegeral.setLayoutManager(new LinearLayoutManager(this));
        rcIntegeral.setAdapter(adapter);
    }

    /**
     * Builds a fresh header for each reply, so the total it shows always comes from the latest
     * data.
     */
    private View headerView(String totalIntegral) {
        View _view = LayoutInflater.from(this).inflate(R.layout.item_wallet_i_integral2, null);
        // The layout is inflated with no parent, which drops the root's layout_ attributes, so the
        // width and height are set here: full width and wrap-content height.
        _view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));

        TextView _totalIntegral = _view.findViewById(R.id.total_integral);
        _totalIntegral.setText(totalIntegral + "");

        return _view;
    }

    @Override
    public void getIntegralList(IntegeralModel integeralModel) {
        // Clearing the rows and the old header first keeps one header and no duplicate rows; for
        // example, two replies of 5 records each show 5 rows and 1 header, not 10 rows and 2
        // headers.
        listBeanList.clear();
        adapter.removeAllHeaderView();
        listBeanList.addAll(integeralModel.getData().getList());

        adapter.addHeaderView(headerView(integeralModel.getData().getTotalIntegral() + ""));
        adapter.notifyDataSetChanged();
    }
}
