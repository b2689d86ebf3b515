/*
 * Shows search results for a keyword in one of two modes, chosen by the storeId extra. If storeId
 * is -1, it runs a general product search through SearchPresenter; otherwise it lists one shop's
 * goods through ShopHomePresenter. Each mode has its own backing list, shared by a single-column
 * "small" adapter and a two-column "big" adapter, and a button swaps between them without fetching
 * again. Sort buttons, the price filter popup, pull-to-refresh and load-more all set mCurpage and
 * send a request. The presenter then calls getSearchResult or getShopAllList, which read mCurpage
 * to decide whether to replace the list or append to it.
 */
package com.ixralia.bmec.android.view.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.SearchProductListtype0Adapter;
import com.ixralia.bmec.android.adapter.SearchProductlistType1Adapter;
import com.ixralia.bmec.android.adapter.ShopSearchBigAdapter;
import com.ixralia.bmec.android.adapter.ShopSearchSmallAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.SearchModel;
import com.ixralia.bmec.android.model.ShopHomeModel;
import com.ixralia.bmec.android.presenter.SearchPresenter;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.SearchCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;
import com.ixralia.bmec.android.widget.FilterPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果页面
 */
public class SearchProductActivityI extends IBaseActivity implements SearchCallBack, ShopDetailCallBack.ShopAllListCallBack, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filter row; tapping it opens a FilterPopWindow anchored just below this view.
     */
    @BindView(R.id.ll_pshaixuan)
    LinearLayout llPshaixuan;
    @BindView(R.id.iv_searchproductclose)
    LinearLayout ivSearchproductclose;

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ib_product_search)
    ImageButton ibProductSearch;
    @BindView(R.id.down)
    ImageView down;
    @BindView(R.id.rb_search_product_zonghe)
    RadioButton rbSearchProductZonghe;
    @BindView(R.id.rb_search_product_xiaoliang)
    RadioButton rbSearchProductXiaoliang;
    @BindView(R.id.rb_search_product_jiage)
    RadioButton rbSearchProductJiage;
    @BindView(R.id.rg_product_search)
    RadioGroup rgProductSearch;
    @BindView(R.id.rlc_seachproductList)
    RecyclerView rlcSeachproductList;
    @BindView(R.id.srl_product_search)
    SwipeRefreshLayout srlProductSearch;
    /**
     * Both presenters come from getInstance, and initView registers this activity as their
     * callback, so responses arrive in getSearchResult or getShopAllList.
     */
    private SearchPresenter presenter;
    private ShopHomePresenter shopHomePresenter;
    /**
     * Backing list for product-search mode. smallAdapter and bigAdapter are both built on it, so
     * one update reaches whichever adapter is attached.
     */
    private List<SearchModel.DatasBean.GoodsListBean> goods_list = new ArrayList<>();
    private SearchProductListtype0Adapter smallAdapter;
    private SearchProductlistType1Adapter bigAdapter;
    /**
     * True while the two-column grid with the big adapter is shown, false while the single-column
     * list with the small adapter is shown.
     */
    private boolean isLinearLayout = false;
    private boolean isPriceUP = false;  //价格排序方向切换标记
    /**
     * Total pages reported by the last response, compared with mCurpage to decide whether to
     * append or to end load-more. It starts at 1, so before any answer page 1 is treated as the
     * last page.
     */
    private int page_total = 1;
    private String keyword;
    private int is_haitao;
    private int b_id;
    private int gc_id;   //搜索分类id
    /**
     * Price bounds are sent as strings. They stay "0" until the filter popup's confirm button
     * copies its inputs into them.
     */
    private String min_price = "0";
    private String max_price = "0";
    /**
     * Page to request, and also the page the next callback assumes it is handling. A value of 1
     * makes the callback replace the list; a larger value makes it append.
     */
    private int mCurpage = 1;
    private int order = 1; //排序方式（1升序，2降序）
    private int key = 0;   //商品排序方式（默认0综合排序，1销量排序，3价格排序）
    private int sortType = 1;  //sortType= 1(综合排序),2(销量),3(价格)
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_productsearch)
    LinearLayout llProductsearch;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    /**
     * Set to -1 when the extra is missing, which selects product search; any other value selects
     * the listing for that store.
     */
    private int storeId;
    @BindView(R.id.search_state)
    LinearLayout SearchState;
    /**
     * Backing list for shop mode, shared by both shop adapters in the same way as goods_list.
     */
    private List<ShopHomeModel.DataBean.ListBean> good_list = new ArrayList<>();
    private ShopSearchSmallAdapter shopSearchSmallAdapter;
    private ShopSearchBigAdapter shopSearchBigAdapter;

    /**
     * @param context
     * @param keyword 关键字
     * @param storeId
     */
    public static void IntentActivity(Context context, String keyword, int storeId) {
        // Opens the page in shop mode, because initView sees a storeId other than -1. is_haitao
        // and b_id are not passed, so they read as 0.
        Intent intent = new Intent(context, SearchProductActivityI.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param is_haitao 是否是海淘
     * @param b_id      品牌id
     * @param keyword   关键字
     */
    public static void IntentActivity(Context context, int is_haitao, int b_id, String keyword) {
        // Opens the page in product-search mode: no storeId extra is added, so initView falls back
        // to -1.
        Intent intent = new Intent(context, SearchProductActivityI.class);
        intent.putExtra("is_haitao", is_haitao);
        intent.putExtra("b_id", b_id);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_product;
    }

    @Override
    public void initView() {

        // Missing int extras default to 0, except storeId, which defaults to -1 and thereby
        // selects product-search mode.
        is_haitao = getIntent().getIntExtra("is_haitao", 0);
        b_id = getIntent().getIntExtra("b_id", 0);
        gc_id = getIntent().getIntExtra("gc_id", 0);
        keyword = getIntent().getStringExtra("keyword");
        storeId = getIntent().getIntExtra("storeId", -1);
        etSearch.setText(keyword);
        presenter = SearchPresenter.getInstance();
        presenter.setSearchCallBack(this);
        shopHomePresenter = ShopHomePresenter.getInstance();
        shopHomePresenter.setShopAllListCallBack(this);
        // The adapters must exist before the first request, because both result callbacks write
        // into them.
        intAadpter();
        if (storeId == -1) {
            SearchState.setVisibility(View.VISIBLE);
            // The first product request is for page 1 with the initial field values: order 1, key
            // 0 and both prices "0".
            presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
        } else {
            SearchState.setVisibility(View.GONE);

            // The first shop request uses sortType 1, direction 2, page 1 and a page size of 20.
            shopHomePresenter.getShopAllList(this, storeId, sortType, 2, mCurpage, 20, keyword);
        }
    }

    /**
     * Builds the adapters for the mode chosen by storeId and wires up the layout toggle, load-more
     * and refresh. It reads storeId, so initView must set that first.
     */
    private void intAadpter() {
        if (storeId == -1) {
            // Starts in list layout with the small adapter, which matches the initial
            // isLinearLayout value of false.
            rlcSeachproductList.setLayoutManager(new LinearLayoutManager(getApplication()));
            smallAdapter = new SearchProductListtype0Adapter(goods_list);
            bigAdapter = new SearchProductlistType1Adapter(goods_list);
            rlcSeachproductList.setAdapter(smallAdapter);
            ibProductSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the layout and also installs a new layout manager. For
                    // example, the first tap shows a 2-column grid with bigAdapter and the datu
                    // icon; the second tap returns to the list with smallAdapter and the xiaotu
                    // icon.
                    if (isLinearLayout) {
                        ibProductSearch.setBackgroundResource(R.mipmap.xiaotu);
                        rlcSeachproductList.setLayoutManager(new LinearLayoutManager(getApplication()));
                        rlcSeachproductList.setAdapter(smallAdapter);
                        isLinearLayout = false;
                    } else {
                        ibProductSearch.setBackgroundResource(R.mipmap.datu);
                        rlcSeachproductList.setLayoutManager(new GridLayoutManager(getApplication(), 2));
                        rlcSeachproductList.setAdapter(bigAdapter);
                        isLinearLayout = true;
                    }
                }
            });

            // Both adapters register load-more on the same RecyclerView, so whichever one is
            // attached triggers onLoadMoreRequested.
            smallAdapter.setOnLoadMoreListener(this, rlcSeachproductList);
            bigAdapter.setOnLoadMoreListener(this, rlcSeachproductList);

            srlProductSearch.setOnRefreshListener(this);

        } else {
            // Shop mode mirrors the product branch, but over good_list and the two shop adapters.
            rlcSeachproductList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            shopSearchSmallAdapter = new ShopSearchSmallAdapter(good_list);
            shopSearchBigAdapter = new ShopSearchBigAdapter(good_list);
            rlcSeachproductList.setAdapter(shopSearchSmallAdapter);
            ibProductSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLinearLayout) {
                        ibProductSearch.setBackgroundResource(R.mipmap.xiaotu);
                        rlcSeachproductList.setLayoutManager(new LinearLayoutManager(getApplication()));
                        rlcSeachproductList.setAdapter(shopSearchSmallAdapter);
                        isLinearLayout = false;
                    } else {
                        ibProductSearch.setBackgroundResource(R.mipmap.datu);
                        rlcSeachproductList.setLayoutManager(new GridLayoutManager(getApplication(), 2));
                        rlcSeachproductList.setAdapter(shopSearchBigAdapter);
                        isLinearLayout = true;
                    }
                }
            });

            shopSearchSmallAdapter.setOnLoadMoreListener(this, rlcSeachproductList);
            shopSearchBigAdapter.setOnLoadMoreListener(this, rlcSeachproductList);

            srlProductSearch.setOnRefreshListener(this);

        }

    }

    @OnClick({R.id.ll_pshaixuan, R.id.iv_searchproductclose, R.id.rb_search_product_zonghe, R.id.rb_search_product_xiaoliang, R.id.rb_search_product_jiage, R.id.ll_productsearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pshaixuan:         //筛选点击
                // A new popup is created every time the filter row is tapped, so its inputs start
                // out as FilterPopWindow sets them.
                final FilterPopWindow filterPopWindow = new FilterPopWindow(this);
                filterPopWindow.getBtn_ok().setOnClickListener(new View.OnClickListener() {          //点击确定按钮执行给定价格搜索逻辑
                    @Override
                    public void onClick(View v) {
                        int min_Prcie = 0;
                        int max_Price = 0;

                        // The inputs are stored in min_price and max_price before the range check.
                        // An empty input counts as 0 in the comparison below.
                        min_price = filterPopWindow.getMinPrice();
                        max_price = filterPopWindow.getMaxPrice();

                        if (!min_price.equals("")) {
                            min_Prcie = Integer.parseInt(min_price);
                        }
                        if (!max_price.equals("")) {
                            max_Price = Integer.parseInt(max_price);
                        }

                        // Example: min 50 and max 20 show a toast and leave the popup open. Min 20
                        // and max 50 reset to page 1 and search. Min 10 with an empty max compares
                        // 10 > 0, so it is rejected.
                        if (min_Prcie > max_Price) {
                            ToastUtil.showToast("请输入正确的区间");
                        } else {
                            mCurpage = 1;
                            if (storeId == -1) {
                                // Filtering in product mode also resets the sort to order 0 and
                                // key 0.
                                order = 0;
                                key = 0;
                                presenter.getProductSearch(SearchProductActivityI.this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
                            } else {
                                // The shop search keeps its current sortType and price direction,
                                // with a page size of 20.
                                shopHomePresenter.getShopAllList(SearchProductActivityI.this, storeId, sortType, isPriceUP ? 1 : 2, mCurpage, 20, keyword);
                            }
                            // Dismissing the popup fires MyPoponDismissListener, which restores
                            // the window alpha.
                            filterPopWindow.dismiss();
                        }
                    }
                });

                filterPopWindow.getBtn_reset().setOnClickListener(new View.OnClickListener() {       //点击重置按钮执行逻辑
                    @Override
                    public void onClick(View v) {
                        // Reset only clears the two inputs; nothing is requested until confirm is
                        // pressed.
                        filterPopWindow.getEt_minprice().setText("");
                        filterPopWindow.getEt_maxprice().setText("");
                    }
                });
                filterPopWindow.setOnDismissListener(new MyPoponDismissListener());
                filterPopWindow.showAsDropDown(llPshaixuan);
                // Dims the whole window while the popup is showing; onDismiss sets the alpha back
                // to 1.
                backgroundAlpha(0.45f);
                break;
            // Both the close view and the search bar end the activity.
            case R.id.iv_searchproductclose:
                finish();
                break;
            case R.id.ll_productsearch:
                finish();
                break;
            case R.id.rb_search_product_zonghe:
                // Unchecks the other two sort buttons and sets both price arrows back to their
                // neutral icons.
                rbSearchProductJiage.setChecked(false);
                rbSearchProductXiaoliang.setChecked(false);
                ivUp.setImageResource(R.mipmap.searchup);
                down.setImageResource(R.mipmap.searchdown);
                mCurpage = 1;
                if (storeId == -1) {
                    key = 0;
                    // Comprehensive sort sets only key to 0 and leaves order at its current value.
                    // The adapters are rebound to goods_list right away; the new rows arrive later
                    // through getSearchResult.
                    presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
                    smallAdapter.setNewData(goods_list);
                    bigAdapter.setNewData(goods_list);
                    smallAdapter.notifyDataSetChanged();
                    bigAdapter.notifyDataSetChanged();
                } else {
                    sortType = 1;
                    // Comprehensive sort in shop mode always uses direction 2.
                    shopHomePresenter.getShopAllList(this, storeId, sortType, 2, mCurpage, 20, keyword);
                }
                // Leaving price sort resets the toggle, so the next price tap starts in the
                // descending branch: order 2 in product mode, direction 1 in shop mode.
                isPriceUP = false;
                break;
            case R.id.rb_search_product_xiaoliang:
                rbSearchProductJiage.setChecked(false);
                rbSearchProductZonghe.setChecked(false);
                ivUp.setImageResource(R.mipmap.searchup);
                down.setImageResource(R.mipmap.searchdown);
                mCurpage = 1;
                if (storeId == -1) {
                    // Sales sort in product mode sends order 1 with key 1.
                    order = 1;
                    key = 1;
                    presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
                } else {
                    sortType = 2;
                    shopHomePresenter.getShopAllList(this, storeId, sortType, 2, mCurpage, 20, keyword);
                }
                isPriceUP = false;
                break;
            case R.id.rb_search_product_jiage:
                rbSearchProductZonghe.setChecked(false);
                rbSearchProductXiaoliang.setChecked(false);
                mCurpage = 1;
                if (storeId == -1) {
                    // Each tap alternates the direction. If isPriceUP is false, the request sends
                    // order 2, sets the flag and highlights the down arrow. On the next tap it
                    // sends order 1, clears the flag and highlights the up arrow.
                    key = 3;
                    if (isPriceUP) {
                        ivUp.setImageResource(R.mipmap.triangleup);
                        down.setImageResource(R.mipmap.searchdown);
                        isPriceUP = false;
                        order = 1;
                        presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
                    } else {
                        down.setImageResource(R.mipmap.triangle);
                        ivUp.setImageResource(R.mipmap.searchup);
                        isPriceUP = true;
                        order = 2;
                        presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
                    }
                } else {
                    // Shop price sort uses the same toggle: the first tap sends direction 1 and
                    // sets isPriceUP, the next sends 2. Load-more and refresh reuse the flag as
                    // isPriceUP ? 1 : 2.
                    sortType = 3;
                    if (isPriceUP) {
                        isPriceUP = false;
                        ivUp.setImageResource(R.mipmap.triangleup);
                        down.setImageResource(R.mipmap.searchdown);
                        shopHomePresenter.getShopAllList(this, storeId, sortType, 2, mCurpage, 20, keyword);
                    } else {
                        isPriceUP = true;
                        down.setImageResource(R.mipmap.triangle);
                        ivUp.setImageResource(R.mipmap.searchup);
                        shopHomePresenter.getShopAllList(this, storeId, sortType, 1, mCurpage, 20, keyword);
                    }

                }
                break;
        }
    }

    @Override
    public void getSearchResult(SearchModel model) {
        page_total = model.getPage_total();
        // Page 1 replaces the whole list, so a re-sort or refresh does not keep the old rows.
        if (mCurpage == 1) {
            goods_list.clear();
            goods_list.addAll(model.getDatas().getGoods_list());
            smallAdapter.loadMoreComplete();
            bigAdapter.loadMoreComplete();
        }
        // When the first page is empty, the empty-search layout is attached to the RecyclerView's
        // parent for both adapters.
        if (mCurpage == 1 && model.getDatas().getGoods_list().size() == 0) {
            smallAdapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rlcSeachproductList.getParent());
            bigAdapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rlcSeachproductList.getParent());
        }
        // Pages after the first are appended, as long as they do not exceed the reported total.
        if (mCurpage > 1 && mCurpage <= page_total) {
            goods_list.addAll(model.getDatas().getGoods_list());
            smallAdapter.setNewData(goods_list);
            bigAdapter.setNewData(goods_list);
            smallAdapter.loadMoreComplete();
            bigAdapter.loadMoreComplete();
        }
        // Example with page_total 3: page 1 replaces the list, pages 2 and 3 append, and page 3
        // also ends load-more. With page_total 1, the first page ends load-more at once.
        if (mCurpage == page_total) {
            smallAdapter.loadMoreEnd();
            bigAdapter.loadMoreEnd();
        }
        // Both adapters are notified because they share goods_list, although only the attached one
        // is visible.
        smallAdapter.notifyDataSetChanged();
        bigAdapter.notifyDataSetChanged();

    }

    @Override
    public void getShopAllList(ShopHomeModel model) {
        page_total = model.getData().getTotalPage();
        if (mCurpage == 1) {
            good_list.clear();
            good_list.addAll(model.getData().getList());
            shopSearchSmallAdapter.loadMoreComplete();
            shopSearchBigAdapter.loadMoreComplete();
        }
        if (mCurpage == 1 && model.getData().getList() == null) {
            shopSearchSmallAdapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rlcSeachproductList.getParent());
            shopSearchBigAdapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rlcSeachproductList.getParent());
        }
        if (mCurpage > 1 && mCurpage <= page_total) {
            good_list.addAll(model.getData().getList());
            shopSearchSmallAdapter.setNewData(good_list);
            shopSearchBigAdapter.setNewData(good_list);
            shopSearchSmallAdapter.loadMoreComplete();
            shopSearchBigAdapter.loadMoreComplete();
        }
        if (mCurpage == page_total) {
            shopSearchSmallAdapter.loadMoreEnd();
            shopSearchBigAdapter.loadMoreEnd();
        }
        shopSearchSmallAdapter.notifyDataSetChanged();
        shopSearchBigAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // mCurpage is advanced before the request, so the callback sees the new page number. For
        // example, with page 2 shown, the request goes out for page 3.
        if (mCurpage <= page_total) {
            mCurpage++;
            if (storeId == -1) {
                presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
            } else {
                // Shop mode turns isPriceUP into the direction argument and keeps sortType and the
                // page size of 20.
                shopHomePresenter.getShopAllList(this, storeId, sortType, isPriceUP ? 1 : 2, mCurpage, 20, keyword);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the callback replace the list. The spinner is stopped here,
        // without waiting for the response.
        mCurpage = 1;
        srlProductSearch.setRefreshing(false);
        if (storeId == -1) {
            presenter.getProductSearch(this, keyword, min_price, max_price, mCurpage, b_id, order, key, is_haitao, gc_id);
            // Turns load-more on again for both adapters, so the refreshed list can page forward.
            smallAdapter.setEnableLoadMore(true);
            bigAdapter.setEnableLoadMore(true);
        } else {
            shopHomePresenter.getShopAllList(this, storeId, sortType, isPriceUP ? 1 : 2, mCurpage, 20, keyword);
            shopSearchSmallAdapter.setEnableLoadMore(true);
            shopSearchBigAdapter.setEnableLoadMore(true);

        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.45 while the filter popup is open, 1 after
        // it closes. FLAG_DIM_BEHIND is added on every call.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 筛选弹窗关闭的事件，将背景透明度改回来
     */
    class MyPoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs each time the filter popup is dismissed, whether by confirm or otherwise, so
            // the window always returns to full opacity.
            backgroundAlpha(1f);
        }
    }
}
