/*
 * Tests the logistics screen for order 5 in two layouts. With steps, the list shows a header row
 * with the shipping code and company, followed by one row per step, and the fixed area is hidden.
 * Without steps, only the fixed area is filled and the list stays empty. open registers the reply,
 * launches through the activity's IntentActivity helper, polls until the caller's condition holds
 * and checks the request URL.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 物流查询：有明细时列表头是单号与公司、下面逐条列出；没有明细时只在固定区显示单号与公司
 */
@RunWith(RobolectricTestRunner.class)
public class QueryLogisticsActivityITest {
    private static final String URL = "http://tcc.mallshop.example/orderManager/queryLogistics";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private QueryLogisticsActivityI activity;

    private void open(String data, BooleanSupplier done) throws InterruptedException {
        // data is placed as-is inside the reply envelope, so it must be a JSON object.
        server.reply(URL, "{\"code\":\"200\",\"data\":" + data + "}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QueryLogisticsActivityI.IntentActivity(from, 5);
        activity = Robolectric.buildActivity(QueryLogisticsActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Polls for about 4 s (200 rounds of 20 ms) with the caller's condition; on timeout the
        // checks below report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Request 0 is the only one the screen sends, carrying the order id from the intent.
        assertEquals(URL + "?orderId=5", server.requests().get(0).url);
    }

    private RecyclerView list() {
        // Looked up on each call because activity is replaced every time open runs.
        return activity.findViewById(R.id.rc_queryLogistic);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachStepUnderTheShippingCode() throws Exception {
        open("{\"shippingCode\":\"SF100\",\"shipCompany\":\"顺丰\",\"detail\":[{\"time\":\"2018-05-02 10:00\",\"context\":\"已签收\"},"
                + "{\"time\":\"2018-05-01 08:00\",\"context\":\"已发货\"}]}", () -> list().getChildCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.logistic).getVisibility());
        // The header row reuses the step row's two text views, one for the shipping code and one
        // for the company.
        assertEquals("订单编号：SF100", text(list().getChildAt(0), R.id.logistic_location));
        assertEquals("物流公司：顺丰", text(list().getChildAt(0), R.id.logistic_date));
        assertEquals("已签收", text(list().getChildAt(1), R.id.logistic_location));
        // Steps keep the reply's order, so the second step's time lands in row 2.
        assertEquals("2018-05-01 08:00", text(list().getChildAt(2), R.id.logistic_date));
    }

    @Test
    public void withoutStepsShowsOnlyTheShippingCode() throws Exception {
        open("{\"shippingCode\":\"SF100\",\"shipCompany\":\"顺丰\"}", () ->
                text(activity.findViewById(R.id.logistic), R.id.logistic_location).length() > 0);
        assertEquals("物流公司：顺丰", text(activity.findViewById(R.id.logistic), R.id.logistic_date));
        assertEquals(0, list().getChildCount());
    }
}
