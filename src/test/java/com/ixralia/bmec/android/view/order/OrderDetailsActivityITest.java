/*
 * Tests the order details screen for each order state. open registers a details reply whose
 * orderState and refundState the test chooses, together with a logistics reply. It launches the
 * activity with that state for order 11 and waits until the state text is filled. Tests then
 * compare header and footer texts, and press the bottom buttons with performClick through click,
 * which also returns the intent that was started. Touch events are used only for the refund button
 * inside the goods list. The controller is shared with the teardown, so a test that opens twice
 * must destroy the first activity itself.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 订单详情：头部（订单号、状态、收货人、物流）、尾部金额，底部按订单状态给出的按钮
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class OrderDetailsActivityITest {
    private static final String HOST = "http://tcc.mallshop.example";
    private StandInServer server;
    private ActivityController<OrderDetailsActivityI> controller;
    private OrderDetailsActivityI activity;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() throws InterruptedException {
        // 等还在路上的请求答完：停掉替身后它们失败，会在下一个测试里取消所有请求（IBaseApi.onFailure）
        idleUntil(() -> false, 15);
        controller.destroy();
        server.stop();
    }

    private void open(int orderState, String refundState) throws InterruptedException {
        // One canned order; its goods row has recId 3, which later comes back as the refund
        // service screen's goodsSnapshotId.
        server.reply(HOST + "/orderManager/queryOrderDetail.json", "{\"code\":\"200\",\"data\":{\"orderId\":11,\"orderSn\":2018001,"
                + "\"paySn\":\"P11\",\"orderState\":" + orderState + ",\"evaluationState\":0,\"refundSn\":\"R1\",\"refundState\":\"" + refundState + "\","
                + "\"reciverName\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"上海市\",\"paymentCode\":\"online\",\"addTime\":1525132800,"
                + "\"goodsAmount\":9.9,\"orderAmount\":9.9,\"goods\":[{\"recId\":3,\"goodsId\":7,\"goodsName\":\"奶瓶\",\"goodsPrice\":\"9.9\","
                + "\"goodsNum\":1,\"goodsType\":\"1\",\"refundState\":\"\"}]}}");
        // Only read for states that show logistics; for the unpaid order, request 1 is the cancel
        // instead.
        server.reply(HOST + "/orderManager/queryLogistics", "{\"code\":\"200\",\"data\":{\"detail\":[{\"context\":\"已签收\"}]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailsActivityI.IntentActivity(from, orderState, 0, 11);
        controller = Robolectric.buildActivity(OrderDetailsActivityI.class, shadowOf(from).getNextStartedActivity()).setup();
        activity = controller.get();
        // The state text is empty until the details reply is bound, so a non-empty text marks the
        // screen as loaded.
        idleUntil(() -> text(R.id.d_Order_state).length() > 0);
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, 200);
    }

    private void idleUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // 200 rounds of a 20 ms sleep followed by running queued main-looper callbacks, so about 4
        // s at most, ending silently on timeout.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        // Returns the next intent the activity started, or null if the click started none, so
        // every test using click must expect exactly one launch per call.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsAnUnpaidOrder_paysOrCancelsIt() throws Exception {
        server.reply(HOST + "/order/cancel", "{\"code\":\"200\"}");
        open(10, "");
        assertEquals(HOST + "/orderManager/queryOrderDetail.json?orderId=11", server.requests().get(0).url);
        assertEquals("订单号：2018001", text(R.id.d_Order_number));
        assertEquals("待支付", text(R.id.d_Order_state));
        assertEquals("张三", text(R.id.d_consignee));
        assertEquals("下单时间：2018年05月01日", text(R.id.d_time1));
        assertEquals("支付方式：在线支付", text(R.id.d_method));
        assertEquals("9.90", text(R.id.o_commodityprice));
        // For an unpaid order this footer block is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.o_layout2).getVisibility());

        // Paying is tried first because the cancel below clears the bottom buttons.
        Intent pay = click(R.id.daizhifu_qufukuan);
        assertEquals(ShopCarOrderPayActivityI.class.getName(), pay.getComponent().getClassName());
        assertEquals("P11", pay.getStringExtra("orderPaySn"));

        // The bottom button area; a successful cancel leaves it with no children, which is what
        // the wait below checks.
        ViewGroup panel = activity.findViewById(R.id.d_orderState);
        click(R.id.daizhifu_quxiaodindan);
        idleUntil(() -> panel.getChildCount() == 0);
        assertEquals(HOST + "/order/cancel?paySn=P11", server.requests().get(1).url);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShippedOrderShowsItsLogistics_andItsGoodsOfferARefund() throws Exception {
        open(30, "");
        // The logistics text arrives in a second request, after the details, so it needs its own
        // wait.
        idleUntil(() -> "已签收".equals(text(R.id.d_LogisticsInfo)));
        assertEquals("待收货", text(R.id.d_Order_state));
        assertEquals(HOST + "/orderManager/queryLogistics?orderId=11", server.requests().get(1).url);
        Intent logistics = click(R.id.d_LogisticsInfo);
        assertEquals(QueryLogisticsActivityI.class.getName(), logistics.getComponent().getClassName());
        assertEquals(11, logistics.getIntExtra("orderId", -1));

        RecyclerView goods = activity.findViewById(R.id.rc_d_product);
        // Child 1 is the goods row, and its refund button is reached by a touch through the
        // RecyclerView; coordinates are converted from window to list space and moved 5 px inside
        // the button.
        View refund = goods.getChildAt(1).findViewById(R.id.btn_tuikuan);
        int[] at = new int[2], origin = new int[2];
        refund.getLocationInWindow(at);
        goods.getLocationInWindow(origin);
        long t = SystemClock.uptimeMillis();
        goods.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] - origin[0] + 5, at[1] - origin[1] + 5, 0));
        goods.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, at[0] - origin[0] + 5, at[1] - origin[1] + 5, 0));
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuiFuWuActivity.class.getName(), service.getComponent().getClassName());
        // 3 is the goods row's recId from the details reply.
        assertEquals(3, service.getIntExtra("goodsSnapshotId", -1));
    }

    @Test
    public void anOrderAwaitingShipmentAsksForARefundOrShowsTheOneUnderWay() throws Exception {
        open(20, "");
        Intent apply = click(R.id.daishouhuo_tuikuan);
        assertEquals(TuiActivity.class.getName(), apply.getComponent().getClassName());
        // The numeric orderSn of the reply is passed on as a string extra.
        assertEquals("2018001", apply.getStringExtra("orderSn"));
        assertEquals(View.GONE, activity.findViewById(R.id.daishouhuo_qurenshouhuo).getVisibility());
        // Destroyed by hand because the second open overwrites controller, and the teardown would
        // otherwise destroy only the second activity.
        controller.destroy();

        open(20, "WAITING_SELLER_VERIFY");
        // With a refund under way the same button changes its label and opens the refund details
        // with the reply's refundSn.
        assertEquals("退款中", text(R.id.daishouhuo_tuikuan));
        Intent underWay = click(R.id.daishouhuo_tuikuan);
        assertEquals(TuiXiangQingActivity.class.getName(), underWay.getComponent().getClassName());
        assertEquals("R1", underWay.getStringExtra("refundSn"));
    }

    @Test
    public void aReceivedOrderCanBeCommented() throws Exception {
        open(40, "");
        assertEquals("待评论", text(R.id.d_Order_state));
        Intent comment = click(R.id.daipinlun_pinjia);
        assertEquals(OrderCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(11, comment.getIntExtra("orderId", -1));
    }
}
