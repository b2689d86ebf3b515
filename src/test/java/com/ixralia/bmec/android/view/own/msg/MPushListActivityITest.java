/*
 * Exercises the push-message list against registered HTTP replies. open() starts
 * MPushListActivityI through its IntentActivity helper from a host activity and keeps the
 * RecyclerView for the tests. await() idles the main looper until a condition holds or about 4 s
 * pass; it does not fail on timeout, so the assertions that follow report what went wrong. The
 * tests cover shipped and refunded rows, which row opens which screen, paging driven by totalPage,
 * and the empty-state row.
 */
package com.ixralia.bmec.android.view.own.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.order.OrderDetailsActivityI;
import com.ixralia.bmec.android.view.order.TuiXiangQingActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 推送列表：发货与退款消息、翻页追加、空列表提示；点发货消息查订单后打开订单，点退款消息打开退款详情
 */
@RunWith(RobolectricTestRunner.class)
public class MPushListActivityITest {
    /**
     * Every page of pushes comes from this one URL, so one registered reply answers all pages.
     */
    private static final String PUSHES = "http://mcc.shopapp.example/fare/queryPushBusiness";
    private StandInServer server;
    private MPushListActivityI activity;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        Preference.setSession(RuntimeEnvironment.getApplication(), "s1");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MPushListActivityI.IntentActivity(host);
        activity = Robolectric.buildActivity(MPushListActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.rcl_pushList);
    }

    /**
     * Polls at most 200 times with 20 ms sleeps and returns quietly if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws Exception {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * getData gives every item the adapter holds, not only the rows currently laid out.
     */
    private BaseQuickAdapter pushes() {
        return (BaseQuickAdapter) list.getAdapter();
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void pushesListAndOpenTheirOrderOrRefund() throws Exception {
        // Two rows: pushTypeSecond 1 shows as shipped with its waybill number, and 3 shows as
        // refunded with its refund number.
        server.reply(PUSHES, "{\"code\":\"200\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"pushTime\":1700000000,\"imgUrl\":\"\",\"pushTypeSecond\":1,\"orderId\":\"31\",\"waybillId\":\"YT1\",\"refundsId\":\"\",\"itemName\":\"奶粉\"},"
                + "{\"pushTime\":1700000000,\"imgUrl\":\"\",\"pushTypeSecond\":3,\"orderId\":\"32\",\"waybillId\":\"\",\"refundsId\":\"R9\",\"itemName\":\"奶瓶\"}]}}");
        // Tapping a shipped row first fetches the order detail; the orderState 30 in this reply is
        // what the order intent must carry.
        server.reply("http://tcc.mallshop.example/orderManager/queryOrderDetail.json",
                "{\"code\":\"200\",\"data\":{\"orderId\":31,\"orderState\":30}}");
        open();
        await(() -> list.getChildCount() >= 2);

        assertEquals("订单已发货", text(0, R.id.wuliu_state));
        assertEquals("运单编号:YT1", text(0, R.id.wuliu_o_number));
        assertEquals("奶粉", text(0, R.id.wuliu_p_name));
        assertEquals("退款成功", text(1, R.id.wuliu_state));
        assertEquals("退款编号:R9", text(1, R.id.wuliu_o_number));
        // The first request asks for page 1, and pageNo is sent as a JSON string.
        assertTrue(server.requests().get(0).body.contains("\"pageNo\":\"1\""));

        // The refund row opens its detail screen at once, without a request, so the intent is read
        // without waiting.
        list.getChildAt(1).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuiXiangQingActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("R9", refund.getStringExtra("refundSn"));

        // The shipped row opens its order only after the order lookup returns, hence the wait. The
        // one-slot array lets the lambda store the captured intent.
        list.getChildAt(0).performClick();
        Intent[] order = new Intent[1];
        await(() -> (order[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OrderDetailsActivityI.class.getName(), order[0].getComponent().getClassName());
        assertEquals(30, order[0].getIntExtra("orderState", 0));
        assertEquals(31, order[0].getIntExtra("orderId", 0));
    }

    @Test
    public void aSecondPageIsAppended() throws Exception {
        // totalPage 2 makes the screen fetch page 2 after page 1. The same one-row reply answers
        // both, so the adapter ends with two items and the server with two requests.
        server.reply(PUSHES, "{\"code\":\"200\",\"data\":{\"totalPage\":2,\"list\":["
                + "{\"pushTime\":1700000000,\"imgUrl\":\"\",\"pushTypeSecond\":1,\"orderId\":\"31\",\"waybillId\":\"YT1\",\"refundsId\":\"\",\"itemName\":\"奶粉\"}]}}");
        open();
        await(() -> server.requests().size() == 2 && pushes().getData().size() == 2);
        assertTrue(server.requests().get(1).body.contains("\"pageNo\":\"2\""));
        assertEquals(2, pushes().getData().size());
    }

    @Test
    public void anEmptyFirstPageSaysSo() throws Exception {
        // With totalPage 0 and an empty list, the empty-state view becomes the list's only child.
        server.reply(PUSHES, "{\"code\":\"200\",\"data\":{\"totalPage\":0,\"list\":[]}}");
        open();
        await(() -> list.getChildCount() > 0);
        assertEquals("暂无任何物流信息，请稍后查看。", ((TextView) list.getChildAt(0).findViewById(R.id.tv_empty)).getText().toString());
    }
}
