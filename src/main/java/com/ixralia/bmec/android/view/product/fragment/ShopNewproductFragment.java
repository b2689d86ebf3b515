/*
 * Shows a store's new products in a two-column grid with paged loading, using the same paging
 * rules and header-scroll gestures as ShopHomeFragment but with no coupons or banner. initData
 * reads storeId and asks the shared presenter for page 1. getShopNewList takes in each page and
 * also posts the total item count on the event bus. onLoadMoreRequested asks for the next page.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ShopHomeListAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.ShopHomeModel;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopNewproductFragment extends BaseFragment implements ShopDetailCallBack.ShopNewListCallBack, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rlc_shopnewproduct)
    RecyclerView rlc_shopnewproduct;
    private View notLoadingView;
    private View inflateEmpty;


    private int storeId;

    /**
     * Stays 0 until the first response, so load-more requests nothing before then.
     */
    private int totalPage = 0;
    /**
     * One-based page of the latest request; page 1 replaces shopNewList and later pages append to
     * it.
     */
    private int currentPage = 1;
    private ShopHomePresenter shopNewListPresenter;
    private List<ShopHomeModel.DataBean.ListBean> shopNewList = new ArrayList<>();

    private ShopHomeListAdapter shopHomeListAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragmentshopnewproduct;
    }

    @Override
    public void initView(View view) {
        initData();
        final ShopHomeActivityI activity = (ShopHomeActivityI) getActivity();
        ((ShopHomeActivityI) getActivity()).registerMyTouchListener(new ShopHomeActivityI.MyTouchListener() {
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
                        if (directY > 50 && activity.isClose) {
                            activity.scrollUp();
                            activity.isClose = false;
                            activity.isTop = false;
                        } else if (activity.isTop && directY < -50) {
                            activity.scrollDown();
                            activity.isClose = true;
                        }
                        // Cleared on each move, so scrollDown needs a fresh top report from the
                        // scroll listener.
                        activity.isTop = false;
                        break;
                    default:
                        break;
                }
            }
        });
        rlc_shopnewproduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The top is reached when the list can't scroll further up and its first child
                // sits at y 0.
                if (!recyclerView.canScrollVertically(-1) && recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getY() == 0) {//顶部
                    activity.isTop = true;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rlc_shopnewproduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopHomeListAdapter = new ShopHomeListAdapter(shopNewList);
        rlc_shopnewproduct.setAdapter(shopHomeListAdapter);
        // Reaching the end of the list calls onLoadMoreRequested.
        shopHomeListAdapter.setOnLoadMoreListener(this, rlc_shopnewproduct);
        rlc_shopnewproduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ProductDetailsActivityI.IntentActivity(getActivity(), String.valueOf(shopNewList.get(i).getGoodsId()));
            }
        });
    }

    private void initData() {
        // storeId comes from the fragment arguments, which must be set when the fragment is
        // created.
        storeId = getArguments().getInt("storeId");
        shopNewListPresenter = ShopHomePresenter.getInstance();
        shopNewListPresenter.setShopNewListCallBack(this);
        // Argument order here is page, page size 20, then storeId, unlike getShopHomeList.
        shopNewListPresenter.getShopNewList(getActivity(), currentPage, 20, storeId);
    }

    @Override
    public void getShopNewList(ShopHomeModel model) {
        if (model.getData().getList() != null) {
            // Code 6001 with the total item count is posted on every response whose list is not
            // null, later pages included.
            EventBus.getDefault().post(new EventModel(6001, model.getData().getTotalCount()));
            totalPage = model.getData().getTotalPage();
            if (currentPage == 1 && currentPage <= totalPage) {
                shopNewList.clear();
                shopNewList.addAll(model.getData().getList());
                shopHomeListAdapter.loadMoreComplete();
            }
            // An empty first page adds the empty view as header index 2.
            if (currentPage == 1 && model.getData().getList().size() == 0) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_view, null);
                shopHomeListAdapter.addHeaderView(inflate, 2);
            }
            if (currentPage > 1 && currentPage <= totalPage) {
                shopNewList.addAll(model.getData().getList());
                shopHomeListAdapter.setNewData(shopNewList);
                shopHomeListAdapter.loadMoreComplete();
            }
            // On the last page, for example page 2 of 2, loadMoreEnd is called so no further
            // requests follow.
            if (currentPage == totalPage) {
                shopHomeListAdapter.loadMoreEnd();
            }
            shopHomeListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Moves forward only while currentPage is within totalPage, and each request asks for 20
        // items.
        if (currentPage <= totalPage) {
            currentPage++;
            shopNewListPresenter.getShopNewList(getActivity(), currentPage, 20, storeId);
        }
    }
}
