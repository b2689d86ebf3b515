/*
 * Shows a cart goods row in read-only form: convert hides the selection CheckBox, the state image
 * and the quantity stepper, then fills in the image, name, price and quantity from the bound goods
 * bean and makes the row open product details. It uses the shopcar_product_item layout, and
 * INVISIBLE keeps the space of the hidden views, so the columns stay where they are in that
 * layout.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopCarItemModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.List;

public class Shopping3CarAdapter extends BaseQuickAdapter<ShopCarItemModel.CartsBean.SubGoodsListBean, BaseViewHolder> {


    public Shopping3CarAdapter(List<ShopCarItemModel.CartsBean.SubGoodsListBean> data) {
        super(R.layout.shopcar_product_item, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarItemModel.CartsBean.SubGoodsListBean bean) {
        CheckBox pChildIsSelect = holder.getView(R.id.p_child_isSelect);
        pChildIsSelect.setVisibility(View.INVISIBLE);
        ImageView pImage = holder.getView(R.id.p_img_state);
        pImage.setVisibility(View.INVISIBLE);
        LinearLayout addAndSubtract = holder.getView(R.id.add_and_subtract);
        addAndSubtract.setVisibility(View.INVISIBLE);
        GlideUtilis.loadingBigRectangle(mContext, bean.getGoodsImage(), (ImageView) holder.getView(R.id.TuiKuan_img));
        holder.setText(R.id.TuiKuan_ProductName, bean.getGoodsName());
        // The price is shown with two decimals in the default locale, so 12.5 becomes "12.50".
        holder.setText(R.id.p_price, String.format("%.2f", bean.getGoodsPrice()));
        holder.setText(R.id.p_num2, "x" + bean.getGoodsNum());
        // mContext must be an Activity or this cast throws; the goods id is passed as a string.
        holder.getView(R.id.p_rel).setOnClickListener(v -> {
            ProductDetailsActivityI.IntentActivity((Activity) mContext, bean.getGoodsId() + "");
        });
        // The quantity appears twice, as "x3" in p_num2 above and as a bare "3" here.
        holder.setText(R.id.p_num, bean.getGoodsNum() + "");
    }
}
