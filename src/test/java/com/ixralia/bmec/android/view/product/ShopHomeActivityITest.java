/*
 * Robolectric tests drive ShopHomeActivityI against a StandInServer that answers the shop detail,
 * the three goods lists, the coupons, the favorites calls and coupon receiving with fixed JSON.
 * Each test registers or overrides replies, then calls open, which stores a session, starts the
 * screen from the Intent that ShopHomeActivityI.IntentActivity builds, and polls the main looper
 * until the header, goods counts, coupons, banner and follow art have arrived. Assertions then
 * read views and check what was sent, through sent(), which matches URLs with the query string cut
 * off. touch, find and shown stand in for a user's taps and reads on lists whose rows are not
 * plain clickable views.
 */
package com.ixralia.bmec.android.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.StandInServer;
import cn.xiaoneng.uiapi.Ntalker;

/**
 * 店铺首页：店铺头、三个页签的商品与翻页、排序、关注与取消、领券、店铺详情
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityITest {
    /**
     * sent() compares these with each request URL cut at its first '?', so they carry no query
     * part.
     */
    static final String DETAIL = "http://scc.storefront.example/store/getSelrozoStoreByStoreId";
    static final String HOME = "http://icc.shop.example/goodsInfo/listRecGoodsByStoreId";
    static final String ALL = "http://icc.shop.example/goodsInfo/listGoodsByStoreId";
    static final String NEW = "http://icc.shop.example/goodsInfo/listNewGoodsByStoreId";
    static final String COUPONS = "http://pcc.shop.example/coupon/getCouponsByStoreId";
    static final String RECEIVE = "http://pcc.shop.example/coupon/receiveCoupon";
    static final String FAV = "http://mcc.shopapp.example/favorites";
    /**
     * storeCollect 12 shows as "12人关注", and the credits 4.76, 4.5 and 5 show as "4.8 4.5 5.0" on
     * the details screen. One test deletes the exact text "storeAvatar":"", with replace, so that
     * substring must stay as written.
     */
    static final String SHOP = "{\"code\":\"200\",\"data\":{\"storeId\":1,\"storeName\":\"童趣店\",\"storeCollect\":12,"
            + "\"storeAvatar\":\"\",\"mbTitleImg\":\"\",\"mbSliders\":\"{\\\"1\\\":{\\\"img\\\":\\\"a.jpg\\\"}}\","
            + "\"storeDesccredit\":4.76,\"storeServicecredit\":4.5,\"storeDeliverycredit\":5,"
            + "\"storeCompanyName\":\"童趣公司\",\"areaInfo\":\"上海\",\"storeTime\":\"0\"}}";
    private StandInServer server;
    private ActivityController<ShopHomeActivityI> controller;
    private ShopHomeActivityI screen;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
        server.reply(DETAIL, SHOP);
        // HOME reports totalPage 2, so scrolling to the end asks for page 2 and the list ends with
        // 2 items. The totalCount of ALL (41) and NEW (5) appear in tv_num1 and tv_num2.
        server.reply(HOME, goods(2, 30, "推荐玩具"));
        server.reply(ALL, goods(1, 41, "全部玩具"));
        server.reply(NEW, goods(1, 5, "新品玩具"));
        // Coupon 8 carries voucherUserHaveCount 1 and shows as already taken; coupon 9 has none,
        // so it is the only one a tap will request.
        server.reply(COUPONS, "{\"code\":\"200\",\"data\":["
                + "{\"voucherTId\":8,\"voucherTPrice\":10,\"voucherTLimit\":99,\"voucherTEachlimit\":1,\"voucherUserHaveCount\":1},"
                + "{\"voucherTId\":9,\"voucherTPrice\":5,\"voucherTLimit\":50,\"voucherTEachlimit\":0}]}");
        // The is_collect answer of true makes the shop start out followed (yiguanzhu_p).
        // FAV/store/1 serves the DELETE of an unfollow, and bare FAV serves a new follow.
        server.reply(FAV + "/is_collect/store/1", "{\"code\":\"200\",\"data\":true}");
        server.reply(FAV + "/store/1", "{\"code\":\"200\",\"data\":false}");
        server.reply(FAV, "{\"code\":\"200\",\"data\":true}");
        server.reply(RECEIVE, "{\"code\":\"200\"}");
    }

    @After
    public void stop() {
        // Runs work still queued on the main thread before the server goes away.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Builds one page of goods holding a single item, goodsId 3 at price 12.5, which shows as
     * "12.50". Only the page totals and the name vary.
     */
    static String goods(int totalPage, int totalCount, String name) {
        return "{\"code\":\"200\",\"data\":{\"totalPage\":" + totalPage + ",\"totalCount\":" + totalCount
                + ",\"list\":[{\"goodsId\":3,\"goodsName\":\"" + name + "\",\"goodsPromotionPrice\":12.5,\"goodsSalenum\":7}]}}";
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about 4 s, and idles the main looper before every
     * check so posted work can reach the views. On timeout it returns quietly, leaving the
     * following assertions to fail.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * For example ".../getSelrozoStoreByStoreId?storeId=1" counts as a DETAIL request. The result
     * is in the order the server recorded the requests.
     */
    private List<StandInServer.Request> sent(String url) {
        return server.requests().stream().filter(r -> r.url.split("\\?")[0].equals(url)).collect(Collectors.toList());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens shop 1 with the Intent the app builds, and waits for its header and three pages. */
    private void open(String session) throws InterruptedException {
        Preference.setSession(RuntimeEnvironment.getApplication(), session);
        // A plain Activity gives IntentActivity something to start from. The Intent it fires is
        // then taken from that activity's shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShopHomeActivityI.IntentActivity(from, 1);
        controller = Robolectric.buildActivity(ShopHomeActivityI.class, shadowOf(from).getNextStartedActivity()).setup();
        screen = controller.get();
        // All five signals are needed because the header, the tab counts, the coupons, the banner
        // and the follow state each come from a separate reply.
        idleUntil(() -> !sent(HOME).isEmpty() && !text(R.id.tv_num2).isEmpty() && !sent(COUPONS).isEmpty()
                && screen.findViewById(R.id.banner1) != null && favArt() != 0);
        // One more idle lets work that was posted while the last reply was handled finish before
        // the assertions.
        ShadowLooper.idleMainLooper();
    }

    /** The follow button's art: yiguanzhu_p when followed, yiguanzhu_n when not, 0 before the answer. */
    private int favArt() {
        // Under Robolectric the drawable's shadow gives the resource id it was loaded from. Any
        // other art counts as no answer yet.
        int art = shadowOf(screen.findViewById(R.id.bt_fav).getBackground()).getCreatedFromResId();
        return art == R.mipmap.yiguanzhu_p || art == R.mipmap.yiguanzhu_n ? art : 0;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. Returns
     * null if none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sends a DOWN and an UP through the list at the child's centre, so the list's own item-click
     * handling fires. The point is taken relative to the list: with the child at window y 300, the
     * list at window y 200 and a row 80 px high, y is 300 - 200 + 40 = 140.
     */
    private static void touch(RecyclerView list, View child) {
        int[] at = new int[2], of = new int[2];
        child.getLocationInWindow(at);
        list.getLocationInWindow(of);
        float x = at[0] - of[0] + child.getWidth() / 2f, y = at[1] - of[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    /**
     * Reads the adapter's data rather than the laid-out children, so it also counts rows that are
     * off screen.
     */
    private List<?> shown(int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getData();
    }

    @Test
    public void showsTheShopAndTheGoodsOfEachPagePageByPage() throws Exception {
        open("");
        assertEquals("童趣店", text(R.id.tv_storename));
        assertEquals("12人关注", text(R.id.tv_storecollect));
        assertEquals("41", text(R.id.tv_num1));
        assertEquals("5", text(R.id.tv_num2));
        assertTrue(sent(DETAIL).get(0).url.endsWith("storeId=1"));
        screen.findViewById(R.id.btn_fenxiang).performClick();
        // Robolectric has no QQ installed, so sharing falls back to this toast.
        assertEquals("检查到未安装QQ软件，无法分享哦～", ShadowToast.getTextOfLatestToast());
        RecyclerView home = screen.findViewById(R.id.rlc_shophome);
        // Scrolling 2000 px reaches the end of the first page and triggers the load of page 2.
        home.scrollBy(0, 2000);
        idleUntil(() -> shown(R.id.rlc_shophome).size() == 2);
        // The body carries pageNo as a string, "1" for the first request and "2" for the second.
        assertTrue(sent(HOME).get(0).body.contains("\"pageNo\":\"1\"") && sent(HOME).get(1).body.contains("\"pageNo\":\"2\""));
        // Position 1 is the item from page 2. findViewHolderForAdapterPosition returns null if
        // that row is not laid out.
        View good = home.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("推荐玩具", ((TextView) good.findViewById(R.id.tv_pname)).getText().toString());
        assertEquals("12.50", ((TextView) good.findViewById(R.id.tv_pprice)).getText().toString());
        // The item tap opens ProductDetailsActivityI, passing goodsId as the String "3" rather
        // than an int.
        touch(home, good);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("goodsId"));

        screen.findViewById(R.id.ll_choose2).performClick();
        idleUntil(() -> screen.findViewById(R.id.rlc_shopallproduct).isShown() && shown(R.id.rlc_shopallproduct).size() == 1);
        assertTrue(screen.findViewById(R.id.rlc_shopallproduct).isShown());
        assertEquals(1, shown(R.id.rlc_shopallproduct).size());
        // Two price clicks make three ALL requests in total. Each is reduced to sortType followed
        // by sortUpDown: "11" on opening, "31" after the first click and "32" after the second, so
        // a repeat click flips the direction.
        screen.findViewById(R.id.rb_shop_product_jiage).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.rb_shop_product_jiage).performClick();
        idleUntil(() -> sent(ALL).size() == 3);
        String[] sorts = sent(ALL).stream().map(r -> r.body.replaceAll(".*\"sortType\":\"(\\d)\".*", "$1")
                + r.body.replaceAll(".*\"sortUpDown\":\"(\\d)\".*", "$1")).toArray(String[]::new);
        assertEquals("11 31 32", String.join(" ", sorts));

        screen.findViewById(R.id.ll_choose3).performClick();
        idleUntil(() -> screen.findViewById(R.id.rlc_shopnewproduct).isShown() && shown(R.id.rlc_shopnewproduct).size() == 1);
        assertTrue(screen.findViewById(R.id.rlc_shopnewproduct).isShown());
        assertEquals(1, shown(R.id.rlc_shopnewproduct).size());
    }

    @Test
    public void anEmptyShopSaysSo() throws Exception {
        // This overrides the reply registered in serve(), and it must be done before open so the
        // first load gets the empty page.
        server.reply(HOME, "{\"code\":\"200\",\"data\":{\"totalPage\":0,\"totalCount\":0,\"list\":[]}}");
        open("");
        assertEquals(0, shown(R.id.rlc_shophome).size());
        // With no items, the list shows a view with the text "暂无数据" inside the RecyclerView.
        assertNotNull(find(screen.findViewById(R.id.rlc_shophome), "暂无数据"));
    }

    @Test
    public void aShopWithNoAvatarShares_theHeaderHidesAndComesBack_aRecreatedPageHoldsOneSetOfPages() throws Exception {
        // Drops the storeAvatar field altogether. Sharing still ends in the same QQ toast.
        server.reply(DETAIL, SHOP.replace("\"storeAvatar\":\"\",", ""));
        open("");
        screen.findViewById(R.id.btn_fenxiang).performClick();
        assertEquals("检查到未安装QQ软件，无法分享哦～", ShadowToast.getTextOfLatestToast());

        View header = screen.findViewById(R.id.ll_shopdetail), move = screen.findViewById(R.id.ll_move);
        assertTrue(header.getHeight() > 0);
        // scrollUp slides the header up by its full height. scrollDown brings it back to 0 and
        // leaves ll_move starting at the header's bottom. Idling for 1 s runs the animations to
        // their end.
        screen.scrollUp();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-header.getHeight(), header.getTranslationY(), 0.01);
        screen.scrollDown();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, header.getTranslationY(), 0.01);
        assertEquals(header.getBottom(), move.getY(), 0.01);

        // After recreation, fl_shop_home must hold exactly three children, one per tab, with no
        // second set added.
        controller.recreate();
        screen = controller.get();
        idleUntil(() -> !text(R.id.tv_num2).isEmpty() && favArt() != 0 && screen.findViewById(R.id.banner1) != null);
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.fl_shop_home)).getChildCount());
    }

    @Test
    public void asksToLogIn_thenFollowsAndUnfollowsTheShop() throws Exception {
        open("");
        // With the session opened here, following sends the user to LoginMobileActivityI instead
        // of changing the follow state.
        screen.findViewById(R.id.bt_fav).performClick();
        assertEquals(LoginMobileActivityI.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ShadowLooper.idleMainLooper();
        // Once a session is stored, the button still shows the followed art, then toggles: first a
        // DELETE to FAV/store/1, then a request to FAV whose body holds favId "1" and favType
        // "store".
        Preference.setSession(screen, "s1");
        assertEquals(R.mipmap.yiguanzhu_p, favArt());
        screen.findViewById(R.id.bt_fav).performClick();
        idleUntil(() -> favArt() == R.mipmap.yiguanzhu_n);
        assertEquals("DELETE", sent(FAV + "/store/1").get(0).method);
        screen.findViewById(R.id.bt_fav).performClick();
        idleUntil(() -> favArt() == R.mipmap.yiguanzhu_p);
        assertTrue(sent(FAV).get(0).body.contains("\"favId\":\"1\"") && sent(FAV).get(0).body.contains("\"favType\":\"store\""));
    }

    @Test
    public void receivesACouponNotYetTaken() throws Exception {
        open("s1");
        RecyclerView coupons = screen.findViewById(R.id.rlc_coupon);
        idleUntil(() -> coupons.getChildCount() == 2);
        // Coupon 8 has already been taken and shows the vertical label. Coupon 9 shows its
        // voucherTLimit of 50 formatted as a double, "50.0".
        assertEquals("已\n领\n取", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("满50.0元可用", ((TextView) coupons.getChildAt(1).findViewById(R.id.tv_limit)).getText().toString());
        // Tapping the taken coupon sends nothing. Tapping coupon 9 sends one RECEIVE with
        // couponType=1 and templateId=9, then the coupons are fetched again, which makes two
        // COUPONS requests.
        touch(coupons, coupons.getChildAt(0));
        touch(coupons, coupons.getChildAt(1));
        idleUntil(() -> sent(COUPONS).size() == 2);
        assertEquals(1, sent(RECEIVE).size());
        assertTrue(sent(RECEIVE).get(0).url.endsWith("couponType=1&templateId=9"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheShopDetailsWithServiceAndFollow() throws Exception {
        open("s1");
        screen.findViewById(R.id.ll_shopdetail).performClick();
        // The started Intent is built into an activity by hand, since Robolectric does not launch
        // it by itself.
        ShopDetailsActivityI details = Robolectric.buildActivity(ShopDetailsActivityI.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView follow = details.findViewById(R.id.bt_fav);
        idleUntil(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("童趣店", ((TextView) details.findViewById(R.id.tv_shopname)).getText().toString());
        // The credits are shown with one decimal: 4.76 becomes "4.8" and 5 becomes "5.0".
        assertEquals("4.8 4.5 5.0", ((TextView) details.findViewById(R.id.tv_credit1)).getText() + " "
                + ((TextView) details.findViewById(R.id.tv_credit2)).getText() + " " + ((TextView) details.findViewById(R.id.tv_credit3)).getText());
        assertEquals("童趣公司", ((TextView) details.findViewById(R.id.tv_companyname)).getText().toString());
        assertEquals("已关注", follow.getText().toString());

        follow.performClick();
        // favArt() still reads the shop home screen, so unfollowing on the details screen also
        // changes the home screen's button.
        idleUntil(() -> favArt() == R.mipmap.yiguanzhu_n);
        assertEquals("关注", follow.getText().toString());
        assertEquals("DELETE", sent(FAV + "/store/1").get(0).method);

        assertEquals(View.VISIBLE, details.findViewById(R.id.bt_kefu).getVisibility());
        details.findViewById(R.id.bt_kefu).performClick();
        // The service button opens a conversation, which shows up as the first entry of Ntalker's
        // conversation list with the name "店铺客服".
        assertEquals("店铺客服", Ntalker.getInstance().getConversationList().get(0).get("uname"));
    }
}
