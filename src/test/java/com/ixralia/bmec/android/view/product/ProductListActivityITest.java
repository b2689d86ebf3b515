/*
 * Drives the product list screen under Robolectric against a local HTTP server and checks its
 * rows, the query strings it sends, the sort tab colours, the price filter popup and the empty
 * view. Each test starts a fresh server and registers the JSON reply for the search URL before the
 * activity is built. It then polls with idleUntil until the adapter holds rows and the
 * RecyclerView has settled, because replies come back off the main thread and only land when the
 * main looper is idled. Later steps swap the reply before triggering the next request, so each
 * page, sort or filter gets its own body.
 */
package com.ixralia.bmec.android.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 商品列表：分页、排序、筛选、打开商品详情
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityITest {
    /**
     * Every list request goes to this one URL, so tests tell requests apart only by the query
     * string of the latest one.
     */
    private static final String SEARCH = "http://myapi.shop.example/index.php";
    private StandInServer server;
    private ProductListActivityI screen;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        // A fresh server per test keeps requests() counting from zero, which the size checks such
        // as size() == 2 rely on.
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a search reply of count goods whose id and name are prefix plus a 1-based index, all
     * priced 12.5 with 3 sold; page(2, "a", 8) gives a1 to a8 with page_total 2, which lets the
     * screen ask for a second page, and count 0 gives an empty goods_list.
     */
    private static String page(int total, String prefix, int count) {
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            goods.append(i == 1 ? "" : ",").append("{\"goods_id\":\"").append(prefix).append(i).append("\",\"goods_name\":\"")
                    .append(prefix).append(i).append("\",\"goods_promotion_price\":\"12.5\",\"goods_salenum\":\"3\"}");
        }
        return "{\"code\":\"200\",\"page_total\":" + total + ",\"datas\":{\"goods_list\":[" + goods + "]}}";
    }

    /**
     * Idles the main looper, then retries up to 200 times 20 ms apart (about 4 s) until done
     * holds; on timeout it returns quietly and the assertions that follow report the failure.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private void open(String reply) throws InterruptedException {
        // The reply must be registered before setup() because the activity requests its first page
        // while it is being created.
        server.reply(SEARCH, reply);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivityI.class)
                .putExtra("keyword", "milk").putExtra("b_id", 0).putExtra("is_haitao", 1);
        screen = Robolectric.buildActivity(ProductListActivityI.class, intent).setup().get();
        list = screen.findViewById(R.id.p_productlist);
        // Waiting for layout as well as data matters: list.getChildAt(0) in the tests is null
        // while the adapter update is still pending.
        idleUntil(() -> rows() > 0 && laidOut());
    }

    private boolean laidOut() {
        return !list.isLayoutRequested() && !list.hasPendingAdapterUpdates() && list.getChildCount() > 0;
    }

    private int rows() {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * The most recent request, so assertions check what the latest action sent.
     */
    private String lastUrl() {
        return server.requests().get(server.requests().size() - 1).url;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends DOWN and then UP 10 ms later at a point 5 px inside the row's top-left corner, in list
     * coordinates, so the item click goes through the list's touch handling as a real tap would.
     */
    private void touch(View row) {
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTheListPageByPage_andAProductOpensItsDetails() throws Exception {
        open(page(2, "a", 8));
        View first = list.getChildAt(0);
        assertEquals("a1", text(first, R.id.TuiKuan_ProductName));
        assertEquals("￥ 12.5", text(first, R.id.p_price));
        assertEquals("已售卖3件", text(first, R.id.p_num));
        // The first request carries the intent's keyword, b_id and is_haitao, with page 1, key 0
        // and order 1.
        assertTrue(lastUrl().contains("keyword=milk&curpage=1&b_id=0&key=0&order=1&is_haitao=1"));

        // The second page's reply is set before scrolling; scrolling to position 8, one past the
        // first eight rows, makes the list load more, and b1 and b2 are appended for 10 rows.
        server.reply(SEARCH, page(2, "b", 2));
        list.scrollToPosition(8);
        idleUntil(() -> rows() == 10 && laidOut());
        assertTrue(lastUrl().contains("curpage=2"));
        // Row 9 must be scrolled into view and laid out, or findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(9);
        idleUntil(this::laidOut);
        View last = list.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("b2", text(last, R.id.TuiKuan_ProductName));
        touch(last);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), details.getComponent().getClassName());
        assertEquals("b2", details.getStringExtra("goodsId"));
        // Still two requests: reaching the last row of page 2 of 2 sends no further page request.
        assertEquals(2, server.requests().size());
    }

    @Test
    public void sortsBySalesAndPrice_filtersByPrice_emptyResultSaysSo() throws Exception {
        open(page(1, "a", 8));
        // Sorting by sales resends page 1 with key=1; the chosen tab then shows color_bb and the
        // default tab color_68.
        click(R.id.p_salesvolume);
        idleUntil(() -> server.requests().size() == 2);
        assertTrue(lastUrl().contains("curpage=1&b_id=0&key=1&order=1"));
        assertEquals(screen.getResources().getColor(R.color.color_bb), ((TextView) screen.findViewById(R.id.p_salesvolume)).getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.color_68), ((TextView) screen.findViewById(R.id.p_comprehensive)).getCurrentTextColor());
        click(R.id.p_price);
        idleUntil(() -> server.requests().size() == 3);
        assertTrue(lastUrl().contains("key=3&order=1"));

        // With only the minimum price entered, OK is refused with a toast and sends nothing; once
        // the maximum is filled in, page 1 is requested with min_price and max_price, key 0 and
        // order 0.
        click(R.id.p_screen);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) filter.getContentView().findViewById(R.id.et_minprice)).setText("30");
        filter.getContentView().findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的区间", ShadowToast.getTextOfLatestToast());
        // An empty reply leaves the adapter with 0 rows, so the list shows its empty view.
        server.reply(SEARCH, page(1, "a", 0));
        ((EditText) filter.getContentView().findViewById(R.id.et_maxprice)).setText("40");
        filter.getContentView().findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> server.requests().size() == 4 && rows() == 0 && laidOut());
        assertTrue(lastUrl().contains("min_price=30&max_price=40&keyword=milk&curpage=1&b_id=0&key=0&order=0"));
        // The empty view is the list's first child, and its text sits in the first child of that
        // view's first child group.
        ViewGroup empty = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("暂无数据", ((TextView) empty.getChildAt(0)).getText().toString());
    }
}
