/*
 * Fetches one page of a product's reviews that carry images, from the "product" host under the
 * stored session. The paging values and goods id are fixed at construction and sent only in the
 * URL query, since getParam returns null. The Gson-parsed PCommentModel reply is kept for
 * getpCommentModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PCommentModel;

import java.util.Map;

//获取有图的评论
public class GetPCommentPicApi extends BaseUICallbackApi implements IParseJson{
    private int pageNo;
    private int pageSize;
    private int goodsId;
    private PCommentModel pCommentModel;
    public GetPCommentPicApi(Context mContext, int pageNoa, int pageSizea, int goodsIda) {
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
        // The "?" ends the first literal, so with pageNo 2, pageSize 20 and goodsId 100 the path
        // ends with "listGoodsEvaluateHasImageByGoodsId?pageNo=2&pageSize=20&goodsId=100".
        return BaseAppSet.getHttpMap().get("product") + "/evaluate/listGoodsEvaluateHasImageByGoodsId?" +
                "pageNo=" + pageNo + "&pageSize=" + pageSize + "&goodsId=" + goodsId;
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
