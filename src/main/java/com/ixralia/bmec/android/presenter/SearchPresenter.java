/*
 * Runs product, brand and shop searches and loads hot keywords. Each method builds an api, runs
 * it, and on response forwards the api's parsed model to a listener kept in a field of the shared,
 * lazily created instance. Product and brand searches both report to searchCallBack, while hot
 * keywords and shop search each have their own listener. A listener must be set before its
 * response arrives, and searchCallBack can also be read back through its getter.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetHotSearchKeyWordApi;
import com.ixralia.bmec.android.api.GetSearchApi;
import com.ixralia.bmec.android.api.GetSearchBrandApi;
import com.ixralia.bmec.android.api.GetShopSearchApi;
import com.ixralia.bmec.android.view.interfaces.SearchCallBack;

/**
 * 搜索的Presenter
 */
public class SearchPresenter {

    /**
     * Created on the first getInstance call; all callers share it and its listeners.
     */
    private static SearchPresenter instance = null;
    private SearchCallBack searchCallBack;
    private SearchCallBack.HotKeywordCallBack hotKeywordCallBack;
    private SearchCallBack.ShopSearchCallBack shopSearchCallBack;

    public static SearchPresenter getInstance() {
        if (instance == null) {
            instance = new SearchPresenter();
        }
        return instance;
    }

    public SearchCallBack getSearchCallBack() {
        return searchCallBack;
    }

    public void setSearchCallBack(SearchCallBack searchCallBack) {
        this.searchCallBack = searchCallBack;
    }

    public void setHotKeywordCallBack(SearchCallBack.HotKeywordCallBack hotKeywordCallBack) {
        this.hotKeywordCallBack = hotKeywordCallBack;
    }

    public void setShopSearchCallBack(SearchCallBack.ShopSearchCallBack shopSearchCallBack) {
        this.shopSearchCallBack = shopSearchCallBack;
    }

    /*商品搜索，args[1] 为 0 时按商品搜索，否则按品牌搜索*/
    public void getProductSearch(final Context context, final String keyword, final String min_price, String max_price, final int... args) {
        // Both apis are built from the same arguments even though only one of them runs. args is
        // passed through whole and must hold at least two values, because args[1] is read below.
        final GetSearchApi searchApi = new GetSearchApi(context, keyword, min_price, max_price, args);
        final GetSearchBrandApi searchBrandApi = new GetSearchBrandApi(context, keyword, min_price, max_price, args);
        // For example, args (1, 0) runs the product search and (1, 2) runs the brand search.
        // Either way the result arrives through searchCallBack.getSearchResult.
        if (args[1] == 0) {
            searchApi.setShowAlertDialog(false);
            searchApi.run(1, new ResponseCallback() {
                @Override
                public void CallBack(String httpValue) {
                    searchCallBack.getSearchResult(searchApi.getSearchModel());
                }
            });
        } else {
            searchBrandApi.setShowAlertDialog(false);
            searchBrandApi.run(1, new ResponseCallback() {
                @Override
                public void CallBack(String httpValue) {
                    searchCallBack.getSearchResult(searchBrandApi.getSearchModel());
                }
            });
        }
    }

    /*获取热门搜索关键字*/
    public void getHotKeyword(final Context context) {
        final GetHotSearchKeyWordApi api = new GetHotSearchKeyWordApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                hotKeywordCallBack.getHotKeyword(api.getHotKeyWordMoudle());
            }
        });
    }

    /*店铺搜索*/
    public void getShopSearchResult(final Context context, int page, String keyword) {
        // The api takes keyword before page, the reverse of this method's parameter order.
        final GetShopSearchApi api = new GetShopSearchApi(context, keyword, page);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                shopSearchCallBack.getShopSearchResult(api.getShopSearchMoudle());
            }
        });
    }

}
