/*
 * Draws each goods image of one shop into img_0 of item_search_shop_rlc; SearchShoplistAdapter
 * builds it per shop row, sets the grid's span count, and handles item clicks itself.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopSearchMoudle;

import java.util.List;

public class Search_shop_rlcAdapter extends BaseQuickAdapter<ShopSearchMoudle.DataBean.ListBean.GoodsListBean, BaseViewHolder> {
    public Search_shop_rlcAdapter(List<ShopSearchMoudle.DataBean.ListBean.GoodsListBean> data) {
        super(R.layout.item_search_shop_rlc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,  final ShopSearchMoudle.DataBean.ListBean.GoodsListBean moudle) {
        final ImageView img_0 = holder.getView(R.id.img_0);
        String goodsImage = moudle.getGoodsImage();
        // Glide shows the placeholder until goodsImage loads; this adapter binds nothing else per
        // cell.
        Glide.with(mContext).load(goodsImage)
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(img_0);
    }
}
