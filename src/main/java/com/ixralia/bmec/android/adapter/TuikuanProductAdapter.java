/*
 * Lists the goods in a refund request, showing each item's name, its spec text and a large square
 * image loaded through GlideUtilis. No listeners are attached, and only these three views are set.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.RefundInitModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class TuikuanProductAdapter extends BaseQuickAdapter<RefundInitModel.DataBean.GoodsItemsBean, BaseViewHolder> {
    public TuikuanProductAdapter(@Nullable List<RefundInitModel.DataBean.GoodsItemsBean> data) {
        super(R.layout.item_tuikuan_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundInitModel.DataBean.GoodsItemsBean item) {
        helper.setText(R.id.TuiKuan_ProductName,item.getGoodsName());
        helper.setText(R.id.TuiKuan_ProductSpec,item.getGoodsSpec());
        // The view from getView is cast, so TuiKuan_img must be an ImageView in
        // item_tuikuan_product.
        GlideUtilis.loadingBigSquare(mContext,item.getGoodsImage(), (ImageView) helper.getView(R.id.TuiKuan_img));
    }
}
