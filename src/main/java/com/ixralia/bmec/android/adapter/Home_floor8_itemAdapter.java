/*
 * Binds goods items of the eighth home floor into item_home_floor8 rows. The image goes through
 * GlideUtilis.loadingBigSquare, and the name and promotion price are set as text. A tap on the row
 * layout opens product details for the item's goods id.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

/*
首页第八层的Rlc的adapter
 */
public class Home_floor8_itemAdapter extends BaseQuickAdapter<HomeModel.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX, BaseViewHolder> {


    public Home_floor8_itemAdapter(List<HomeModel.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> data) {
        super(R.layout.item_home_floor8, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX moudle) {

        ImageView iv_home_floor8_0 = holder.getView(R.id.iv_home_floor8_0);
        GlideUtilis.loadingBigSquare(mContext,moudle.getGoods_image(),iv_home_floor8_0);


        holder.setText(R.id.tv_name_floor8_0,moudle.getGoods_name());
        // Unlike Global_Floor8_item_Adapter on the same layout, this adapter shows the price
        // without a currency prefix.
        holder.setText(R.id.tv_price_floor8_0,moudle.getGoods_promotion_price());


      // The goods id is taken at bind time and captured by the listener. The context is cast to
      // Activity on tap, so it must be one.
      final    String goods_id = moudle.getGoods_id();
        LinearLayout ll_item_8 = holder.getView(R.id.ll_item_8);
        ll_item_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
            }
        });

    }
}
