/*
 * Shows the items of home floor 8 in a list, each with a product image, its name and its promotion
 * price. The rows have no click handling here.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;

import java.util.List;

public class Floor8_itemAdapter extends BaseQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX, BaseViewHolder> {

    public Floor8_itemAdapter(List<BabyShopHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> data) {
        super(R.layout.item_home_floor8, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BabyShopHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX item) {

        ImageView iv_home_floor8_0 = holder.getView(R.id.iv_home_floor8_0);

        String goods_image = item.getGoods_image();
        // Glide shows the placeholder until the image has loaded, and keeps it if the load fails.
        Glide.with(mContext).load(goods_image)
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(iv_home_floor8_0);


        TextView tv_name_floor8_0 = holder.getView(R.id.tv_name_floor8_0);
        tv_name_floor8_0.setText(item.getGoods_name());

        TextView tv_price_floor8_0 = holder.getView(R.id.tv_price_floor8_0);
        // The promotion price is shown as the string received, prefixed with a full-width yen sign
        // and not reformatted.
        tv_price_floor8_0.setText("￥" + item.getPromotion_price());


    }
}
