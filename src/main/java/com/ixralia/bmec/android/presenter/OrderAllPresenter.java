/*
 * Runs the requests for the order screens: listing orders, cancelling, confirming receipt, writing
 * evaluations with photos, and the refund steps of opening, submitting, editing, cancelling and
 * entering return shipping. Each method builds one api request object and runs it. In the response
 * handler it takes the parsed result from that object and gives it to a listener field, which the
 * screen must set beforehand with the matching setter. getInitEvaluate differs: it reads its
 * result from the global Singleton, not from its api object. Listeners are shared across flows;
 * evaluation and refund photo uploads both report to orderEvaluateImgCallBack.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetAllExpressApi;
import com.ixralia.bmec.android.api.GetCancelTuiKuanApi;
import com.ixralia.bmec.android.api.GetEditTuiKuanApi;
import com.ixralia.bmec.android.api.GetOrderApi;
import com.ixralia.bmec.android.api.GetRefundDetailApi;
import com.ixralia.bmec.android.api.GetRefundInitApi;
import com.ixralia.bmec.android.api.GetShowEvaluateApi;
import com.ixralia.bmec.android.api.GetShowEvaluateTokenApi;
import com.ixralia.bmec.android.api.ReferDeEvaluateImgApi;
import com.ixralia.bmec.android.api.ReferEditTuiKuanApi;
import com.ixralia.bmec.android.api.ReferEvaluateApi;
import com.ixralia.bmec.android.api.ReferLogistInfoApi;
import com.ixralia.bmec.android.api.ReferOrderCancelApi;
import com.ixralia.bmec.android.api.ReferOrderReceiptApi;
import com.ixralia.bmec.android.api.ReferRefundApi;
import com.ixralia.bmec.android.api.ReferUpEvaluateImgApi;
import com.ixralia.bmec.android.api.ReferUpTuiImgApi;
import com.ixralia.bmec.android.global.Singleton;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;
import com.ixralia.bmec.android.model.refer.LogistInfoRequest;
import com.ixralia.bmec.android.model.refer.TuiReguest;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;

import java.io.File;
import java.util.List;

public class OrderAllPresenter {

    private static OrderAllPresenter instance = null;

    private OrderAllCallBack orderAllCallBack;

    private OrderAllCallBack.OrderActionCallBack orderActionCallBack;

    private OrderAllCallBack.OrderActionCallBack.OrderEvaluateCallBack orderEvaluateCallBack;

    private OrderAllCallBack.OrderActionCallBack.OrderEvaluateImgCallBack orderEvaluateImgCallBack;

    /**
     * Receives the refund page's initial data from getRefundInit, the refund number from
     * postRefund, and the number after editTuikuan.
     */
    private OrderAllCallBack.DingDanTuiKuanCallBack orderTuiKuanCallBack;

    /**
     * Receives refund details and also the courier list from getAllExpress.
     */
    private OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanXiangQingCallBack danTuiKuanXiangQingCallBack;

    private OrderAllCallBack.DingDanTuiKuanCallBack.DingDanWuLiuCallBack dingDanWuLiuCallBack;
    /**
     * Despite the capital first letter this is an ordinary instance field; it receives both the
     * cancel result and the edit-form data.
     */
    private OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanStateCallBack CancelTuiKuanCallBack;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so listeners
     * set through it persist across screens.
     */
    public static OrderAllPresenter getInstance() {
        if (instance == null)
            instance = new OrderAllPresenter();
        return instance;
    }

    public void setOrderAllCallBack(OrderAllCallBack orderAllCallBack) {
        this.orderAllCallBack = orderAllCallBack;
    }

    public void setOrderActionCallBack(OrderAllCallBack.OrderActionCallBack orderActionCallBack) {
        this.orderActionCallBack = orderActionCallBack;
    }

    public void setOrderEvaluateCallBack(OrderAllCallBack.OrderActionCallBack.OrderEvaluateCallBack orderEvaluateCallBack) {
        this.orderEvaluateCallBack = orderEvaluateCallBack;
    }

    public void setOrderEvaluateImgCallBack(OrderAllCallBack.OrderActionCallBack.OrderEvaluateImgCallBack orderEvaluateImgCallBack) {
        this.orderEvaluateImgCallBack = orderEvaluateImgCallBack;
    }

    public void setDingDanTuiKuanCallBack(OrderAllCallBack.DingDanTuiKuanCallBack orderTuiKuanCallBack) {
        this.orderTuiKuanCallBack = orderTuiKuanCallBack;
    }

    public void setDanTuiKuanXiangQingCallBack(OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanXiangQingCallBack danTuiKuanXiangQingCallBack) {
        this.danTuiKuanXiangQingCallBack = danTuiKuanXiangQingCallBack;
    }

    public void setDingDanWuLiuCallBack(OrderAllCallBack.DingDanTuiKuanCallBack.DingDanWuLiuCallBack dingDanWuLiuCallBack) {
        this.dingDanWuLiuCallBack = dingDanWuLiuCallBack;
    }

    /**
     * The setter's name differs from both the field and the type, but it fills
     * CancelTuiKuanCallBack.
     */
    public void setTuiKuanCancelCallBack(OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanStateCallBack callBack) {
        this.CancelTuiKuanCallBack = callBack;
    }
    /**
     * 获取订单列表
     */
    public void getSuccesssOrderManager(Context context, int page, String type) {
        // The only method in this class that turns off the api's alert dialog; page and type go to
        // the api unchanged.
        GetOrderApi api = new GetOrderApi(context, page, type);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderAllCallBack.getSuccessOrderManager(api.getModel());
            }
        });
    }

    /**
     * 评价 token
     */
    public void getInitEvaluateToken(Context context) {
        // The submitting overload of postOrderReceipt takes a reboToken string, and this is the
        // method in the class that delivers a token, through evaluateRepToken.
        GetShowEvaluateTokenApi api = new GetShowEvaluateTokenApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderEvaluateCallBack.evaluateRepToken(api.getRebToken());
            }
        });
    }

    /**
     * 评价页面数据初始化
     */
    public void getInitEvaluate(Context context, int orderId) {
        GetShowEvaluateApi api = new GetShowEvaluateApi(context, orderId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The form data comes from Singleton.getInstance().getEvaluateRequest(), not from
                // api, so the listener gets whatever EvaluateRequest the global Singleton holds
                // when the response arrives.
                orderEvaluateCallBack.evaluateSuccess(Singleton.getInstance().getEvaluateRequest());
            }
        });
    }

    /**
     * 评价提交
     */
    public void postOrderReceipt(Context context, EvaluateRequest evaluateRequest, String reboToken) {
        // This overload shares its name with receipt confirmation but submits an evaluation; Java
        // selects it by the EvaluateRequest and String parameters.
        ReferEvaluateApi api = new ReferEvaluateApi(context, evaluateRequest, reboToken);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderEvaluateCallBack.receiptEvaluateSuccess();
            }
        });
    }

    /**
     * 取消订单
     */
    public void postOrderCancel(Context context, String paySn) {
        ReferOrderCancelApi api = new ReferOrderCancelApi(context, paySn);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderActionCallBack.cancelSuccess();
            }
        });
    }

    /**
     * 确认收货
     */
    public void postOrderReceipt(Context context, int orderId) {
        // The int-only overload confirms receipt of the order and reports through
        // orderActionCallBack.receiptSuccess.
        ReferOrderReceiptApi api = new ReferOrderReceiptApi(context,orderId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderActionCallBack.receiptSuccess();
            }
        });
    }

    /**
     * 上传图片
     */
    public void postUpEvaluateImg(Context context, List<File> list) {
        // The whole file list goes out in one request, and the model from getModel goes to
        // evaluateImgSuccess.
        ReferUpEvaluateImgApi api = new ReferUpEvaluateImgApi(context,list);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderEvaluateImgCallBack.evaluateImgSuccess(api.getModel());
            }
        });
    }

    /**
     * 删除图片
     */
    public void postDeEvaluateImg(Context context, String imgName) {
        // imgName names the uploaded image to remove; completion carries no data.
        ReferDeEvaluateImgApi api = new ReferDeEvaluateImgApi(context,imgName);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderEvaluateImgCallBack.evaluateImgDeSuccess();
            }
        });
    }

    /**
     * 退款界面初始化
     */
    public void getRefundInit(Context context, int snapshotId, String orderSn) {
        GetRefundInitApi api = new GetRefundInitApi(context,snapshotId,orderSn);
        // Written as a lambda, which compiles because ResponseCallback has one abstract method; it
        // behaves like the anonymous classes elsewhere, with api captured as an effectively final
        // local.
        api.run(1, httpValue -> orderTuiKuanCallBack.TuiKuanChuShiHua(api.getRefundInitModel()));
    }

    /**
     * 退款详情
     */
    public void getRefundXiangQing(Context context, String refundSn) {
        GetRefundDetailApi api = new GetRefundDetailApi(context,refundSn);
        // Same lambda form, handing the detail model to danTuiKuanXiangQingCallBack.
        api.run(1, httpValue -> danTuiKuanXiangQingCallBack.TuiKuanXiangQing(api.getModel()));
    }

    /**
     * 上传图片
     */
    public void uploadImages(Context context, List<File> files){
        // Refund photos use ReferUpTuiImgApi but report through
        // orderEvaluateImgCallBack.evaluateImgSuccess, the evaluation-photo listener, so a refund
        // screen must register with setOrderEvaluateImgCallBack to receive the result.
        ReferUpTuiImgApi api = new ReferUpTuiImgApi(context, files);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                orderEvaluateImgCallBack.evaluateImgSuccess(api.getModel());
            }
        });
    }

    /**
     * 提交退款
     */
    public void postRefund(Context context, TuiReguest tuiReguest) {
        ReferRefundApi api = new ReferRefundApi(context,tuiReguest);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The number from the api's getSn is what the listener receives.
                orderTuiKuanCallBack.postSucessRefund(api.getSn());
            }
        });
    }

    /**
     * 快递列表
     */
    public void getAllExpress(Context context) {
        GetAllExpressApi api = new GetAllExpressApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The courier list goes to danTuiKuanXiangQingCallBack.TuiKuanWuLiu, so only the
                // screen registered as the refund-details listener receives it.
                danTuiKuanXiangQingCallBack.TuiKuanWuLiu(api.getModel());
            }
        });
    }

    /**
     * 提交物流信息
     */
    public void saveLogistInfo(Context context, LogistInfoRequest logistInfo) {
        ReferLogistInfoApi api = new ReferLogistInfoApi(context,logistInfo);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Completion of the shipping submission reaches dingDanWuLiuCallBack with no data.
                dingDanWuLiuCallBack.tuiKuanWuLiuSucess();
            }
        });
    }

    /**
     * 取消退款
     */
    public void cancelTuiKuan(Context context, int refundId) {
        GetCancelTuiKuanApi api = new GetCancelTuiKuanApi(context, refundId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Cancellation reports through CancelTuiKuanCallBack, set via
                // setTuiKuanCancelCallBack.
                CancelTuiKuanCallBack.CancelTuiKuan();
            }
        });
    }

    /**
     * 编辑退款加载
     */
    public void editTuiKuanInit(Context context, int refundId) {
        GetEditTuiKuanApi api = new GetEditTuiKuanApi(context,refundId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The edit form loads into CancelTuiKuanCallBack, but the edited submission in
                // editTuikuan reports to orderTuiKuanCallBack, so an edit screen needs both
                // listeners set.
                CancelTuiKuanCallBack.editInitTuiKuan(api.getModel());
            }
        });
    }

    /**
     * 编辑提交退款
     */
    public void editTuikuan(Context context, TuiReguest tuiReguest) {
        ReferEditTuiKuanApi api = new ReferEditTuiKuanApi(context, tuiReguest);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Returns the refund number from getSn, as postRefund does.
                orderTuiKuanCallBack.TuiKuanEdit(api.getSn());
            }
        });
    }
}
