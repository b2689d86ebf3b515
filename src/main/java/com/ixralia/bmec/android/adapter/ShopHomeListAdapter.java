/*
 * Binds shop goods to list rows showing the image, name, promotion price with two decimals and
 * sales count.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopHomeModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class ShopHomeListAdapter extends BaseQuickAdapter<ShopHomeModel.DataBean.ListBean, BaseViewHolder> {

    public ShopHomeListAdapter(List<ShopHomeModel.DataBean.ListBean> data){super(R.layout.item_shoplist,data);}
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopHomeModel.DataBean.ListBean item) {

        // The holder is never recycled, so every row keeps its own view instance.
        baseViewHolder.setIsRecyclable(false);
        GlideUtilis.loadingBigSquare(mContext,item.getGoodsImage(),(ImageView) baseViewHolder.getView(R.id.iv_pimg));
        // The format "%.2f" renders 12.5 as "12.50"; String.format uses the default locale, so the
        // decimal separator follows the device locale.
        baseViewHolder.setText(R.id.tv_pname, item.getGoodsName()).setText(R.id.tv_pprice, String.format("%.2f",item.getGoodsPromotionPrice())).setText(R.id.tv_pnum,"销量" + item.getGoodsSalenum() + "件");
        }
}
