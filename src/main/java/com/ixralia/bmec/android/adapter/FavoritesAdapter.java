/*
 * Lists saved favorites in one shared row layout, showing either a product or a shop. The favType
 * value picks which fields fill the image, name and price.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.FavoritesModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

/**
 * 我的收藏适配器
 */
public class FavoritesAdapter extends BaseQuickAdapter<FavoritesModel.DataBean.ListBean, BaseViewHolder> {



    public FavoritesAdapter(List<FavoritesModel.DataBean.ListBean> data) {
        super(R.layout.common_p_item1, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FavoritesModel.DataBean.ListBean bean) {
        // Only "goods" is treated as a product; any other type is shown as a shop.
        if (bean.getFavType().equals("goods")) {
            GlideUtilis.loadingBigSquare(mContext, bean.getGoodsImage(), (ImageView) holder.getView(R.id.TuiKuan_img));
            holder.setText(R.id.TuiKuan_ProductName, bean.getGoodsName());
            holder.setText(R.id.TuiKuan_ProductSpec, "");
            // A price of 12.5 is shown as "¥12.50".
            holder.setText(R.id.p_price, String.format("¥%.2f", bean.getLogPrice()));
        } else {
            GlideUtilis.loadingBigSquare(mContext, bean.getStoreAvatar(), (ImageView) holder.getView(R.id.TuiKuan_img));
            holder.setText(R.id.TuiKuan_ProductName, bean.getStoreName());
            // The price is blanked so a recycled product row does not keep showing its old price
            // next to a shop.
            holder.setText(R.id.p_price, "");
        }


    }

}
