/*
 * Exercises the wallet screens under Robolectric with a StandInServer and the RealTabHost shadows:
 * balance and its details, red packets and their exchange, points history, and gift cards with
 * both kinds of binding. Each test registers replies, opens screens with open() and waits with
 * waitFor, which fails on timeout. open() keeps every ActivityController it creates, so tearDown
 * destroys them before stopping the server. texts() lets lists be checked by the order of their
 * texts without knowing which row view holds which item. sent() reads request bodies back as JSON.
 */
package com.ixralia.bmec.android.view.own.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.own.wallet.balance.WalletBActivityI;
import com.ixralia.bmec.android.view.own.wallet.balance.WalletBDetailedActivityI;
import com.ixralia.bmec.android.view.own.wallet.integral.WalletIntegralActivityI;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;
import com.ixralia.bmec.android.view.own.wallet.red.WalletRedActivityI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.StandInServer;
import host.RealTabHost;

/**
 * 我的钱包：余额与明细、红包（列表、兑换）、积分记录、美礼卡（可用、未绑定、绑定与卡密绑定）
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class WalletJobsTest {
    private static final String COUPONS = "http://pcc.shop.example/coupon/getMyCoupons";
    private static final String EXCHANGE = "http://pcc.shop.example/coupon/exchangeCoupons";
    // Base of the card service without a trailing slash; tests append paths such as
    // /card/getMemberCards.
    private static final String CARD = "http://cardc.mallshop.example";
    // 2024-01-01 与 2024-12-31 的中午（UTC），各时区都落在同一天
    private static final String RED = "{\"code\":\"200\",\"data\":[{\"couponPrice\":5,\"couponLimit\":50,"
            + "\"couponTitle\":\"新人红包\",\"couponStartDate\":1704110400,\"couponEndDate\":1735646400}]}";
    // One usable card with balance 100 and a total of 300. One test swaps 300 for 400 to prove a
    // reload. The unbound-card test expects 350.00 with this reply unchanged: the 300 here plus
    // the bound card's cardsPrice of 50.
    private static final String CARDS = "{\"code\":\"200\",\"data\":{\"totalAvailableAmount\":300,"
            + "\"cardList\":[{\"balance\":100,\"cardsName\":\"美礼卡A\",\"endTime\":1735646400}]}}";
    private StandInServer server;
    // Both the host and the screen of every open() call go here, so tearDown can destroy them all.
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void tearDown() {
        screens.forEach(ActivityController::destroy);
        server.stop();
    }

    /** Lets the app's own IntentActivity helper start the screen from a host, then starts it. */
    private <T extends Activity> T open(Class<T> type, Consumer<Activity> intentActivity) {
        // The host is kept too, so that tearDown destroys it. The Intent its helper records
        // carries the extras the screen reads, such as the balance 12.5.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        screens.add(host);
        intentActivity.accept(host.get());
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(host.get()).getNextStartedActivity()).setup();
        screens.add(screen);
        return screen.get();
    }

    // Polls up to 200 times with 20 ms sleeps, about four seconds in all, idling the main looper
    // each round. The final assertTrue makes a timeout fail the test.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The texts of every TextView with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // The root is checked before its children, which gives the texts in pre-order, the layout
        // order.
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    // The decor view covers only the activity's own window, so views inside dialogs are not
    // searched.
    private static List<String> texts(Activity a, int id) {
        return texts(a.getWindow().getDecorView(), id);
    }

    // Requests in arrival order whose URL starts with url, so a query string after the path still
    // matches; index 0 is the first.
    private List<StandInServer.Request> sent(String url) {
        List<StandInServer.Request> out = new ArrayList<>();
        for (StandInServer.Request r : server.requests()) if (r.url.startsWith(url)) out.add(r);
        return out;
    }

    // Clicks the indicator view of the given tab to switch to it, then idles the main looper so
    // the work posted by the switch runs.
    private static void tab(Activity a, int index) {
        ((TabWidget) a.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills the edits of the dialog now shown and presses its positive button. */
    private static void confirm(String... inputs) throws InterruptedException {
        // The dialog may be shown only after posted work runs, hence the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Inputs fill alert_edit_1 and then alert_edit_2, so at most two inputs may be given.
        int[] edits = {R.id.alert_edit_1, R.id.alert_edit_2};
        for (int i = 0; i < inputs.length; i++) ((EditText) dialog.findViewById(edits[i])).setText(inputs[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clears the latest-dialog record, so the next confirm waits for a new dialog instead of
        // reusing this one.
        ShadowAlertDialog.reset();
    }

    @Test
    public void balanceShowsTheAmountGiven_detailsListSignedAmounts() throws Exception {
        // 12.5 is shown with two decimals as 12.50.
        WalletBActivityI balance = open(WalletBActivityI.class, a -> WalletBActivityI.IntentActivity(a, 12.5));
        assertEquals("12.50", texts(balance, R.id.wallet_balance_price).get(0));
        assertEquals("余额", texts(balance, R.id.toolbar_title).get(0));

        WalletBDetailedActivityI details = open(WalletBDetailedActivityI.class, WalletBDetailedActivityI::IntentActivity);
        waitFor(() -> !texts(details, R.id.detailed_amount).isEmpty());
        TextView amount = (TextView) ((RecyclerView) details.findViewById(R.id.rc_balance_detailed))
                .getChildAt(0).findViewById(R.id.detailed_amount);
        // The amount text is a sign followed by a whole number, which Integer.parseInt needs. The
        // sign and colour follow that number's parity: +4 must use color_bb, while -3 must use
        // color_68.
        int value = Integer.parseInt(amount.getText().toString().substring(1));
        assertEquals(value % 2 == 0 ? "+" : "-", amount.getText().toString().substring(0, 1));
        assertEquals(details.getColor(value % 2 == 0 ? R.color.color_bb : R.color.color_68), amount.getCurrentTextColor());
        assertEquals(12, ((RecyclerView) details.findViewById(R.id.rc_balance_detailed)).getAdapter().getItemCount());
    }

    @Test
    public void redPackets_usableAndExpired_exchangeReloadsTheList() throws Exception {
        // RED gives one packet with price 5 and limit 50. The limit is shown as 50.0, and the
        // start and end epoch seconds are shown as dotted days.
        server.reply(COUPONS, RED);
        WalletRedActivityI red = open(WalletRedActivityI.class, WalletRedActivityI::IntentActivity);
        waitFor(() -> !texts(red, R.id.c_events).isEmpty());
        assertEquals("新人红包", texts(red, R.id.c_events).get(0));
        assertEquals("5", texts(red, R.id.c_price).get(0));
        assertEquals("满50.0元可用", texts(red, R.id.c_price_Full_cut).get(0));
        assertEquals("有效期:2024.01.01至2024.12.31", texts(red, R.id.c_valid).get(0));
        // The first list request asks with couponType 0 and state 1; the other tab later asks with
        // state 3.
        JSONObject usable = new JSONObject(sent(COUPONS).get(0).body);
        assertEquals("0", usable.getString("couponType"));
        assertEquals("1", usable.getString("state"));

        // data false means the code was refused: no toast appears and the list is not requested
        // again.
        server.reply(EXCHANGE, "{\"code\":\"200\",\"data\":false}");
        red.findViewById(R.id.tv_actionbar).performClick();
        confirm("BAD");
        waitFor(() -> sent(EXCHANGE).size() == 1);
        // Nothing arriving cannot be waited for, so this drains for a fixed 400 ms. The counts
        // that follow then show that nothing came after the refusal.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, sent(COUPONS).size());

        server.reply(EXCHANGE, "{\"code\":\"200\",\"data\":true}");
        red.findViewById(R.id.tv_actionbar).performClick();
        confirm("HB2024");
        waitFor(() -> "红包兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // index 1 is the second exchange; pwd and couponType travel in its query string.
        assertTrue(sent(EXCHANGE).get(1).url.endsWith("/coupon/exchangeCoupons?pwd=HB2024&couponType=0"));
        // A successful exchange requests the list again, giving the second COUPONS request.
        waitFor(() -> sent(COUPONS).size() == 2);

        // Tab 1 sends the third list request. The test waits for rc_nocoupon and a listed packet
        // before reading that request's body.
        tab(red, 1);
        waitFor(() -> red.findViewById(R.id.rc_nocoupon) != null && !texts(red, R.id.c_events).isEmpty());
        assertEquals("3", new JSONObject(sent(COUPONS).get(2).body).getString("state"));
    }

    @Test
    public void pointsHistory_totalThenMonthsWithSignedChanges() throws Exception {
        // One month holding a gain of 5 and a deduction of 3. Positive values gain a + sign and
        // negatives keep their minus, giving +5 and -3.
        server.reply(CARD + "/Integral/getMemberIntegralHistory", "{\"code\":\"200\",\"data\":{\"totalIntegral\":80,"
                + "\"list\":[{\"month\":\"2024年5月\",\"integralList\":["
                + "{\"weekDay\":\"周一\",\"dateStr\":\"05-06\",\"adjIntegral\":5,\"codeName\":\"购物赠送\"},"
                + "{\"weekDay\":\"周三\",\"dateStr\":\"05-08\",\"adjIntegral\":-3,\"codeName\":\"积分抵扣\"}]}]}}");
        WalletIntegralActivityI points = open(WalletIntegralActivityI.class, WalletIntegralActivityI::IntentActivity);
        waitFor(() -> texts(points, R.id.i_limit).size() == 2);
        assertEquals("80", texts(points, R.id.total_integral).get(0));
        assertEquals("2024年5月", texts(points, R.id.i_month).get(0));
        assertEquals("[+5, -3]", texts(points, R.id.i_limit).toString());
        assertEquals("[购物赠送, 积分抵扣]", texts(points, R.id.i_details).toString());
    }

    @Test
    public void giftCards_usableList_bindWithPassword_reloads() throws Exception {
        server.reply(CARD + "/card/getMemberCards", CARDS);
        server.reply(CARD + "/card/bindCard", "{\"code\":\"200\",\"data\":{\"code\":\"0\",\"message\":\"绑定成功\"}}");
        WalletMActivityI cards = open(WalletMActivityI.class, WalletMActivityI::IntentActivity);
        waitFor(() -> !texts(cards, R.id.card_title).isEmpty());
        // 300 and 100 are both formatted with two decimals.
        assertEquals("300.00", texts(cards, R.id.card_a_limit).get(0));
        assertEquals("100.00", texts(cards, R.id.card_limit).get(0));
        assertEquals("有效期至:2024年12月31日", texts(cards, R.id.card_valid).get(0));

        // The next list reply raises the total to 400, so seeing 400.00 proves the list was
        // reloaded after the bind.
        server.reply(CARD + "/card/getMemberCards", CARDS.replace("300", "400"));
        cards.findViewById(R.id.card_a_bound).performClick();
        // Card number then password fill the two edits and are posted as cardNo and cardPw.
        confirm("6200001", "123456");
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject body = new JSONObject(sent(CARD + "/card/bindCard").get(0).body);
        assertEquals("6200001", body.getString("cardNo"));
        assertEquals("123456", body.getString("cardPw"));
        waitFor(() -> texts(cards, R.id.card_a_limit).contains("400.00"));
    }

    @Test
    public void giftCardBind_emptyNumberOrPassword_showsTheRefusalAndKeepsTheList() throws Exception {
        server.reply(CARD + "/card/getMemberCards", CARDS);
        WalletMActivityI cards = open(WalletMActivityI.class, WalletMActivityI::IntentActivity);
        waitFor(() -> !texts(cards, R.id.card_title).isEmpty());

        // Empty fields are still posted. Each refusal shows the reply's data.message, and no
        // reload follows, so getMemberCards is requested only once.
        server.reply(CARD + "/card/bindCard", "{\"code\":\"200\",\"data\":{\"code\":\"1\",\"message\":\"请输入卡号\"}}");
        cards.findViewById(R.id.card_a_bound).performClick();
        confirm("", "123456");
        waitFor(() -> "请输入卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", new JSONObject(sent(CARD + "/card/bindCard").get(0).body).getString("cardNo"));

        server.reply(CARD + "/card/bindCard", "{\"code\":\"200\",\"data\":{\"code\":\"2\",\"message\":\"请输入卡密\"}}");
        cards.findViewById(R.id.card_a_bound).performClick();
        confirm("6200001", "");
        waitFor(() -> "请输入卡密".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", new JSONObject(sent(CARD + "/card/bindCard").get(1).body).getString("cardPw"));
        assertEquals(1, sent(CARD + "/card/getMemberCards").size());
        assertEquals("300.00", texts(cards, R.id.card_a_limit).get(0));
    }

    @Test
    public void unboundGiftCard_bindMovesItToTheUsableTab() throws Exception {
        server.reply(CARD + "/card/getMemberCards", CARDS);
        server.reply(CARD + "/card/getMemberUnBindCards", "{\"code\":\"200\",\"data\":[{\"cardNo\":\"C9\","
                + "\"cardsName\":\"美礼卡B\",\"cardsPrice\":50,\"endTime\":1735646400}]}");
        // The first bind is refused with inner code 1.
        server.reply(CARD + "/card/bindCardByNoPW", "{\"code\":\"200\",\"data\":{\"code\":\"1\",\"message\":\"绑定失败\"}}");
        WalletMActivityI cards = open(WalletMActivityI.class, WalletMActivityI::IntentActivity);
        waitFor(() -> !texts(cards, R.id.card_title).isEmpty());
        tab(cards, 1);
        waitFor(() -> texts(cards, R.id.card_title).contains("美礼卡B"));

        RecyclerView list = (RecyclerView) cards.findViewById(R.id.rc_m_isAvailable);
        // Presses the bind button by sending a down and an up to the list itself, at the button's
        // centre converted into the list's coordinates. A listener that the list registers with
        // addOnItemTouchListener therefore sees the press; performClick on the button would reach
        // only the button's own click listener.
        Runnable bind = () -> {
            View bound = list.getChildAt(0).findViewById(R.id.card_bound);
            Rect r = new Rect(0, 0, bound.getWidth(), bound.getHeight());
            list.offsetDescendantRectToMyCoords(bound, r);
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        };
        // 绑定被拒：卡留在未绑定页，只提示
        bind.run();
        waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());

        server.reply(CARD + "/card/bindCardByNoPW", "{\"code\":\"200\",\"data\":{\"code\":\"0\",\"message\":\"绑定成功\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        bind.run();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // get(1) is the second bind request, and it names C9 in cardNo.
        assertEquals("C9", new JSONObject(sent(CARD + "/card/bindCardByNoPW").get(1).body).getString("cardNo"));
        // Success empties the not-bound list.
        assertEquals(0, list.getAdapter().getItemCount());

        tab(cards, 0);
        waitFor(() -> texts(cards, R.id.card_title).contains("美礼卡B"));
        // Back on tab 0, the bound card is listed and the total reads 350.00, which is 300 plus
        // its cardsPrice of 50.
        assertEquals("350.00", texts(cards, R.id.card_a_limit).get(0));
    }
}
