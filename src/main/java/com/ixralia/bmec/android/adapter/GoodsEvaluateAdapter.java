/*
 * Binds goods reviews into item_goodsevaluate rows. Reviewer name, time, text and goods name are
 * set through the holder, and Glide loads the reviewer image with a placeholder. The review's
 * images go into a nested four-column grid driven by PCommentImgAdapter.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.PDetailsModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

public class GoodsEvaluateAdapter extends BaseQuickAdapter<PDetailsModel.DataBean.GoodsEvaluateInfosBean,BaseViewHolder>{
    public GoodsEvaluateAdapter(List<PDetailsModel.DataBean.GoodsEvaluateInfosBean> data) {
        super(R.layout.item_goodsevaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PDetailsModel.DataBean.GoodsEvaluateInfosBean goodsEvaluateInfosBean) {
        // The setText calls can be chained because each returns the holder. The add time is passed
        // with the pattern yyyy-MM-dd HH:mm:ss to DateUtil.dateToLong, and its result is shown as
        // text.
        baseViewHolder.setText(R.id.tv_name,goodsEvaluateInfosBean.getGevalFrommembername())
                .setText(R.id.tv_time, DateUtil.dateToLong(goodsEvaluateInfosBean.getGevalAddtime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_content,goodsEvaluateInfosBean.getGevalContent())
        .setText(R.id.tv_goodsname,goodsEvaluateInfosBean.getGevalGoodsname());

        Glide.with(mContext)
                .load(goodsEvaluateInfosBean.getGevalFromMemberImage())
                .placeholder(R.mipmap.oval)
                .into(((ImageView)baseViewHolder.getView(R.id.iv_icon)));

        // A new image adapter and grid layout manager are built on every bind, so a recycled row
        // shows the images of the review it is now bound to.
        PCommentImgAdapter adapter = new PCommentImgAdapter(goodsEvaluateInfosBean.getGevalImages());
        RecyclerView rlvImg = baseViewHolder.getView(R.id.rlc_imgcomment);
        rlvImg.setLayoutManager(new GridLayoutManager(mContext,4));
        rlvImg.setAdapter(adapter);

    }
}
