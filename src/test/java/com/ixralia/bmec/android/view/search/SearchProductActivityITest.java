/*
 * Tests the product search results screen against a local server: the reply is set before launch,
 * IntentActivity is called on a plain activity, and open() builds the screen from the captured
 * Intent and waits until a given number of requests have gone out and the list shows a row. The
 * tests cover paging, sorting in both directions, switching between list and grid, the price
 * filter popup, the empty view, brand search and search within a store. Each sort or filter sets
 * its reply before the click, because showing() waits for that reply's first name.
 */
package com.ixralia.bmec.android.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.SearchModel;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 商品搜索结果：分页列表、排序、大图/小图、价格筛选、品牌与店铺内搜索
 */
@RunWith(RobolectricTestRunner.class)
public class SearchProductActivityITest {
    private static final String SEARCH = "http://myapi.shop.example/index.php";
    private StandInServer server;
    private Activity from;
    private SearchProductActivityI screen;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a reply with the given page_total and one item per name, with id "g-" plus the name
     * and price 9.90; with no names the goods_list is empty.
     */
    private static String page(int total, String... names) {
        StringBuilder goods = new StringBuilder();
        for (String name : names) {
            goods.append(goods.length() == 0 ? "" : ",").append("{\"goods_id\":\"g-").append(name)
                    .append("\",\"goods_name\":\"").append(name).append("\",\"goods_promotion_price\":\"9.90\"}");
        }
        return "{\"code\":\"200\",\"page_total\":" + total + ",\"datas\":{\"goods_list\":[" + goods + "]}}";
    }

    /**
     * Idles, then polls up to 200 times 20 ms apart (about 4 s); on timeout it returns quietly and
     * the assertions that follow report the failure.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the screen the app started last and waits until it made requests and shows a row. */
    private void open(int requests) throws InterruptedException {
        // requests is how many requests to wait for, since some launches send two before the first
        // rows are final.
        screen = Robolectric.buildActivity(SearchProductActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.rlc_seachproductList);
        idleUntil(() -> server.requests().size() >= requests && laidOut() && list.getChildCount() > 0);
    }

    private boolean laidOut() {
        // Unlike the product list test, this does not require a child view; callers add that check
        // where they need it.
        return !list.isLayoutRequested() && !list.hasPendingAdapterUpdates();
    }

