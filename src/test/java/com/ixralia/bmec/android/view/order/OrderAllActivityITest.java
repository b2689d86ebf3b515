/*
 * Exercises the order list screen under Robolectric against a StandInServer, which answers each
 * URL with the JSON registered through reply and records every request's url and body. Each test
 * registers its replies, opens the activity through its own IntentActivity helper, and alternates
 * idling the main looper with short sleeps until the expected rows or requests appear. It then
 * checks request URLs, row texts, toasts and started intents. Row buttons are reached by touch
 * events dispatched to the RecyclerView. The fields set in open are shared by the helpers and the
 * teardown, so every test must call open before anything else.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Config;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 订单列表：按状态列出、下拉切换状态、翻页、空列表，以及每行的按钮（取消、确认收货、付款、物流、评价、详情）
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class OrderAllActivityITest {
    private static final String HOST = "http://tcc.mallshop.example";
    private static final String GOODS = "\"goods\":[{\"goodsName\":\"奶瓶\",\"goodsPrice\":\"9.90\",\"goodsNum\":1,\"goodsType\":\"1\"}]";
    /**
     * Three orders in states 10, 30 and 40, joined by commas without brackets so replyOrders can
     * drop them inside its list array. Only order 11 has a paySn, and only order 13 carries
     * evaluationState 0.
     */
    private static final String ORDERS = "{\"orderId\":11,\"paySn\":\"P11\",\"storeName\":\"甲店\",\"orderAmount\":\"9.90\",\"orderState\":10," + GOODS + "},"
            + "{\"orderId\":12,\"storeName\":\"乙店\",\"orderAmount\":\"19.80\",\"orderState\":30," + GOODS + "},"
            + "{\"orderId\":13,\"storeName\":\"丙店\",\"orderAmount\":\"5.00\",\"orderState\":40,\"evaluationState\":0," + GOODS + "}";
    private StandInServer server;
    /**
     * Kept so the teardown can destroy the activity that open created.
     */
    private ActivityController<OrderAllActivityI> controller;
    private OrderAllActivityI activity;
    /**
     * The order RecyclerView; helpers index its laid-out children, which works because the h1200dp
     * qualifier makes the screen tall enough to lay out all three rows.
     */
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        // A fresh server per test; replies are registered later by each test, before open, because
        // the activity sends its first query during setup.
        server = new StandInServer(null).start();
    }

    @After
    public void stop() throws InterruptedException {
        // 等还在路上的请求答完：停掉替身后它们失败，会在下一个测试里取消所有请求（IBaseApi.onFailure）
        idleUntil(() -> false, 15);
        // The wait above never ends early because its condition is constant false, so it always
        // spends 15 rounds of 20 ms, about 300 ms, before the activity and server go away.
        controller.destroy();
        server.stop();
    }

    private void replyOrders(int totalPage, String orders) {
        // Wraps the rows in the page envelope with code "200". Registering again for the same URL
        // changes what later queries receive, which the cancel test relies on to control the
        // reload.
        server.reply(HOST + "/orderManager/query", "{\"code\":\"200\",\"data\":{\"totalPage\":" + totalPage + ",\"list\":[" + orders + "]}}");
    }

    private void open(int totalPage, String orders) throws InterruptedException {
        replyOrders(totalPage, orders);
        // Launching from a plain activity and replaying its next started intent means the extras
        // come from the real IntentActivity helper and are not built by hand.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderAllActivityI.IntentActivity(from, Config.ORDER_QUANBU, "全部订单");
        controller = Robolectric.buildActivity(OrderAllActivityI.class, shadowOf(from).getNextStartedActivity()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.rc_roderList);
        // Waits until at least two rows are laid out, meaning the first query's reply has been
        // bound.
        idleUntil(() -> list.getChildCount() > 1);
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, 200);
    }

    private void idleUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        // Responses arrive on background threads and their callbacks are queued on the main
        // looper, so each round sleeps and then runs whatever was posted. After 200 rounds (about
        // 4 s) it returns silently, and the assertions that follow report the failure.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int row, int id) {
        // row is the index among the list's laid-out children, which equals the adapter position
        // only while every row is on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** 点第 row 行的 id（没有 id 时点这一行），触摸按下、抬起；先等一秒，免得和上一次点击连成双击 */
    private void tap(int row, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An id of 0 taps the row itself; Android resource ids are never 0.
        View target = id == 0 ? list.getChildAt(row) : list.getChildAt(row).findViewById(id);
        int[] at = new int[2], origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Converts the target's window position into list coordinates and moves 5 px inside it.
        // For example, a button at (40, 300) in a list at (0, 100) is touched at (45, 205).
        float x = at[0] - origin[0] + 5, y = at[1] - origin[1] + 5;
        long t = SystemClock.uptimeMillis();
        // Sent to the list rather than clicked on the child, so touch handling on the RecyclerView
        // sees the press and release; the pair is 10 ms apart at one point, which reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Intent started() {
        // Takes the next intent off the shadow's queue, so successive calls return successive
        // launches, and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsOrdersAndSwitchesState() throws Exception {
        open(1, ORDERS);
        // Request 0 is the initial query; on the all-orders screen it sends an empty orderState.
        assertEquals(HOST + "/orderManager/query?pageNo=1&orderState=", server.requests().get(0).url);
        assertEquals("甲店", text(0, R.id.order_location));
        assertEquals("待支付", text(0, R.id.order_state));
        assertEquals("9.90", text(0, R.id.order_price));
        assertEquals("待收货", text(1, R.id.order_state));
        assertEquals("待评论", text(2, R.id.order_state));
        assertEquals("奶瓶", ((TextView) ((RecyclerView) list.getChildAt(0).findViewById(R.id.rc_order_group_product))
                .getChildAt(0).findViewById(R.id.TuiKuan_ProductName)).getText().toString());

        activity.findViewById(R.id.order_mine).performClick();
        // The state chooser is a popup window, and its list is found through the application's
        // latest popup rather than the activity's views.
        RecyclerView states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_item);
        idleUntil(() -> states.getChildCount() == 6);
        // Row 1 of the six states selects state 10, as the second query's URL shows.
        states.getChildAt(1).findViewById(R.id.order_item).performClick();
        // Waiting on the request count, since choosing a state sends a new query.
        idleUntil(() -> server.requests().size() == 2);

        assertEquals(HOST + "/orderManager/query?pageNo=1&orderState=10", server.requests().get(1).url);
        assertEquals("待付款", ((TextView) activity.findViewById(R.id.order_mine)).getText().toString());
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        open(2, ORDERS);
        // Because totalPage is 2 and all rows are visible, reaching the end of the list asks for
        // page 2 without scrolling.
        idleUntil(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(HOST + "/orderManager/query?pageNo=2&orderState=", server.requests().get(1).url);
        assertEquals(2, server.requests().size());
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        open(1, "");
        ArrayList<View> found = new ArrayList<>();
        list.getChildAt(0).findViewsWithText(found, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void cancelsAnOrderAndConfirmsReceiptOfAnother_thenReloads() throws Exception {
        server.reply(HOST + "/order/cancel", "{\"code\":\"200\"}");
        server.reply(HOST + "/orderManager/receipt", "{\"code\":\"200\"}");
        open(1, ORDERS);
        // Cuts out the middle order alone: from the start of order 12 up to the comma before order
        // 13, so the result is one well-formed object with no trailing comma.
        String second = ORDERS.substring(ORDERS.indexOf("{\"orderId\":12"), ORDERS.indexOf(",{\"orderId\":13"));
        // Registered before the tap, so the reload after the cancel returns only order 12.
        replyOrders(1, second);
        tap(0, R.id.daizhifu_quxiaodindan);
        // Three requests: initial query, cancel, reload.
        idleUntil(() -> server.requests().size() == 3 && list.getAdapter().getItemCount() == 2);
        // The cancel is keyed by the order's paySn, not its orderId.
        assertEquals(HOST + "/order/cancel?paySn=P11", server.requests().get(1).url);
        assertEquals(HOST + "/orderManager/query?pageNo=1&orderState=", server.requests().get(2).url);
        assertEquals("乙店", text(0, R.id.order_location));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());

        // The reload after the receipt gets an empty page; request 3 is the receipt and request 4
        // that reload.
        replyOrders(1, "");
        tap(0, R.id.daishouhuo_qurenshouhuo);
        idleUntil(() -> server.requests().size() == 5);
        // After the first reload, order 12 is row 0, which is why the tap above targets row 0.
        assertEquals(HOST + "/orderManager/receipt?orderId=12", server.requests().get(3).url);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        open(1, ORDERS);
        // A tap on the row itself, not a button, opens the details with that order's state and id.
        tap(0, 0);
        Intent details = started();
        assertEquals(OrderDetailsActivityI.class.getName(), details.getComponent().getClassName());
        assertEquals(10, details.getIntExtra("orderState", -1));
        assertEquals(11, details.getIntExtra("orderId", -1));

        // On an order in state 30, this button opens the logistics screen for that order.
        tap(1, R.id.daishouhuo_tuikuan);
        Intent logistics = started();
        assertEquals(QueryLogisticsActivityI.class.getName(), logistics.getComponent().getClassName());
        assertEquals(12, logistics.getIntExtra("orderId", -1));

        tap(2, R.id.daipinlun_pinjia);
        Intent comment = started();
        assertEquals(OrderCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(13, comment.getIntExtra("orderId", -1));

        // Pay goes last because it finishes the list activity, as the final assertion shows.
        tap(0, R.id.daizhifu_qufukuan);
        Intent pay = started();
        assertEquals(ShopCarOrderPayActivityI.class.getName(), pay.getComponent().getClassName());
        assertEquals("P11", pay.getStringExtra("orderPaySn"));
        assertTrue(activity.isFinishing());
    }
}
