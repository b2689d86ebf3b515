/*
 * Drives the baby-shop special screen against a StandInServer. open() queues the template reply,
 * starts the screen through its IntentActivity helper with a specialId, and waits for the list to
 * fill or a toast to appear. The success test checks the request URL, the title and the floor
 * texts, then uses opened() to read which screen each tapped banner or product starts. The failure
 * test checks that a failure code only shows its message. The server is rebuilt for each test, so
 * replies never carry over between tests.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.TEMPLATE;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.find;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 母婴频道（专题页）：按 specialId 取楼层，标题、轮播、楼层 8/9 商品打开详情；失败码只提示
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelBabyShopHomeActivityITest {
    private StandInServer server;
    private ChannelBabyShopHomeActivityI screen;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The reply must be queued before the screen is built, because setup sends the template
     * request. The wait ends on either outcome: a filled list after a request, or any toast, so
     * the failure test does not spin.
     */
    private void open(int specialId, String reply) throws InterruptedException {
        server.reply(TEMPLATE, reply);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelBabyShopHomeActivityI.IntentActivity(from, specialId);
        screen = Robolectric.buildActivity(ChannelBabyShopHomeActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlc_babyshophome);
        idleUntil(() -> !server.requests().isEmpty() && list.getChildCount() > 0 || ShadowToast.shownToastCount() > 0);
    }

    /**
     * Returns the started screen's short class name plus its goodsId extra, or its specialId extra
     * when there is no goodsId; the banner below gives ".view.channel.ChannelBabyShopHomeActivityI
     * 7".
     */
    private String opened(View view) {
        view.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getComponent().getShortClassName() + " " + next.getExtras().get(next.hasExtra("goodsId") ? "goodsId" : "specialId");
    }

    @Test
    public void showsTheFloorsOfItsSpecialAndOpensTheirTargets() throws Exception {
        // itemType 0 is the banner, whose one item points at special 7; itemType 8 holds product 3
        // at 12.5; itemType 9 holds product 8 at 9.90.
        open(162, "{\"code\":\"200\",\"data\":{\"title\":\"母婴店\",\"datas\":["
                + "{\"itemType\":0,\"adv_list\":{\"item\":[{\"image\":\"\",\"type\":\"special\",\"data\":\"7\"}]}},"
                + "{\"itemType\":8,\"home8\":{\"item\":[{\"goods_id\":\"3\",\"goods_name\":\"奶瓶\",\"promotion_price\":\"12.5\"}]}},"
                + "{\"itemType\":9,\"goods\":{\"item\":[{\"goods_id\":\"8\",\"goods_name\":\"湿巾\",\"promotion_price\":\"9.90\"}]}}]}}");
        assertTrue(server.requests().get(0).url.endsWith("/getAppHomePageTemplate?specialId=162"));
        assertEquals("母婴店", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        View page = screen.getWindow().getDecorView();
        // Floor 8 prices are looked up with the ￥ prefix, floor 9 prices without it.
        assertTrue(find(page, "奶瓶") != null && find(page, "￥12.5") != null && find(page, "9.90") != null);

        ViewGroup banner = screen.findViewById(R.id.banner_babyshop_home_head);
        assertEquals(".view.channel.ChannelBabyShopHomeActivityI 7", opened(((ViewGroup) banner.getChildAt(0)).getChildAt(0)));
        assertEquals(".view.product.ProductDetailsActivityI 8", opened(screen.findViewById(R.id.ll_floor9)));
        // The floor 8 RecyclerView is the grandparent of the item's name text, and the item is hit
        // through touch on that list.
        RecyclerView floor8 = (RecyclerView) find(page, "奶瓶").getParent().getParent();
        touch(floor8, find(page, "奶瓶"));
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("goodsId"));
    }

    @Test
    public void aFailureCodeShowsItsMessageAndNoFloors() throws Exception {
        // A code other than "200" carries its text in msg, and the screen must toast it, lay out
        // no rows and start nothing.
        open(5, "{\"code\":\"MB_FAIL\",\"msg\":\"专题已下线\"}");
        assertEquals("专题已下线", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rlc_babyshophome)).getChildCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
