/*
 * Binds each product review into the item_goodsevaluate layout: the reviewer's name, time, content
 * and product name as text, the reviewer's avatar through Glide, and a nested four-column grid of
 * the review's images. The image grid is handled by PCommentImgAdapter, and each bind creates a
 * new instance of it, so a recycled row never keeps the previous review's images.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.PCommentModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

public class PCommentAdapter extends BaseQuickAdapter<PCommentModel.DataBean.ListBean, BaseViewHolder> {



    public PCommentAdapter( List<PCommentModel.DataBean.ListBean> data) {
        super(R.layout.item_goodsevaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PCommentModel.DataBean.ListBean listBean) {

        // The raw add time goes through DateUtil.dateToLong with a pattern that runs to seconds,
        // and its result is shown as the time text.
        baseViewHolder.setText(R.id.tv_name,listBean.getGevalFrommembername())
                .setText(R.id.tv_time, DateUtil.dateToLong(listBean.getGevalAddtime(),"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_content, listBean.getGevalContent())
                .setText(R.id.tv_goodsname, listBean.getGevalGoodsname());

        Glide.with(mContext).load(listBean.getGevalFromMemberImage()).placeholder(R.mipmap.oval).into((ImageView) baseViewHolder.getView(R.id.iv_icon));

        PCommentImgAdapter pCommentImgAdapter = new PCommentImgAdapter(listBean.getGevalImages());

        RecyclerView rlvImg = baseViewHolder.getView(R.id.rlc_imgcomment);
        rlvImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        rlvImg.setAdapter(pCommentImgAdapter);

    }
}
