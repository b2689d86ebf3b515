/*
 * Shows each cart item of one store order: image, name, spec text, price and count. It uses the
 * common_p_item1 layout, which the parent adapter also uses for gift rows.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.CartSettlementModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;
import java.util.Map;

public class ShopCarFillOrderItemAdapter extends BaseQuickAdapter<CartSettlementModel.DataBean.OrdersBean.CartsBean, BaseViewHolder> {
    public ShopCarFillOrderItemAdapter(List<CartSettlementModel.DataBean.OrdersBean.CartsBean> data) {
        super(R.layout.common_p_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartSettlementModel.DataBean.OrdersBean.CartsBean item) {
        GlideUtilis.loadingBigSquare(mContext, item.getGoodsImage(), ((ImageView) holder.getView(R.id.TuiKuan_img)));
        holder.setText(R.id.TuiKuan_ProductName, item.getGoodsName());

        // specName is parsed as a JSON object of strings, and its values are joined in map order,
        // then ":" and specValue are added; for example {"k":"Color"} with Red gives Color:Red. A
        // null or empty specName makes Gson return null, leaving the spec text unchanged, and
        // malformed JSON throws.
        Map<String, String> Specs = new Gson().fromJson(item.getSpecName(), new TypeToken<Map<String, String>>() {
        }.getType());
        if (Specs != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String value : Specs.values()) {
                stringBuffer.append(value);
            }
            holder.setText(R.id.TuiKuan_ProductSpec, stringBuffer.toString() + ":" + item.getSpecValue());
        }
        // The price always shows two decimals, e.g. 12.5 becomes ¥12.50.
        holder.setText(R.id.p_price, String.format("¥%.2f", item.getGoodsPrice()));
        holder.setText(R.id.p_num, "x" + item.getGoodsNum());
    }
}
