/*
 * Shows one store's products in a two-column grid, with a sideways coupon row above it and, once
 * an event delivers images, a banner above that; the banner and coupon row are adapter headers.
 * initData reads the storeId argument, sets this fragment as the shared presenter's callback for
 * the product list, coupons and coupon claims, and requests the first page and the coupons. The
 * presenter's answers come back through getHomeList, getShopCoupon and receiveShopCoupon. Paging
 * state lives in currentPage and totalPage, and onLoadMoreRequested moves it forward. Touch and
 * scroll listeners set flags on the host ShopHomeActivityI and call its scrollUp or scrollDown.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ShopCouponAdapter;
import com.ixralia.bmec.android.adapter.ShopHomeListAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CouponModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.ReceiveCouponModel;
import com.ixralia.bmec.android.model.ShopHomeModel;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopHomeFragment extends BaseFragment implements ShopDetailCallBack.ShopHomeCallBack, ShopDetailCallBack.ShopCouponCallBack, ShopDetailCallBack.ReceiveShopCouponCallBack, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rlc_shophome)
    RecyclerView rlc_shophome;
    private ShopHomeListAdapter shopHomeListAdapter;

    private ShopCouponAdapter couponAdapter;
    private int storeId;

    /**
     * Page count from the latest list response; it stays 0 until the first answer arrives, so
     * onLoadMoreRequested requests nothing before then.
     */
    private int totalPage = 0;
    /**
     * One-based page of the latest list request; page 1 replaces the list and later pages are
     * appended to it.
     */
    private int currentPage = 1;
    private ShopHomePresenter shopHomePresenter;
    /**
     * Backing list handed to shopHomeListAdapter, so it is changed in place and the adapter is
     * then notified.
     */
    private List<ShopHomeModel.DataBean.ListBean> shopHomeList = new ArrayList<>();
    /**
     * Backing list of couponAdapter, replaced in place on each coupon response.
     */
    private List<CouponModel.DataBean> couponList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragmentshophome;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy so that onEventModel can receive the
        // banner images.
        EventBus.getDefault().register(this);
        initData();
        final ShopHomeActivityI activity = (ShopHomeActivityI) getActivity();
        ((ShopHomeActivityI) getActivity()).registerMyTouchListener(new ShopHomeActivityI.MyTouchListener() {
            // Per-gesture state: downY is where the finger went down, and directY is how far it
            // has moved up since then (negative when it moves down).
            int downY = 0;
            int directY = 0;
            int backY = 0;

            @Override
            public void onTouchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 手指第一次触屏
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE: // 手指移动
                        directY = (int) (downY - event.getY());
                        backY = (int) (event.getY() - downY);
                        // An upward drag of more than 50 px while the activity's isClose flag is
                        // set calls scrollUp. For example, down at 400 and now at 320 gives
                        // directY 80. A downward drag of more than 50 px calls scrollDown only
                        // after the list has reported that it is at its top.
                        if (directY > 50 && activity.isClose) {
                            activity.scrollUp();
                            activity.isClose = false;
                            activity.isTop = false;
                        } else if (activity.isTop && directY < -50) {
                            activity.scrollDown();
                            activity.isClose = true;
                        }
                        // isTop is cleared on every move, so a downward pull counts only right
                        // after the scroll listener has seen the list at its top again.
                        activity.isTop = false;
                        break;
                    default:
                        break;
                }
            }
        });
        rlc_shophome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The list counts as at its top when it can't scroll further up and its first
                // child sits at y 0; only this sets the flag the next downward pull needs.
                if (!recyclerView.canScrollVertically(-1)&&recyclerView.getChildAt(0)!=null&&recyclerView.getChildAt(0).getY()==0) {//顶部
                    activity.isTop = true;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        shopHomeListAdapter = new ShopHomeListAdapter(shopHomeList);
        rlc_shophome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rlc_shophome.setAdapter(shopHomeListAdapter);
        // Load-more is attached to this list, so reaching its end calls onLoadMoreRequested.
        shopHomeListAdapter.setOnLoadMoreListener(this, rlc_shophome);
        // Must follow the adapter's creation, because the coupon row is added to it as header
        // index 1.
        initCoupon();
        rlc_shophome.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ProductDetailsActivityI.IntentActivity(getActivity(), String.valueOf(shopHomeList.get(i).getGoodsId()));
            }
        });
    }

    private void initData() {
        // storeId comes from the fragment arguments, so the fragment must be created with them.
        storeId = getArguments().getInt("storeId");
        shopHomePresenter = ShopHomePresenter.getInstance();
        shopHomePresenter.setShopHomeCallBack(this);
        shopHomePresenter.setShopCouponCallBack(this);
        shopHomePresenter.setReceiveShopCouponCallBack(this);
        // Argument order here is storeId, page size 20, then page.
        shopHomePresenter.getShopHomeList(getActivity(), storeId, 20, currentPage);
        shopHomePresenter.getShopCoupon(getActivity(), storeId);
    }

    @Override
    public void getHomeList(ShopHomeModel model) {
        // A null list leaves everything unchanged. With totalPage 3, page 1 replaces the list,
        // pages 2 and 3 append, and on page 3 loadMoreEnd stops further load-more calls.
        if (model.getData().getList() != null) {
            totalPage = model.getData().getTotalPage();
            if (currentPage == 1 && currentPage <= totalPage) {
                shopHomeList.clear();
                shopHomeList.addAll(model.getData().getList());
                shopHomeListAdapter.loadMoreComplete();
            }
            // An empty first page puts the empty view in as header index 2, below the banner and
            // coupon headers.
            if (currentPage == 1 && model.getData().getList().size() == 0) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_view, null);
                shopHomeListAdapter.addHeaderView(inflate, 2);
            }
            if (currentPage > 1 && currentPage <= totalPage) {
                shopHomeList.addAll(model.getData().getList());
                shopHomeListAdapter.setNewData(shopHomeList);
                shopHomeListAdapter.loadMoreComplete();
            }
            if (currentPage == totalPage) {
                shopHomeListAdapter.loadMoreEnd();
            }
            shopHomeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getShopCoupon(CouponModel model) {
        // The whole coupon list is replaced, which is also how a successful claim refreshes the
        // per-user counts.
        if (model.getData() != null) {
            couponList.clear();
            couponList.addAll(model.getData());
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves forward only while the page is within totalPage; before the first response
        // totalPage is 0, so nothing is requested.
        if (currentPage <= totalPage) {
            currentPage++;
            shopHomePresenter.getShopHomeList(getActivity(), storeId, 20, currentPage);
        }
    }

    @Override
    public void receiveShopCoupon(ReceiveCouponModel model) {
        // Only code "200" counts as success. The coupons are then fetched again so that the
        // claimed counts shown are current; any other code shows nothing.
        if ("200".equals(model.getCode())) {
            ToastUtil.showToast("领取成功");
            shopHomePresenter.getShopCoupon(getActivity(), storeId);
        }
    }

    @Subscribe
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            // Code 6003 carries a list of image path strings. A banner built from them loads each
            // image through GlideUtilis and is placed at header index 0, above the coupons.
            case 6003:
                List<String> sliders = (List<String>) event.getObject();
                View inBanner = LayoutInflater.from(getActivity()).inflate(R.layout.item_banner, null);
                Banner banner = inBanner.findViewById(R.id.banner1);
                banner.setImages(sliders)
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                GlideUtilis.loadingBigRectangle(getActivity(), (String) path, imageView);
                            }
                        }).start();
                shopHomeListAdapter.addHeaderView(inBanner, 0);
                break;
        }
    }

    private void initCoupon() {
        // The coupon row is its own horizontal RecyclerView, inflated from item_recyclerview and
        // placed inside the product list as a header.
        View inRcl = LayoutInflater.from(getActivity()).inflate(R.layout.item_recyclerview, null);
        RecyclerView couponRv = inRcl.findViewById(R.id.rlc_coupon);
        couponAdapter = new ShopCouponAdapter(couponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRv.setLayoutManager(layoutManager);
        couponRv.setAdapter(couponAdapter);
        shopHomeListAdapter.addHeaderView(inRcl, 1);
        couponRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A non-empty stored session is needed; without one the login screen opens. A
                // voucher is requested when its per-user limit is 0 or the user holds fewer than
                // the limit: with limit 2, holding 1 sends the request and holding 2 does nothing.
                if (!Preference.getSession(getContext()).isEmpty()) {
                    if (couponList.get(i).getVoucherTEachlimit() == 0 || couponList.get(i).getVoucherUserHaveCount() < couponList.get(i).getVoucherTEachlimit())
                        shopHomePresenter.receiveShopCoupon(getActivity(), 1, couponList.get(i).getVoucherTId());
                } else {
                    LoginActivityI.IntentActivity(getActivity());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
