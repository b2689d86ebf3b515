/*
 * Checks the worldwide-buy classify screen. The first-level list on the left decides which
 * second-level entries show on the right. A tapped entry opens product search limited to that
 * class. The brand tab swaps the category lists for a brand list whose items also open search.
 * Category and brand replies are registered before the screen opens.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.find;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/**
 * 全球购分类：左侧一级分类切换右侧分类，点分类按该分类搜索海淘商品；切到品牌页
 */
@RunWith(RobolectricTestRunner.class)
public class QqClassifyAcitivityTest {
    private static final String CATEGORIES = "http://cmsc.shopapp.example/getAppHomePageWorldBuyTypeTemplate";
    private static final String BRANDS = "http://icc.shop.example/brand/findBrands";
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the screen with the Intent the app builds, on the given tab. */
    private static QqClassifyAcitivity open(int tab) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QqClassifyAcitivity.IntentActivity(from, tab);
        return Robolectric.buildActivity(QqClassifyAcitivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void categoriesSwitchAndSearch_andTheBrandsPageShows() throws Exception {
        // Two first-level classes with one child each; only the first class's child is visible at
        // start.
        server.reply(CATEGORIES, "{\"code\":\"200\",\"data\":{\"channel_category\":["
                + "{\"gc_name\":\"母婴\",\"goods_class\":[{\"gc_id\":\"11\",\"gc_name\":\"奶粉\",\"gc_icon_mobile_url\":\"\"}]},"
                + "{\"gc_name\":\"美妆\",\"goods_class\":[{\"gc_id\":\"21\",\"gc_name\":\"面膜\",\"gc_icon_mobile_url\":\"\"}]}]}}");
        server.reply(BRANDS, "{\"code\":\"200\",\"data\":[]}");
        QqClassifyAcitivity screen = open(1);
        View page = screen.getWindow().getDecorView();
        idleUntil(() -> find(page, "奶粉") != null);
        // The category request carries the channelId query.
        assertTrue(server.requests().stream().anyMatch(r -> r.url.endsWith("/getAppHomePageWorldBuyTypeTemplate?channelId=602")));
        assertNull(find(page, "面膜"));

        // A real touch on the list rather than performClick, so the list's item touch handling
        // switches the class.
        touch(screen.findViewById(R.id.main_left_rv), find(page, "美妆"));
        idleUntil(() -> find(page, "面膜") != null);
        assertNull(find(page, "奶粉"));
        ((View) find(page, "面膜").getParent()).performClick();
        // The row clicked above starts search with gc_id as an int, although the reply gives it as
        // text, with is_haitao 1 and the class name as keyword.
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchProductActivityI.class.getName(), search.getComponent().getClassName());
        assertEquals(21, search.getIntExtra("gc_id", 0));
        assertEquals(1, search.getIntExtra("is_haitao", 0));
        assertEquals("面膜", search.getStringExtra("keyword"));

        // Taken before switching tabs so its visibility can be checked afterwards.
        RecyclerView categories = screen.findViewById(R.id.main_left_rv);
        screen.findViewById(R.id.rb_brand).performClick();
        // The always-true condition only idles the looper twice, without sleeping.
        idleUntil(() -> true);
        assertTrue(screen.findViewById(R.id.brand).isShown());
        assertFalse(categories.isShown());
    }

    @Test
    public void brandTab_listsTheBrandsOfTheReply() throws Exception {
        // Here the class has no children and the brand reply has two entries.
        server.reply(CATEGORIES, "{\"code\":\"200\",\"data\":{\"channel_category\":["
                + "{\"gc_name\":\"母婴\",\"goods_class\":[]}]}}");
        server.reply(BRANDS, "{\"code\":\"200\",\"data\":"
                + "[{\"brandId\":11,\"brandName\":\"贝亲\"},{\"brandId\":12,\"brandName\":\"花王\"}]}");
        // Tab 2 opens directly on the brands.
        QqClassifyAcitivity screen = open(2);
        RecyclerView brands = screen.findViewById(R.id.brand);
        idleUntil(() -> brands.getChildCount() == 2);
        assertTrue(brands.isShown());
        assertEquals(2, brands.getChildCount());
        // The second row's image opens search by that brand: keyword 花王 and b_id 12.
        brands.getChildAt(1).findViewById(R.id.brand_img).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchProductActivityI.class.getName(), search.getComponent().getClassName());
        assertEquals("花王", search.getStringExtra("keyword"));
        assertEquals(12, search.getIntExtra("b_id", -1));
    }
}
