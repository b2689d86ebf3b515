/*
 * Opens the main screen on its home tab against StandInServer replies for the template floors, the
 * recommendation tags and a system notice. Closing the notice sends a read request carrying the
 * session, but only when logged in. Each home entry starts the right screen with the right extras.
 * Every step is followed by a fixed idle instead of a condition.
 */
package com.ixralia.bmec.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.channel.ChannelQuanqiuHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/**
 * 首页 tab：公告点关闭标为已读（未登录只隐藏），搜索、推荐标签、轮播、频道入口、商品打开各自页面
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeFragmentTest {
    private static final String READ = "http://cmsc.shopapp.example/cms/message/readMessage";
    private StandInServer server;
    private MainActivityI main;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
        server.reply("http://api.shop.example/index.php", "{\"code\":\"200\",\"datas\":{\"apk_version\":\"1.0\"}}");
        // Three floors: itemType 0 is a banner whose item searches the keyword 奶粉, 3 is a shop
        // floor for store 5, and 9 is a goods floor for goods 8.
        server.reply("http://cmsc.shopapp.example/getAppHomePageTemplate", "{\"code\":\"200\",\"data\":{\"datas\":["
                + "{\"itemType\":0,\"adv_list\":{\"item\":[{\"image\":\"\",\"type\":\"keyword\",\"data\":\"奶粉\"}]}},"
                + "{\"itemType\":3,\"home3\":{\"item\":[{\"image\":\"\",\"type\":\"shop\",\"data\":\"5\"}]}},"
                + "{\"itemType\":9,\"goods\":{\"item\":[{\"goods_id\":\"8\",\"goods_name\":\"湿巾\",\"goods_promotion_price\":\"9.90\"}]}}]}}");
        server.reply("http://cmsc.shopapp.example/getAppHomePageTuijianData",
                "{\"code\":\"200\",\"data\":{\"datas\":[{\"body\":[{\"title\":\"母婴\",\"url\":\"http://wap.shopapp.example/m\"}]}]}}");
        // The notice text; the screen shows it behind a 系统公告： prefix.
        server.reply("http://cmsc.shopapp.example/cms/message/getMessageData", "{\"code\":\"200\",\"data\":\"满99减10\"}");
        server.reply(READ, "{\"code\":\"200\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The session is saved before the activity starts so its requests see it; an empty session
     * means logged out.
     */
    private void start(String session) throws Exception {
        Preference.setSession(RuntimeEnvironment.getApplication(), session);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivityI.IntentActivity(from);
        main = Robolectric.buildActivity(MainActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
    }

    /**
     * Fixed 40 rounds, about 0.8 s of real and 0.8 s of scheduled time, with no condition to stop
     * early.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Checks the notice text, then taps 2 px in from its right end at mid height, the spot the
     * close action answers to.
     */
    private void closeNotice() throws Exception {
        TextView notice = main.findViewById(R.id.tvAutoScroll);
        assertEquals("系统公告：满99减10", notice.getText().toString());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            notice.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, notice.getWidth() - 2, notice.getHeight() / 2f, 0));
        }
        idle();
    }

    /**
     * Counts requests whose URL starts with the prefix, so query strings do not change the count.
     */
    private int requests(String url) {
        int n = 0;
        for (StandInServer.Request r : server.requests()) if (r.url.startsWith(url)) n++;
        return n;
    }

    @Test
    public void closingTheNoticeMarksItRead() throws Exception {
        start("S1");
        closeNotice();
        assertEquals(1, requests(READ));
        // The read request is the last one sent, and it carries the session in its sessionId
        // header.
        assertEquals("S1", server.requests().get(server.requests().size() - 1).headers.getFirst("sessionId"));
        assertEquals("感谢您的支持与厚爱！", ShadowToast.getTextOfLatestToast());
        // Closing removes the notice view from the hierarchy rather than only hiding it.
        assertNull(main.findViewById(R.id.tvAutoScroll));
    }

    @Test
    public void closingTheNoticeWithoutLogin_onlyHidesIt() throws Exception {
        // Without a session the notice still goes away, but no read request is sent.
        start("");
        closeNotice();
        assertEquals(0, requests(READ));
        assertNull(main.findViewById(R.id.tvAutoScroll));
    }

    /**
     * Returns the Intent the click started, or null if it started nothing.
     */
    private Intent tap(View view) throws InterruptedException {
        view.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Matches hidden views too; the first depth-first match wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        start("");
        View screen = main.getWindow().getDecorView();
        assertEquals(SearchHomeActivityI.class.getName(), tap(main.findViewById(R.id.ll_home_search)).getComponent().getClassName());
        // A recommendation tag opens the web screen with the tag's url as an extra.
        Intent tag = tap(find(screen, "母婴"));
        assertEquals(H5ActivityI.class.getName(), tag.getComponent().getClassName());
        assertEquals("http://wap.shopapp.example/m", tag.getStringExtra("url"));
        // The 推荐 label itself starts nothing.
        assertNull(tap(find(screen, "推荐")));
        ViewGroup banner = main.findViewById(R.id.banner_home_head);
        // The banner's first page view is tapped, and its keyword item opens search.
        Intent search = tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(SearchProductActivityI.class.getName(), search.getComponent().getClassName());
        assertEquals("奶粉", search.getStringExtra("keyword"));
        // The card entry needs a login, so with no session it opens the login screen.
        assertEquals(LoginMobileActivityI.class.getName(), tap(main.findViewById(R.id.ll_hometomeilicard_head)).getComponent().getClassName());
        assertEquals(ChannelQuanqiuHomeActivityI.class.getName(), tap(main.findViewById(R.id.ll_hometoquanqiugou_head)).getComponent().getClassName());
        assertEquals(162, tap(main.findViewById(R.id.ll_hometomuyingdian_head)).getIntExtra("specialId", 0));
        // The shop item's data "5" arrives as the int extra storeId.
        Intent shop = tap(main.findViewById(R.id.iv_home_floor3));
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        assertEquals(5, shop.getIntExtra("storeId", 0));
        // The goods floor passes goods_id on as the string extra goodsId.
        Intent goods = tap(main.findViewById(R.id.ll_floor9));
        assertEquals(ProductDetailsActivityI.class.getName(), goods.getComponent().getClassName());
        assertEquals("8", goods.getStringExtra("goodsId"));
    }
}
