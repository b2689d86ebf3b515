/*
 * Shows one order as a goods RecyclerView with an inflated header and footer, plus a
 * state-dependent action bar placed in dOrderState. initView reads the intent extras, inflates the
 * header and footer, and asks ShopCarPresenter for the details. The getSuccessOrderDetail callback
 * refills the goods list, fills the header and footer, may request logistics, and then builds the
 * bar. Bar clicks go through onClick to OrderAllPresenter or other screens. Presenter callbacks
 * and EventBus messages then reload, clear or close this screen. mPaySn and the refund fields are
 * set only by the detail callback and are read by onClick.
 */
package com.ixralia.bmec.android.view.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.utils.dialog.widget.CircularProgress;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.OrderProductAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.QueryLogisticsModel;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;
import com.ixralia.bmec.android.presenter.OrderAllPresenter;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as click listener for the header and bar views and as callback target on two
 * presenter singletons, so results arrive through getSuccessOrderDetail, getQueryLogistics,
 * cancelSuccess and receiptSuccess.
 */
public class OrderDetailsActivityI extends IBaseActivity implements View.OnClickListener, ShopCarCallBack.QueryOrderDetailCallBack, OrderAllCallBack.OrderActionCallBack {
    /**
     * Order state from the intent, or -1 if absent. It chooses the adapter mode and the action bar
     * and is posted on receipt, while the server's order state only sets the header text.
     */
    private int mOrderState;
    /**
     * Only 0 shows the comment button in state 40; the Context overload of IntentActivity never
     * sets this extra, which leaves -1 and the button hidden.
     */
    private int mEvaluationState;
    /**
     * Key for the detail, logistics, receipt and comment requests; -1 when the extra is missing.
     */
    private int mOrderId;
    /**
     * This field and mRefundSn, mRefundState and mOrderSn below are set only in
     * getSuccessOrderDetail. onClick reads them, and that works because the bar buttons that use
     * them are created at the end of that callback.
     */
    private String mPaySn;
    private String mRefundSn;
    /**
     * Order total from the last detail result; a value of exactly 0 suppresses the bar for states
     * 0 and 20.
     */
    private double mOrderAmount;
    private String mRefundState;
    private String mOrderSn;
    /**
     * Singleton used for cancel and receipt requests; its results come back through cancelSuccess
     * and receiptSuccess.
     */
    OrderAllPresenter DetailsPresenter;

    @BindView(R.id.rc_d_product)
    RecyclerView rcDProduct;
    /**
     * Container that receives the action bar from showOrderStateView; cancelSuccess empties it.
     */
    @BindView(R.id.d_orderState)
    RelativeLayout dOrderState;
    /**
     * Header and footer are inflated without a parent and handed to the adapter, which places them
     * around the goods rows.
     */
    View _headerView = null;
    View _footerView = null;
    private OrderProductAdapter itemAdapter;
    /**
     * The adapter keeps this same list instance, so refreshes clear and refill it in place and
     * then notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<QueryOrderDetailModel.DataBean.GoodsBean> _GoodsBeanList = new ArrayList<>();

    /**
     * Singleton for detail and logistics queries; initView sets this activity as its detail
     * callback.
     */
    ShopCarPresenter presenter;
    ViewHeaderHolder viewHeaderHolder;
    ViewFooterHolder viewFooterHolder;

    /**
     * Starts the screen with all three extras, including the evaluation state that decides the
     * state-40 bar.
     */
    public static void IntentActivity(Activity mActivity, int OrderState, int EvaluationState, int OrderId) {
        Intent intent = new Intent(mActivity, OrderDetailsActivityI.class);
        intent.putExtra("orderState", OrderState);
        intent.putExtra("evaluationState", EvaluationState);
        intent.putExtra("orderId", OrderId);
        mActivity.startActivity(intent);
    }

    /**
     * Same as the overload above but without evaluationState, so mEvaluationState reads as -1.
     */
    public static void IntentActivity(Context context, int OrderState, int OrderId) {
        Intent intent = new Intent(context, OrderDetailsActivityI.class);
        intent.putExtra("orderState", OrderState);
        intent.putExtra("orderId", OrderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_order_details;
    }

    /**
     * Header and footer must exist before initAdapter attaches them. The detail request sent in
     * between fills the views once its callback arrives.
     */
    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.o_details);

        // Paired with unregister in onDestroy; registering requires the @Subscribe method below to
        // exist.
        EventBus.getDefault().register(this);

