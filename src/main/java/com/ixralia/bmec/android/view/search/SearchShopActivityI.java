/*
 * Shows paged store search results for the storeName passed in the launching intent, requesting
 * pages from the shared SearchPresenter and receiving them through getShopSearchResult. pageNo is
 * state shared by several methods: initView, onRefresh and onLoadMoreRequested set it before
 * asking for a page. The callback then reads it to decide whether to replace or extend beanList
 * and when to end load-more. Both clickable views close the screen.
 */
package com.ixralia.bmec.android.view.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.SearchShoplistAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.ShopSearchMoudle;
import com.ixralia.bmec.android.presenter.SearchPresenter;
import com.ixralia.bmec.android.view.interfaces.SearchCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchShopActivityI extends IBaseActivity implements SearchCallBack.ShopSearchCallBack, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_ss_home)
    SwipeRefreshLayout srlSsHome;
    @BindView(R.id.iv_searchshopclose)
    ImageView ivSearchshopclose;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_shopsearch)
    LinearLayout llShopsearch;
    @BindView(R.id.rlc_shopsearch)
    RecyclerView rlcShopsearch;
    private SearchPresenter presenter;
    private String storeName;
    /**
     * The page being requested; the value 1 tells getShopSearchResult to rebuild the list.
     */
    private int pageNo = 1;
    /**
     * Taken from each response; it stays 0 until the first response arrives.
     */
    private int totalPage;
    private SearchShoplistAdapter adapter;
    /**
     * Backing list passed to the adapter and changed in place, so the adapter sees the new
     * entries.
     */
    List<ShopSearchMoudle.DataBean.ListBean> beanList = new ArrayList<>();



    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_shop;
    }

    @Override
    public void initView() {
        // Null if the intent lacks the extra; it is passed to the presenter unchanged.
        storeName = getIntent().getStringExtra("storeName");
        presenter = SearchPresenter.getInstance();
        // The callback is registered before the first request so that the response has a receiver.
        presenter.setShopSearchCallBack(this);
        presenter.getShopSearchResult(this, pageNo, storeName);
        srlSsHome.setOnRefreshListener(this);
        adapter = new SearchShoplistAdapter(beanList);
        rlcShopsearch.setLayoutManager(new LinearLayoutManager(this));
        rlcShopsearch.setAdapter(adapter);
        // Load-more is attached only after the adapter has been set on rlcShopsearch.
        adapter.setOnLoadMoreListener(this, rlcShopsearch);
    }


    @Override
    public void getShopSearchResult(ShopSearchMoudle model) {
        totalPage = model.getData().getTotalPage();
        int mSize = model.getData().getList().size();

        // Page 1 clears beanList before adding the new entries, so a refresh never keeps old rows.
        if (pageNo == 1) {
            beanList.clear();
            for (int i = 0; i < mSize; i++) {
                beanList.addAll((Collection) model.getData().getList().get(i));
            }
            adapter.loadMoreComplete();
        }
        // An empty first page shows the empty layout in the RecyclerView's parent.
        if (pageNo == 1 && model.getData().getList().size() == 0) {
            adapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rlcShopsearch.getParent());
        }
        // Later pages append: with totalPage 3, responses for pages 2 and 3 add rows, while a
        // higher page number adds nothing.
        if (pageNo > 1 && pageNo <= totalPage) {
            for (int i = 0; i < mSize; i++) {
                beanList.addAll((Collection) model.getData().getList().get(i));
            }
            adapter.setNewData(beanList);
            adapter.loadMoreComplete();
        }
        // Reaching the last page ends load-more. For example, at pageNo 3 with totalPage 3 it
        // ends, and a single-page result ends it right after page 1.
        if (pageNo == totalPage) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_searchshopclose, R.id.ll_shopsearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_searchshopclose:
                finish();
                break;
            case R.id.ll_shopsearch:
                finish();
                break;
        }
    }

    /**
     * Hides the spinner immediately instead of waiting for the response, and re-enables load-more
     * because an earlier loadMoreEnd may have ended it.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        srlSsHome.setRefreshing(false);
        presenter.getShopSearchResult(this, pageNo, storeName);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        if (pageNo <= totalPage) {
            // Incremented before the request, so the callback sees the number of the page being
            // loaded.
            pageNo++;
            presenter.getShopSearchResult(this, pageNo, storeName);
        }
    }
}
