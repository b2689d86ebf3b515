/*
 * Drives the new-product grid against StandInServer. The first page arrives when the screen opens,
 * and scrolling to the end asks for page 2. Once totalPage is reached, a further scroll sends
 * nothing. Tapping an item opens product details with its id. Each reply is registered before the
 * step that requests it, because the request fires as soon as the screen opens or the list reaches
 * its end.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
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
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/**
 * 全球购新品：按页取海淘新品，滑到底取下一页直到最后一页，点商品打开详情
 */
@RunWith(RobolectricTestRunner.class)
public class NewProductActivityITest {
    private static final String LIST = "http://icc.shop.example/goodsInfo/listHTNewGoods";
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds one list reply with ids first to first+count-1 and totalPage fixed at 2; page(7, 2)
     * gives products 7 and 8.
     */
    private static String page(int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            list.append(i == first ? "" : ",").append("{\"goodsId\":").append(i).append(",\"goodsName\":\"新品").append(i)
                    .append("\",\"goodsImage\":\"\",\"goodsPrice\":\"19.9\",\"goodsMarketprice\":\"25\"}");
        }
        return "{\"code\":\"200\",\"data\":{\"totalPage\":2,\"list\":[" + list + "]}}";
    }

    @Test
    public void pagesThroughTheNewProducts_andOneOpensItsDetails() throws Exception {
        server.reply(LIST, page(1, 6));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewProductActivityI.IntentActivity(from);
        NewProductActivityI screen = Robolectric.buildActivity(NewProductActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rcl_newproduct);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Waits for both the data and the laid-out rows; child 1, not child 0, holds the first
        // product.
        idleUntil(() -> adapter.getData().size() == 6 && grid.getChildCount() > 1);
        assertEquals("新品", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The request asks for 10 per page even though the reply carries 6, and it is sent as
        // POST.
        assertEquals("{\"haitao\":\"1\",\"pageNo\":\"1\",\"pageSize\":\"10\"}", server.requests().get(0).body);
        assertEquals("POST", server.requests().get(0).method);
        View first = grid.getChildAt(1);
        assertEquals("新品1", ((TextView) first.findViewById(R.id.tv_ssname)).getText().toString());
        // The price 19.9 is shown with two decimals, and the market price gets a ￥ prefix.
        assertEquals("19.90", ((TextView) first.findViewById(R.id.tv_ssprice)).getText().toString());
        assertEquals("￥25.00", ((TextView) first.findViewById(R.id.tv_ssnum)).getText().toString());

        server.reply(LIST, page(7, 2));
        // Scrolling to the last position triggers the next page load, which appends products 7 and
        // 8.
        grid.scrollToPosition(adapter.getItemCount() - 1);
        idleUntil(() -> adapter.getData().size() == 8);
        assertTrue(server.requests().get(1).body.contains("\"pageNo\":\"2\""));
        grid.scrollToPosition(adapter.getItemCount() - 1);
        // An always-false wait sleeps the full polling window, so a third request would have time
        // to appear before the count is checked.
        idleUntil(() -> false);
        assertEquals(2, server.requests().size());

        // With the one-slot offset, adapter position 8 is the eighth product, id 8.
        grid.findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), details.getComponent().getClassName());
        assertEquals("8", details.getStringExtra("goodsId"));
    }
}
