/*
 * Shows the first wallet tab, a list of coupons in a RecyclerView, and reloads it on request.
 * initAdapter attaches a WCouponAdapter over dataBeanList once, and each result arriving in
 * getRedList replaces that list's contents in place and notifies the adapter. From initView until
 * onDestroy the fragment listens on the default EventBus. An EventModel with code 3001, which
 * WalletRedActivityI posts after a successful exchange, triggers a new request.
 */
package com.ixralia.bmec.android.view.own.wallet.red;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WCouponAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletRedFragment extends BaseFragment implements WalletCallBack.RedCallBack {
    @BindView(R.id.rc_coupon)
    RecyclerView rcCoupon;
    WalletPresenter presenter;
    private WCouponAdapter adapter;
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    private List<WCouponModel.DataBean> dataBeanList=new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_coupon;
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // The adapter is attached before the request so that the first result finds it in place.
        initAdapter();
        presenter= WalletPresenter.getInstance();
        presenter.setRedCallBack(this);
        presenter.getRedList(getActivity());
    }

    private void initAdapter() {
        adapter=new WCouponAdapter(dataBeanList,true);
        rcCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcCoupon.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        // Events with any other code are ignored.
        if (event.getMsgCode() == 3001) {
            presenter.getRedList(getActivity());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getRedList(WCouponModel model) {
        dataBeanList.clear();
        dataBeanList.addAll(model.getData());
        adapter.notifyDataSetChanged();
    }
}
