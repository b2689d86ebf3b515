/*
 * Fetches one page of a product's reviews from the "product" host under the stored session. The
 * page number, page size and goods id all come from the constructor and go only into the URL
 * query, since getParam returns null. parseJson stores the Gson-parsed PCommentModel that
 * getpCommentModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PCommentModel;

import java.util.Map;

//获取所有的评论
public class GetPCommentAllApi extends BaseUICallbackApi implements IParseJson{
    private int pageNo;
    private int pageSize;
    private PCommentModel pCommentModel;
    private int goodsId;
    public GetPCommentAllApi(Context mContext, int pageNoa, int pageSizea, int goodsIda) {
        super(mContext);
        this.pageNo = pageNoa;
        this.pageSize= pageSizea;
        this.goodsId = goodsIda;
    }

    @Override
    public void parseJson(String result) {
        pCommentModel = baseGson.fromJson(result,PCommentModel.class);
    }

    @Override
    public String getUrl() {
        // With pageNo 1, pageSize 10 and goodsId 100, the path ends with
        // "/evaluate/listGoodsEvaluateByGoodsId?pageNo=1&pageSize=10&goodsId=100".
        return BaseAppSet.getHttpMap().get("product") + "/evaluate/listGoodsEvaluateByGoodsId?pageNo=" + pageNo +
                "&pageSize=" + pageSize + "&goodsId=" + goodsId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
    public PCommentModel getpCommentModel() {
        return pCommentModel;
    }
}
