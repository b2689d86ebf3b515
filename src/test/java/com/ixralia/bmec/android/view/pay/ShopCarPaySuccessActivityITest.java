/*
 * Covers the shop-car payment-success activity. setUp serves two pay ads and launches the activity
 * through its IntentActivity helper. It then pumps the main looper until the banner's ViewPager
 * has an adapter. The first test taps the one remaining ad and expects the product page, then goes
 * home. The second test opens the full order list. Both buttons finish the page.
 */
package com.ixralia.bmec.android.view.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.order.OrderAllActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 支付成功页：只显示投放到 App（showEndpoint 含 2）的支付广告，点广告去对应页；回首页与查看订单。
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarPaySuccessActivityITest {
    /**
     * The full reply key for the pay ad position.
     */
    private static final String AD = "http://cmsc.shopapp.example/ad/position/pay";
    private StandInServer server;
    private ActivityController<ShopCarPaySuccessActivityI> controller;
    private ShopCarPaySuccessActivityI success;
    private ViewPager ads;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        // The first ad's showEndpoint is the list "1,2" and the second's is just "1". A count of 1
        // shows that the list form is accepted and the other ad is dropped.
        server.reply(AD, "{\"code\":\"200\",\"data\":["
                + "{\"image\":\"http://img.example/a.png\",\"typeCode\":\"good\",\"content\":\"101\",\"showEndpoint\":\"1,2\"},"
                + "{\"image\":\"http://img.example/b.png\",\"typeCode\":\"url\",\"content\":\"http://x\",\"showEndpoint\":\"1\"}]}");
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ShopCarPaySuccessActivityI.IntentActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShopCarPaySuccessActivityI.class, intent).setup();
        success = controller.get();
        // The banner's first child is the ViewPager; its adapter stays null until the ad reply is
        // handled.
        ads = (ViewPager) ((ViewGroup) success.findViewById(R.id.banner_payAd)).getChildAt(0);
        ShadowLooper.idleMainLooper();
        // Up to 300 polls of 20 ms. On timeout the adapter stays null and the test's count check
        // fails.
        for (int i = 0; i < 300 && ads.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
        controller.destroy();
        server.stop();
    }

    @Test
    public void showsAppPayAd_tapOpensItsGoods_backHomeOpensMain() {
        assertEquals(1, ads.getAdapter().getCount());
        // Child 0 is the only page, the ad whose typeCode is good.
        ads.getChildAt(0).performClick();
        Intent goods = shadowOf(success).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), goods.getComponent().getClassName());
        // The ad's content value 101 is forwarded as the goodsId string extra.
        assertEquals("101", goods.getStringExtra("goodsId"));

        success.findViewById(R.id.pay_backHome).performClick();
        assertEquals(MainActivityI.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void checkOrder_opensAllOrders() {
        success.findViewById(R.id.pay_checkOrder).performClick();
        Intent orders = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderAllActivityI.class.getName(), orders.getComponent().getClassName());
        // Asserts the exact extras the order list receives from this button.
        assertEquals(8001, orders.getIntExtra("mOrderState", 0));
        assertEquals("全部订单", orders.getStringExtra("orderTile"));
        assertTrue(success.isFinishing());
    }
}
