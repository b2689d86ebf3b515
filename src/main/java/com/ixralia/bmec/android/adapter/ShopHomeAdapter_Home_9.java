/*
 * Fills one grid cell per goods item with its image, promotion price and name. Tapping the cell
 * opens the product detail screen for that item's goods id.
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
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

/**
 *
 * 首页9张商品图
 *
 * */
public class ShopHomeAdapter_Home_9 extends BaseQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX,BaseViewHolder>{


    public ShopHomeAdapter_Home_9(List<BabyShopHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> data) {
        super(R.layout.itemrlc_home_floor9, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BabyShopHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX item) {
       //图片
        ImageView iv_item =helper.getView(R.id.iv_item);
        // The placeholder image shows until the goods image loads, and stays if the load fails.
        Glide.with(mContext).load(item.getGoods_image()).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_item);


        LinearLayout ll_floor9 =helper.getView(R.id.ll_floor9);
        // The listener captures this row's item, so each tap opens the goods that was bound to
        // this cell.
        ll_floor9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件

                String goods_id = item.getGoods_id();
                // The cast needs the adapter to be built with an Activity context; any other
                // Context throws ClassCastException on tap.
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);



            }
        });



        //价格
        String promotion_price =item.getPromotion_price();
        TextView tv_price =helper.getView(R.id.tv_price);
        // String concatenation turns a null price into the text "null" rather than throwing.
        tv_price.setText(""+promotion_price);

        //名字
        TextView tv_name_product =helper.getView(R.id.tv_name_product);
        String goods_name = item.getGoods_name();
        tv_name_product.setText(""+goods_name);





    }
}
