package com.ixralia.bmec.android.api;

import android.content.Context;
import android.net.Uri;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.SearchModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页的网络请求
 */

public class GetSearchApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;

    private String keyword;
    private String min_price;
    private String max_price;
    private int curpage;
    private int b_id;
    private int order;
    private int key;
    private int is_haitao;
    private int gc_id;
    private SearchModel searchModel;

    /**
     * args holds curpage, b_id, order, key, is_haitao and gc_id in this order; ProductListActivityI
     * sends no gc_id, which then counts as 0.
     */
    public GetSearchApi(Context context, String keyword, String min_price, String max_price, int... args) {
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
        this.gc_id = args.length > 5 ? args[5] : 0;
    }

    @Override
    public String getUrl() {
        // Only one of b_id and gc_id is sent. b_id is sent only when gc_id is 0, and
        // gc_id is sent otherwise. For example, b_id 5 with gc_id 0 gives &b_id=5. Keyword and
        // prices are URL-encoded.
        String url = BaseAppSet.getHttpMap().get("Search")
                + "?act=goods&op=goods_list&page=10"
                + "&min_price=" + Uri.encode(min_price)
                + "&max_price=" + Uri.encode(max_price)
                + "&keyword=" + Uri.encode(keyword)
                + "&curpage=" + curpage
                + ((gc_id == 0) ? ("&b_id=" + b_id) : ("&gc_id=" + gc_id))
                + "&key=" + key
                + "&order=" + order
                + "&is_haitao=" + is_haitao;


        return url;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> body = new HashMap<>();

        body.put("min_price", min_price);
        body.put("max_price", max_price);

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
        // The closing ] is found by the following evaluation_good_star key, not by position; both
        // replacements change every match in the text.
        String json2 = json1.replace("],\"evaluation_good_star\"", "},\"evaluation_good_star\"");
        searchModel = baseGson.fromJson(json2, SearchModel.class);
    }

    public SearchModel getSearchModel() {
        return searchModel;
    }

}
