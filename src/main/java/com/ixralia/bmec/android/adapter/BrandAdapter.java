/*
 * Shows each brand's picture, using a placeholder until Glide has loaded it, and opens
 * SearchProductActivityI for that brand when the picture is tapped.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.BrandModel;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandModel.DataBean, BaseViewHolder> {

    public BrandAdapter(List<BrandModel.DataBean> data) {
        super(R.layout.common_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BrandModel.DataBean dataBean) {
        Glide.with(mContext).load(dataBean.getBrandPic()).placeholder(R.mipmap.icon_zhanweifu_chang).into((ImageView) holder.getView(R.id.brand_img));
        // The listener is set on every bind and captures this row's dataBean, so a recycled view
        // always opens the brand it currently shows.
        holder.getView(R.id.brand_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchProductActivityI.IntentActivity(mContext, 0, dataBean.getBrandId(),dataBean.getBrandName());
            }
        });

    }


}
