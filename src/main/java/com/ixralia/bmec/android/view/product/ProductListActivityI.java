/*
 * Lists search results for a keyword, a b_id and an is_haitao flag read from the intent, with sort
 * tabs, a price filter pop-up, pull-to-refresh and paged loading. Every request goes through the
 * presenter with the current keyword, price bounds, page, order and key fields. Results come back
 * to getSearchResult, which replaces goods_list on page 1 and appends to it on later pages. The
 * adapter is built on goods_list itself, so changes to that list show up after
 * notifyDataSetChanged. Each trigger resets mCurpage to 1 before requesting, except load-more,
 * which advances it.
 */
package com.ixralia.bmec.android.view.product;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ProductListAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.SearchModel;
import com.ixralia.bmec.android.presenter.SearchPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.SearchCallBack;
import com.ixralia.bmec.android.widget.FilterPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivityI extends IBaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, SearchCallBack {

    @BindView(R.id.p_comprehensive)
    TextView pComprehensive;
    @BindView(R.id.p_salesvolume)
    TextView pSalesvolume;
    @BindView(R.id.p_price)
    TextView pPrice;
    @BindView(R.id.p_screen)
    TextView pScreen;
    @BindView(R.id.p_productlist)
    RecyclerView pProductlist;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private List<SearchModel.DatasBean.GoodsListBean> goods_list = new ArrayList<>();
    private ProductListAdapter pAdapter;
    private SearchPresenter presenter;
    /**
     * Last page number reported by the most recent result. Load-more paging is bounded by it.
     */
    private int page_total = 0;
    private SearchModel.DatasBean listDatas;
    /**
     * These hold color resource ids, not color values; setTextColor resolves them through
     * getResources.
     */
    private int unCheckColor = R.color.color_68;
    private int checkColor = R.color.color_bb;
    /**
     * The price bounds are kept as strings and passed unchanged to the presenter. After the filter
     * is used they can be "" when a box was left empty.
     */
    private String min_price = "0";
    private String max_price = "0";
    private EditText et_minprice, et_maxprice;
    private String keyword;
    /**
     * A 1-based page number. When it is 1, the next result replaces the list instead of being
     * appended.
     */
    private int mCurpage = 1;
    /**
     * key is 0 for the comprehensive tab and the filter, 1 for the sales tab and 3 for the price
     * tab. The sales and price tabs set order to 1, and the filter sets it to 0.
     */
    private int order = 1, key = 0;
    private Button btn_reset, btn_ok;
    private int is_haitao;
    private int b_id;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_productlist;
    }

    @Override
    public void initView() {
        setActionBar(true);
        // The extras must be read before initData, because the first request sends them. The two
        // ints default to 0, and keyword is null when it is absent.
        is_haitao = getIntent().getIntExtra("is_haitao", 0);
        b_id = getIntent().getIntExtra("b_id", 0);
        keyword = getIntent().getStringExtra("keyword");
        initData();
        pAdapter = new ProductListAdapter(goods_list);
        pProductlist.setAdapter(pAdapter);
        pProductlist.setLayoutManager(new LinearLayoutManager(this));
        // A tap stores the tapped item's goods_id and opens the product details for it.
        pProductlist.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ProductListActivityI.this.goods_id = goods_list.get(i).getGoods_id();
                ProductDetailsActivityI.IntentActivity(ProductListActivityI.this, goods_id);
            }
        });
        pAdapter.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.p_salesvolume, R.id.p_comprehensive, R.id.p_price, R.id.p_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.p_salesvolume:
                mCurpage = 1;
                key = 1;
                order = 1;
                presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
                pAdapter.setNewData(goods_list);
                pAdapter.notifyDataSetChanged();
                setTextColor(unCheckColor, checkColor, unCheckColor, unCheckColor);
                break;
            case R.id.p_comprehensive:
                // Unlike the sales and price tabs, the comprehensive tab keeps the current order
                // value.
                mCurpage = 1;
                key = 0;
                presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
                // Redraws with the current list right away. The new results replace it once
                // getSearchResult receives the page-1 response.
                pAdapter.setNewData(goods_list);
                pAdapter.notifyDataSetChanged();
                setTextColor(checkColor, unCheckColor, unCheckColor, unCheckColor);
                break;
            case R.id.p_price:
                mCurpage = 1;
                key = 3;
                order = 1;
                presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
                pAdapter.setNewData(goods_list);
                pAdapter.notifyDataSetChanged();
                setTextColor(unCheckColor, unCheckColor, checkColor, unCheckColor);
                break;
            case R.id.p_screen:
                setTextColor(unCheckColor, unCheckColor, unCheckColor, checkColor);
                // A new pop-up is built on each tap, and its OK and reset buttons are wired here.
                FilterPopWindow filterPopWindow = new FilterPopWindow(this);
                filterPopWindow.getBtn_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty boxes count as 0 only for this comparison; the raw strings,
                        // possibly empty, are what get sent. For example, min "50" with max ""
                        // gives 50 > 0 and shows the range toast, while min "" with max "200"
                        // passes.
                        int min_Prcie = 0;
                        int max_Price = 0;
                        min_price = filterPopWindow.getMinPrice();
                        max_price = filterPopWindow.getMaxPrice();
                        if (!min_price.equals("")) {
                            min_Prcie = Integer.parseInt(min_price);
                        }
                        if (!max_price.equals("")) {
                            max_Price = Integer.parseInt(max_price);
                        }
                        if (min_Prcie > max_Price) {
                            ToastUtil.showToast("请输入正确的区间");
                        } else {
                            mCurpage = 1;
                            key = 0;
                            // A filtered search resets both key and order to 0.
                            order = 0;
                            presenter.getProductSearch(ProductListActivityI.this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
                            pAdapter.setNewData(goods_list);
                            pAdapter.notifyDataSetChanged();
                            filterPopWindow.dismiss();
                        }
                    }
                });
                filterPopWindow.getBtn_reset().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterPopWindow.getEt_minprice().setText("");
                        filterPopWindow.getEt_maxprice().setText("");
                    }
                });
                filterPopWindow.setOnDismissListener(new MyPoponDismissListener());
                filterPopWindow.showAsDropDown(pScreen);
                // Dims the window to 0.45 alpha while the pop-up is open. MyPoponDismissListener
                // restores 1.0 when it closes.
                backgroundAlpha(0.45f);
                break;
        }
    }

    /**
     * Takes color resource ids in the order comprehensive, sales, price, filter. Each caller
     * passes checkColor in exactly one position.
     */
    private void setTextColor(int firstColor, int secondColor, int thirdColor, int fouColor) {
        pComprehensive.setTextColor(getResources().getColor(firstColor));
        pSalesvolume.setTextColor(getResources().getColor(secondColor));
        pPrice.setTextColor(getResources().getColor(thirdColor));
        pScreen.setTextColor(getResources().getColor(fouColor));
    }

    private void initData() {
        presenter = SearchPresenter.getInstance();
        presenter.setSearchCallBack(this);
        presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
    }

    @Override
    public void getSearchResult(SearchModel model) {
        // A null model, null datas or null goods_list leaves the list, page_total and the loading
        // state unchanged.
        if (null != model) {
            if (null != model.getDatas() && null != model.getDatas().getGoods_list()) {
                page_total = model.getPage_total();
                listDatas = model.getDatas();
                if (mCurpage == 1) {
                    goods_list.clear();
                    goods_list.addAll(model.getDatas().getGoods_list());
                    pAdapter.loadMoreComplete();
                }
                // An empty first page shows the empty-search layout inside the list's parent.
                if (mCurpage == 1 && model.getDatas().getGoods_list().size() == 0) {
                    pAdapter.setEmptyView(R.layout.common_empty_search,
                            (ViewGroup) pProductlist.getParent());
                }
                // Later pages up to page_total are appended.
                if (mCurpage > 1 && mCurpage <= page_total) {
                    goods_list.addAll(model.getDatas().getGoods_list());
                    pAdapter.setNewData(goods_list);
                    pAdapter.loadMoreComplete();
                }
                // For example, with page_total 3, pages 2 and 3 are appended, and page 3 calls
                // loadMoreEnd to stop further load-more callbacks. With page_total 1, page 1
                // reaches loadMoreEnd directly.
                if (mCurpage == page_total) {
                    pAdapter.loadMoreEnd();
                }
                pAdapter.notifyDataSetChanged();
            }
        }
    }

    private View notLoadingView;

    /**
     * The adapter calls this when the list reaches its end. mCurpage is advanced before the
     * request, so getSearchResult checks the page that was asked for.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mCurpage <= page_total) {
            mCurpage += 1;
            presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
        }
    }

    private String goods_id;


    @Override
    public void onRefresh() {
        // The spinner is cleared at once rather than when data arrives. Resetting to page 1 makes
        // the result replace the list.
        swipeLayout.setRefreshing(false);
        mCurpage = 1;
        presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao);
    }

    class MyPoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * The alpha applies to the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * is not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
