/*
 * Binds one row per store order on the fill-order screen. Each row shows the store's cart items
 * through a nested ShopCarFillOrderItemAdapter, with gift items as footers, and fills in the
 * freight, promotion, tax and total. convert stores the price parts under the row position and
 * asks the shared ShopCarPresenter for usable coupons. The presenter answers through
 * getUsefulCouponList, which works because the constructor registers this adapter; that callback
 * preselects the first coupon and opens a selection dialog on click. Coupon choices and typed
 * buyer messages are written into the Singleton's OrderRequest at the same position, so its orders
 * list must line up index for index with this adapter's data.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.utils.AbDialogUtil;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Singleton;
import com.ixralia.bmec.android.model.CartSettlementModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FillOrderCouponModel;
import com.ixralia.bmec.android.model.refer.OrderCouponRequest;
import com.ixralia.bmec.android.model.refer.OrderRequest;
import com.ixralia.bmec.android.model.refer.OrderRequestGoods;
import com.ixralia.bmec.android.model.refer.OrderRequestItem;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopCarFillOrderAdapter extends BaseQuickAdapter<CartSettlementModel.DataBean.OrdersBean, BaseViewHolder> implements ShopCarCallBack.FillInOrderPayCallBack.UsefulCouponCallBack {

    /**
     * Maps a row position to {activity, freight, tax, total}. convert replaces it with a new map
     * on every bind, so each map holds one row and travels to the presenter and the coupon
     * callbacks with that row.
     */
    private Map<Integer, Double[]> mapPrice;
    ShopCarPresenter mPresenter = ShopCarPresenter.getInstance();
    private OrderRequest mOrderRequestItem;
    /**
     * Buyer messages by data position, kept here because EditText views are recycled and lose
     * their text between binds.
     */
    private final Map<Integer, String> mPayMessages = new HashMap<>();

    public ShopCarFillOrderAdapter(List<CartSettlementModel.DataBean.OrdersBean> data) {
        super(R.layout.item_shopcar_fillorder, data);
        mPresenter.setUsefulCouponCallBack(this);
        Singleton.getInstance();
        mOrderRequestItem = Singleton.getOrderRequest();
    }

    @Override
    protected void convert(BaseViewHolder holder, CartSettlementModel.DataBean.OrdersBean item) {
        // Header rows are subtracted so the position indexes both the data list and the
        // OrderRequest orders list from 0.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setText(R.id.order_location, item.getStoreName());
        holder.setText(R.id.order_state, "");

        RecyclerView rcOrderGroupProduct = holder.getView(R.id.rc_order_group_product);

        // A fresh nested adapter is built on every bind, so gift footers added below do not pile
        // up when the row is rebound.
        ShopCarFillOrderItemAdapter fillOrderItemAdapter = new ShopCarFillOrderItemAdapter(item.getCarts());
        rcOrderGroupProduct.setLayoutManager(new LinearLayoutManager(mContext));
        rcOrderGroupProduct.setAdapter(fillOrderItemAdapter);
        /*---商品添加赠品----*/
        for (int i = 0; i < item.getCarts().size(); i++) {
            // Only carts with gifts add a footer. Each such cart adds its own LinearLayout, and
            // all footers sit below every item, not under their cart.
            if (item.getCarts().get(i).getSubGoodsList().size() > 0) {
                LinearLayout layout = new LinearLayout(mContext);

                layout.setOrientation(LinearLayout.VERTICAL);

                for (CartSettlementModel.DataBean.OrdersBean.CartsBean.SubGoodsListBean bean : item.getCarts().get(i).getSubGoodsList()) {

                    View giftView = LayoutInflater.from(mContext).inflate(R.layout.common_p_item1, null);
                    ViewHolder productHolder = new ViewHolder(giftView);

                    GlideUtilis.loadingBigSquare(mContext, bean.getGoodsImage(), productHolder.TuiKuanImg);
                    productHolder.TuiKuanProductName.setText(bean.getGoodsName());
                    productHolder.pPrice.setText(String.format("¥%.2f", bean.getGoodsPrice()));
                    productHolder.pNum.setText("x" + bean.getGoodsNum());

                    layout.addView(giftView);

                }

                fillOrderItemAdapter.addFooterView(layout);
            }

        }

        // With an active freight promotion, the title replaces the amount; a null title leaves the
        // view's text unchanged.
        if (item.isFreightActive()) {
            if (item.getFreightActiveTitle() != null) {
                holder.setText(R.id.fillorder_freight, item.getFreightActiveTitle());
            }
        } else {
            holder.setText(R.id.fillorder_freight, String.format("￥%.2f", item.getFreightAmount()));
        }
        mapPrice = new HashMap<>();
        double proTaryPrice = 0, proFreightPrice = 0, proActivityPrice = 0, proTotalPrice = 0;
        if (item.getMansong() != null) {
            holder.setText(R.id.fillorder_activity, item.getMansong().getTitle());
            // Activity price is the goods amount minus the promotion discount, e.g. 100 − 20 = 80.
            // Without a promotion it is the full amount and the label reads ￥0.00.
            proActivityPrice = item.getAmout() - item.getMansong().getDiscount();
            proFreightPrice = item.getFreightAmount();
        } else {
            holder.setText(R.id.fillorder_activity, "￥0.00");
            proActivityPrice = item.getAmout();
            proFreightPrice = item.getFreightAmount();
        }
        // The displayed total is the goods amount before the discount, freight and tax are
        // applied.
        proTotalPrice = item.getAmout();
        holder.setText(R.id.fillorder_TotalPrice, String.format("￥%.2f", proTotalPrice));
        // The tax row is hidden only when lpAmount is exactly 0, and the tax part then stays 0.
        if (item.getLpAmount() == 0) {
            RelativeLayout shuifeiLayout = holder.getView(R.id.shuifei_layout);
            shuifeiLayout.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.fillorder_shuifei, String.format("￥%.2f", item.getLpAmount()));
            proTaryPrice = item.getLpAmount();
        }


        // Index order matters: indexes 0–2 are summed here and in both coupon callbacks, while
        // index 3 is never used in those sums.
        mapPrice.put(position, new Double[]{proActivityPrice, proFreightPrice, proTaryPrice, proTotalPrice});

        int cartNumTotal = 0;

        // The coupon request holds only this store's order, with one goods entry per cart.
        OrderCouponRequest orderCouponRequest = new OrderCouponRequest();
        List<OrderRequestItem> requestItems = new ArrayList<>();
        OrderRequestItem orderRequestItem = new OrderRequestItem();
        orderRequestItem.setStoreId(item.getStoreId());
        if (item.getMansong() != null) {
            orderRequestItem.setMansongId(item.getMansong().getRuleId());
        }
        List<OrderRequestGoods> goodsList = new ArrayList<>();
        for (int j = 0; j < item.getCarts().size(); j++) {
            CartSettlementModel.DataBean.OrdersBean.CartsBean bean = item.getCarts().get(j);
            cartNumTotal += bean.getGoodsNum();
            CartSettlementModel.DataBean.OrdersBean.CartsBean.DiscountBean discountBean = bean.getDiscount();
            OrderRequestGoods goods = new OrderRequestGoods();
            goods.setCartId(bean.getCartId());
            // A cart without a discount sends zhekouId 0.
            if (discountBean != null) {
                goods.setZhekouId(discountBean.getActiveId());
            } else {
                goods.setZhekouId(0);
            }
            goods.setGoodsId(bean.getGoodsId());
            goods.setGoodsNum(bean.getGoodsNum());

            goodsList.add(goods);
        }
        orderRequestItem.setGoodsList(goodsList);
        requestItems.add(orderRequestItem);
        orderCouponRequest.setOrders(requestItems);

        EditText inputLiuYan = holder.getView(R.id.fillorder_liuyan);
        // The previous watcher is kept in the view tag and removed before setText. Otherwise
        // setText on a recycled EditText would fire the old row's watcher and write this row's
        // text into another position.
        if (inputLiuYan.getTag() instanceof TextWatcher) {
            inputLiuYan.removeTextChangedListener((TextWatcher) inputLiuYan.getTag());
        }
        // For a position with no message, get returns null and TextView shows empty text.
        inputLiuYan.setText(mPayMessages.get(position));
        // A stored message is copied back into the order on rebind.
        if (mPayMessages.containsKey(position)) {
            mOrderRequestItem.getOrders().get(position).setPayMessage(mPayMessages.get(position));
        }
        // A rebind shows the message typed for this position and puts it into the rebuilt order.
        // Each edit copies the whole message into the order at the position captured when the row
        // was bound.
        TextWatcher liuYanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPayMessages.put(position, s.toString());
                mOrderRequestItem.getOrders().get(position).setPayMessage(inputLiuYan.getText().toString());
            }
        };
        inputLiuYan.addTextChangedListener(liuYanWatcher);
        inputLiuYan.setTag(liuYanWatcher);
        // The item count sums goodsNum over all carts, so 2 + 3 shows 5.
        holder.setText(R.id.fillorder_num, String.format(mContext.getString(R.string.shopping_Total), cartNumTotal));
        TextView fillOrderAmout = holder.getView(R.id.fillorder_limt);
        // The payable amount before any coupon is activity + freight + tax, e.g. 80 + 10 + 5 =
        // 95.00. The coupon callback may overwrite it.
        fillOrderAmout.setText(String.format("%.2f", mapPrice.get(position)[0] + mapPrice.get(position)[1] + mapPrice.get(position)[2]));

        TextView fillOrderCoupon = holder.getView(R.id.fillorder_coupon);
        //请求优惠券
        mPresenter.getUsefulCouponList(mContext, fillOrderAmout, fillOrderCoupon, orderCouponRequest, mapPrice, position);

    }

    /**
     * The presenter calls this with the views, map and position handed over in convert. With
     * coupons, the first is marked selected, posted as an EventModel with code 4002, shown, and
     * set as the order's voucher id. It is also subtracted from the payable amount, e.g. 95 − 10 =
     * 85.00. With no coupons, only the text changes: the voucher id is left alone and no click
     * listener is set in this call.
     */
    @Override
    public void getUsefulCouponList(TextView fillOrderAmout, TextView fillOrderCoupon, FillOrderCouponModel model, Map<Integer, Double[]> mapPrice, int position) {
        if (model.getData().getItems().size() > 0) {
            // The selection map is shared with the dialog's adapter, so choices made there persist
            // the next time the dialog opens.
            Map<Integer, Boolean> mapSelect = new HashMap<>();
            // 默认选中第一张优惠券
            for (int i = 0; i < model.getData().getItems().size(); i++) {
                if (i == 0) {
                    mapSelect.put(i, true);
                    FillOrderCouponModel.DataBean.ItemsBean bean = model.getData().getItems().get(i);
                    EventBus.getDefault().post(new EventModel(4002, bean));
                    fillOrderCoupon.setText(String.format("使用优惠券￥%d元抵扣", bean.getAmount()));
                    mOrderRequestItem.getOrders().get(position).setVoucherId(bean.getId());
                    fillOrderAmout.setText(String.format("%.2f", mapPrice.get(position)[0]
                            + mapPrice.get(position)[1]
                            + mapPrice.get(position)[2] - bean.getAmount()));
                } else {
                    mapSelect.put(i, false);
                }
            }
            fillOrderCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRedPopWindow(fillOrderAmout, fillOrderCoupon, model, mapSelect, mapPrice, position);
                }
            });
        } else {
            fillOrderCoupon.setText("无优惠券");
        }

    }

    /**
     * Shows the coupons in a full-screen dialog. Clicking a selected coupon deselects it: it posts
     * code 4013, sets voucher id 0 and restores the payable amount without a coupon. Clicking an
     * unselected one selects it: it posts code 4003 with the coupon, sets its voucher id and
     * subtracts its amount. Either click closes the dialog.
     */
    private void showRedPopWindow(TextView fillOrderAmout, TextView fillOrderCoupon, FillOrderCouponModel model, Map<Integer, Boolean> mapSelect, Map<Integer, Double[]> mapPrice, int position) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_list, null);
        ViewRedHolder holder = new ViewRedHolder(popView);
        final ShopCarFillOrderCouponAdapter redAdapter = new ShopCarFillOrderCouponAdapter(model.getData().getItems(), mapSelect);
        holder.rcItem.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rcItem.setAdapter(redAdapter);
        AbDialogUtil.showFullScreenDialog(popView);

        holder.rcItem.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int SelectPosition) {
                // Every other key is set to false, so at most one coupon stays selected after any
                // click.
                for (Integer key : redAdapter._mapSelect.keySet()) {
                    if (key == SelectPosition && redAdapter._mapSelect.get(key)) {
                        redAdapter._mapSelect.put(SelectPosition, false);
                        EventBus.getDefault().post(new EventModel(4013));
                        fillOrderCoupon.setText("不使用优惠券");
                        fillOrderAmout.setText(String.format("%.2f", mapPrice.get(position)[0] + mapPrice.get(position)[1] + mapPrice.get(position)[2]));
                        mOrderRequestItem.getOrders().get(position).setVoucherId(0);
                    } else if (key == SelectPosition && !redAdapter._mapSelect.get(key)) {
                        redAdapter._mapSelect.put(SelectPosition, true);
                        FillOrderCouponModel.DataBean.ItemsBean bean = model.getData().getItems().get(SelectPosition);
                        EventBus.getDefault().post(new EventModel(4003, bean));
                        fillOrderCoupon.setText(String.format("使用优惠券￥%d元抵扣", bean.getAmount()));
                        fillOrderAmout.setText(String.format("%.2f", mapPrice.get(position)[0] + mapPrice.get(position)[1] + mapPrice.get(position)[2] - bean.getAmount()));
                        mOrderRequestItem.getOrders().get(position).setVoucherId(bean.getId());
                    } else {
                        redAdapter._mapSelect.put(key, false);
                    }
                }
                // Refreshes the check images from the updated map before the dialog is removed.
                redAdapter.notifyDataSetChanged();
                AbDialogUtil.removeDialog(mContext);
            }
        });
    }

    /**
     * Holds one gift row inflated from common_p_item1. The spec view is bound but is not filled
     * for gifts.
     */
    static class ViewHolder {
        @BindView(R.id.TuiKuan_img)
        ImageView TuiKuanImg;
        @BindView(R.id.TuiKuan_ProductName)
        TextView TuiKuanProductName;
        @BindView(R.id.TuiKuan_ProductSpec)
        TextView TuiKuanProductSpec;
        @BindView(R.id.p_price)
        TextView pPrice;
        @BindView(R.id.p_num)
        TextView pNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds the RecyclerView of the coupon dialog layout.
     */
    static class ViewRedHolder {
        @BindView(R.id.rc_item)
        RecyclerView rcItem;

        ViewRedHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
