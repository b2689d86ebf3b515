/*
 * Checks the favourites screen in its goods mode (type 0) and shop mode (type 1) against a
 * StandInServer. A session is stored before the screen opens, the page-1 list reply fills a
 * RecyclerView through a BaseQuickAdapter, and rows are driven with real touch events so that the
 * adapter's item click and long-click handlers fire. The cases are opening a favourite good,
 * long-pressing a shop to remove it after confirmation and then opening the remaining shop, and
 * the placeholder row shown for an empty list.
 */
package com.ixralia.bmec.android.view.own;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 商品关注/店铺关注：列表、点开、长按取消关注、空列表
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesProductOrShopActivityITest {
    private StandInServer server;
    private FavoritesProductOrShopActivityI activity;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // The session is stored before any screen starts, so the list and delete requests run as a
        // logged-in member.
        Preference.setSession(RuntimeEnvironment.getApplication(), "s1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The screen is opened through IntentActivity from a host activity, so the favourites type
     * extra is the one the launcher sets; the list is looked up only after setup has inflated the
     * layout.
     */
    private void open(int type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FavoritesProductOrShopActivityI.IntentActivity(host, type);
        activity = Robolectric.buildActivity(FavoritesProductOrShopActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.rc_cconcerns_list);
    }

    /**
     * Polls in the same way as the other tests: drain the main looper, sleep 20 ms, and give up
     * silently after 200 rounds.
     */
    private static void await(BooleanSupplier done) throws Exception {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Counts the adapter's data rather than child views, so a removal shows up here even before
     * the list lays out again.
     */
    private int rows() {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** 按下、（长按时等过长按时限）、抬起 */
    private void touch(int row, boolean longPress) {
        View v = list.getChildAt(row);
        // Touching 5 px inside the row's top-left corner keeps both events within that row.
        float x = v.getLeft() + 5, y = v.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Main-looper time is advanced past the long-press timeout while the finger is down, so
        // the long-press callback fires before UP. Without this the gesture counts as a tap.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers run from posted messages, so the looper is drained before the caller
        // looks for a started activity or dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouriteGoodsListAndOpen() throws Exception {
        // favId 7 is passed on as the string goodsId "7", and logPrice 19.9 is shown as "¥19.90".
        server.reply("http://mcc.shopapp.example/favorites/page/goods/1", "{\"code\":\"200\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"favId\":7,\"favType\":\"goods\",\"goodsName\":\"奶瓶\",\"goodsImage\":\"\",\"logPrice\":19.9}]}}");
        open(0);
        // Both conditions are needed: data can be present before the RecyclerView has laid out a
        // child to read text from.
        await(() -> list.getChildCount() > 0 && rows() == 1);
        assertEquals("商品关注", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("奶瓶", text(0, R.id.TuiKuan_ProductName));
        assertEquals("¥19.90", text(0, R.id.p_price));

        touch(0, false);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("goodsId"));
    }

    @Test
    public void aShopIsRemovedAfterConfirmingAndTheOtherOpens() throws Exception {
        server.reply("http://mcc.shopapp.example/favorites/page/store/1", "{\"code\":\"200\",\"data\":{\"totalPage\":1,\"list\":["
                + "{\"favId\":3,\"favType\":\"store\",\"storeName\":\"母婴店\",\"storeAvatar\":\"\"},"
                + "{\"favId\":4,\"favType\":\"store\",\"storeName\":\"玩具店\",\"storeAvatar\":\"\"}]}}");
        // Answers the removal of the first shop, whose favId is 3.
        server.reply("http://mcc.shopapp.example/favorites/store/3", "{\"code\":\"200\"}");
        open(1);
        await(() -> list.getChildCount() > 1 && rows() == 2);

        touch(0, true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要取消对该店铺的关注么？", ((TextView) dialog.findViewById(R.id.alert_Message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows() == 1);

        // Index 1 because request 0 was the list fetch; removal uses DELETE with the favId in the
        // path.
        StandInServer.Request sent = server.requests().get(1);
        assertEquals("DELETE http://mcc.shopapp.example/favorites/store/3", sent.method + " " + sent.url);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        // After removal the second shop moves up to row 0, and its favId 4 is passed as the int
        // extra storeId.
        assertEquals("玩具店", text(0, R.id.TuiKuan_ProductName));
        touch(0, false);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        assertEquals(4, shop.getIntExtra("storeId", 0));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        // With an empty list the adapter shows its empty view as the only child, so the wait is on
        // child count, not on data rows.
        server.reply("http://mcc.shopapp.example/favorites/page/goods/1", "{\"code\":\"200\",\"data\":{\"totalPage\":0,\"list\":[]}}");
        open(0);
        await(() -> list.getChildCount() > 0);
        assertEquals("暂无数据", ((TextView) list.getChildAt(0).findViewById(R.id.tv_empty)).getText().toString());
    }
}
