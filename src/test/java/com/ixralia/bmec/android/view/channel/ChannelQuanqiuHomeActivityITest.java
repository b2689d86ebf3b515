/*
 * Opens the global-buy home and the global-sale screen against a StandInServer and follows their
 * entries to the screens they start. TEMPLATE answers with FLOORS unless a test replaces it. Each
 * screen is started through its own IntentActivity helper, and start() checks and builds the
 * recorded Intent. tap() clicks a view and returns the Intent that the click recorded. asked()
 * shows which URLs were requested, including the header image named in the homepage reply.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.TEMPLATE;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.find;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.StandInServer;

/**
 * 全球购首页：头图与楼层、新品/国家馆/全球特卖/分类入口；全球特卖的楼层；国家馆按国家搜索
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelQuanqiuHomeActivityITest {
    /**
     * Two floors. itemType 1 is a keyword picture whose data 奶粉 the floor-1 image passes on as
     * keyword. itemType 9 is a goods list whose goods_id 8 and promotion_price 199.00 appear on
     * floor 9.
     */
    private static final String FLOORS = "{\"code\":\"200\",\"data\":{\"datas\":["
            + "{\"itemType\":1,\"home1\":{\"image\":\"\",\"type\":\"keyword\",\"data\":\"奶粉\"}},"
            + "{\"itemType\":9,\"goods\":{\"item\":[{\"goods_id\":\"8\",\"goods_name\":\"澳洲奶粉\",\"promotion_price\":\"199.00\"}]}}]}}";
    private StandInServer server;
    private Activity from;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
        server.reply(TEMPLATE, FLOORS);
        // The homepage reply's data is the header image URL, so asked() on that URL shows the
        // image was requested.
        server.reply("http://cmsc.shopapp.example/worldbuy/getWorldBuyHomePage", "{\"code\":\"200\",\"data\":\"http://img.shop.example/qq.png\"}");
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Asserts that the recorded Intent targets type before building it, so a click that starts the
     * wrong screen fails here rather than later.
     */
    private <T extends Activity> T start(Class<T> type, Activity by) {
        Intent intent = shadowOf(by).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Compares whole URLs, query string included, so the specialId parameter must match exactly.
     */
    private boolean asked(String url) {
        return server.requests().stream().anyMatch(r -> r.url.equals(url));
    }

    /**
     * Returns the next recorded Intent, or null when the click started nothing. Each call consumes
     * one recorded start.
     */
    private static Intent tap(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsHeaderAndFloors_andItsEntriesOpenTheirPages() throws Exception {
        ChannelQuanqiuHomeActivityI.IntentActivity(from);
        ChannelQuanqiuHomeActivityI home = start(ChannelQuanqiuHomeActivityI.class, from);
        View page = home.getWindow().getDecorView();
        // Waits until floor 9 is drawn and the header image has been requested, which shows that
        // both replies have been handled.
        idleUntil(() -> find(page, "澳洲奶粉") != null && asked("http://img.shop.example/qq.png"));
        assertTrue(asked("http://cmsc.shopapp.example/getAppHomePageTemplate?specialId=59"));
        assertEquals("199.00", ((TextView) home.findViewById(R.id.tv_price)).getText().toString());

        // Floor 9 opens the product with goods_id 8; floor 1 searches for its data, 奶粉.
        assertEquals("8", tap(home, home.findViewById(R.id.ll_floor9)).getStringExtra("goodsId"));
        assertEquals("奶粉", tap(home, home.findViewById(R.id.iv_home_floor1)).getStringExtra("keyword"));
        assertEquals(NewProductActivityI.class.getName(), tap(home, home.findViewById(R.id.ll_newproduct)).getComponent().getClassName());
        assertEquals(GlobalSaleHomeActivityI.class.getName(), tap(home, home.findViewById(R.id.ll_globalbuy)).getComponent().getClassName());
        Intent classify = tap(home, home.findViewById(R.id.ll_clasify));
        assertEquals(QqClassifyAcitivity.class.getName(), classify.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing tab extra fails this check.
        assertEquals(1, classify.getIntExtra("tab", 0));

        // The country pavilion is started from home, so start() reads home's recorded Intent; its
        // riben entry searches for 日本.
        home.findViewById(R.id.ll_countrybuy).performClick();
        NationalPavilionHomeActivityI countries = start(NationalPavilionHomeActivityI.class, home);
        Intent search = tap(countries, countries.findViewById(R.id.riben));
        assertEquals(SearchProductActivityI.class.getName(), search.getComponent().getClassName());
        assertEquals("日本", search.getStringExtra("keyword"));

        idleUntil(() -> true);
        // action_right finishes the home screen, which the next line checks.
        home.findViewById(R.id.action_right).performClick();
        idleUntil(() -> true);
        assertTrue(home.isFinishing());
    }

    @Test
    public void globalSaleShowsItsFloorsAndOpensAProduct() throws Exception {
        // Replaces the template with floors 8, 5 and 6. pictures() gives floors 5 and 6 four
        // keyword items each.
        server.reply(TEMPLATE, "{\"code\":\"200\",\"data\":{\"datas\":["
                + "{\"itemType\":8,\"home8\":{\"item\":[{\"goods_id\":\"3\",\"goods_name\":\"面霜\",\"promotion_price\":\"88\"}]}},"
                + "{\"itemType\":5,\"home5\":{\"item\":[" + pictures("k5") + "]}},{\"itemType\":6,\"home6\":{\"item\":[" + pictures("k6") + "]}}]}}");
        GlobalSaleHomeActivityI.IntentActivity(from);
        GlobalSaleHomeActivityI sale = start(GlobalSaleHomeActivityI.class, from);
        View page = sale.getWindow().getDecorView();
        idleUntil(() -> find(page, "面霜") != null);
        assertTrue(asked("http://cmsc.shopapp.example/getAppHomePageTemplate?specialId=231"));
        assertEquals("全球特卖", ((TextView) sale.findViewById(R.id.toolbar_title)).getText().toString());
        // Floor 8 prefixes the promotion price 88 with ￥.
        assertEquals("￥88", ((TextView) sale.findViewById(R.id.tv_price_floor8_0)).getText().toString());
        // Touches the product inside the floor-8 list; the started Intent carries goods_id 3.
        touch(sale.findViewById(R.id.rlc_home_floor8), find(page, "面霜"));
        Intent product = shadowOf(sale).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("goodsId"));

        // 楼层五、六的每张图打开的正是它显示的那一项（Glide 把请求挂在图上，请求的 model 即图址）
        Field model = GenericRequest.class.getDeclaredField("model");
        // setAccessible lets the test read the field whatever its declared access.
        model.setAccessible(true);
        for (int id : new int[]{R.id.iv_home_floor5_0, R.id.iv_home_floor5_1, R.id.iv_home_floor5_2, R.id.iv_home_floor5_3,
                R.id.iv_home_floor6_0, R.id.iv_home_floor6_1, R.id.iv_home_floor6_2, R.id.iv_home_floor6_3}) {
            View picture = sale.findViewById(id);
            // pictures() makes each item's image equal to its keyword, so this compares the
            // picture shown with the keyword it opens. If iv_home_floor5_1 showed k51 but opened
            // k52, this check would fail.
            assertEquals(model.get(picture.getTag()), tap(sale, picture).getStringExtra("keyword"));
        }
    }

    /** Four keyword entries whose image and keyword are both prefix + index. */
    private static String pictures(String prefix) {
        // Items are joined by commas with none before the first, so the result drops straight into
        // a JSON array. For prefix k5 the images and keywords run from k50 to k53.
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            items.append(i == 0 ? "" : ",").append("{\"image\":\"").append(prefix).append(i)
                    .append("\",\"type\":\"keyword\",\"data\":\"").append(prefix).append(i).append("\"}");
        }
        return items.toString();
    }
}
