/*
 * Binds each goods item of a sale listing's eighth floor into an item_home_floor8 row. Glide loads
 * the goods image with a placeholder, and the name and promotion price are written into the row's
 * text views. The rows have no click handling.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.GlobaSaleMoudle;

import java.util.List;

public class Global_Floor8_item_Adapter extends BaseQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX, BaseViewHolder> {


    public Global_Floor8_item_Adapter(List<GlobaSaleMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> data) {
        super(R.layout.item_home_floor8, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, GlobaSaleMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX moudle) {

        ImageView iv_home_floor8_0 = holder.getView(R.id.iv_home_floor8_0);
        final String goods_image = moudle.getGoods_image();
        Glide.with(mContext).load(goods_image)
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(iv_home_floor8_0);

        TextView tv_name_floor8_0 = holder.getView(R.id.tv_name_floor8_0);

        tv_name_floor8_0.setText(moudle.getGoods_name());

        TextView tv_price_floor8_0 = holder.getView(R.id.tv_price_floor8_0);
        // The price gets a ￥ prefix, so a promotion price of 19.9 reads ￥19.9.
        // Home_floor8_itemAdapter uses the same layout but shows the price bare.
        tv_price_floor8_0.setText("￥" + moudle.getPromotion_price());


    }
}
