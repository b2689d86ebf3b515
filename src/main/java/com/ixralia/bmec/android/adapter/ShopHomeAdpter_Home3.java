/*
 * Shows one image per floor-3 item and turns a tap into navigation chosen by the item's type
 * string. The five handled types are url, special, keyword, goods and shop. The url type opens an
 * H5 page, keyword opens product search and goods opens product details. The special and shop
 * types parse the item's data as an integer id for the channel or shop screen.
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
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

/**
 * 首页 第三层 品牌 不等图
 * */
public class ShopHomeAdpter_Home3 extends BaseQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> {


    public ShopHomeAdpter_Home3(List<BabyShopHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> data) {
        super(R.layout.itemrlc_home_floor3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyShopHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX item) {
        ImageView iv_home_floor3 = helper.getView(R.id.iv_home_floor3);
        // No placeholder is set, so the view stays blank until the image loads.
        Glide.with(mContext).load(item.getImage()).into(iv_home_floor3);

        iv_home_floor3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type and data are read at tap time from the captured item.
                String type =item.getType();
                String data =item.getData();
                String imgUrl = item.getImage();
                // Type must be non-null, since equals is called on it. A type that matches no
                // branch makes the tap do nothing.
                if(type.equals("url")){
                    // The url branch passes both the image URL and the data string to the H5
                    // screen.
                    H5ActivityI.IntentActivity(mContext,imgUrl,data);


                }else if(type.equals("special")){
                    // Integer.valueOf throws NumberFormatException if data is not a decimal
                    // integer.
                    ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));


                }else if(type.equals("keyword")){
                    // Keyword search is started with a plain Intent carrying the data under the
                    // extra "keyword".
                    Intent intent = new Intent(mContext, SearchProductActivityI.class);
                    intent.putExtra("keyword",data);
                    mContext.startActivity(intent);


                }else if(type.equals("goods")){
                    // The goods branch needs an Activity context because of this cast.
                    ProductDetailsActivityI.IntentActivity((Activity) mContext,data);


                }else if(type.equals("shop")){
                    // As with special, data must parse as an integer shop id.
                    ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));

                }
            }
        });
    }
}
