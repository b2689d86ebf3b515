/*
 * Binds shop search rows: a store's label image, goods count, sales and name, a button that opens
 * the shop home by store id, and a one-row grid of the store's goods drawn by
 * Search_shop_rlcAdapter, whose cells open product details.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopSearchMoudle;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

import java.util.List;

public class SearchShoplistAdapter extends BaseQuickAdapter<ShopSearchMoudle.DataBean.ListBean, BaseViewHolder> {



    public SearchShoplistAdapter(List<ShopSearchMoudle.DataBean.ListBean> data) {
        super(R.layout.item_search_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopSearchMoudle.DataBean.ListBean bean) {
        // Marking the holder not recyclable keeps this row's nested grid, adapter and listeners
        // from being handed to another position.
        holder.setIsRecyclable(false);
        final ShopSearchMoudle.DataBean.ListBean.SelrozoStoreBean selrozoStore = bean.getSelrozoStore();
        //店铺图标
        ImageView iv_shop_icon = holder.getView(R.id.iv_shop_icon);

        Glide.with(mContext).load(selrozoStore.getStoreLabel())
                .placeholder(R.mipmap.icon_zhanweifu_chang)

                .into(iv_shop_icon);

        //商品数量
        holder.setText(R.id.tv_sku, "商品数" + selrozoStore.getAllNums() + "件");
        //销量
        holder.setText(R.id.tv_sell, "销量" + selrozoStore.getStoreSales() + "件");
        //店铺名称
        holder.setText(R.id.tv_storename, selrozoStore.getStoreName());
        holder.addOnClickListener(R.id.btn_toStore);
        View view = holder.getView(R.id.btn_toStore);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the store bean captured for this row, so the button opens the store it was
                // bound with.
                int storeId = selrozoStore.getStoreId();
                ShopHomeActivityI.IntentActivity(mContext,storeId);
            }
        });
        //店铺商品
        final List<ShopSearchMoudle.DataBean.ListBean.GoodsListBean> goodsList = bean.getGoodsList();
        RecyclerView rlc_item_shop = holder.getView(R.id.rlc_item_shop);

        // The size check matters beyond visibility: GridLayoutManager rejects a span count below
        // one, so an empty list must not reach it.
        if (goodsList.size() > 0) {
            rlc_item_shop.setVisibility(View.VISIBLE);
            // Span count equals the number of goods, so all fit in one row; for example 4 goods
            // give 4 columns of equal width.
            rlc_item_shop.setLayoutManager(new GridLayoutManager(mContext, goodsList.size()));
            Search_shop_rlcAdapter adapter = new Search_shop_rlcAdapter(goodsList);
            rlc_item_shop.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int goodsId = goodsList.get(position).getGoodsId();
                    // The int id becomes a string for the details screen, e.g. 42 becomes "42".
                    ProductDetailsActivityI.IntentActivity((Activity) mContext,""+goodsId);
                }
            });

        }else {
            rlc_item_shop.setVisibility(View.GONE);
        }

    }

}
