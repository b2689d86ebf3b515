/*
 * Binds the third home floor's images and turns a tap on each into navigation chosen by the item's
 * type string. Glide loads the image without animation. The click listener reads the item's type,
 * data and image at tap time and passes them to the matching screen's starter.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

/*
首页第三层的Rlc的adapter
 */
public class Home_Floor3_itemAdapter extends BaseQuickAdapter<HomeModel.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> {


    public Home_Floor3_itemAdapter(List<HomeModel.DataBean.DatasBean.Home3Bean.ItemBeanXXX> data) {
        super(R.layout.itemrlc_home_floor3, data);
    }

    @Override
    protected void convert(final  BaseViewHolder holder, final HomeModel.DataBean.DatasBean.Home3Bean.ItemBeanXXX item) {
        ImageView imageView = holder.getView(R.id.iv_home_floor3);
        // DiskCacheStrategy.RESULT keeps the transformed image on disk, and dontAnimate stops the
        // placeholder-to-image animation when rows are rebound.
        Glide.with(mContext)
                .load(item.getImage())
                .dontAnimate()
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = item.getType();
                String data = item.getData();
                String imgUrl = item.getImage();
                // type must be non-null, and any type other than url, special, keyword, goods or
                // shop does nothing. For special and shop, data must be a decimal integer string;
                // for example "12" becomes 12. For goods, the context is cast to Activity, so it
                // must be one.
                if (type.equals("url")) {
                    //跳转web
                    H5ActivityI.IntentActivity(mContext, imgUrl, data);
                } else if (type.equals("special")) {
                    //跳转活动
                    ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
                } else if (type.equals("keyword")) {
                    //跳转关键字搜索
                    Intent intent = new Intent(mContext, SearchProductActivityI.class);
                    // The search screen receives the keyword under the extra key "keyword".
                    intent.putExtra("keyword", data);

                    mContext.startActivity(intent);
                } else if (type.equals("goods")) {
                    //跳转商品详情
                    ProductDetailsActivityI.IntentActivity((Activity) mContext, data);

                } else if (type.equals("shop")) {
                    //跳转店铺主页
                    ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
                }
            }
        });
    }
}
