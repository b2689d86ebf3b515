/*
 * Turns home-page floor banners into tappable images that route by the banner's type field.
 * convert loads the image with a placeholder and attaches a listener. At tap time the listener
 * reads type, data and image from the captured item, then opens an H5 page, a special-topic page,
 * a keyword search, a product detail screen or a shop page.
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
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

public class QuanQiuHomeFloor3Adapter extends BaseQuickAdapter<QuanqiuHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> {

    public QuanQiuHomeFloor3Adapter(List<QuanqiuHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> data) {

        super(R.layout.itemrlc_home_floor3, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final QuanqiuHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_home_floor3);
        Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.icon_zhanweifu_chang).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // equals is called on type itself, so type must be non-null. A type outside the
                // five handled values makes the tap do nothing.
                String type = item.getType();

                String data = item.getData();

                String imgUrl = item.getImage();


//                url:H5跳转
//                special:专题（data = 专题ID）
//                keyword:关键字搜索（data = 关键字）
//                goods:商品详情（data = 商品ID）
//                shop:店铺页面（data = 店铺ID）

                if (type.equals("url")) {

                    // For url banners, both the image URL and the data value are passed to
                    // H5ActivityI.
                    H5ActivityI.IntentActivity(mContext, imgUrl, data);

                } else if (type.equals("special")) {

                    // special and shop banners parse data with Integer.valueOf, so their data must
                    // be a decimal id; keyword and goods banners pass it as a string.
                    ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));

                } else if (type.equals("keyword")) {

                    Intent intent = new Intent(mContext, SearchProductActivityI.class);
                    intent.putExtra("keyword", data);
                    mContext.startActivity(intent);

                } else if (type.equals("goods")) {

                    ProductDetailsActivityI.IntentActivity((Activity) mContext, data);

                } else if (type.equals("shop")) {

                    ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
                }


            }
        });

    }
}
