/*
 * Shows search-result goods in the common_p_item layout: the image loaded by Glide, the name, the
 * promotion price and the sales count.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.SearchModel;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<SearchModel.DatasBean.GoodsListBean,BaseViewHolder> {



    public ProductListAdapter(List<SearchModel.DatasBean.GoodsListBean> data) {
        super(R.layout.common_p_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchModel.DatasBean.GoodsListBean model) {

        Glide.with(mContext).load(model.getGoods_image_url()).into((ImageView) holder.getView(R.id.TuiKuan_img));



        holder.setText(R.id.TuiKuan_ProductName,model.getGoods_name());
        // The %s format takes the price and sale count as they come from the model. It puts the
        // yuan sign before the price and wraps the count in the sold-items text.
        holder.setText(R.id.p_price,String.format("￥ %s",model.getGoods_promotion_price()));
        holder.setText(R.id.p_num,String.format("已售卖%s件",model.getGoods_salenum()));

    }
}
