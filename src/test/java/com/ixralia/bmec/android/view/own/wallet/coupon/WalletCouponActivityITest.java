/*
 * Tests the coupons screen against registered replies: the usable tab, taps that open goods or a
 * shop, the expired tab, and exchange by code. setUp registers two usable coupons and starts
 * WalletCouponActivityI through its IntentActivity helper. It then waits until both rows are laid
 * out, so every test begins on a loaded first tab whose load is request 0. waitFor idles the main
 * looper and fails after about 4 s. rows and text look up lists and cells by id on each call,
 * since the expired list may be absent until its tab is shown.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;
import host.RealTabHost;

/**
 * 我的优惠券：可使用（点开商品或店铺）、已失效、口令兑换
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class WalletCouponActivityITest {
    // Both tabs load from this URL; the state field in the body tells the two requests apart.
    private static final String COUPONS = "http://pcc.shop.example/coupon/getMyCoupons";
    // 一张限一件商品（打开商品），一张限多件（打开店铺）；日期为 2024-01-01 与 2024-12-31 中午（UTC）
    private static final String USABLE = "{\"code\":\"200\",\"data\":["
            + "{\"couponPrice\":10,\"couponLimit\":100,\"couponTitle\":\"单品券\",\"couponStartDate\":1704110400,"
            + "\"couponEndDate\":1735646400,\"couponStoreId\":9,\"goodsIdList\":[\"5\"],\"goodsSkuIdList\":[\"88\"]},"
            + "{\"couponPrice\":20,\"couponLimit\":200,\"couponTitle\":\"店铺券\",\"couponStartDate\":1704110400,"
            + "\"couponEndDate\":1735646400,\"couponStoreId\":9,\"goodsIdList\":[\"5\",\"6\"],\"goodsSkuIdList\":[\"88\",\"89\"]}]}";
    private StandInServer server;
    private WalletCouponActivityI coupons;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        server.reply(COUPONS, USABLE);
        Activity host = Robolectric.setupActivity(Activity.class);
        WalletCouponActivityI.IntentActivity(host);
        coupons = Robolectric.buildActivity(WalletCouponActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // rows() may return null before the list exists, so null is checked before counting
        // children.
        waitFor(() -> rows(R.id.rc_coupon) != null && rows(R.id.rc_coupon).getChildCount() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private RecyclerView rows(int id) {
        return (RecyclerView) coupons.findViewById(id);
    }

    private String text(int list, int row, int id) {
        return ((TextView) rows(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    // Parses the body of the request at this position in arrival order: 0 is the usable load and 1
    // is the expired load.
    private JSONObject body(int index) throws Exception {
        return new JSONObject(server.requests().get(index).body);
    }

    @Test
    public void usableCoupons_openTheirGoodsOrShop() throws Exception {
        // This screen sends couponType 1, where the red-packet screen sends 0.
        assertEquals("1", body(0).getString("couponType"));
        assertEquals("1", body(0).getString("state"));
        assertEquals("单品券", text(R.id.rc_coupon, 0, R.id.c_events));
        assertEquals("满100.0元可用", text(R.id.rc_coupon, 0, R.id.c_price_Full_cut));
        assertEquals("有效期:2024.01.01至2024.12.31", text(R.id.rc_coupon, 0, R.id.c_valid));

        // A coupon with one goods id opens that product, and the extra carries its SKU id 88, not
        // the goods id 5.
        rows(R.id.rc_coupon).getChildAt(0).performClick();
        Intent goods = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), goods.getComponent().getClassName());
        assertEquals("88", goods.getStringExtra("goodsId"));
        // A coupon with several goods ids opens the shop instead, keyed by couponStoreId 9.
        rows(R.id.rc_coupon).getChildAt(1).performClick();
        Intent shop = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        assertEquals(9, shop.getIntExtra("storeId", 0));
    }

    @Test
    public void expiredCoupons_andExchangeByCode() throws Exception {
        // This reply replaces the usable one, so the tab's request receives the expired coupon.
        server.reply(COUPONS, "{\"code\":\"200\",\"data\":[{\"couponPrice\":30,\"couponLimit\":300,\"couponTitle\":\"过期券\","
                + "\"couponStartDate\":1704110400,\"couponEndDate\":1735646400}]}");
        ((TabWidget) coupons.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        waitFor(() -> rows(R.id.rc_nocoupon) != null && rows(R.id.rc_nocoupon).getChildCount() == 1);
        // The expired tab asks with state 3.
        assertEquals("3", body(1).getString("state"));
        assertEquals("过期券", text(R.id.rc_nocoupon, 0, R.id.c_events));

        server.reply("http://pcc.shop.example/coupon/exchangeCoupons", "{\"code\":\"200\",\"data\":true}");
        coupons.findViewById(R.id.tv_actionbar).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.alert_edit_1)).setText("YHQ1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast has the same text as on the red-packet screen.
        waitFor(() -> "红包兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The third request is the exchange, with the code and couponType 1 in its query string.
        assertTrue(server.requests().get(2).url.endsWith("/coupon/exchangeCoupons?pwd=YHQ1&couponType=1"));
    }
}
