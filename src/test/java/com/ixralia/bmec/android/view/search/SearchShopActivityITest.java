/*
 * Drives shop search end to end with Robolectric, from the search home page through the paged shop
 * list to opening a shop or one of its goods. A StandInServer is started before each test, and
 * each request's method and body are checked from its recorded requests. searchShops builds the
 * search home, switches it to shop search and submits. It then builds SearchShopActivityI from the
 * intent that submit started. The screen and list fields are set there and read by the tests
 * afterwards.
 */
package com.ixralia.bmec.android.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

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
 * 店铺搜索：从搜索页按店铺搜索，店铺列表分页，进店与店铺商品
 */
@RunWith(RobolectricTestRunner.class)
public class SearchShopActivityITest {
    /**
     * URL the shop-search pages are posted to; a test registers its reply here before calling
     * searchShops.
     */
    private static final String SHOPS = "http://scc.storefront.example/store/getStoreGoods";
    private StandInServer server;
    private SearchShopActivityI screen;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        // The reply registered for index.php gives the search home a successful empty answer, and
        // that call is counted in requests(). The shop searches therefore start at request index
        // 1.
        server = new StandInServer(null).start();
        server.reply("http://myapi.shop.example/index.php", "{\"code\":\"200\",\"datas\":{}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Idles the main looper, then polls up to 200 times 20 ms (about 4 seconds) while idling
     * between polls. It never fails on timeout; the caller's assertions report what did not
     * arrive.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Searches shops for word from the search page, as a user would. */
    private void searchShops(String word, int requests) throws InterruptedException {
        // A bare Activity only serves as the launcher, so IntentActivity's started intent can be
        // captured and fed into buildActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchHomeActivityI.IntentActivity(from);
        SearchHomeActivityI home = Robolectric.buildActivity(SearchHomeActivityI.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((Spinner) home.findViewById(R.id.sp_search)).setSelection(1);
        ((EditText) home.findViewById(R.id.et_search)).setText(word);
        home.findViewById(R.id.tv_searchbutton).performClick();
        // The result screen is built from the intent the search button started, so it receives the
        // keyword and mode the user entered.
        screen = Robolectric.buildActivity(SearchShopActivityI.class, shadowOf(home).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.rlc_shopsearch);
        // Waits for the expected request count and a settled list, meaning no pending layout or
        // adapter updates and at least one child view. Row views read right after are then bound.
        idleUntil(() -> server.requests().size() >= requests && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates()
                && list.getChildCount() > 0);
    }

    @Test
    public void shopsShowPageByPage_aShopOpensItsHome_aGoodOpensItsDetails() throws Exception {
        // The same reply is returned for every page, with one shop per page and totalPage 2.
        // Loading both pages yields 2 adapter items, and the list stops after page 2.
        server.reply(SHOPS, "{\"code\":\"200\",\"data\":{\"totalPage\":2,\"list\":[[{\"selrozoStore\":{\"storeId\":7,"
                + "\"storeName\":\"Kids Shop\",\"allNums\":12,\"storeSales\":30},\"goodsList\":[{\"goodsId\":5},{\"goodsId\":6}]}]]}}");
        searchShops("kids", 3);
        // Page 2 arrives after the first rows show, so this waits for the adapter's data to reach
        // both pages' shops.
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        StandInServer.Request first = server.requests().get(1);
        assertEquals("POST", first.method);
        assertTrue(first.body.contains("\"storeName\":\"kids\"") && first.body.contains("\"pageNo\":\"1\""));
        assertTrue(server.requests().get(2).body.contains("\"pageNo\":\"2\""));
        // There are 3 requests: the index call, page 1 and page 2; totalPage 2 prevents a third
        // page request.
        assertEquals(3, server.requests().size());

        View row = list.getChildAt(0);
        assertEquals("Kids Shop", ((TextView) row.findViewById(R.id.tv_storename)).getText().toString());
        assertEquals("商品数12件", ((TextView) row.findViewById(R.id.tv_sku)).getText().toString());
        assertEquals("销量30件", ((TextView) row.findViewById(R.id.tv_sell)).getText().toString());
        row.findViewById(R.id.btn_toStore).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        assertEquals(7, shop.getIntExtra("storeId", 0));
        ((ViewGroup) row.findViewById(R.id.rlc_item_shop)).getChildAt(1).performClick();
        Intent good = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), good.getComponent().getClassName());
        assertEquals("6", good.getStringExtra("goodsId"));
    }

    @Test
    public void noShopFoundSaysSo() throws Exception {
        // An empty list with totalPage 0 makes the list show its empty view instead of shop rows,
        // so 2 requests (index plus page 1) are awaited.
        server.reply(SHOPS, "{\"code\":\"200\",\"data\":{\"totalPage\":0,\"list\":[]}}");
        searchShops("none", 2);
        // The first list child wraps the empty view, whose first TextView carries the no-data
        // text.
        ViewGroup empty = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("暂无数据", ((TextView) empty.getChildAt(0)).getText().toString());
    }
}
