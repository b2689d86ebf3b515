/*
 * Shows the picture entries of floor 3. A tap on a picture opens a screen chosen by the item's
 * type, and the item's data string is passed as that screen's argument.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.GlobaSaleMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

/**
 * 楼层3：图片入口，点击按类型跳转
 */
public class GlobalSaleFloor3Adapter extends BaseQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> {


    public GlobalSaleFloor3Adapter(List<GlobaSaleMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> data) {
        super(R.layout.itemrlc_home_floor3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GlobaSaleMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX item) {

        ImageView imageView = holder.getView(R.id.iv_home_floor3);
        Glide.with(mContext).load(item.getImage())
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the image is tapped, so the click goes by the item
                // bound to the row at that moment.
                String type = item.getType();
                String data = item.getData();
                String imgurl = item.getImage();
                if (type.equals("url")) {
                    // For "url" the image address goes in as the first argument and the data
                    // string as the second.
                    H5ActivityI.IntentActivity(mContext, imgurl, data);
                } else if (type.equals("special")) {
                    // The data string must be numeric; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
                } else if (type.equals("keyword")) {
                    Intent intent = new Intent(mContext, SearchProductActivityI.class);
                    intent.putExtra("keyword", data);
                    // A "keyword" entry opens the product search with the data string passed as
                    // the "keyword" extra.
                    mContext.startActivity(intent);
                } else if (type.equals("goods")) {
                    // The cast needs the adapter's context to be an Activity.
                    ProductDetailsActivityI.IntentActivity((Activity) mContext, data);
                } else if (type.equals("shop")) {
                    // Needs a numeric id, like "special"; a type that matches none of the five
                    // branches does nothing.
                    ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
                }
            }
        });
    }
}
