/*
 * Shows the second wallet tab, a vertical RecyclerView of coupons taken from a WCouponModel.
 * initView registers this fragment as the no-red callback on the WalletPresenter instance and then
 * starts the request. When the result comes back through getNoRedList, a WCouponNoAdapter is built
 * over the returned data and attached.
 */
package com.ixralia.bmec.android.view.own.wallet.red;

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

public class WalletNoRedFragment extends BaseFragment implements WalletCallBack.RedCallBack.NoRedCallBack {
    @BindView(R.id.rc_nocoupon)
    RecyclerView rcNocoupon;
    WalletPresenter presenter;
    private WCouponNoAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_nocoupon;
    }

    @Override
    public void initView(View view) {
        presenter= WalletPresenter.getInstance();
        // The callback is set before the request so that the result has a receiver.
        presenter.setNoRedCallBack(this);
        presenter.getNoRedList(getActivity());
    }

    @Override
    public void getNoRedList(WCouponModel model) {
        // Each call builds a new adapter, so a repeated result replaces the whole list instead of
        // updating it.
        adapter=new WCouponNoAdapter(model.getData());
        rcNocoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcNocoupon.setAdapter(adapter);
    }
}
