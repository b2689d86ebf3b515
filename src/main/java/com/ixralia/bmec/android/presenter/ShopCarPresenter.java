/*
 * Sends the shopping-cart, order-filling, payment and order-detail requests, and passes each
 * parsed result to a view callback that a screen registered earlier. Each request method builds a
 * fresh API object from its arguments and may turn off its alert dialog. It then starts the
 * request with run and, in the anonymous ResponseCallback, reads the parsed model back from that
 * same API object rather than from the string the callback receives. The six callback fields are
 * shared state and are read only when a response arrives. So the matching setter must have been
 * called by then, and a later setter call replaces the receiver even for requests already in
 * flight.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;
import android.widget.TextView;

import com.library.volley.IBaseHttpRequest;
import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetFillOrderApi;
import com.ixralia.bmec.android.api.GetPayWeiXinApi;
import com.ixralia.bmec.android.api.GetPayZhiFuBaoApi;
import com.ixralia.bmec.android.api.GetQueryLogisticsApi;
import com.ixralia.bmec.android.api.GetQueryOrderDetailApi;
import com.ixralia.bmec.android.api.GetShopCarApi;
import com.ixralia.bmec.android.api.GetSubmitPayApi;
import com.ixralia.bmec.android.api.GetSummaryApi;
import com.ixralia.bmec.android.api.GetUsefulCouponListApi;
import com.ixralia.bmec.android.api.GetUsefulIntegralModelApi;
import com.ixralia.bmec.android.api.GetUsefulRedPkgListApi;
import com.ixralia.bmec.android.api.ReferOrderPayApi;
import com.ixralia.bmec.android.api.ReferShopCarEditApi;
import com.ixralia.bmec.android.api.ReferShopCarRemoveCartApi;
import com.ixralia.bmec.android.api.ReferShopCarRemoveCartsApi;
import com.ixralia.bmec.android.api.ReferShopCarSeperateApi;
import com.ixralia.bmec.android.model.refer.OrderCouponRequest;
import com.ixralia.bmec.android.model.refer.OrderRedRequest;
import com.ixralia.bmec.android.model.refer.OrderRequest;
import com.ixralia.bmec.android.model.refer.OrderSummaryRequest;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;

import java.util.Map;

/**
 *
 * 购物车模块 专用 Presenter
 */

public class ShopCarPresenter {
    /**
     * Receives the list, edit, remove and split/merge results. Each of the other five fields
     * serves its own group of requests, so registering one screen's callback does not displace
     * another's.
     */
    private ShopCarCallBack shopCarCallBack;
    private ShopCarCallBack.FillOrderCallBack fillOrderCallBack;
    private ShopCarCallBack.FillInOrderPayCallBack fillInOrderPayCallBack;
    private ShopCarCallBack.FillInOrderPayCallBack.UsefulCouponCallBack usefulCouponCallBack;
    private ShopCarCallBack.QueryOrderDetailCallBack queryOrderDetailCallBack;
    private ShopCarCallBack.OrderPayCallBack orderPayCallBack;

    /**
     * Created lazily on the first getInstance call. Because the constructor is also public, code
     * that uses new gets a separate presenter whose callback fields are not shared with this one.
     */
    private static ShopCarPresenter instance = null;
    public static ShopCarPresenter getInstance()
    {
        if(instance == null)
            instance = new ShopCarPresenter();
        return instance;
    }

    public ShopCarPresenter() {}

    public void setShopCarCallBack(ShopCarCallBack callBack) {
        this.shopCarCallBack = callBack;
    }

    public void setFillOrderCallBack(ShopCarCallBack.FillOrderCallBack callBack) {
        this.fillOrderCallBack = callBack;
    }

    public void setUsefulCouponCallBack(ShopCarCallBack.FillInOrderPayCallBack.UsefulCouponCallBack callBack) {
        this.usefulCouponCallBack = callBack;
    }

    public void setFillInOrderPayCallBack(ShopCarCallBack.FillInOrderPayCallBack callBack) {
        this.fillInOrderPayCallBack = callBack;
    }

    public void setQueryOrderDetailCallBack(ShopCarCallBack.QueryOrderDetailCallBack callBack) {
        this.queryOrderDetailCallBack = callBack;
    }

    public void setOrderPayCallBack(ShopCarCallBack.OrderPayCallBack callBack) {
        this.orderPayCallBack = callBack;
    }


