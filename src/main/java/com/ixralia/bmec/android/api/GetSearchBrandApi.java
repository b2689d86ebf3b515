/*
 * Builds a brand page goods search against the "Search" host. Every filter goes in the URL query,
 * getParam supplies nothing, and the session comes from Preference. Before parsing, the reply is
 * rewritten so that the contractlist array becomes an object; Gson then turns it into the
 * SearchModel that getSearchModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;
import android.net.Uri;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.SearchModel;

import java.util.Map;

/**
 * 品牌页的网络请求
 */

public class GetSearchBrandApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;

    private String keyword;
    private String min_price;
    private String max_price;
    private int curpage;
    private int b_id;
    private int order;
    private int key;
    private int is_haitao;
    private SearchModel searchModel;

    /**
     * args must hold at least five ints in this order: curpage, b_id, order, key, is_haitao. Fewer
     * throw ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    public GetSearchBrandApi(Context context, String keyword, String min_price, String max_price, int... args) {
        super(context);
        mContext = context;

        this.keyword = keyword;
        this.min_price = min_price;
        this.max_price = max_price;
        this.curpage = args[0];
        this.b_id = args[1];
        this.order = args[2];
        this.key = args[3];
        this.is_haitao = args[4];
    }

    @Override
    public String getUrl() {
        // b_id is always sent, even when 0. Keyword is URL encoded and prices are appended as given;
        // a null String becomes the text "null".
        return BaseAppSet.getHttpMap().get("Search")
                + "?act=goods&op=hotkeyword&op=goods_list&page=10"
                + "&keyword=" + Uri.encode(keyword)
                + "&min_price=" + min_price
                + "&max_price=" + max_price
                + "&curpage=" + curpage
                + "&b_id=" + b_id
                + "&key=" + key
                + "&order=" + order
                + "&is_haitao=" + is_haitao;
    }

    @Override
    public Map<String, String> getParam() {
        return null;

    }


    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        // the server sends contractlist as an array; turn it into an object before parsing
        String json1 = json.replace("\"contractlist\":[", "\"contractlist\":{");
        // The closing bracket is rewritten only where evaluation_good_star follows it directly, so
        // both replacements depend on that key order in the reply.
        String json2 = json1.replace("],\"evaluation_good_star\"", "},\"evaluation_good_star\"");
        // Both String.replace calls change every match, not just the first one.
        searchModel = baseGson.fromJson(json2, SearchModel.class);
    }

    public SearchModel getSearchModel() {
        return searchModel;
    }

}
