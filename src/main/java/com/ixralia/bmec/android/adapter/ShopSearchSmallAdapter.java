/*
 * Binds in-shop search results to the small-image layout with the same fields as the large grid.
 * Tapping a row opens the product detail screen.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopHomeModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

/**
 * 店铺内
 * 搜索小图
 */

public class ShopSearchSmallAdapter extends BaseQuickAdapter<ShopHomeModel.DataBean.ListBean,BaseViewHolder> {
    public ShopSearchSmallAdapter(List<ShopHomeModel.DataBean.ListBean> data){super(R.layout.item_search_producttype0,data);}
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopHomeModel.DataBean.ListBean item) {
        GlideUtilis.loadingBigSquare(mContext,item.getGoodsImage(),(ImageView) baseViewHolder.getView(R.id.iv_product_list));
        // Name, two-decimal price and "销量N件" sales text are set in one chained call on the holder.
        baseViewHolder.setText(R.id.tv_plist_name, item.getGoodsName()).setText(R.id.tv_product_list_price, String.format("%.2f",item.getGoodsPromotionPrice())).setText(R.id.tv_plist_num,"销量" + item.getGoodsSalenum() + "件");
        LinearLayout ll_big_product=baseViewHolder.getView(R.id.ll_sm_product);
        // The lambda captures this row's item, so the opened detail page matches the bound goods.
        ll_big_product.setOnClickListener(view -> ProductDetailsActivityI.IntentActivity((Activity) mContext, ""+item.getGoodsId()));
    }
}
