/*
 * Lists the orders that a cart was split into. Each row shows the store name, a strip of
 * thumbnails for its carts, a cart count, the summed price and a Settlement button. convert
 * computes the total from the carts rather than reading it from the model.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopCarSeperateModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class ShoppingCarSeperateAdapter extends BaseQuickAdapter<ShopCarSeperateModel.DataBean.OrdersBean, BaseViewHolder> {

    public ShoppingCarSeperateAdapter(List<ShopCarSeperateModel.DataBean.OrdersBean> data) {
        super(R.layout.common_shopcar_seperate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarSeperateModel.DataBean.OrdersBean item) {
        holder.setText(R.id.seperate_shop,item.getStoreName());
        // The gallery is emptied, then gets one thumbnail per cart.
        LinearLayout productGallery_layout = holder.getView(R.id.product_gallery);
        // Rows are reused, so without this the thumbnails from an earlier bind would stay in the
        // strip.
        productGallery_layout.removeAllViews();
        double totalPrice = 0;
        for (int i = 0; i < item.getCarts().size(); i++) {
            ShopCarSeperateModel.DataBean.OrdersBean.CartsBean cartsBean = item.getCarts().get(i);
            // For example, carts of 10.00×2 and 5.50×1 give 25.50, shown as "25.50".
            totalPrice += cartsBean.getGoodsPrice() * cartsBean.getGoodsNum();
            ImageView productImg = new ImageView(mContext);
            // The padding values are in pixels, not dp.
            productImg.setPadding(15, 10, 15, 10);
            productImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtilis.loadingCustomSmallSquare(mContext, item.getCarts().get(i).getGoodsImage(),productImg);
            productGallery_layout.addView(productImg);
        }
        // The count is the number of carts, not the sum of goods quantities.
        holder.setText(R.id.shopping_Total,String.format(mContext.getString(R.string.shopping_Total),item.getCarts().size()));
        holder.setText(R.id.p_Settlement_Price, String.format("%.2f", totalPrice));
        // A tap is reported through the adapter's item-child click listener, which the host
        // registers.
        holder.addOnClickListener(R.id.Settlement);
    }
}
