/*
 * Binds search result goods into rows of item_search_producttype0 with main image, promotion
 * price, name, a horizontal strip of tag images shown through SearchImageTagAdapter, and a tap
 * that opens product details by goods id.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.SearchModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

public class SearchProductListtype0Adapter extends BaseQuickAdapter<SearchModel.DatasBean.GoodsListBean, BaseViewHolder> {
    public SearchProductListtype0Adapter(List<SearchModel.DatasBean.GoodsListBean> data) {
        super(R.layout.item_search_producttype0, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchModel.DatasBean.GoodsListBean bean) {
        final ImageView iv_product_list = holder.getView(R.id.iv_product_list);
        GlideUtilis.loadingBigSquare(mContext, bean.getGoods_image_url(), iv_product_list);
        holder.setText(R.id.tv_product_list_price, bean.getGoods_promotion_price());
        holder.setText(R.id.tv_plist_name,bean.getGoods_name());
        List<String> image = bean.getImage();
        RecyclerView tf_tag=holder.getView(R.id.tf_tag);
        // A new layout manager and adapter are set on every bind because the row, and its nested
        // list, may be reused for a different goods bean.
        tf_tag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        if (image !=null){
            tf_tag.setAdapter(new SearchImageTagAdapter(image,mContext));
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous goods'
            // tags when this bean has none.
            tf_tag.setAdapter(null);
        }
        LinearLayout ll_sm_product= holder.getView(R.id.ll_sm_product);
        ll_sm_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsId = bean.getGoods_id();
                // The cast requires the base adapter's context to be an Activity; any other
                // context throws ClassCastException on tap.
                ProductDetailsActivityI.IntentActivity((Activity) mContext,goodsId);
            }
        });
    }

}
