/*
 * Binds goods cards for a home-page floor: the image via Glide, the promotion price, the name, and
 * a tap that opens the product detail screen for the goods id. Each convert call installs a new
 * click listener that captures the current item, so a recycled view opens the item it now shows.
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
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

public class QuanQiuFloor9Adapter extends BaseQuickAdapter<QuanqiuHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> {

    public QuanQiuFloor9Adapter( List<QuanqiuHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> data) {
        super(R.layout.itemrlc_home_floor9, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final QuanqiuHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX item) {

        String goods_image = item.getGoods_image();

        Glide.with(mContext).load(goods_image).into((ImageView) holder.getView(R.id.iv_item));

        LinearLayout ll_floor9 = holder.getView(R.id.ll_floor9);
        ll_floor9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goods_id = item.getGoods_id();
                // goods_id is already a string here and is passed as is. mContext must be an
                // Activity for the cast.
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
            }
        });

        String promotion_price = item.getPromotion_price();
        TextView tv_price = holder.getView(R.id.tv_price);
        // Price and name are prefixed with an empty string, so null values appear as the text
        // null.
        tv_price.setText("" + promotion_price);


        TextView tv_name_product = holder.getView(R.id.tv_name_product);
        String goods_name = item.getGoods_name();
        tv_name_product.setText(""+goods_name);





    }
}
