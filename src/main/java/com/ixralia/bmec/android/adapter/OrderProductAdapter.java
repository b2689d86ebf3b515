/*
 * Binds the goods lines of one order's details into common_p_item1 rows. The order state passed at
 * construction applies to every row and decides whether a line offers a refund button. Each line's
 * refund state sets that button's label, and taps on it reach the item child click listener.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class OrderProductAdapter extends BaseQuickAdapter<QueryOrderDetailModel.DataBean.GoodsBean, BaseViewHolder> {
	private int mOrderState;
	
	public OrderProductAdapter(List<QueryOrderDetailModel.DataBean.GoodsBean> data,int orderState) {
		super(R.layout.common_p_item1, data);
		mOrderState= orderState;
	}
	@Override
	protected void convert(BaseViewHolder holder, QueryOrderDetailModel.DataBean.GoodsBean item) {
		GlideUtilis.loadingBigRectangle(mContext,item.getGoodsImage(),(ImageView)holder.getView(R.id.TuiKuan_img));
		holder.setText(R.id.TuiKuan_ProductName, item.getGoodsName());
		holder.setText(R.id.TuiKuan_ProductSpec, item.getGoodsSpec());
		// The price string is parsed as a double and shown to two decimals, so "12.5" reads 12.50.
		// The string must parse as a number.
		holder.setText(R.id.p_price, String.format("%.2f",Double.valueOf(item.getGoodsPrice())));
		LinearLayout linearLayout = holder.getView(R.id.p_linear2);
		linearLayout.setVisibility(View.VISIBLE);
		if (item.getGoodsType().equals("5")) {
			holder.getView(R.id.p_price_item).setVisibility(View.VISIBLE);
		} else {
			holder.getView(R.id.p_price_item).setVisibility(View.GONE);
		}
		
		// The refund button shows only when the order state is 30 or 40 and the goods type is not
		// "5"; every other case hides it.
		if (mOrderState == 30 || mOrderState == 40) {
			if (!item.getGoodsType().equals("5")){
				holder.getView(R.id.btn_tuikuan).setVisibility(View.VISIBLE);
			}else {
				holder.getView(R.id.btn_tuikuan).setVisibility(View.GONE);
			}
		} else holder.getView(R.id.btn_tuikuan).setVisibility(View.GONE);
		
		// A null or empty refund state leaves the button text as it is, and any unlisted state
		// falls to the default label.
		if (item.getRefundState() != null && !item.getRefundState().equals("")) {
			switch (item.getRefundState()) {
				case "REJECTED":
					holder.setText(R.id.btn_tuikuan, "退货失败");
					break;
				case "WAITING_SELLER_VERIFY":
					holder.setText(R.id.btn_tuikuan, "退款中");
					break;
				case "SELLER_AGREE":
					holder.setText(R.id.btn_tuikuan, "退款中");
					break;
				case "FINISH":
					holder.setText(R.id.btn_tuikuan, "退货成功");
					break;
				default:
					holder.setText(R.id.btn_tuikuan, "退款");
					break;
			}
		}
		
		holder.setText(R.id.p_num, "x" + item.getGoodsNum());
		holder.addOnClickListener(R.id.btn_tuikuan);
	}
}
