/*
 * Shows a list of orders. Each order's type value picks a layout registered in the constructor,
 * and convert fills it by order state with store name, state label, amount and a nested vertical
 * goods list through OrderMultipleProductAdapter. Some states register their action buttons as
 * child clicks so the list's owner handles them. RemoveOrder drops an order from the data and
 * redraws the list.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.OrderManagerModel;

import java.util.List;

public class OrderMultipleItemAdapter extends BaseMultiItemQuickAdapter<OrderManagerModel.DataBean.ListBean, BaseViewHolder> {

    public OrderMultipleItemAdapter(List<OrderManagerModel.DataBean.ListBean> data) {
        // Types 50 and 0 share the cancel layout, so completed and cancelled orders differ only in
        // the state label that convert writes.
        super(data);
        addItemType(10, R.layout.item_order_daizhifu);//待支付
        addItemType(20, R.layout.item_order_daifahuo);//待发货
        addItemType(30, R.layout.item_order_daishouhuo);//待收货
        addItemType(40, R.layout.item_order_daipinglun);//待评论
        addItemType(50, R.layout.item_order_cancel);//已完成
        addItemType(0, R.layout.item_order_cancel);//已取消
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderManagerModel.DataBean.ListBean item) {

        // The switch keys on getOrderState, while the layout comes from the item's type. The two
        // must agree for each case's view ids to exist in the inflated layout. A state outside
        // these six values binds nothing.
        switch (item.getOrderState()) {
            case 10:
                //待支付
                holder.setText(R.id.order_location, item.getStoreName());
                holder.setText(R.id.order_state,"待支付");
                holder.setText(R.id.order_price,item.getOrderAmount());


                // A new goods adapter and linear layout manager are created on every bind, so a
                // rebound row lists its current order's goods.
                RecyclerView rcView = holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter = new OrderMultipleProductAdapter(item.getGoods());
                rcView.setLayoutManager(new LinearLayoutManager(mContext));
                rcView.setAdapter(productAdapter);
                //取消订单
                holder.addOnClickListener(R.id.daizhifu_quxiaodindan)
                        .addOnClickListener(R.id.daizhifu_qufukuan);//去付款
                break;

            case 20:
                //待发货
                holder.setText(R.id.order_location, item.getStoreName());
                holder.setText(R.id.order_state,"待发货");
                holder.setText(R.id.order_price,item.getOrderAmount());

                RecyclerView rcView1 = holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter1= new OrderMultipleProductAdapter(item.getGoods());
                rcView1.setLayoutManager(new LinearLayoutManager(mContext));
                rcView1.setAdapter(productAdapter1);
                break;

            case 30:
                //待收货
                holder.setText(R.id.order_location, item.getStoreName());
                holder.setText(R.id.order_state,"待收货");
                holder.setText(R.id.order_price,item.getOrderAmount());

                RecyclerView rcView2 = holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter2= new OrderMultipleProductAdapter(item.getGoods());
                rcView2.setLayoutManager(new LinearLayoutManager(mContext));
                rcView2.setAdapter(productAdapter2);
                // Refund and confirm-receipt taps are routed to the item child click listener in
                // the same way.
                holder.addOnClickListener(R.id.daishouhuo_tuikuan)
                        .addOnClickListener(R.id.daishouhuo_qurenshouhuo);
                break;

            case 40:
                //待评论
                holder.setText(R.id.order_location, item.getStoreName());
                // The state label is left to the evaluation check below, which also decides
                // whether the evaluate button shows.
                holder.setText(R.id.order_price,item.getOrderAmount());

                RecyclerView rcView3= holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter3= new OrderMultipleProductAdapter(item.getGoods());
                rcView3.setLayoutManager(new LinearLayoutManager(mContext));
                rcView3.setAdapter(productAdapter3);

                // Evaluation state 0 shows the awaiting-review label and a clickable evaluate
                // button; any other value shows the completed label. Visibility is set in both
                // branches because a recycled row may still carry the other branch's setting.
                if (item.getEvaluationState() == 0) {
                    holder.setText(R.id.order_state, "待评论");
                    holder.getView(R.id.daipinlun_pinjia).setVisibility(View.VISIBLE);
                    holder.addOnClickListener(R.id.daipinlun_pinjia);
                } else {
                    holder.setText(R.id.order_state,"已完成");
                    holder.getView(R.id.daipinlun_pinjia).setVisibility(View.GONE);
                }

                break;
            case 50:
                //已完成
                holder.setText(R.id.order_location, item.getStoreName());
                holder.setText(R.id.order_state,"已完成");
                holder.setText(R.id.order_price,item.getOrderAmount());

                RecyclerView rcView5= holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter5= new OrderMultipleProductAdapter(item.getGoods());
                rcView5.setLayoutManager(new LinearLayoutManager(mContext));
                rcView5.setAdapter(productAdapter5);
                break;
            case 0:
                //已取消
                holder.setText(R.id.order_location, item.getStoreName());
                holder.setText(R.id.order_state,"已取消");
                holder.setText(R.id.order_price,item.getOrderAmount());

                RecyclerView rcView4= holder.getView(R.id.rc_order_group_product);
                OrderMultipleProductAdapter productAdapter4= new OrderMultipleProductAdapter(item.getGoods());
                rcView4.setLayoutManager(new LinearLayoutManager(mContext));
                rcView4.setAdapter(productAdapter4);
                break;
        }

    }

    /**
     * position is an index into the data list, from 0 to size minus 1, not an adapter position.
     * The full redraw rebinds every row.
     */
    public void RemoveOrder(int position) {
        getData().remove(position);
        notifyDataSetChanged();

    }
}
