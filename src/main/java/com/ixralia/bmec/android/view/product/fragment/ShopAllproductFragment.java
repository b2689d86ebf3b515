/*
 * Shows a store's products in a two-column grid with paged loading, four sort buttons and gesture
 * hooks into the host activity. initView requests page 1 through the shared ShopHomePresenter,
 * with this fragment as its callback. getShopAllList receives each page, while onLoadMoreRequested
 * and onClick send further requests. currentPage is the shared cursor: each request sends it, and
 * the response handler reads it to decide whether to replace the list, add to it or end paging. A
 * touch listener registered on the activity and a scroll listener on the list drive the activity's
 * isClose and isTop flags and call its scrollUp and scrollDown.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ShopAllproductFragment extends BaseFragment implements ShopDetailCallBack.ShopAllListCallBack, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rlc_shopallproduct)
    RecyclerView rlc_shopallproduct;
    /**
     * Backs shopHomeListAdapter and is indexed directly by the item click handler; each response
     * either replaces or extends it.
     */
    private List<ShopHomeModel.DataBean.ListBean> shopAllList = new ArrayList<>();
    private ShopHomePresenter shopAllListPresenter;
    private ShopHomeListAdapter shopHomeListAdapter;
    private View notLoadingView;
    /**
     * Zero until the first response arrives, so onLoadMoreRequested sends nothing before then (1
     * <= 0 is false).
     */
    private int totalPage = 0;
    /**
     * One-based number of the page most recently requested.
     */
    private int currentPage = 1;
    private int storeId;
    private boolean isBack = true;
    /**
     * isPriceUP is a single toggle shared by all four sort buttons and flipped on every click, so
     * the code a button sends depends on the last click of any button: one click on
     * rb_shop_product_zonghe sets it true, and a following click on rb_shop_product_xiaoliang then
     * sends second code 2.
     */
    private boolean isTop, isPriceUP = false;
    private int notLoadingViewHeight;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    private View inflateEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.down)
    ImageView down;
    @BindView(R.id.zonghe_up)
    ImageView zongheUp;
    @BindView(R.id.zonghe_down)
    ImageView zongheDown;
    @BindView(R.id.xiaoliang_up)
    ImageView xiaoliangUp;
    @BindView(R.id.xiaoliang_down)
    ImageView xiaoliangDown;
    @BindView(R.id.haoping_up)
    ImageView haopingUp;
    @BindView(R.id.haoping_down)
    ImageView haopingDown;
    @BindView(R.id.rb_shop_product_zonghe)
    RadioButton rbShopProductZongHe;
    @BindView(R.id.rb_shop_product_xiaoliang)
    RadioButton rbShopProductXiaoLiang;
    @BindView(R.id.rb_shop_product_jiage)
    RadioButton rbShopProductJiaGe;
    @BindView(R.id.rb_shop_product_haoping)
    RadioButton rbShopProductHaoPing;

    @Override
    public int getLayoutResID() {
        return R.layout.fragmentshopallproduct;
    }

    @Override
    public void initView(View view) {

        initData();

        // The host must be a ShopHomeActivityI, or the cast fails; the listeners below read and
        // write its isClose and isTop flags.
        final ShopHomeActivityI activity = (ShopHomeActivityI) getActivity();
        // 注册自定义触摸事件  处理自定义显示数据逻辑
        ((ShopHomeActivityI) getActivity()).registerMyTouchListener(new ShopHomeActivityI.MyTouchListener() {

            // Gesture state lives in the listener and carries across events: ACTION_DOWN sets
            // downY and each ACTION_MOVE reads it.
            int downY = 0;
            int directY = 0;
            int backY = 0;

            @Override
            public void onTouchEvent(MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Positive when the finger has moved up from the touch-down point; for
                        // example, down at y=400 and a move to y=330 gives 70.
                        directY = (int) (downY - event.getY());
                        backY = (int) (event.getY() - downY);

                        // A move of more than 50 px upward while the activity reports isClose
                        // calls scrollUp and clears isClose, so further upward moves do nothing
                        // until isClose is set again.
                        if (directY > 50 && activity.isClose) {
                            activity.scrollUp();
                            activity.isClose = false;
                            activity.isTop = false;
                        } else if (activity.isTop && directY < -50) {
                            activity.scrollDown();
                            activity.isClose = true;
                        }
                        // Cleared after every move, so the scroll listener must set isTop again
                        // before a later move can reach the expand branch.
                        activity.isTop = false;

                        break;
                }
            }
        });

        rlc_shopallproduct.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // canScrollVertically(-1) is false when the list cannot scroll further toward its
                // start; a first child at y 0 then confirms it sits flush at the top.
                if (!recyclerView.canScrollVertically(-1)) {// 手指不能向下滑动
                    if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getY() == 0) {// 已经到达顶部
                        activity.isTop = true;
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        shopHomeListAdapter = new ShopHomeListAdapter(shopAllList);
        rlc_shopallproduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rlc_shopallproduct.setAdapter(shopHomeListAdapter);

        // The adapter calls onLoadMoreRequested when the user reaches the end of the loaded items.
        shopHomeListAdapter.setOnLoadMoreListener(this, rlc_shopallproduct);

        rlc_shopallproduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The click position indexes shopAllList directly, and concatenation turns the
                // goods id into a string.
                ProductDetailsActivityI.IntentActivity(getActivity(), shopAllList.get(i).getGoodsId() + "");
            }
        });


    }

    private void initData() {
        // Bundle.getInt returns 0 when the "storeId" key is absent.
        storeId = getArguments().getInt("storeId");
        shopAllListPresenter = ShopHomePresenter.getInstance();
        shopAllListPresenter.setShopAllListCallBack(this);
        // Asks for page 1, the initial value of currentPage, with page size 20; the codes 1, 1 are
        // the same pair the rb_shop_product_zonghe button sends when its toggle turns on.
        shopAllListPresenter.getShopAllList(getActivity(), storeId, 1, 1, currentPage, 20, null);
    }

    @Override
    public void getShopAllList(ShopHomeModel data) {
        // A null list skips every paging step, so only the final notify runs.
        if (data.getData().getList() != null) {

            // Posts the total count on the default EventBus, tagged 6000, for any subscriber.
            EventBus.getDefault().post(new EventModel(6000, data.getData().getTotalCount()));

            totalPage = data.getData().getTotalPage();

            // Page 1 replaces the list, but the second test also needs totalPage to be at least 1,
            // so a response reporting zero pages leaves the old items in place.
            if (currentPage == 1 && currentPage <= totalPage) {
                shopAllList.clear();
                shopAllList.addAll(data.getData().getList());
                shopHomeListAdapter.loadMoreComplete();
            }

            // An empty first page adds an empty-state view to the adapter as a header at index 2.
            if (currentPage == 1 && data.getData().getList().size() == 0) {
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_view, null);
                shopHomeListAdapter.addHeaderView(emptyView, 2);
            }

            // Later pages add to the list: with totalPage 3, the responses for pages 2 and 3 are
            // appended after page 1.
            if (currentPage > 1 && currentPage <= totalPage) {
                shopAllList.addAll(data.getData().getList());
                shopHomeListAdapter.setNewData(shopAllList);
                shopHomeListAdapter.loadMoreComplete();
            }

            // Reaching the last page tells the adapter to stop offering more; with totalPage 3
            // this happens on the page 3 response, and with totalPage 1 it happens on page 1.
            if (currentPage == totalPage) {
                shopHomeListAdapter.loadMoreEnd();
            }

        }

        shopHomeListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMoreRequested() {
        // currentPage is raised before the request so getShopAllList sees the number of the page
        // in flight; load-more requests always send the codes 1, 1.
        if (currentPage <= totalPage) {
            currentPage++;
            shopAllListPresenter.getShopAllList(getActivity(), storeId, 1, 1, currentPage, 20, null);
        }
    }

    @OnClick({R.id.rb_shop_product_zonghe, R.id.rb_shop_product_xiaoliang, R.id.rb_shop_product_jiage, R.id.rb_shop_product_haoping})
    public void onClick(View view) {
        // Each case unchecks the other three buttons and resets currentPage to 1 so the response
        // replaces the list. It then flips isPriceUP and swaps that button's two indicator images.
        // Finally it requests page 1 with the button's first code (1 to 4) and a second code of 2
        // if the toggle was on, or 1 if it was off.
        switch (view.getId()) {
            case R.id.rb_shop_product_zonghe:
                rbShopProductXiaoLiang.setChecked(false);
                rbShopProductJiaGe.setChecked(false);
                rbShopProductHaoPing.setChecked(false);
                currentPage = 1;

                if (isPriceUP) {
                    isPriceUP = false;
                    zongheUp.setImageResource(R.mipmap.triangleup);
                    zongheDown.setImageResource(R.mipmap.searchdown);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 1, 2, currentPage, 20, null);
                } else {
                    isPriceUP = true;
                    zongheUp.setImageResource(R.mipmap.searchup);
                    zongheDown.setImageResource(R.mipmap.triangle);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 1, 1, currentPage, 20, null);
                }
                break;
            case R.id.rb_shop_product_xiaoliang:

                rbShopProductZongHe.setChecked(false);
                rbShopProductJiaGe.setChecked(false);
                rbShopProductHaoPing.setChecked(false);

                currentPage = 1;
                if (isPriceUP) {
                    isPriceUP = false;
                    xiaoliangUp.setImageResource(R.mipmap.triangleup);
                    xiaoliangDown.setImageResource(R.mipmap.searchdown);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 2, 2, currentPage, 20, null);
                } else {
                    isPriceUP = true;
                    xiaoliangUp.setImageResource(R.mipmap.searchup);
                    xiaoliangDown.setImageResource(R.mipmap.triangle);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 2, 1, currentPage, 20, null);
                }

                break;
            case R.id.rb_shop_product_jiage:
                rbShopProductZongHe.setChecked(false);
                rbShopProductHaoPing.setChecked(false);
                rbShopProductXiaoLiang.setChecked(false);
                currentPage = 1;

                // For this button the indicator images are ivUp and down, unlike the named pairs
                // of the other cases.
                if (isPriceUP) {
                    isPriceUP = false;
                    ivUp.setImageResource(R.mipmap.triangleup);
                    down.setImageResource(R.mipmap.searchdown);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 3, 2, currentPage, 20, null);
                } else {
                    isPriceUP = true;
                    ivUp.setImageResource(R.mipmap.searchup);
                    down.setImageResource(R.mipmap.triangle);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 3, 1, currentPage, 20, null);
                }

                break;
            case R.id.rb_shop_product_haoping:
                rbShopProductZongHe.setChecked(false);
                rbShopProductJiaGe.setChecked(false);
                rbShopProductXiaoLiang.setChecked(false);
                currentPage = 1;

                if (isPriceUP) {
                    isPriceUP = false;
                    haopingUp.setImageResource(R.mipmap.triangleup);
                    haopingDown.setImageResource(R.mipmap.searchdown);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 4, 2, currentPage, 20, null);
                } else {
                    isPriceUP = true;
                    haopingUp.setImageResource(R.mipmap.searchup);
                    haopingDown.setImageResource(R.mipmap.triangle);
                    shopAllListPresenter.getShopAllList(getActivity(), storeId, 4, 1, currentPage, 20, null);
                }

                break;
        }
    }
}
