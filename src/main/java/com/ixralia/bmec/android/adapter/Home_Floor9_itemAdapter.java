/*
 * Binds goods items of the ninth home floor. Glide loads each goods image without animation, and
 * the promotion price and name are set as text. A tap anywhere on the row's parent layout opens
 * the product details screen for that item's goods id.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

/*
1.只是适配楼层数据
 */
public class Home_Floor9_itemAdapter extends BaseQuickAdapter<HomeModel.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> {

    public Home_Floor9_itemAdapter(List<HomeModel.DataBean.DatasBean.GoodsBean.ItemBeanXX> data) {
        super(R.layout.itemrlc_home_floor9, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeModel.DataBean.DatasBean.GoodsBean.ItemBeanXX item) {
        Glide.with(mContext)
                .load(item.getGoods_image())
                .dontAnimate()
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(((ImageView) helper.getView(R.id.iv_item)));
        //父布局的点击事件
        final LinearLayout ll_floor9 = helper.getView(R.id.ll_floor9);
        // Because the listener sits on the parent layout, the whole row is the tap target. The
        // goods id is read from the captured item when tapped. The context is cast to Activity, so
        // the adapter must be given an Activity context.
        ll_floor9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goods_id = item.getGoods_id();
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
            }
        });

        // 价格
        helper.setText(R.id.tv_price, item.getGoods_promotion_price());
        // 名字
        helper.setText(R.id.tv_name_product, item.getGoods_name());
    }


}
