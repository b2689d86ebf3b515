/*
 * Shows the usable coupons in a RecyclerView and opens either a product or a store when a coupon
 * is tapped. initView registers the fragment as the presenter's coupons callback and then requests
 * the list. The result arrives in getCouponsList, which builds a new adapter each time it is
 * called.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WCouponAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

/**
 * 优惠券可用
 */

public class WalletCouponFragment extends BaseFragment implements WalletCallBack.CouponsCallBack {

    @BindView(R.id.rc_coupon)
    RecyclerView rcCoupon;

    private WCouponAdapter couponAdapter;
    WalletPresenter presenter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_coupon;
    }

    @Override
    public void initView(View view) {
        presenter = WalletPresenter.getInstance();
        presenter.setCouponsCallBack(this);
        // Only the request is made here. The list is drawn when the presenter calls
        // getCouponsList.
        presenter.getCouponsList(getActivity());
    }

    @Override
    public void getCouponsList(WCouponModel model) {
        // Each delivery replaces the adapter and the layout manager, so the click listener below
        // is set anew on each new adapter.
        couponAdapter = new WCouponAdapter(model.getData());
        rcCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcCoupon.setAdapter(couponAdapter);
        // A non-null goods list with exactly one entry opens a product. Any other case, including
        // a null list, opens the coupon's store.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看商店  或者 商品
                if (couponAdapter.getData().get(position).getGoodsIdList() != null && couponAdapter.getData().get(position).getGoodsIdList().size() == 1) {
                    ProductDetailsActivityI.IntentActivity(getActivity(), couponAdapter.getData().get(position).getGoodsSkuIdList().get(0));
                } else {
                    //是商店
                    ShopHomeActivityI.IntentActivity(getActivity(), couponAdapter.getData().get(position).getCouponStoreId());
                }
            }
        });
    }
}
