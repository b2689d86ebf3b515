/*
 * Binds new-product grid cards with the name, current price, struck-through market price and
 * image. Tapping a card opens the product detail screen for its goods id. Prices arrive as strings
 * and are parsed to doubles before two-decimal formatting.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.NewProductMoudle;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

public class QqNewProductListAdapter extends BaseQuickAdapter<NewProductMoudle.DataBean.ListBean, BaseViewHolder> {


    public QqNewProductListAdapter(List<NewProductMoudle.DataBean.ListBean> data) {
        super(R.layout.item_babyshop_gride_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewProductMoudle.DataBean.ListBean item) {

        // Double.valueOf needs numeric price strings; for example, "12.5" is shown as 12.50. Only
        // the market price gets the yuan prefix.
        holder.setText(R.id.tv_ssname, "" + item.getGoodsName())
                .setText(R.id.tv_ssprice, String.format("%.2f", Double.valueOf(item.getGoodsPrice())))
                .setText(R.id.tv_ssnum, "￥" + String.format("%.2f", Double.valueOf(item.getGoodsMarketprice())));


        TextView tvSsnum = holder.getView(R.id.tv_ssnum);
        // setFlags replaces the paint's flags with the strike-through flag alone rather than
        // adding it to the existing ones.
        tvSsnum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        GlideUtilis.loadingBigRectangle(mContext,item.getGoodsImage(), (ImageView) holder.getView(R.id.iv_ssimg));

        LinearLayout ll_big_product = holder.getView(R.id.ll_big_product);
        ll_big_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodsId = item.getGoodsId();
                // The listener reads the item captured at bind time. mContext must be an Activity
                // for the cast to succeed, and the int id is turned into a string by
                // concatenation.
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goodsId + "");
            }
        });

    }
}
