/*
 * Runs the fill-in-order screen. It loads a settlement for either a list of cart ids or one goods
 * id and quantity, then shows the address header, the store orders and a deduction footer in one
 * RecyclerView. Each settlement result rebuilds the submit request taken from Singleton and the
 * red-packet request, resets every price field and shows a new total. Address, coupon and
 * red-packet choices then adjust that total. Paying needs a non-zero address id; on success the
 * pay screen opens and this screen finishes.
 */
package com.ixralia.bmec.android.view.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.utils.AbDialogUtil;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ShopCarFillOrderAdapter;
import com.ixralia.bmec.android.adapter.ShopCarFillOrderRedAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Singleton;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.CartSettlementModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FillOrderCouponModel;
import com.ixralia.bmec.android.model.FillOrderIntegralModel;
import com.ixralia.bmec.android.model.FillOrderRedModel;
import com.ixralia.bmec.android.model.refer.OrderRedRequest;
import com.ixralia.bmec.android.model.refer.OrderRequest;
import com.ixralia.bmec.android.model.refer.OrderRequestGoods;
import com.ixralia.bmec.android.model.refer.OrderRequestItem;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.account.AAddressActivityI;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarFillFillInOrderActivityI extends IBaseActivity implements View.OnClickListener, ShopCarCallBack.FillOrderCallBack, ShopCarCallBack.FillInOrderPayCallBack {
    @BindView(R.id.rc_d_product)
    RecyclerView rcDProduct;
    @BindView(R.id.fillorder_pay)
    TextView fillorderPay;
    @BindView(R.id.fillorder_Price)
    TextView fillorderPrice;
    @BindView(R.id.fillorder_pay_details)
    RelativeLayout fillorderDetails;
    @BindView(R.id.fillorder_pay_layout)
    RelativeLayout fillorderPayLayout;

    /**
     * Header and footer views are inflated once in initHeaderView and initFooterView, then
     * re-added to the adapter on every settlement load.
     */
    View _viewSelect=null;
    View _viewNew=null;
    View _footerView=null;

    ViewSelectHolder viewSelectHolder;
    ViewHeaderNewHolder headerNewHolder;
    ViewDeductibleHolder footerHolder;

    private ShopCarFillOrderAdapter shopCarFillOrderAdapter;

    ShopCarPresenter presenter;
    private int goodsId;//直接购买的商品id
    private AAddressModel.DataBean.ListBean mAddressBean;
    private int mAddressId;
    private boolean isShowRed = false;//是否展示红包弹窗
    private OrderRequest postOrderRequest;
    private FillOrderRedModel redModel;//状态多个接口都要使用，便于状态保存
    /**
     * Keys are positions in redModel's list. An empty map makes a tap on the red-packet row fetch
     * the list first.
     */
    private Map<Integer, Boolean> mapRedList = new HashMap<>();//保留点击状态
    /**
     * Filled with the orders and address id by getFillOrderProductList and reused for every
     * red-packet list request.
     */
    private OrderRedRequest redRequest = new OrderRedRequest();
    private FillOrderCouponModel.DataBean.ItemsBean orderCouponModel;//优惠券


    /**
     * Starts the screen for cart checkout. ids must be an ArrayList, because the cast throws
     * ClassCastException otherwise.
     */
    public static void IntentActivity(Context context, List<Integer> ids) {
        Intent intent = new Intent(context, ShoppingCarFillFillInOrderActivityI.class);
        intent.putIntegerArrayListExtra("cardIds", (ArrayList<Integer>) ids);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for buying one goods item directly. With no cardIds extra, initView loads
     * by goodsId and num.
     */
    public static void IntentActivity(Context context,int id,int num) {
        Intent intent = new Intent(context, ShoppingCarFillFillInOrderActivityI.class);
        intent.putExtra("goodsId",id);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shopingcar_fillorder;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.shopping_Fill_order);
        // Registered here and unregistered in onDestroy, so onEventModel gets the address and
        // coupon events.
        EventBus.getDefault().register(this);
        initHeaderView();
        initFooterView();
        Singleton.getInstance();
        // The request object comes from the Singleton. The red-packet id is cleared here and the
        // address id is rewritten on every settlement.
        postOrderRequest=Singleton.getOrderRequest();
        postOrderRequest.setRedPkgId(0);
        // getIntegerArrayListExtra returns null when the extra is absent, which selects the
        // direct-buy branch below.
        postCardIdList=getIntent().getIntegerArrayListExtra("cardIds");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        num=getIntent().getIntExtra("num",0);
        presenter=ShopCarPresenter.getInstance();
        // Both callbacks are set before the request so that its results reach this instance.
        presenter.setFillOrderCallBack(this);
        presenter.setFillInOrderPayCallBack(this);

        if (postCardIdList!=null){
            presenter.getFillOrderProductList(this,postCardIdList.toArray(new Integer[postCardIdList.size()]));
        }else {
            presenter.getFillOrderProductList(this, goodsId, num);
        }

        // The adapter wraps ordersBeanList, which getFillOrderProductList clears and refills in
        // place, so one adapter serves every reload.
        initAdapter();
    }

    /**
     * Prepares both possible headers, the filled address row and the 'new address' prompt;
     * getFillOrderProductList adds one of them per load.
     */
    private void initHeaderView(){
        _viewSelect=getLayoutInflater().inflate(R.layout.common_fillorder_edit_address,null);
        viewSelectHolder=new ViewSelectHolder(_viewSelect);
        viewSelectHolder.oAddressLayout.setOnClickListener(this);
        _viewNew=getLayoutInflater().inflate(R.layout.common_fillorder_new_address,null);
        headerNewHolder=new ViewHeaderNewHolder(_viewNew);
        headerNewHolder.oAddressNew.setOnClickListener(this);

    }

    /**
     * Views of the filled address header. ButterKnife.bind fills the fields through the matching
     * _ViewBinding class.
     */
    static  class ViewSelectHolder{
        @BindView(R.id.o_address_layout)
        RelativeLayout oAddressLayout;
        @BindView(R.id.d_consignee)
        TextView dConsignee;
        @BindView(R.id.d_phone)
        TextView dPhone;
        @BindView(R.id.d_address)
        TextView dAddress;
        ViewSelectHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    static  class ViewHeaderNewHolder{
        @BindView(R.id.o_address_new)
        TextView oAddressNew;
        ViewHeaderNewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The red-packet row is wired to onClick, which shows the red-packet list or fetches it first.
     */
    private  void initFooterView(){
        _footerView=getLayoutInflater().inflate(R.layout.common_fillorder_deductible,null);
        footerHolder=new ViewDeductibleHolder(_footerView);
        footerHolder.fillorderRedLayout.setOnClickListener(this);
    }

    static  class ViewDeductibleHolder{
        @BindView(R.id.fillorder_Invoice_layout)
        RelativeLayout fillorderInvoiceLayout;
        @BindView(R.id.fillorder_red)
        TextView fillorderRed;
        @BindView(R.id.fillorder_red_layout)
        RelativeLayout fillorderRedLayout;
        @BindView(R.id.fillorder_integral)
        TextView fillorderIntegral;
        @BindView(R.id.fillorder_integral_Switch)
        Switch fillorderIntegralSwitch;
        @BindView(R.id.fillorder_integral_layout)
        LinearLayout fillorderIntegralLayout;

        ViewDeductibleHolder(View view){
            ButterKnife.bind(this, view);
        }
    }




    /**
     * Runs on the main thread because its branches write to views. Codes other than the four
     * handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel eventModel) {
        // Address change: both the settlement and the red packets are reloaded. isShowRed is
        // cleared so that the reload does not pop up the red-packet dialog.
        if (eventModel.getMsgCode()==4001){
            //地址选择刷新页面
            if (postCardIdList!=null){
                presenter.getFillOrderProductList(this,postCardIdList.toArray(new Integer[postCardIdList.size()]));
            }else {
                presenter.getFillOrderProductList(this, goodsId, num);
            }
            isShowRed=false;
            presenter.getUsefulRedPkgList(this,redRequest);
        }else if(eventModel.getMsgCode()==4002){
            //选择优惠券刷新页面
            orderCouponModel=(FillOrderCouponModel.DataBean.ItemsBean)eventModel.getObject();
            // A null object keeps the previous couponPrice. Example: totalPrice 90, tax 5, freight
            // 8, coupon 20 and red 3 show 80.00.
            if (orderCouponModel!=null){
                couponPrice=orderCouponModel.getAmount();
            }

            fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
        }else if (eventModel.getMsgCode()==4003){
            //重新选择优惠券刷新页面
            orderCouponModel=(FillOrderCouponModel.DataBean.ItemsBean)eventModel.getObject();
            // Same null rule as code 4002, but here the red-packet list is fetched again
            // afterwards.
            if (orderCouponModel!=null){
                couponPrice=orderCouponModel.getAmount();
            }
            //更新合计费用
            fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
            //重新获取红包列表
            isShowRed=false;
            // The reload clears the red-packet choice, so redPrice and the submitted red id go
            // back to 0.
            presenter.getUsefulRedPkgList(this,redRequest);
        }else if(eventModel.getMsgCode()==4013){
            //清除优惠券后刷新页面
            couponPrice=0;
            fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
            //重新获取红包列表
            isShowRed=false;
            // With isShowRed false, the refreshed list resets the red-packet choice without
            // opening the dialog.
            presenter.getUsefulRedPkgList(this,redRequest);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    private void initAdapter(){
        shopCarFillOrderAdapter=new ShopCarFillOrderAdapter(ordersBeanList);
        rcDProduct.smoothScrollToPosition(shopCarFillOrderAdapter.getItemCount() - 1);
        rcDProduct.setLayoutManager(new LinearLayoutManager(this));
        rcDProduct.setAdapter(shopCarFillOrderAdapter);
    }



    /**
     * Handles the two bound pay views plus every view given this activity as its listener: both
     * address headers, the red-packet row and the details panel.
     */
    @OnClick({R.id.fillorder_pay_layout,R.id.fillorder_pay})
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.o_address_new:
               AAddressActivityI.DEFAULT_ADDRESS=true;
               AAddressActivityI.IntentActivity(this);
               break;
           case R.id.o_address_layout:
               AAddressActivityI.DEFAULT_ADDRESS=true;
               AAddressActivityI.IntentActivity(this);
               break;
           case R.id.fillorder_red_layout:
               // A cached, non-empty list opens the dialog at once. Otherwise the list is fetched
               // with isShowRed set, and the callback opens the dialog.
               if (mapRedList.size()>0){
                   showRedPopWindow(redModel,mapRedList);
               }else {
                   isShowRed=true;
                   presenter.getUsefulRedPkgList(this,redRequest);
               }
               break;
          case R.id.fillorder_pay_layout://明细弹窗
               showPayPopWindow();
               break;
          // Tapping the open details panel closes it and turns the arrow back to up.
          case R.id.pop_fillorder_details:
              Drawable nav_up1 =getResources().getDrawable(R.mipmap.base_arrow_up);
              // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
              // taken from its minimum size.
              nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
              fillorderPrice.setCompoundDrawables(null, null,nav_up1, null);
              fillorderDetails.removeAllViews();
              break;
           case R.id.fillorder_pay:
               // 0 means no address. getFillOrderProductList sets it when the settlement has none.
               if (postOrderRequest.getAddressId()==0){
                   ToastUtil.showToast("请选择一个收货地址");
               }else {
                   // The request carries the orders, address id and red-packet id gathered on this
                   // screen, and success arrives in getSuccessOrderPay.
                   presenter.postSuccessOrderPay(this,postOrderRequest);
               }
               break;
       }
    }


    /**
     * Quantity for the direct-buy path, used only when no cart ids were passed.
     */
    private int num=-1;

    //初始化adapter用
    private List<CartSettlementModel.DataBean.OrdersBean>ordersBeanList=new ArrayList<>();
    private double totalPrice=0;//购买一组商品总售价，除去满就减等促销价格
    //计算要传的实际数据
    private double pTotalPrice=0;//商品数据总原价
    private double CuxiaoPrice=0;//商品满减数据
    private double freightAmountPrice=0;//运费
    private double lpAmountPrice=0;//税费
    private double redPrice=0;//红包
    private double couponPrice=0;//优惠券
    /**
     * Rebuilds everything from a settlement result. It resets the header, footer and all price
     * fields, refills the order list, rebuilds the request orders, picks the address header, sums
     * the prices and shows the total. Coupon and red-packet amounts are zeroed, so earlier choices
     * no longer count in the sums or the shown total.
     */
    @Override
    public void getFillOrderProductList(CartSettlementModel model) {
        // initView inflates both views, so this reset runs on every load and the header and footer
        // are never added twice.
        if (_footerView!=null||_viewSelect!=null){
            //移除之前已变形的数据
            shopCarFillOrderAdapter.removeAllHeaderView();
            shopCarFillOrderAdapter.removeAllFooterView();
            totalPrice=0;
            pTotalPrice=0;
            CuxiaoPrice=0;
            freightAmountPrice=0;
            lpAmountPrice=0;
            redPrice=0;
            couponPrice=0;
        }
        //刷新adapter数据
        ordersBeanList.clear();
        // Assumes getData() and getOrders() are non-null. The adapter sees the new rows after the
        // notifyDataSetChanged call below.
        ordersBeanList.addAll(model.getData().getOrders());
        //刷新提交订单的数据
        List<OrderRequestItem> orders = new ArrayList();

        // One OrderRequestItem is built per store order. Example: two stores with 2 and 1 carts
        // give two items, with goods lists of sizes 2 and 1.
        for (int i = 0; i < ordersBeanList.size(); i++) {
            OrderRequestItem orderRequestItem = new OrderRequestItem();
            orderRequestItem.setStoreId(ordersBeanList.get(i).getStoreId());
            // mansongId is set only when the order has a mansong rule.
            if (ordersBeanList.get(i).getMansong() != null) {
                orderRequestItem.setMansongId(ordersBeanList.get(i).getMansong().getRuleId());
            }
            List<OrderRequestGoods> goodsList = new ArrayList();
            for (int j = 0; j < ordersBeanList.get(i).getCarts().size(); j++) {
                CartSettlementModel.DataBean.OrdersBean.CartsBean cartsBean = ordersBeanList.get(i).getCarts().get(j);

                OrderRequestGoods goods = new OrderRequestGoods();
                goods.setCartId(cartsBean.getCartId());
                CartSettlementModel.DataBean.OrdersBean.CartsBean.DiscountBean discount = cartsBean.getDiscount();//商品活动
                if (discount != null) {
                    goods.setZhekouId(discount.getActiveId());//商品活动id
                } else {
                    goods.setZhekouId(0);
                }
                goods.setGoodsId(cartsBean.getGoodsId());
                goods.setGoodsNum(cartsBean.getGoodsNum());
                goodsList.add(goods);
                // The same list is set on every pass, so an order with no carts gets no goods
                // list.
                orderRequestItem.setGoodsList(goodsList);
            }
            orders.add(orderRequestItem);
        }
        // The same orders list goes to both the red-packet request and the submit request, so both
        // describe the same carts.
        redRequest.setOrders(orders);
        postOrderRequest.setOrders(orders);




        //判断是否有地址，有地址就加载地址信息，反之加载新建地址
        if (model.getData().getAddress() != null) {
            CartSettlementModel.DataBean.AddressBean ordersBean = model.getData().getAddress();
            shopCarFillOrderAdapter.addHeaderView(_viewSelect);
            viewSelectHolder.dConsignee.setText(ordersBean.getTrueName());
            viewSelectHolder.dPhone.setText(ordersBean.getMobPhone());
            viewSelectHolder.dAddress.setText(ordersBean.getAreaInfo() + ordersBean.getAddress());

            // The address id is written to both requests, and any red-packet request after this
            // uses it.
            mAddressId = ordersBean.getAddressId();
//存储数据，用于提交
            postOrderRequest.setAddressId(mAddressId);
            redRequest.setAddressId(mAddressId);

        } else {
            // Clearing the id makes the pay button show the choose-address toast instead of
            // submitting.
            postOrderRequest.setAddressId(0);
            shopCarFillOrderAdapter.addHeaderView(_viewNew);
        }

        //计算费用
        for (int j = 0; j < model.getData().getOrders().size(); j++) {
            CartSettlementModel.DataBean.OrdersBean orders1=model.getData().getOrders().get(j);
            // Tax is kept out of totalPrice and added separately to the shown total.
            if (orders1.isHasHaiTao()){
                lpAmountPrice += orders1.getLpAmount();   //将海淘税费单独拿出来计算
            }

            if (orders1.getMansong() != null) {
                // Example: an amount of 100 with a rule discount of 10 adds 90 to totalPrice,
                // while pTotalPrice gets 100.
                double mansongAmount = orders1.getAmout()-orders1.getMansong().getDiscount();
                totalPrice+=mansongAmount;
                freightAmountPrice+=model.getData().getOrders().get(j).getFreightAmount();
                // The details panel's promotion line sums getMansongAmount, not the rule discount
                // that is used for totalPrice.
                CuxiaoPrice+=model.getData().getOrders().get(j).getMansongAmount();
            }else {
                totalPrice += orders1.getAmout(); //购买一组商品总售价，除去满就减等促销价格
                freightAmountPrice+=model.getData().getOrders().get(j).getFreightAmount();
            }
             // Added for every order, with or without a rule, so it stays the sum before
             // promotions.
             pTotalPrice += orders1.getAmout(); //商品数据的总原价

        }

            shopCarFillOrderAdapter.addFooterView(_footerView);
            // couponPrice and redPrice are 0 after the reset, so the total shown here is
            // totalPrice + tax + freight; for example 90 + 5 + 8 gives 103.00.
            shopCarFillOrderAdapter.notifyDataSetChanged();
            //总计
            //（商品总售价）总价=其他优惠后总价+税费+运费-红包金额-优惠券
            fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));


    }


    /**
     * Caches the list so the dialog can be reopened, and rebuilds mapRedList from scratch because
     * older keys may not match the new list.
     */
    @Override
    public void getUsefulRedPkgList(FillOrderRedModel model) {

        //重新获取红包列表后清空保存的数据
        mapRedList.clear();

        //存储用于其他地方调用
        redModel = model;
        // Either way, redPrice and the submitted red id go back to 0. A non-empty list gives every
        // index an unselected entry. The popup only opens when the user asked for it.
        if(!model.getData().isEmpty()){
        //刷新页面
        redPrice=0;
        footerHolder.fillorderRed.setText("选择使用红包");
        //刷新费用
        fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
         //去掉压入状态
        postOrderRequest.setRedPkgId(0);
        //重新压入点击状态
            for (int i = 0; i < model.getData().size(); i++) {
                // Keys 0 to size-1 match positions in model.getData(), which the dialog adapter
                // and its click handler index into.
                mapRedList.put(i,false) ;
            }
         //显示弹窗
        if (isShowRed){
            // Only a fetch started by tapping the red-packet row opens the dialog; event-driven
            // refreshes leave it closed.
            showRedPopWindow(model, mapRedList);
        }
       }else {
        // An empty list leaves mapRedList empty, so the next tap on the red-packet row fetches the
        // list again.
        redPrice=0;
        postOrderRequest.setRedPkgId(0);
        fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
        footerHolder.fillorderRed.setText("无可用红包");
            ToastUtil.showToast("没有可用红包!");
        }
    }

    @Override
    public void getUsefulIntegral(FillOrderIntegralModel fillOrderIntegralModel) {
    }

    @Override
    public void getSuccessOrderPay(String paySn) {
        ShopCarOrderPayActivityI.IntentActivity(this,paySn);
        // Sent before finishing; onEventModel here does not handle this code.
        EventBus.getDefault().post(new EventModel(4004));
        // The form closes once the order is created, so the pay button here cannot submit it
        // again.
        finish();
    }





    static  class ViewPayHolder{
        @BindView(R.id.o_commodityprice)
        TextView oCommodityprice;
        @BindView(R.id.o_freight)
        TextView oFreight;
        @BindView(R.id.o_coupon)
        TextView oCoupon;
        @BindView(R.id.o_red)
        TextView oRed;
        @BindView(R.id.o_lpAmountPrice)
        TextView oLpAmountPrice;
        @BindView(R.id.o_deduction)
        TextView oDeduction;
        @BindView(R.id.o_cuxiao)
        TextView oCuxiao;
        @BindView(R.id.pop_fillorder_details)
        RelativeLayout popFillorderDetails;
        ViewPayHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    //弹窗
    private  void showPayPopWindow() {
        // Clears any earlier panel so that repeated taps do not stack copies.
        fillorderDetails.removeAllViews();
        View _view = getLayoutInflater().inflate(R.layout.common_shopcar_fillorder, null);
        ViewPayHolder holder = new ViewPayHolder(_view);
        holder.popFillorderDetails.setOnClickListener(this);
        // Shows the sum before promotions, while the total below uses the post-promotion
        // totalPrice.
        holder.oCommodityprice.setText(String.format("%.2f",pTotalPrice));
        holder.oLpAmountPrice.setText(String.format("%.2f",lpAmountPrice));
        holder.oFreight.setText(String.format("%.2f",freightAmountPrice));
        //其他优惠（满就减，优惠券，红包）
        holder.oCuxiao.setText(String.format("%.2f",CuxiaoPrice));
        holder.oCoupon.setText(String.format("%.2f",couponPrice));
        // The coupon and red-packet lines show current values, so they reflect choices made after
        // the last settlement load.
        holder.oRed.setText(String.format("%.2f",redPrice));
        fillorderDetails.addView(_view);
        //更改旋转符号
        Drawable nav_up =getResources().getDrawable(R.mipmap.base_arrow_down);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        fillorderPrice.setCompoundDrawables(null, null,nav_up, null);
        fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
    }


    static  class ViewRedHolder{
        @BindView(R.id.rc_item)
        RecyclerView rcItem;

        ViewRedHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaced in initView by the intent extra, which may be null.
     */
    private  List<Integer>postCardIdList=new ArrayList<>();




    //红包弹窗
    private void showRedPopWindow(FillOrderRedModel redModel,Map<Integer, Boolean> mapRedList) {
        // Builds a fresh adapter and full-screen dialog from the given list and selection map on
        // each call.
        View _view = getLayoutInflater().inflate(R.layout.item_pop_list, null);
        ViewRedHolder holder = new ViewRedHolder(_view);
        ShopCarFillOrderRedAdapter   redAdapter = new ShopCarFillOrderRedAdapter(redModel.getData(),mapRedList);
        holder.rcItem.setLayoutManager(new LinearLayoutManager(this));
        holder.rcItem.setAdapter(redAdapter);

        AbDialogUtil.showFullScreenDialog(_view);


        // Each tap toggles one packet and keeps at most one selected. The tapped entry flips, all
        // others become false, and then the dialog closes.
        holder.rcItem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int selectRedPosition) {

                // Example: with states {0:false, 1:true, 2:false}, tapping 1 clears it and
                // redPrice becomes 0. Tapping 2 instead sets 2 true, clears 1, and uses packet 2's
                // amount and id.
                for (Integer key :   redAdapter._mapRedList.keySet()) {
                //如果有点击过的
                    if (key == selectRedPosition&&redAdapter._mapRedList.get(key)) {
                       redAdapter._mapRedList.put(selectRedPosition,false);
                        redPrice =0;
                        footerHolder.fillorderRed.setText("不使用红包抵扣");
                        fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
                        //去掉压入状态
                        postOrderRequest.setRedPkgId(0);
                    }else   if (key == selectRedPosition&&!redAdapter._mapRedList.get(key)) {
                       // 点击选中
                       redAdapter._mapRedList.put(selectRedPosition,true);
                        //刷新金额
                        redPrice=redModel.getData().get(selectRedPosition).getAmount();
                        // intValue truncates, so an amount of 5.8 is shown as 5 while the total
                        // uses 5.8.
                        footerHolder.fillorderRed.setText(String.format("使用红包￥%d元抵扣",new Double(redPrice).intValue()));
                        //刷新费用
                        fillorderPrice.setText(String.format("%.2f",totalPrice+lpAmountPrice+freightAmountPrice-couponPrice-redPrice));
                        //存储状态

                        postOrderRequest.setRedPkgId(redModel.getData().get(selectRedPosition).getId());

                    }else{
                        //其余的都取消选中
                        redAdapter._mapRedList.put(key,false);
                    }
                }
                //刷新
                redAdapter.notifyDataSetChanged();
                //点击后关下窗口
                AbDialogUtil.removeDialog(ShoppingCarFillFillInOrderActivityI.this);

            }
        });
    }









}
