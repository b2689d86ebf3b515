/*
 * Robolectric tests drive ShoppingCarFillFillInOrderActivityI against StandInServer replies for
 * settlement, the usable coupon list, the usable red packet list and order submission, on a 2000
 * dp tall screen set by @Config. setUp puts a new OrderRequest in the shared Singleton and starts
 * a plain AppCompatActivity holding session "S1". Each test calls an IntentActivity overload from
 * that activity, with cart ids or a goods id and count. open then registers the replies, launches
 * the screen from the captured Intent, and waits until the coupon line has text. Popup rows are
 * tapped with MotionEvents on the dialog's rc_item list, and tests check both what the screen
 * shows and the JSON it submits.
 */
package com.ixralia.bmec.android.view.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.global.Singleton;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.refer.OrderRequest;
import com.ixralia.bmec.android.view.account.AAddressActivityI;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;
import com.ixralia.bmec.android.widget.ProgressImpl;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 填写订单：地址、按店铺的商品、默认第一张优惠券、红包、合计与明细、提交后去支付；无地址时拒绝提交，选地址后重新结算。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShoppingCarFillFillInOrderActivityITest {
    private static final String SHOP = "http://tcc.mallshop.example/";
    /**
     * Ends in a comma so that replace(ADDRESS, "") leaves valid JSON with no address. The screen
     * shows areaInfo and address joined: "北京市朝阳区建国路1号".
     */
    private static final String ADDRESS = "\"address\":{\"addressId\":5,\"trueName\":\"张三\",\"mobPhone\":\"13800000000\","
            + "\"areaInfo\":\"北京市朝阳区\",\"address\":\"建国路1号\"},";
    // 甲店：商品 100，满100减20，运费 10
    private static final String SETTLEMENT = "{\"code\":\"200\",\"data\":{" + ADDRESS + "\"orders\":[{\"storeId\":3,"
            + "\"storeName\":\"甲店\",\"amout\":100,\"freightAmount\":10,\"mansongAmount\":20,\"mansong\":{\"ruleId\":7,"
            + "\"title\":\"满100减20\",\"discount\":20},\"carts\":[{\"cartId\":11,\"goodsId\":101,\"goodsName\":\"奶粉\","
            + "\"goodsPrice\":50,\"goodsNum\":2,\"subGoodsList\":[]}]}]}}";
    /**
     * A single coupon, id 31, worth 10 with useLimit 50. The screen selects it by default, and it
     * reappears as voucherId 31 in the submitted order.
     */
    private static final String COUPONS = "{\"code\":\"200\",\"data\":{\"items\":[{\"id\":31,\"name\":\"店铺券\","
            + "\"amount\":10,\"useLimit\":50,\"start\":1700000000000,\"expireDate\":1710000000000}]}}";
    /**
     * Red packet 41 worth 5. Choosing it lowers the total from 80.00 to 75.00.
     */
    private static final String REDS = "{\"code\":\"200\",\"data\":[{\"id\":41,\"name\":\"新人红包\",\"amount\":5,"
            + "\"useLimit\":0,\"start\":1700000000000,\"expireDate\":1710000000000}]}";
    private StandInServer server;
    private ActivityController<ShoppingCarFillFillInOrderActivityI> controller;
    private ShoppingCarFillFillInOrderActivityI activity;
    private AppCompatActivity from;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        // OrderRequest lives in a static Singleton, so each test starts from a new one. Without
        // this, a test's address, coupon or red packet would reach the next test.
        Singleton.setOrderRequest(new OrderRequest());
        from = Robolectric.setupActivity(AppCompatActivity.class);
        Preference.setSession(from, "S1");
    }

    /** 等本页发出的请求都回来（加载框都关了）：留到下个测试的失败请求会取消那边的全部请求 */
    @After
    public void tearDown() throws Exception {
        // Waits up to the limit of waitUntil for every ProgressImpl dialog to close.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressImpl && d.isShowing()));
        controller.destroy();
        server.stop();
    }

    /**
     * The replies must be registered before setup, since the screen starts asking the server as
     * soon as it is created.
     */
    private void open(String settlement, String coupons) throws InterruptedException {
        server.reply(SHOP + "settlement/cartSettlement.json", settlement);
        server.reply(SHOP + "settlement/getUsefulCouponList.json", coupons);
        server.reply(SHOP + "settlement/getUsefulRedPkgList.json", REDS);
        // getNextStartedActivity consumes the Intent, so IntentActivity must be called once,
        // before open.
        Intent intent = shadowOf(from).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShoppingCarFillFillInOrderActivityI.class, intent).setup();
        activity = controller.get();
        // The coupon line gets text only after the coupon list reply has been handled, so it marks
        // the end of the first load.
        waitUntil(() -> activity.findViewById(R.id.fillorder_coupon) != null && text(R.id.fillorder_coupon).length() > 0);
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // Up to 500 rounds of 20 ms, about 10 s, idling the main looper before each check. It
        // returns quietly on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 点击后让主线程跑一下：ButterKnife 的防连点要等主线程空闲才放开下一次点击 */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 弹窗列表（红包、优惠券）里点第 position 行 */
    private void tapPopupRow(int position) throws InterruptedException {
        // A one-element array lets the lambda hand back the list it found. If several showing
        // dialogs hold an rc_item, the last one wins.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.rc_item) != null) list[0] = d.findViewById(R.id.rc_item);
            }
            // The row must be laid out with a height above 0, or its centre would not land on it.
            return list[0] != null && list[0].getChildCount() > position && list[0].getChildAt(position).getHeight() > 0;
        });
        View row = list[0].getChildAt(position);
        long t = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the row's parent, the list itself, so no window
        // coordinates are needed. The UP follows the DOWN by 10 ms.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list[0].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list[0].dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void fromCart_showsAddressGoodsFirstCouponAndTotals() throws Exception {
        // Two cart ids go out as cartIds=[11,21] in the settlement query.
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, new ArrayList<>(Arrays.asList(11, 21)));
        open(SETTLEMENT, COUPONS);

        // The settlement request is the first one the server records.
        assertTrue(server.requests().get(0).url.endsWith("/settlement/cartSettlement.json?cartIds=[11,21]"));
        assertEquals("张三", text(R.id.d_consignee));
        assertEquals("北京市朝阳区建国路1号", text(R.id.d_address));
        assertEquals("甲店", text(R.id.order_location));
        assertEquals("奶粉", text(R.id.TuiKuan_ProductName));
        assertEquals("x2", text(R.id.p_num));
        assertEquals("满100减20", text(R.id.fillorder_activity));
        assertEquals("使用优惠券￥10元抵扣", text(R.id.fillorder_coupon));
        assertEquals("80.00", text(R.id.fillorder_limt));
        // 合计 = 100 - 20 + 运费 10 - 券 10
        assertEquals("80.00", text(R.id.fillorder_Price));

        // Opening the pay layout shows the breakdown: goods 100, freight 10, promotion 20, coupon
        // 10.
        click(R.id.fillorder_pay_layout);
        assertEquals("100.00", text(R.id.o_commodityprice));
        assertEquals("10.00", text(R.id.o_freight));
        assertEquals("20.00", text(R.id.o_cuxiao));
        assertEquals("10.00", text(R.id.o_coupon));
    }

    @Test
    public void redPacketLowersTheTotal_submitSendsTheOrderAndOpensPay() throws Exception {
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, new ArrayList<>(Arrays.asList(11)));
        open(SETTLEMENT, COUPONS);

        // Row 0 of the red packet popup is packet 41, so the total drops by 5 from 80.00.
        click(R.id.fillorder_red_layout);
        tapPopupRow(0);
        assertEquals("使用红包￥5元抵扣", text(R.id.fillorder_red));
        assertEquals("75.00", text(R.id.fillorder_Price));

        // Registered only now, because submitting is the first time the screen calls this
        // endpoint.
        server.reply(SHOP + "order/submitOrder.json", "{\"code\":\"200\",\"data\":{\"paySn\":\"P100\"}}");
        click(R.id.fillorder_pay);
        // Submitting is asynchronous, so the test waits until the pay screen has been started.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // get() throws if no submit request was recorded, which fails the test.
        StandInServer.Request sent = server.requests().stream()
                .filter(r -> r.url.endsWith("/order/submitOrder.json")).findFirst().get();
        // addressId comes from the settlement address, redPkgId from the chosen packet, mansongId
        // from the rule's ruleId 7, and voucherId from the default coupon.
        JSONObject order = new JSONObject(sent.body);
        assertEquals(5, order.getInt("addressId"));
        assertEquals(41, order.getInt("redPkgId"));
        JSONObject shop = order.getJSONArray("orders").getJSONObject(0);
        assertEquals(3, shop.getInt("storeId"));
        assertEquals(7, shop.getInt("mansongId"));
        assertEquals(31, shop.getInt("voucherId"));
        assertEquals(11, shop.getJSONArray("goodsList").getJSONObject(0).getInt("cartId"));
        // The pay screen gets the returned paySn as orderPaySn, and this screen finishes itself.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopCarOrderPayActivityI.class.getName(), pay.getComponent().getClassName());
        assertEquals("P100", pay.getStringExtra("orderPaySn"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPopupOpenWhenThePageIsRecreated_closesWithTheOldPage() throws Exception {
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, new ArrayList<>(Arrays.asList(11)));
        open(SETTLEMENT, COUPONS);
        // True while any showing dialog holds an rc_item list, which is the case for both the
        // coupon and the red packet popups.
        BooleanSupplier popup = () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rc_item) != null);
        click(R.id.fillorder_red_layout);
        waitUntil(popup);
        assertTrue(popup.getAsBoolean());

        // Once the recreated page has loaded, the popup opened on the old page must no longer be
        // showing.
        controller.recreate();
        activity = controller.get();
        waitUntil(() -> text(R.id.fillorder_coupon).length() > 0);
        assertFalse(popup.getAsBoolean());
    }

    @Test
    public void droppingTheCoupon_restoresTheTotalAndSendsNoVoucher() throws Exception {
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, new ArrayList<>(Arrays.asList(11)));
        open(SETTLEMENT, COUPONS);

        // Tapping row 0 of the coupon popup leaves no coupon in use.
        click(R.id.fillorder_coupon);
        tapPopupRow(0);
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.url.endsWith("getUsefulRedPkgList.json")));
        assertEquals("不使用优惠券", text(R.id.fillorder_coupon));
        // Without the coupon the total is 100 - 20 + 10 = 90.00, and the shared OrderRequest holds
        // voucherId 0.
        assertEquals("90.00", text(R.id.fillorder_Price));
        assertEquals(0, (int) Singleton.getOrderRequest().getOrders().get(0).getVoucherId());
    }

    @Test
    public void buyNowWithoutAddress_refusesToSubmit_choosingAnAddressReloads() throws Exception {
        // The buy-now overload sends goodsId=101 and goodsNum=2. Settlement comes back with no
        // address, and an empty coupon list shows "无优惠券".
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, 101, 2);
        open(SETTLEMENT.replace(ADDRESS, ""), "{\"code\":\"200\",\"data\":{\"items\":[]}}");

        assertTrue(server.requests().get(0).url.endsWith("/settlement/cartSettlement.json?goodsId=101&goodsNum=2"));
        assertEquals("无优惠券", text(R.id.fillorder_coupon));
        // Without an address, paying shows a toast and sends no submit request.
        click(R.id.fillorder_pay);
        assertEquals("请选择一个收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.url.endsWith("/order/submitOrder.json")));

        // Adding an address opens AAddressActivityI and sets its static DEFAULT_ADDRESS flag.
        click(R.id.o_address_new);
        assertEquals(AAddressActivityI.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AAddressActivityI.DEFAULT_ADDRESS);

        // 地址列表选中一条后发 4001 并关闭，本页重新结算
        server.reply(SHOP + "settlement/cartSettlement.json", SETTLEMENT);
        // The settlement reply was swapped back to one with an address before the event, so the
        // reload fills in consignee 张三 and addressId 5.
        EventBus.getDefault().post(new EventModel(4001));
        waitUntil(() -> activity.findViewById(R.id.d_consignee) != null && text(R.id.d_consignee).length() > 0);
        assertEquals("张三", text(R.id.d_consignee));
        assertEquals(5, Singleton.getOrderRequest().getAddressId());
    }

    @Test
    public void anEarlierOrdersAddressAndRedPacketAreNotSentAgain() throws Exception {
        // Sets values on the shared OrderRequest as if an earlier order had left them there.
        // Opening the screen clears redPkgId to 0, and the preset addressId 5 does not get past
        // the no-address check.
        Singleton.getOrderRequest().setAddressId(5);
        Singleton.getOrderRequest().setRedPkgId(41);
        ShoppingCarFillFillInOrderActivityI.IntentActivity(from, 101, 2);
        open(SETTLEMENT.replace(ADDRESS, ""), "{\"code\":\"200\",\"data\":{\"items\":[]}}");
        assertEquals(0, Singleton.getOrderRequest().getRedPkgId());

        server.reply(SHOP + "order/submitOrder.json", "{\"code\":\"200\",\"data\":{\"paySn\":\"P100\"}}");
        click(R.id.fillorder_pay);
        assertEquals("请选择一个收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.url.endsWith("/order/submitOrder.json")));
    }
}