    /** (1) 数据type
     *   code 类型编号 1 成功 2 不存在 3 没权限
     *      ↓
     *   message 返回结果信息
     *      ↓
     *   responseTime 当前接口耗时毫秒
     *      ↓
     *   data (商品对象)
     */
    /** 读取用户购物车列表信息 **/
    public void getShopCarList(Context mContext)
    {
        // api is final so the anonymous callback can capture it and read the parsed model once the
        // response is in. The httpValue string handed to CallBack is not used here or in any other
        // method of this class.
        final GetShopCarApi api = new GetShopCarApi(mContext);
        api.setShowAlertDialog(false);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String returnCode)
            {
                shopCarCallBack.getShopCarList(api.getModel());
            }
        });
    }

    /** (2) 购物车编辑
     *  (count)  购买数量 Int
     *   ↓
     *  (id)  购物车id
     *  data 获取个人购物信息
     */
    public void shopCarEditCart(Context context,String count,String id)
    {
        final ReferShopCarEditApi api = new ReferShopCarEditApi(context,count,id);
        api.setShowAlertDialog(false);
        // HTTP_METHOD is a static field of IBaseHttpRequest, so this assignment is global. It is
        // made before run is called, and the value stays set for every later request after this
        // method returns.
        IBaseHttpRequest.HTTP_METHOD =  1;
        api.run(new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopCarCallBack.editCartSuccess(api.getModel());
            }
        });
    }

    /** (2) 删除购物车商品信息
     *  (cartId)    购物车id
     *  */
    public void postShopCarRemoveCart(Context context,String cartId)
    {
        final ReferShopCarRemoveCartApi api = new ReferShopCarRemoveCartApi(context,cartId);
        api.setShowAlertDialog(false);
        IBaseHttpRequest.HTTP_METHOD =  1;
        api.run(new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopCarCallBack.getSuccessRemoveCart();
            }
        });
    }

    /** (2) 删除购物车多个商品信息
     *  (cartIds)   购物车id
     *  */
    public void postShopCarRemoveCarts(Context context,String... cartIds)
    {
        // cartIds arrives as a String array of any length. A call with no ids passes an empty
        // array to the API.
        final ReferShopCarRemoveCartsApi api = new ReferShopCarRemoveCartsApi(context,cartIds);
        api.setShowAlertDialog(false);
        IBaseHttpRequest.HTTP_METHOD =  1;
        api.run(new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopCarCallBack.getSuccessRemoveCarts();
            }
        });
    }


    /** (2) 拆分/合并购物车商品信息
     *  (ids)   用户最终选择的购物车商品
     *   ↓
     *   返回结果 1 商品未拆分,2 商品已拆分
     *   ↓
     *   返回结果 message
     *   data 分开合并
     *  */
    public void postShopCarSeperate(Context context,String... ids) {
        final ReferShopCarSeperateApi api = new ReferShopCarSeperateApi(context, ids);
        api.setShowAlertDialog(false);
        IBaseHttpRequest.HTTP_METHOD = 1;
        api.run(new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Reads getSeperateModel instead of getModel, so the receiver gets the split/merge
                // result for the chosen items.
                shopCarCallBack.getSuccessSeperate(api.getSeperateModel());
            }
        });

    }

    /**
     * 获取用户填写购物车验证信息
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时毫秒
     * data  GetCartSettlementModel 要支付的商品
     */
    public void getFillOrderProductList(Context context, Integer... ints) {
        // Integer varargs overload. A call with exactly two int arguments, such as (ctx, 12, 3),
        // does not land here but on the (int goods, int num) overload below, because Java prefers
        // a fixed-arity match over a varargs one. One or three ints, or an Integer array, come
        // here. No setShowAlertDialog call is made, so the API object's default applies.
        final GetFillOrderApi api = new GetFillOrderApi(context,ints);
        IBaseHttpRequest.HTTP_METHOD =  1;
        api.run(new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                fillOrderCallBack.getFillOrderProductList(api.getCartSettlementModel());
            }
        });
    }

    /**
     * Takes a single goods value and a quantity. Both overloads deliver the same
     * getCartSettlementModel result through fillOrderCallBack, so the receiver cannot tell which
     * overload started the request.
     */
    public void getFillOrderProductList(Context context, int goods, int num) {
        final GetFillOrderApi api = new GetFillOrderApi(context,goods,num);
        IBaseHttpRequest.HTTP_METHOD =  1;
        api.run(new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                fillOrderCallBack.getFillOrderProductList(api.getCartSettlementModel());
            }
        });
    }

    /**
     * 查询订单可用红包列表
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时毫秒
     * data 订单可用红包列表
     * */
    public void getUsefulRedPkgList(Context context, OrderRedRequest mOrderRedRequest) {
        // Unlike the cart methods, this and the next few methods call run(1, ...) and never assign
        // HTTP_METHOD. They leave the static field holding whatever value it was last given.
        final GetUsefulRedPkgListApi api = new GetUsefulRedPkgListApi(context,mOrderRedRequest);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                fillInOrderPayCallBack.getUsefulRedPkgList(api.getModel());
            }
        });

    }

    /**
     *    获取订单积分可用数量
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时(毫秒)
     * data  0 - 1 订单积分可用数量
     * */
    public void getUsefulIntegral(Context context, OrderRequest requestIntegral) {
        // Shares fillInOrderPayCallBack with the red-packet list and order-pay methods, so one
        // registered receiver gets all three results.
        final GetUsefulIntegralModelApi api = new GetUsefulIntegralModelApi(context,requestIntegral);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                fillInOrderPayCallBack.getUsefulIntegral(api.getModel());
            }
        });
    }


    /**
     * 可用优惠券列表
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时毫秒
     * data 可用优惠券列表
     * */
    public void getUsefulCouponList(final Context context, final TextView fillOrderAmout, final TextView fillOrderCoupon, OrderCouponRequest mOrderCouponRequestItem,
                                    final Map<Integer, Double[]> mapPrice, final int position) {

        // The two TextViews, the price map and position are not sent with the request. They are
        // captured and handed back unchanged alongside the coupon list. mapPrice is the same Map
        // object, so any change made to it while the request runs is visible to the receiver.
        final GetUsefulCouponListApi api = new GetUsefulCouponListApi(context,mOrderCouponRequestItem);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                usefulCouponCallBack.getUsefulCouponList(fillOrderAmout,fillOrderCoupon,api.getModel(),mapPrice,position);
            }
        });
    }


    /**
     * 填写订单支付
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时毫秒
     * data 支付流水
     */
    public void postSuccessOrderPay(Context context, OrderRequest mOrderRequest) {
        final ReferOrderPayApi api = new ReferOrderPayApi(context, mOrderRequest);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String mPaySn) {
                // The mPaySn argument of CallBack is ignored. The pay serial number is taken from
                // api.getPaySn() instead.
                fillInOrderPayCallBack.getSuccessOrderPay(api.getPaySn());
            }
        });
    }

    /**
     * 获取订单详情
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTimel 当前接口耗时毫秒
     * data GetOrderModel (详情)
     */
    public void getSuccessOrderDetail(Context mContext, int orderId) {
        // The detail result and the logistics result below both go to queryOrderDetailCallBack, so
        // a single registered receiver handles both.
        final GetQueryOrderDetailApi api = new GetQueryOrderDetailApi(mContext, orderId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                queryOrderDetailCallBack.getSuccessOrderDetail(api.getModel());
            }
        });
    }

    public void getSuccessQueryLogistics(Context mContext, int orderId) {
        final GetQueryLogisticsApi api = new GetQueryLogisticsApi(mContext, orderId);
        // Only the logistics request turns off the alert dialog. The detail request above keeps
        // the API object's default.
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                queryOrderDetailCallBack.getQueryLogistics(api.getModel());
            }
        });
    }

    /**
     * 获取订单确认信息
     * type 类型编号 1 成功 2 不存在 3 没权限
     * message 结果信息
     * responseTime 当前接口耗时毫秒
     * data 获取订单确认信息
     */
    public void getSummary(final Context context, String orderPaySin) {
        // api is not declared final but is never reassigned, which is what lets the anonymous
        // callback read it.
        GetSummaryApi api=new GetSummaryApi(context,orderPaySin);
        IBaseHttpRequest.HTTP_METHOD=1;
        api.run(new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderPayCallBack.getSummary(api.getModel());
            }
        });
    }

    /**
     * 提交订单(创建支付流水)
     * <p/>
     * code 类型编号 1成功 2 不存在 3没权限
     * message 返回结果信息
     * responseTime 当前接口耗时毫秒
     * data  返回支付流水Model
     */
    public void submitPay(Context mContext, OrderSummaryRequest mOrderSummaryRequestPaySign) {
        GetSubmitPayApi api = new GetSubmitPayApi(mContext, mOrderSummaryRequestPaySign);
        IBaseHttpRequest.HTTP_METHOD = 1;
        api.run(new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Reports completion with no payload; nothing is read back from the
                // GetSubmitPayApi object.
                orderPayCallBack.submitPay();
            }
        });
    }

    /**
     * 支付宝支付签名串获取
     * <p/>
     * code 类型编号 1成功 2 不存在 3没权限
     * message 返回结果信息
     * responseTime 当前接口耗时毫秒
     * data  支付宝签名串
     */
    public void getPaySignZhiFuBao(Context mContext, String paySn) {
        GetPayZhiFuBaoApi api = new GetPayZhiFuBaoApi(mContext, paySn);
        IBaseHttpRequest.HTTP_METHOD = 1;
        api.run(new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The ZhiFuBao sign is read with getAliPayMoudle, while the WeiXin request below
                // uses getModel. Both results go to orderPayCallBack.
                orderPayCallBack.getPaySignZhiFuBao(api.getAliPayMoudle());
            }
        });
    }

    /**
     * 微信支付签名获取
     * <p/>
     * code 类型编号 1成功 2 不存在 3没权限
     * message 返回结果信息
     * responseTime 当前接口耗时毫秒
     * data  微信签名
     */
    public void getPaySignWeiXin(Context mContext,String paySn) {
        // Calls run(1, ...) without touching HTTP_METHOD, unlike the ZhiFuBao request above, which
        // assigns it first.
        GetPayWeiXinApi api = new GetPayWeiXinApi(mContext,paySn);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String value) {
                orderPayCallBack.getPaySignWeiXin(api.getModel());
            }
        });
    }
}
