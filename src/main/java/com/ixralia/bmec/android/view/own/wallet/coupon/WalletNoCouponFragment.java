/*
 * Shows the expired coupons list. initView registers the fragment as the presenter's no-coupons
 * callback and asks for the list, and getNoCouponsList renders whatever model it receives. Items
 * have no click handling here.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WCouponNoAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

/**
 * 优惠券已失效
 */

public class WalletNoCouponFragment extends BaseFragment implements WalletCallBack.CouponsCallBack.NoCouponsCallBack {

    @BindView(R.id.rc_nocoupon)
    RecyclerView rcNocoupon;

    private WCouponNoAdapter adapter;

    WalletPresenter presenter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_nocoupon;
    }

    @Override
    public void initView(View view) {

        presenter = WalletPresenter.getInstance();
        presenter.setNoCouponsCallBack(this);
        presenter.getNoCouponsList(getActivity());
    }

    @Override
    public void getNoCouponsList(WCouponModel model) {
        //渲染数据
        adapter = new WCouponNoAdapter(model.getData());
        rcNocoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcNocoupon.setAdapter(adapter);
    }
}
