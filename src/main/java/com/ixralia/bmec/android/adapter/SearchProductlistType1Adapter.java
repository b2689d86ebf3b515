/*
 * Binds search result goods into item_babyshop_gride_type2 cells, mirroring
 * SearchProductListtype0Adapter with different view ids: main image, name, promotion price, a tag
 * image strip and a tap opening product details.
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

public class SearchProductlistType1Adapter extends BaseQuickAdapter<SearchModel.DatasBean.GoodsListBean, BaseViewHolder> {


    public SearchProductlistType1Adapter(List<SearchModel.DatasBean.GoodsListBean> data) {
        super(R.layout.item_babyshop_gride_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,  final SearchModel.DatasBean.GoodsListBean bean) {

        ImageView iv_img = holder.getView(R.id.iv_ssimg);

        GlideUtilis.loadingBigSquare(mContext, bean.getGoods_image_url(), iv_img);
        holder.setText(R.id.tv_ssname, bean.getGoods_name());
        holder.setText(R.id.tv_ssprice, bean.getGoods_promotion_price());

      List<String> image = bean.getImage();
      RecyclerView rlc_tag=holder.getView(R.id.rlc_tag);
        // The nested tag list gets a fresh horizontal layout manager on each bind, since the cell
        // may be reused for another bean.
        rlc_tag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        if (image !=null){
            rlc_tag.setAdapter(new SearchImageTagAdapter(image,mContext));
        } else {
            // Without this reset a reused cell would keep the previous bean's tags when getImage
            // returns null.
            rlc_tag.setAdapter(null);
        }

        LinearLayout ll_big_product= holder.getView(R.id.ll_big_product);
     ll_big_product.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

             // The click reads the goods id from the bean captured at bind time, so each listener
             // opens the product of the cell it was bound with.
             String goodsId = bean.getGoods_id();
             ProductDetailsActivityI.IntentActivity((Activity) mContext,goodsId);
         }
     });

    }
}
