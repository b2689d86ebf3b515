/*
 * Binds one goods line of an order into a common_p_item1 row. Glide loads the image at 180 by 180
 * pixels with a placeholder, and the name, spec, price and quantity are set as text.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.OrderManagerModel;

import java.util.List;

public class OrderMultipleProductAdapter extends BaseQuickAdapter<OrderManagerModel.DataBean.ListBean.GoodsBean,BaseViewHolder> {
    public OrderMultipleProductAdapter(List<OrderManagerModel.DataBean.ListBean.GoodsBean> data) {
        super(R.layout.common_p_item1,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderManagerModel.DataBean.ListBean.GoodsBean item) {

        Glide.with(mContext).load(item.getGoodsImage())
                .override(180,180)
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into((ImageView)holder.getView(R.id.TuiKuan_img));

        holder.setText(R.id.TuiKuan_ProductName,item.getGoodsName());
        holder.setText(R.id.TuiKuan_ProductSpec,item.getGoodsSpec());
        holder.setText(R.id.p_price,item.getGoodsPrice());
        // Quantity is shown with an x prefix, so 3 reads x3.
        holder.setText(R.id.p_num,"x"+item.getGoodsNum());

        // Goods type "5" shows the p_price_item view. Setting visibility in both branches clears a
        // value left over from a recycled row.
        if (item.getGoodsType().equals("5")) {
            holder.getView(R.id.p_price_item).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.p_price_item).setVisibility(View.GONE);
        }
    }
}
