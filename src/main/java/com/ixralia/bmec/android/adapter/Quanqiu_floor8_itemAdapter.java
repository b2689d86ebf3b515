/*
 * Binds goods items for a home-page floor: the image through GlideUtilis.loadingBigRectangle, the
 * name and a yuan-prefixed promotion price. No click handling is set here.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class Quanqiu_floor8_itemAdapter extends BaseQuickAdapter<QuanqiuHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX, BaseViewHolder> {



    public Quanqiu_floor8_itemAdapter(List<QuanqiuHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> data) {
        super(R.layout.item_home_floor8, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuanqiuHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX s) {

        ImageView iv_home_floor8_0 = holder.getView(R.id.iv_home_floor8_0);
        String goods_image = s.getGoods_image();
        GlideUtilis.loadingBigRectangle(mContext,goods_image, iv_home_floor8_0);

        TextView tv_name_floor8_0 = holder.getView(R.id.tv_name_floor8_0);
        tv_name_floor8_0.setText(s.getGoods_name());

        TextView tv_price_floor8_0 = holder.getView(R.id.tv_price_floor8_0);
        // The price string is shown as given, with no decimal formatting; for example, a value of
        // 9.9 appears as ￥9.9.
        tv_price_floor8_0.setText("￥" +s.getPromotion_price());

    }
}