        initHeaderView();
        initFooterView();

        mOrderId = getIntent().getIntExtra("orderId", -1);
        mOrderState = getIntent().getIntExtra("orderState", -1);
        mEvaluationState = getIntent().getIntExtra("evaluationState", -1);
        presenter = ShopCarPresenter.getInstance();
        presenter.setQueryOrderDetailCallBack(this);
        presenter.getSuccessOrderDetail(this, mOrderId);

        DetailsPresenter = OrderAllPresenter.getInstance();
        DetailsPresenter.setOrderActionCallBack(this);

        initAdapter();
    }

    /**
     * Delivered on the main thread. Codes 9101 and 9103 close the screen, 4006 closes it only when
     * getMsgInt() is 1, and 9102 reloads the details; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 4006:
                int result = event.getMsgInt();
                if (result == 1) {
                    finish();
                }
                break;
            case 9101:
                finish();
                break;
            case 9102:
                // The reload goes through the same callback as the first load, which refills the
                // list, header, footer and bar.
                presenter.getSuccessOrderDetail(this, mOrderId);
                break;
            case 9103:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 顶部标题当Item
     */
    private void initHeaderView() {
        // Inflated with a null parent, so layout params on the header layout's root are not
        // applied at this point.
        _headerView = LayoutInflater.from(this).inflate(R.layout.common_order_details_header, null);
        viewHeaderHolder = new ViewHeaderHolder(_headerView);
        // Clicks on the logistics line reach onClick and open QueryLogisticsActivityI for
        // mOrderId.
        viewHeaderHolder.dLogisticsInfo.setOnClickListener(this);
    }

    /**
     * 底部当Item
     */
    private void initFooterView() {
        _footerView = getLayoutInflater().inflate(R.layout.common_order_details_footer, null);
        // The holder is kept so getSuccessOrderDetail can fill the time, method and amount rows.
        viewFooterHolder = new ViewFooterHolder(_footerView);
    }

    /**
     * 接口回调的产品列表Item
     */
    private void initAdapter() {
        // The adapter receives mOrderState once here, so it follows the intent's state rather than
        // a later server value.
        itemAdapter = new OrderProductAdapter(_GoodsBeanList, mOrderState);
        itemAdapter.addHeaderView(_headerView);
        itemAdapter.addFooterView(_footerView);
        rcDProduct.setLayoutManager(new LinearLayoutManager(this));
        rcDProduct.setAdapter(itemAdapter);
        // OnItemClickListener is a RecyclerView touch listener from the adapter library; it
        // reports row taps and child-view clicks together with their adapter positions.
        rcDProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes _GoodsBeanList directly, and the goods id is passed to product
                // details as a String.
                ProductDetailsActivityI.IntentActivity(OrderDetailsActivityI.this, String.valueOf(_GoodsBeanList.get(position).getGoodsId()));
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Refund button in a goods row. A null refund state does nothing. FINISH,
                    // REJECTED, SELLER_AGREE or WAITING_SELLER_VERIFY open the existing refund by
                    // refund sn, and any other value opens TuiFuWuActivity for the row's rec id.
                    case R.id.btn_tuikuan:
                        if (_GoodsBeanList.get(position).getRefundState() != null) {

                            if (_GoodsBeanList.get(position).getRefundState().equals("FINISH") ||
                                    _GoodsBeanList.get(position).getRefundState().equals("REJECTED") ||
                                    _GoodsBeanList.get(position).getRefundState().equals("SELLER_AGREE") ||
                                    _GoodsBeanList.get(position).getRefundState().equals("WAITING_SELLER_VERIFY")) {
                                TuiXiangQingActivity.IntentActivity(OrderDetailsActivityI.this, _GoodsBeanList.get(position).getRefundSn());
                            } else {
                                TuiFuWuActivity.IntentActivity(OrderDetailsActivityI.this, _GoodsBeanList.get(position).getRecId());
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Apart from the logistics line, every id belongs to a bar built in
        // showOrderStateView, and only the bar for the current state is attached.
        switch (v.getId()) {
            case R.id.d_LogisticsInfo:
                QueryLogisticsActivityI.IntentActivity(this, mOrderId);
                break;
            case R.id.daishouhuo_qurenshouhuo:
                // The receipt result returns through receiptSuccess.
                DetailsPresenter.postOrderReceipt(this, mOrderId);
                break;
            case R.id.daizhifu_quxiaodindan:
                // Cancels by pay sn; success returns through cancelSuccess.
                DetailsPresenter.postOrderCancel(this, mPaySn);
                break;
            case R.id.daizhifu_qufukuan:
                // Payment is also keyed on mPaySn, not on the order id.
                ShopCarOrderPayActivityI.IntentActivity(this, mPaySn);
                break;
            case R.id.daipinlun_pinjia:
                OrderCommentActivity.IntentActivity(this, mOrderId);
                break;
            case R.id.daishouhuo_tuikuan:
                // An empty refund state starts a new refund for mOrderSn with a fixed label; any
                // other value opens that refund's details by mRefundSn.
                if (mRefundState.equals("")) {
                    TuiActivity.IntentActivity(this, mOrderSn, "待发货状态");
                } else {
                    TuiXiangQingActivity.IntentActivity(this, mRefundSn);
                }
                break;
        }
    }

    /**
     * 底部四种订单状态根据不同的订单状态选择不同的View
     */
    private void showOrderStateView(int orderState, String refundState) {
        // Stays null when no bar applies: state 30, any unlisted state, or states 0 and 20 with an
        // order amount of exactly 0.
        View OrderView = null;
        switch (orderState) {
            // State 0 uses the same layout as state 20, but only refund state FINISH relabels the
            // refund button, and the receipt button is hidden.
            case 0:
                if (!(mOrderAmount == 0)) {
                    OrderView = LayoutInflater.from(OrderDetailsActivityI.this).inflate(R.layout.item_o_daishouhuo, null);
                    View30Holder holder = new View30Holder(OrderView);
                    if (refundState != null) {
                        String state = refundState;
                        int i = -1;
                        // The string is first mapped to a code and then the code to a label;
                        // unmatched strings keep -1.
                        switch (state) {
                            case "FINISH":
                                i = 0;
                                break;
                        }
                        switch (i) {
                            case 0:
                                holder.daishouhuoTuikuan.setText("退款成功");
                                break;
                        }
                    }
                    holder.daishouhuoTuikuan.setOnClickListener(this);
                    holder.daishouhuoQurenshouhuo.setVisibility(View.GONE);
                }
                break;
            case 10:
                // State 10 gets pay and cancel buttons, both routed to onClick.
                OrderView = LayoutInflater.from(OrderDetailsActivityI.this).inflate(R.layout.item_o_daizhifu, null);
                View10Holder holder10 = new View10Holder(OrderView);
                holder10.daizhifuQufukuan.setOnClickListener(this);
                holder10.daizhifuQuxiaodindan.setOnClickListener(this);
                break;
            case 20:
                //代发货
                if (!(mOrderAmount == 0)) {
                    OrderView = LayoutInflater.from(OrderDetailsActivityI.this).inflate(R.layout.item_o_daishouhuo, null);
                    View30Holder holderfahuo = new View30Holder(OrderView);
                    if (refundState != null) {
                        String state = refundState;
                        int i = -1;
                        // Example: REJECTED maps to 1 and sets "退款失败". SELLER_AGREE (2) and
                        // WAITING_SELLER_VERIFY (3) set the same text, and an unknown string stays
                        // -1 and takes the default label. A null refund state skips relabeling and
                        // keeps the layout's text.
                        switch (state) {
                            case "SELLER_AGREE":
                                i = 2;
                                break;
                            case "REJECTED":
                                i = 1;
                                break;
                            case "FINISH":
                                i = 0;
                                break;
                            case "WAITING_SELLER_VERIFY":
                                i = 3;
                                break;
                        }
                        switch (i) {
                            case 0:
                                holderfahuo.daishouhuoTuikuan.setText("退款成功");
                                break;
                            case 1:
                                holderfahuo.daishouhuoTuikuan.setText("退款失败");
                                break;
                            case 2:
                                holderfahuo.daishouhuoTuikuan.setText("退款中");
                                break;
                            case 3:
                                holderfahuo.daishouhuoTuikuan.setText("退款中");
                                break;
                            default:
                                holderfahuo.daishouhuoTuikuan.setText(" 退    款 ");
                                break;
                        }
                    }
                    holderfahuo.daishouhuoTuikuan.setOnClickListener(this);
                    holderfahuo.daishouhuoQurenshouhuo.setVisibility(View.GONE);
                }
                break;
            case 40:
                OrderView = LayoutInflater.from(OrderDetailsActivityI.this).inflate(R.layout.item_o_daipinglun, null);
                View40Holder holder40 = new View40Holder(OrderView);
                // Only evaluation state 0 shows and wires the button; -1 from the shorter
                // IntentActivity, or any other value, hides it.
                if (mEvaluationState == 0) {
                    holder40.daipinlunPinjia.setVisibility(View.VISIBLE);
                    holder40.daipinlunPinjia.setOnClickListener(this);
                } else {
                    holder40.daipinlunPinjia.setVisibility(View.GONE);
                }
                break;
        }

        // A built bar is attached for states 10, 20 and 40, but for state 0 only when the refund
        // state equals FINISH.
        if (OrderView != null) {
            if (orderState == 0 && refundState.equals("FINISH")) {
                //退款成功
                dOrderState.addView(OrderView);
            } else if (orderState == 10 || orderState == 20 || orderState == 40) {
                dOrderState.addView(OrderView);
            }
        }

    }

    /**
     * Runs when the detail query succeeds: it refills the goods list, records the pay and refund
     * keys, fills the header and footer, and then builds the bar.
     */
    @Override
    public void getSuccessOrderDetail(QueryOrderDetailModel result) {
        // Cleared and refilled in place so the adapter, which holds this list, sees the new goods.
        _GoodsBeanList.clear();
        _GoodsBeanList.addAll(result.getData().getGoods());
        mRefundSn = result.getData().getRefundSn();
        mRefundState = result.getData().getRefundState();
        mPaySn = result.getData().getPaySn();
        mOrderSn = result.getData().getOrderSn() + "";
        viewHeaderHolder.dOrderNumber.setText("订单号：" + mOrderSn);


        // The header uses the server's order state. In states 0 to 30 a FINISH refund state
        // replaces the normal text, and state 40 depends on the evaluation state. States 0, 10 and
        // 20 hide the logistics line, and only 30 and 40 request logistics.
        switch (result.getData().getOrderState()) {//订单状态：0(已取消)10(默认):未付款;20:已付款;30:已发货;40:已收货;
            case 0:
                if (result.getData().getRefundState().equals("FINISH")) {
                    viewHeaderHolder.dOrderState.setText("退款成功");
                } else {
                    viewHeaderHolder.dOrderState.setText("已取消");
                }
                viewHeaderHolder.dLogisticsInfo.setVisibility(View.GONE);
                break;
            case 10:
                if (result.getData().getRefundState().equals("FINISH")) {
                    viewHeaderHolder.dOrderState.setText("退款成功");
                } else {
                    viewHeaderHolder.dOrderState.setText("待支付");
                }
                viewHeaderHolder.dLogisticsInfo.setVisibility(View.GONE);
                break;
            case 20:
                if (result.getData().getRefundState().equals("FINISH")) {
                    viewHeaderHolder.dOrderState.setText("退款成功");
                } else {
                    viewHeaderHolder.dOrderState.setText("待发货");
                }
                viewHeaderHolder.dLogisticsInfo.setVisibility(View.GONE);
                break;
            case 30:
                if (result.getData().getRefundState().equals("FINISH")) {
                    viewHeaderHolder.dOrderState.setText("退款成功");
                } else {
                    viewHeaderHolder.dOrderState.setText("待收货");
                }
                // The result arrives in getQueryLogistics, which fills the logistics line.
                presenter.getSuccessQueryLogistics(this, mOrderId);
                break;
            case 40:
                if (result.getData().getEvaluationState() == 0) {
                    viewHeaderHolder.dOrderState.setText("待评论");
                } else {
                    viewHeaderHolder.dOrderState.setText("已完成");
                }
                presenter.getSuccessQueryLogistics(this, mOrderId);
                break;
        }

        viewHeaderHolder.dConsignee.setText(result.getData().getReciverName());
        viewHeaderHolder.dPhone.setText(result.getData().getMobile());
        viewHeaderHolder.dAddress.setText(result.getData().getAddress());

        // indexOf(...) == 0 means the payment code starts with wx or online. Those codes show
        // dOrderStateLayout with the date in dTime1 and the method text. Other codes make that
        // layout INVISIBLE, so it still takes space, and put the date in dTime2.
        if (result.getData().getPaymentCode().indexOf("wx") == 0 || result.getData().getPaymentCode().indexOf("online") == 0) {
            viewFooterHolder.dOrderStateLayout.setVisibility(View.VISIBLE);
            viewFooterHolder.dTime1.setText("下单时间：" + DateUtil.dateToLong(result.getData().getAddTime(), "yyyy年MM月dd日"));
            viewFooterHolder.dMethod.setText("支付方式：在线支付");
        } else {
            viewFooterHolder.dOrderStateLayout.setVisibility(View.INVISIBLE);
            viewFooterHolder.dTime2.setText("下单时间：" + DateUtil.dateToLong(result.getData().getAddTime(), "yyyy年MM月dd日"));
        }

        double goodsAmount = result.getData().getGoodsAmount();//订单商品总价
        double shippingFee = result.getData().getShippingFee();//运费
        double lpAmount = result.getData().getLpAmount();//款项合计
        double rptAmount = result.getData().getRptAmount();
        double promotionTotal = result.getData().getPromotionTotal();//优惠总额
        mOrderAmount = result.getData().getOrderAmount();
        double thirdAmount = result.getData().getThirdAmount();
        double ptAmount = result.getData().getPtAmount();
        double cardAmount = result.getData().getCardAmount();
        double accountAmount = result.getData().getAccountAmount();

        // Rows 1 to 4 are hidden when their amount is exactly 0; otherwise the amount is shown
        // with two decimals, so 12.5 becomes 12.50. This method never shows a hidden row again.
        if (goodsAmount == 0) {
            viewFooterHolder.oLayout1.setVisibility(View.GONE);
        } else {
            viewFooterHolder.oCommodityprice.setText(String.format("%.2f", goodsAmount));
        }
        if (shippingFee == 0) {
            viewFooterHolder.oLayout2.setVisibility(View.GONE);
        } else {
            viewFooterHolder.oFreight.setText(String.format("%.2f", shippingFee));
        }
        if (promotionTotal == 0) {
            viewFooterHolder.oLayout3.setVisibility(View.GONE);
        } else {
            viewFooterHolder.oPromotion.setText(String.format("%.2f", promotionTotal));
        }
        if (rptAmount == 0) {
            viewFooterHolder.oLayout4.setVisibility(View.GONE);
        } else {
            viewFooterHolder.oDeduction.setText(String.format("%.2f", rptAmount));
        }

        // Row 5 ends up GONE in both branches, but a non-zero lpAmount is still written to
        // oPayabletotal.
        if (lpAmount == 0) {
            viewFooterHolder.oLayout5.setVisibility(View.GONE);
        } else {
            //款项合计就不要显示了
            viewFooterHolder.oLayout5.setVisibility(View.GONE);
            viewFooterHolder.oPayabletotal.setText(String.format("%.2f", lpAmount));
        }
        // Rows 6 to 9 are only ever made visible here, for positive amounts; a zero or negative
        // amount leaves the layout's initial visibility.
        if (thirdAmount > 0) {
            viewFooterHolder.oLayout6.setVisibility(View.VISIBLE);
            viewFooterHolder.oPaya1.setText(String.format("%.2f", thirdAmount));
        }
        if (ptAmount > 0) {
            viewFooterHolder.oLayout7.setVisibility(View.VISIBLE);
            viewFooterHolder.oPaya2.setText(String.format("%.2f", ptAmount));
        }
        if (cardAmount > 0) {
            viewFooterHolder.oLayout8.setVisibility(View.VISIBLE);
            viewFooterHolder.oPaya3.setText(String.format("%.2f", cardAmount));
        }
        if (accountAmount > 0) {
            viewFooterHolder.oLayout9.setVisibility(View.VISIBLE);
            viewFooterHolder.oPaya4.setText(String.format("%.2f", accountAmount));
        }

        // The adapter is notified after the list refill. The bar is then built from mOrderState,
        // the intent's value, and the refund state just stored.
        itemAdapter.notifyDataSetChanged();
        showOrderStateView(mOrderState, mRefundState);
    }

    @Override
    public void getQueryLogistics(QueryLogisticsModel result) {

        // Shows only the first logistics entry's context; an empty list leaves the line's current
        // text.
        if (result.getData().getDetail().size() > 0) {
            viewHeaderHolder.dLogisticsInfo.setText(result.getData().getDetail().get(0).getContext());
        }
    }

    /**
     * After a cancel the bar is removed but the screen stays open. EventModel(9000) is for other
     * subscribers, since onEventModel here has no case for 9000.
     */
    @Override
    public void cancelSuccess() {
        ToastUtil.showToast("取消订单成功");
        dOrderState.removeAllViews();
        EventBus.getDefault().post(new EventModel(9000));
    }

    /**
     * Posts mOrderState itself as the message code, so a screen opened with state 30 posts
     * EventModel(30), and then the screen closes.
     */
    @Override
    public void receiptSuccess() {
        EventBus.getDefault().post(new EventModel(mOrderState));
        ToastUtil.showToast("确认收货成功");
        finish();
    }


    /**
     * Holder for the header's seven TextViews; ButterKnife.bind fills them through
     * OrderDetailsActivityI$ViewHeaderHolder_ViewBinding.
     */
    static class ViewHeaderHolder {
        @BindView(R.id.d_Order_number)
        TextView dOrderNumber;
        @BindView(R.id.d_payment_time)
        TextView dPaymentTime;
        @BindView(R.id.d_Order_state)
        TextView dOrderState;
        @BindView(R.id.d_consignee)
        TextView dConsignee;
        @BindView(R.id.d_phone)
        TextView dPhone;
        @BindView(R.id.d_address)
        TextView dAddress;
        @BindView(R.id.d_LogisticsInfo)
        TextView dLogisticsInfo;

        ViewHeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the footer views; getSuccessOrderDetail writes their texts and toggles oLayout1
     * to oLayout9.
     */
    static class ViewFooterHolder {
        @BindView(R.id.d_kefu)
        RelativeLayout dKefu;
        @BindView(R.id.d_orderState_layout)
        RelativeLayout dOrderStateLayout;

        @BindView(R.id.d_time1)
        TextView dTime1;
        @BindView(R.id.d_method)
        TextView dMethod;
        @BindView(R.id.d_time2)
        TextView dTime2;

        @BindView(R.id.o_commodityprice)
        TextView oCommodityprice;
        @BindView(R.id.o_freight)
        TextView oFreight;
        @BindView(R.id.o_promotion)
        TextView oPromotion;
        @BindView(R.id.o_deduction)
        TextView oDeduction;
        @BindView(R.id.o_payabletotal)
        TextView oPayabletotal;
        @BindView(R.id.o_payableName)
        TextView oPayableName;
        @BindView(R.id.o_layout1)
        LinearLayout oLayout1;
        @BindView(R.id.o_layout2)
        LinearLayout oLayout2;
        @BindView(R.id.o_layout3)
        LinearLayout oLayout3;
        @BindView(R.id.o_layout4)
        LinearLayout oLayout4;
        @BindView(R.id.o_layout5)
        LinearLayout oLayout5;

        @BindView(R.id.o_layout6)
        LinearLayout oLayout6;
        @BindView(R.id.o_pay1)
        TextView oPaya1;
        @BindView(R.id.o_layout7)
        LinearLayout oLayout7;
        @BindView(R.id.o_pay2)
        TextView oPaya2;
        @BindView(R.id.o_layout8)
        LinearLayout oLayout8;
        @BindView(R.id.o_pay3)
        TextView oPaya3;
        @BindView(R.id.o_layout9)
        LinearLayout oLayout9;
        @BindView(R.id.o_pay4)
        TextView oPaya4;


        ViewFooterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Pay and cancel buttons of the state-10 bar; a new holder is bound each time that bar is
     * built.
     */
    static class View10Holder {
        @BindView(R.id.daizhifu_quxiaodindan)
        TextView daizhifuQuxiaodindan;
        @BindView(R.id.daizhifu_qufukuan)
        TextView daizhifuQufukuan;

        View10Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refund and receipt buttons shared by the state-0 and state-20 bars; showOrderStateView hides
     * the receipt button in both.
     */
    static class View30Holder {

        @BindView(R.id.daishouhuo_tuikuan)
        TextView daishouhuoTuikuan;
        @BindView(R.id.daishouhuo_qurenshouhuo)
        TextView daishouhuoQurenshouhuo;

        View30Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Button of the state-40 bar, shown only when the evaluation state is 0.
     */
    static class View40Holder {
        @BindView(R.id.daipinlun_pinjia)
        TextView daipinlunPinjia;

        View40Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Title, progress, message and alert_ok views of a dialog layout, bound through
     * OrderDetailsActivityI$ViewDialogHolder_ViewBinding.
     */
    static class ViewDialogHolder {
        @BindView(R.id.alert_Title)
        TextView alertTitle;
        @BindView(R.id.CircularProgress)
        CircularProgress CircularProgress;
        @BindView(R.id.alert_Message)
        TextView alertMessage;
        @BindView(R.id.alert_ok)
        LinearLayout alertOk;

        ViewDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
