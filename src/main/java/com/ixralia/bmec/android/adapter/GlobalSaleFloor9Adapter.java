/*
 * Lists the products of floor 9 with image, name and promotion price, and opens the product's
 * detail screen when a row is tapped.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.GlobaSaleMoudle;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

public class GlobalSaleFloor9Adapter extends BaseQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> {

    public GlobalSaleFloor9Adapter(List<GlobaSaleMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> data) {
        super(R.layout.itemrlc_home_floor9, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GlobaSaleMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX item) {
        ImageView imageView = holder.getView(R.id.iv_item);

        // The placeholder stays in view while the image loads, or if it fails.
        Glide.with(mContext).load(item.getGoods_image())
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(imageView);

        LinearLayout ll_floor9 = holder.getView(R.id.ll_floor9);
        // The whole row is the click target, not only the image.
        ll_floor9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_id = item.getGoods_id();
                // The goods_id string is passed as is, and the cast needs an Activity as context.
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
            }
        });

        String promotion_price = item.getPromotion_price();
        TextView tv_price = holder.getView(R.id.tv_price);
        // The price string is shown as received, with no currency sign and no number formatting.
        tv_price.setText("" + promotion_price);

        TextView tv_name_product = holder.getView(R.id.tv_name_product);
        String goods_name = item.getGoods_name();
        tv_name_product.setText("" + goods_name);


    }


}