    private List<?> data() {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private String lastUrl() {
        return server.requests().get(server.requests().size() - 1).url;
    }

    private String text(int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        // The resource id the ImageView's drawable was loaded from, used to check which arrow art
        // is shown.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchShowsProductsPageByPage_andAProductOpensItsDetails() throws Exception {
        // The same two-item reply serves both pages, so page_total 2 yields four rows with names
        // repeating, and row 2 is "milk a" again.
        server.reply(SEARCH, page(2, "milk a", "milk b"));
        SearchProductActivityI.IntentActivity(from, "milk", -1);
        // Waits for both page requests before checking the rows.
        open(2);
        idleUntil(() -> data().size() == 4 && laidOut());
        assertEquals(2, server.requests().size());
        // The first request carries the default page size, price bounds 0, page 1, key 0 and order
        // 1.
        assertTrue(server.requests().get(0).url.contains("op=goods_list&page=10&min_price=0&max_price=0&keyword=milk&curpage=1&b_id=0&key=0&order=1"));
        assertTrue(lastUrl().contains("curpage=2"));
        assertEquals("milk a", text(0, R.id.tv_plist_name));
        assertEquals("9.90", text(0, R.id.tv_product_list_price));
        assertEquals("milk a", text(2, R.id.tv_plist_name));

        // Clicking row 1 opens details for its goods_id "g-milk b".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), details.getComponent().getClassName());
        assertEquals("g-milk b", details.getStringExtra("goodsId"));
    }

    @Test
    public void sortsByPriceBothWaysAndBySales_andSwitchesListAndGrid() throws Exception {
        server.reply(SEARCH, page(1, "a"));
        SearchProductActivityI.IntentActivity(from, "milk", -1);
        open(1);
        // The first price click asks for key 3 with order 2; the second flips to order 1; sales
        // sorting asks for key 1 with order 1.
        sortBy(R.id.rb_search_product_jiage, "dear", "cheap");
        assertTrue(lastUrl().contains("curpage=1&b_id=0&key=3&order=2"));
        assertEquals(R.mipmap.triangle, image(screen, R.id.down));
        // Sorting replaces the rows rather than appending, so two names give two rows.
        assertEquals(2, data().size());
        sortBy(R.id.rb_search_product_jiage, "cheap", "dear");
        assertTrue(lastUrl().contains("key=3&order=1"));
        assertEquals(R.mipmap.triangleup, image(screen, R.id.iv_up));
        sortBy(R.id.rb_search_product_xiaoliang, "best", "dear");
        assertTrue(lastUrl().contains("key=1&order=1"));
        assertEquals(R.mipmap.searchup, image(screen, R.id.iv_up));

        // The toggle swaps the layout manager and the item layout, so the name is read from
        // tv_ssname in the grid and from tv_plist_name in the list.
        screen.findViewById(R.id.ib_product_search).performClick();
        showing("best");
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("dear", text(1, R.id.tv_ssname));
        screen.findViewById(R.id.ib_product_search).performClick();
        showing("best");
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("dear", text(1, R.id.tv_plist_name));
    }

    /**
     * The reply must be set before the click, since the click sends the request and showing()
     * waits for names[0] in the first row.
     */
    private void sortBy(int button, String... names) throws InterruptedException {
        server.reply(SEARCH, page(1, names));
        screen.findViewById(button).performClick();
        showing(names[0]);
    }

    /** Waits until the list shows name in its first row. */
    private void showing(String name) throws InterruptedException {
        // The first adapter item is cast to GoodsListBean to read its name, so the list must hold
        // that type.
        idleUntil(() -> laidOut() && list.getChildCount() > 0
                && name.equals(((SearchModel.DatasBean.GoodsListBean) data().get(0)).getGoods_name()));
    }

    @Test
    public void priceFilterRefusesAWrongRange_thenSearchesIt_emptyResultSaysSo() throws Exception {
        server.reply(SEARCH, page(1, "a"));
        SearchProductActivityI.IntentActivity(from, "milk", -1);
        open(1);
        screen.findViewById(R.id.ll_pshaixuan).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText min = filter.getContentView().findViewById(R.id.et_minprice);
        EditText max = filter.getContentView().findViewById(R.id.et_maxprice);
        min.setText("50");
        max.setText("20");
        // Minimum 50 above maximum 20 is refused with a toast and the popup stays open.
        filter.getContentView().findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的区间", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());

        server.reply(SEARCH, page(1));
        min.setText("10");
        // With 10 to 20 the popup closes and page 1 is requested with both bounds, key 0 and order
        // 0.
        filter.getContentView().findViewById(R.id.btn_ok).performClick();
        assertFalse(filter.isShowing());
        idleUntil(() -> data().isEmpty() && laidOut());
        assertTrue(lastUrl().contains("min_price=10&max_price=20&keyword=milk&curpage=1&b_id=0&key=0&order=0"));
        // The window alpha is back at 1.0 once the popup is closed.
        assertEquals(1.0f, screen.getWindow().getAttributes().alpha, 0);
        // The empty view is the list's first child, and its text sits in the first child of that
        // view's first child group.
        ViewGroup empty = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("暂无数据", ((TextView) empty.getChildAt(0)).getText().toString());
    }

    @Test
    public void brandSearchAsksForTheBrand_storeSearchAsksTheStore() throws Exception {
        server.reply(SEARCH, page(1, "a"));
        // This launch takes a brand id 5 and a name, which the request sends as keyword=Acme and
        // b_id=5.
        SearchProductActivityI.IntentActivity(from, 0, 5, "Acme");
        open(1);
        assertTrue(lastUrl().contains("op=goods_list&page=10&keyword=Acme&min_price=0&max_price=0&curpage=1&b_id=5"));
        assertEquals("a", text(0, R.id.tv_plist_name));

        // A store search goes to the store goods endpoint, whose reply uses a different JSON
        // shape.
        server.reply("http://icc.shop.example/goodsInfo/listGoodsByStoreId", "{\"code\":\"200\",\"data\":{\"totalPage\":1,"
                + "\"list\":[{\"goodsId\":3,\"goodsName\":\"tea\",\"goodsPromotionPrice\":12.5,\"goodsSalenum\":4}]}}");
        SearchProductActivityI.IntentActivity(from, "tea", 7);
        // The server is not reset within the test, so the brand request is request 0 and the store
        // request is request 1, hence waiting for two.
        open(2);
        String body = server.requests().get(1).body;
        assertTrue(body.contains("\"storeId\":\"7\"") && body.contains("\"keyword\":\"tea\"") && body.contains("\"sortType\":\"1\""));
        assertEquals("12.50", text(0, R.id.tv_product_list_price));
        // The store reply's price 12.5 is shown as 12.50 and its sales as 销量4件.
        assertEquals("销量4件", text(0, R.id.tv_plist_num));
    }
}
