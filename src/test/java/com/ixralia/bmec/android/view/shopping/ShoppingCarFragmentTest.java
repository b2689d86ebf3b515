/*
 * Hosts ShoppingCarFragment in a plain AppCompatActivity and checks the cart page against replies
 * registered on a StandInServer. It covers per-shop listing, ticking and totals, edit mode with
 * quantity changes and deletion, and the checkout split decided by seperate.json. It also covers
 * the empty-cart and logged-out states. open() sets the session and the getCarts reply before
 * adding the fragment, then waits for the first load. The row, bar and goodsOf helpers read only
 * attached child views, which stay current because the bottom bar is replaced on each refresh.
 */
package com.ixralia.bmec.android.view.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 购物车页：按店铺列出、勾选与合计、编辑数量、删除所选、结算（合单直接填写订单，需拆单时弹窗选一组），
 * 空车、未登录与未选商品时的表现。宿主为一个普通 AppCompatActivity。
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest {
    /**
     * Base URL of the cart endpoints; tests append getCarts, editCart, removeCarts or
     * seperate.json.
     */
    private static final String CAR = "http://tcc.mallshop.example/cart/";
    // 甲店：奶粉 12.5×2（有货）、尿布 30×1（无货）；乙店：奶瓶 8×3
    private static final String CART = "{\"code\":\"200\",\"data\":["
            + "{\"storeName\":\"甲店\",\"carts\":[{\"cartId\":11,\"goodsId\":101,\"goodsName\":\"奶粉\",\"goodsPrice\":12.5,"
            + "\"goodsNum\":2,\"goodsStorage\":9,\"normal\":true},{\"cartId\":12,\"goodsId\":102,\"goodsName\":\"尿布\","
            + "\"goodsPrice\":30,\"goodsNum\":1,\"goodsStorage\":0,\"normal\":true}]},"
            + "{\"storeName\":\"乙店\",\"supName\":\"乙供应商\",\"carts\":[{\"cartId\":21,\"goodsId\":201,\"goodsName\":\"奶瓶\","
            + "\"goodsPrice\":8,\"goodsNum\":3,\"goodsStorage\":5,\"normal\":true}]}]}";
    private StandInServer server;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        // The host is a bare activity; the fragment is only added in open() or in the logged-out
        // test, so each test controls the session first.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    private void open(String cart) throws InterruptedException {
        // The session must be set before the fragment is added; otherwise it shows the login
        // prompt and sends no request, as the logged-out test shows.
        Preference.setSession(host, "S1");
        server.reply(CAR + "getCarts.json", cart);
        ShoppingCarFragment fragment = new ShoppingCarFragment();
        // commitNow makes the fragment's view available right away, so root can be read on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        // Loading is done once either the action bar has text (a cart is shown) or the empty view
        // is showing.
        waitUntil(() -> text(R.id.tv_actionbar).length() > 0 || root.findViewById(R.id.cart_empty).isShown());
    }

    /**
     * Polls up to 500 times 20 ms while idling the main looper, and never fails on timeout.
     */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 底部栏每次刷新都换成新的一条，代码的字段指向它 */
    private View bar(int id) {
        ViewGroup bars = root.findViewById(R.id.p_relative_layout);
        // The newest bar is always the last child of p_relative_layout.
        return bars.getChildAt(bars.getChildCount() - 1).findViewById(id);
    }

    private String barText(int id) {
        return ((TextView) bar(id)).getText().toString();
    }

    /**
     * Finds the shop row whose goods list contains the name, then returns the child at the same
     * index in that shop's inner list. If no attached row matches, it throws an AssertionError
     * carrying the name.
     */
    private View row(String goodsName) {
        RecyclerView shops = root.findViewById(R.id.rc_shopping_car);
        for (int s = 0; s < shops.getChildCount(); s++) {
            View shop = shops.getChildAt(s);
            int g = goodsOf(shop).indexOf(goodsName);
            if (g >= 0) {
                return ((RecyclerView) shop.findViewById(R.id.shopcar_child_item)).getChildAt(g);
            }
        }
        throw new AssertionError(goodsName);
    }

    /**
     * The seperate.json reply is registered just before the click, so each test picks its own
     * checkout outcome. The wait ends on the first of three results: a started activity, a dialog
     * or a toast.
     */
    private void settle(String seperateReply) throws InterruptedException {
        server.reply(CAR + "seperate.json", seperateReply);
        bar(R.id.p_SettlementOrEdit).performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null
                || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void showsShopsAndGoods_selectAllTotalsEveryItem() throws Exception {
        open(CART);
        RecyclerView shops = root.findViewById(R.id.rc_shopping_car);
        assertEquals(2, shops.getChildCount());
        assertEquals("甲店", ((TextView) shops.getChildAt(0).findViewById(R.id.p_shop)).getText().toString());
        // The second shop header shows its supName rather than its storeName.
        assertEquals("乙供应商", ((TextView) shops.getChildAt(1).findViewById(R.id.p_shop)).getText().toString());
        assertEquals("12.50", ((TextView) row("奶粉").findViewById(R.id.p_price)).getText().toString());
        assertEquals("x3", ((TextView) row("奶瓶").findViewById(R.id.p_num2)).getText().toString());
        assertEquals("编辑", text(R.id.tv_actionbar));
        assertEquals("0.00", barText(R.id.p_Settlement_Price));
        // Nothing is ticked after loading, so the bar starts at 0.00 and a count of 0.
        assertEquals("结算(0)", barText(R.id.p_SettlementOrEdit));

        bar(R.id.p_bill_Select).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(6)"));
        // Select-all includes the out-of-stock 尿布: 25 + 30 + 24 = 79.00 over 2 + 1 + 3 = 6 pieces.
        assertEquals("79.00", barText(R.id.p_Settlement_Price));
        assertEquals("结算(6)", barText(R.id.p_SettlementOrEdit));
    }

    @Test
    public void tickingAShopSelectsOnlyItsSellableGoods_tickingAnItemAddsIt() throws Exception {
        open(CART);
        row("奶粉").findViewById(R.id.p_child_isSelect).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(2)"));
        // Ticking 奶粉 alone gives 2 pieces at 12.5, which is 25.00.
        assertEquals("25.00", barText(R.id.p_Settlement_Price));

        RecyclerView shops = root.findViewById(R.id.rc_shopping_car);
        shops.getChildAt(1).findViewById(R.id.p_group_isSelect).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(5)"));
        // Ticking shop 乙 adds its 3 bottles at 8: 25 + 24 = 49.00 over 5 pieces.
        assertEquals("49.00", barText(R.id.p_Settlement_Price));
        // 无货的尿布在结算模式下不显示勾选框
        assertEquals(View.INVISIBLE, row("尿布").findViewById(R.id.p_child_isSelect).getVisibility());
    }

    @Test
    public void editMode_plusSendsTheNewQuantity_deleteRemovesTheTickedGoods() throws Exception {
        open(CART);
        root.findViewById(R.id.tv_actionbar).performClick();
        // Edit mode is entered once the plus/minus control is shown on the rows.
        waitUntil(() -> row("奶粉").findViewById(R.id.add_and_subtract).isShown());
        assertEquals("完成", text(R.id.tv_actionbar));

        server.reply(CAR + "editCart.json", "{\"code\":\"200\",\"data\":{\"num\":3}}");
        // After a successful quantity change the cart is reloaded, so the next getCarts reply
        // carries the new quantity of 3.
        server.reply(CAR + "getCarts.json", CART.replace("\"goodsNum\":2", "\"goodsNum\":3"));
        RecyclerView shops = root.findViewById(R.id.rc_shopping_car);
        RecyclerView.Adapter<?> before = shops.getAdapter();
        row("奶粉").findViewById(R.id.p_child_add).performClick();
        // The reload installs a new adapter; waiting for a different instance with both shop rows
        // ensures the rows show reloaded data.
        waitUntil(() -> shops.getAdapter() != before && shops.getChildCount() == 2);
        // Request 0 is the first getCarts, so request 1 is the edit, sending the new count 3 for
        // cart 11.
        assertTrue(server.requests().get(1).url.endsWith("/cart/editCart.json?num=3&cartId=11"));
        assertEquals("3", ((TextView) row("奶粉").findViewById(R.id.p_num)).getText().toString());
        assertEquals("完成", text(R.id.tv_actionbar));

        // 编辑模式下无货商品也可勾选删除
        row("尿布").findViewById(R.id.p_child_isSelect).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("删除(1)"));
        server.reply(CAR + "removeCarts.json", "{\"code\":\"200\"}");
        RecyclerView.Adapter<?> edited = shops.getAdapter();
        bar(R.id.p_SettlementOrEdit).performClick();
        waitUntil(() -> shops.getAdapter() != edited);
        assertEquals("商品删除成功", ShadowToast.getTextOfLatestToast());
        // The removed ids go out as a JSON array of strings, with the quotes percent-encoded as
        // %22.
        assertTrue(server.requests().stream().anyMatch(r -> r.url.endsWith("/cart/removeCarts.json?cartIds=[%2212%22]")));
    }

    @Test
    public void switchingToEditWithGoodsTicked_theOneBarSaysDelete() throws Exception {
        open(CART);
        bar(R.id.p_bill_Select).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(6)"));
        root.findViewById(R.id.tv_actionbar).performClick();
        waitUntil(() -> text(R.id.tv_actionbar).equals("完成"));
        // Switching modes keeps the selection; the bar relabels its count as a delete count and is
        // replaced rather than stacked, leaving one bar.
        assertEquals("删除(6)", barText(R.id.p_SettlementOrEdit));
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.p_relative_layout)).getChildCount());
    }

    @Test
    public void refusedQuantityChange_eachShopStillListsItsOwnGoods() throws Exception {
        open(CART);
        root.findViewById(R.id.tv_actionbar).performClick();
        waitUntil(() -> row("奶粉").findViewById(R.id.add_and_subtract).isShown());
        // A non-200 code makes the page toast the reply's msg.
        server.reply(CAR + "editCart.json", "{\"code\":\"CART_STORAGE_LACK\",\"msg\":\"库存不足\"}");
        row("奶粉").findViewById(R.id.p_child_add).performClick();
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        RecyclerView shops = root.findViewById(R.id.rc_shopping_car);
        // After the refused change, each shop row still holds exactly its own goods in their
        // original order.
        assertEquals(Arrays.asList("奶粉", "尿布"), goodsOf(shops.getChildAt(0)));
        assertEquals(Arrays.asList("奶瓶"), goodsOf(shops.getChildAt(1)));
    }

    /**
     * Reads goods names in display order from a shop row's attached inner rows; row() relies on
     * this order to pick the matching child.
     */
    private static List<String> goodsOf(View shop) {
        RecyclerView goods = shop.findViewById(R.id.shopcar_child_item);
        List<String> names = new ArrayList<>();
        for (int g = 0; g < goods.getChildCount(); g++) {
            names.add(((TextView) goods.getChildAt(g).findViewById(R.id.TuiKuan_ProductName)).getText().toString());
        }
        return names;
    }

    @Test
    public void settleAsOneOrder_opensTheOrderFormWithTheCartIds() throws Exception {
        open(CART);
        bar(R.id.p_bill_Select).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(6)"));
        // canSettle true means one order, so the page opens the form directly with every cart id
        // from the reply.
        settle("{\"code\":\"200\",\"data\":{\"canSettle\":true,\"orders\":[{\"storeName\":\"甲店\",\"carts\":"
                + "[{\"cartId\":11},{\"cartId\":12}]},{\"storeName\":\"乙店\",\"carts\":[{\"cartId\":21}]}]}}");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShoppingCarFillFillInOrderActivityI.class.getName(), next.getComponent().getClassName());
        // The ids are flattened across shops in reply order: 11, 12, 21, under the extra key
        // cardIds.
        assertEquals(Arrays.asList(11, 12, 21), next.getIntegerArrayListExtra("cardIds"));
    }

    @Test
    public void goodsThatMustBeSplit_popupSettlesTheChosenGroup() throws Exception {
        open(CART);
        bar(R.id.p_bill_Select).performClick();
        waitUntil(() -> barText(R.id.p_SettlementOrEdit).equals("结算(6)"));
        // canSettle false shows a dialog with one group per reply order, and nothing is started
        // until a group is chosen.
        settle("{\"code\":\"200\",\"data\":{\"canSettle\":false,\"orders\":[{\"storeName\":\"甲店\",\"carts\":"
                + "[{\"cartId\":11,\"goodsPrice\":12.5,\"goodsNum\":2},{\"cartId\":12,\"goodsPrice\":30,\"goodsNum\":1}]},"
                + "{\"storeName\":\"海外仓\",\"carts\":[{\"cartId\":21,\"goodsPrice\":8,\"goodsNum\":3}]}]}}");
        assertNull(shadowOf(host).peekNextStartedActivity());

        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rc_Seperate);
        waitUntil(() -> groups.getChildCount() == 2 && groups.getChildAt(1).getHeight() > 0);
        View second = groups.getChildAt(1);
        assertEquals("海外仓", ((TextView) second.findViewById(R.id.seperate_shop)).getText().toString());
        // The count is of cart entries, not pieces: one entry of 3 bottles reads 共1件商品.
        assertEquals("共1件商品", ((TextView) second.findViewById(R.id.shopping_Total)).getText().toString());
        // The first group's price sums its entries: 12.5×2 + 30×1 = 55.00.
        assertEquals("55.00", ((TextView) groups.getChildAt(0).findViewById(R.id.p_Settlement_Price)).getText().toString());
        tap(groups, second.findViewById(R.id.Settlement));

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShoppingCarFillFillInOrderActivityI.class.getName(), next.getComponent().getClassName());
        // Settling the second group opens the form with only that group's cart id, 21.
        assertEquals(Arrays.asList(21), next.getIntegerArrayListExtra("cardIds"));
    }

    private static void tap(RecyclerView list, View target) {
        // Converts the target's bounds into the list's coordinates, so a nested button can be
        // tapped at its centre through the list's touch handling.
        Rect r = new Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
    }

    @Test
    public void settlingWithNothingChosen_sendsNoIdsAndShowsTheRefusal() throws Exception {
        open(CART);
        settle("{\"code\":\"CART_NONE\",\"msg\":\"请选择要结算的商品\"}");
        // With nothing ticked, the page still calls seperate.json, passing an empty id array.
        assertTrue(server.requests().get(1).url.endsWith("/cart/seperate.json?cartIds=[]"));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        // The server's refusal message is shown as a toast, and no screen is opened.
        assertNull(shadowOf(host).peekNextStartedActivity());
    }

    @Test
    public void emptyCart_showsTheEmptyStateAndNoBar() throws Exception {
        open("{\"code\":\"200\",\"data\":[]}");
        assertTrue(root.findViewById(R.id.cart_empty).isShown());
        assertEquals("亲，快去首页商城看看吧！", text(R.id.cart_login));
        // An empty cart leaves the action-bar text blank and adds no bottom bar.
        assertEquals("", text(R.id.tv_actionbar));
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.p_relative_layout)).getChildCount());
    }

    @Test
    public void withoutLogin_asksToLogInAndRefreshOpensLogin() throws Exception {
        // No session is set here, so the fragment shows the login prompt and sends no cart
        // request.
        ShoppingCarFragment fragment = new ShoppingCarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        assertEquals("亲,您还未登录,下拉刷新登录哦!", text(R.id.cart_login));
        assertTrue(server.requests().isEmpty());

        // Refreshing while logged out opens the mobile login screen instead of reloading the cart.
        fragment.onRefresh();
        assertEquals(LoginMobileActivityI.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
