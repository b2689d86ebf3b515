/*
 * Declares search callbacks. The outer method delivers a SearchModel. Nested interfaces separately
 * deliver hot keywords and shop search results.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.HotKeyWordMoudle;
import com.ixralia.bmec.android.model.SearchModel;
import com.ixralia.bmec.android.model.ShopSearchMoudle;

public interface SearchCallBack {
    /**
     * The only method required of a SearchCallBack implementer.
     */
    void getSearchResult(SearchModel searchResult);

    interface HotKeywordCallBack {
        void getHotKeyword(HotKeyWordMoudle moudle);
    }

    interface ShopSearchCallBack {
        void getShopSearchResult(ShopSearchMoudle moudle);
    }
}
