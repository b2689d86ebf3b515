/*
 * Checks the "mine" fragment hosted in a bare FragmentActivity. The session stored in Preference
 * decides which state is tested: an empty session sends every entry to login, while session "s1"
 * makes the fragment fetch member-center and new-push data from a StandInServer and fill the
 * counters, wallet numbers and avatar. Entry clicks are checked through the next intent the host
 * starts, and EventBus events trigger a refresh (100) or hide the message badge (90). Native
 * graphics mode makes the avatar drawable render real pixels, which the round-crop check needs.
 */
package com.ixralia.bmec.android.view.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.MsgModel;
import com.ixralia.bmec.android.view.account.AccountManagerActivity;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;
import com.ixralia.bmec.android.view.order.OrderAllActivityI;
import com.ixralia.bmec.android.view.own.msg.MMessageActivityI;
import com.ixralia.bmec.android.view.own.set.SettingActivityI;
import com.ixralia.bmec.android.view.own.wallet.balance.WalletBActivityI;
import com.ixralia.bmec.android.view.own.wallet.coupon.WalletCouponActivityI;
import com.ixralia.bmec.android.view.own.wallet.integral.WalletIntegralActivityI;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;
import com.ixralia.bmec.android.view.own.wallet.red.WalletRedActivityI;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * “我的”页：未登录时每个入口都去登录；登录后显示会员数据，各入口打开各自页面，切到本页时刷新
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    private static final String CENTER = "http://mcc.shopapp.example/member/center";
    private static final String NEW_PUSH = "http://mcc.shopapp.example/fare/queryNewPushBusiness";
    /**
     * Every clickable entry on the page; the logged-out test expects each one to open the login
     * screen.
     */
    private static final int[] ENTRIES = {R.id.login_register, R.id.user_message, R.id.user_seting,
            R.id.user_message_layout, R.id.user_seting_layout, R.id.user_info_layout, R.id.order_all,
            R.id.waiting_payed_layout, R.id.waiting_sended_layout, R.id.waiting_received_layout,
            R.id.waiting_comment_layout, R.id.waiting_refundment_layout, R.id.wallet_balance_layout,
            R.id.wallet_Meilika_layout, R.id.wallet_integral_layout, R.id.wallet_coupon_layout, R.id.wallet_Red_layout,
            R.id.m_Commodityconcerns_layout, R.id.m_Shopattention_layout, R.id.m_Service_layout};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private FragmentActivity host;
    private MineFragment fragment;

    /**
     * The fragment may still be registered on the process-wide default EventBus, and unregistering
     * it keeps events from reaching it in later tests. The server is null in the logged-out test,
     * which never starts one.
     */
    @After
    public void stop() {
        if (fragment != null) EventBus.getDefault().unregister(fragment);
        if (server != null) server.stop();
    }

    /**
     * The session is stored before the fragment is created because the fragment reads it while
     * building its view. commitNow and the idle make sure the view and its posted work exist
     * before any assertion.
     */
    private void show(String session) throws Exception {
        Preference.setSession(RuntimeEnvironment.getApplication(), session);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out a temporary folder by host and path so that the avatar URL resolves to a.png. The
     * image is 40×40, filled by fillRect in the graphics' default colour, which the centre-pixel
     * check expects to be white. The unpay and noRead arguments set the pending-payment count and
     * the unread-message count.
     */
    private void serve(int unpay, int noRead) throws Exception {
        File data = tmp.newFolder();
        new File(data, "img.shopapp.example").mkdirs();
        BufferedImage avatar = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        avatar.getGraphics().fillRect(0, 0, 40, 40);
        ImageIO.write(avatar, "png", new File(data, "img.shopapp.example/a.png"));
        server = new StandInServer(data).start();
        server.reply(CENTER, "{\"code\":\"200\",\"data\":{\"memberName\":\"小美\",\"availablePredeposit\":12.5,"
                + "\"cardBalance\":300.0,\"memberPoints\":80,\"voucherCount\":2,\"redpacketCount\":3,"
                + "\"unpay\":" + unpay + ",\"unshipped\":0,\"unreceived\":1,\"uncomment\":0,\"hasSetPaypwd\":1}}");
        server.reply(NEW_PUSH, "{\"code\":\"200\",\"data\":{\"totalNoRead\":" + noRead + ",\"pushTime\":0,"
                + "\"itemName\":\"奶粉\",\"pushTypeSecond\":1}}");
    }

    /**
     * Polls until the view shows the given text, giving up silently after 200 rounds, like the
     * helpers in the other tests.
     */
    private void await(int id, String text) throws Exception {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !text(id).equals(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    /**
     * Returns the next started intent, or null when the click started nothing; the null assertions
     * in the entries test depend on this.
     */
    private Intent click(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void loggedOutEveryEntryOpensLogin() throws Exception {
        // An empty session means logged out, and the wallet fields keep their defaults "0.0" and
        // "0".
        show("");
        assertEquals(View.VISIBLE, visibility(R.id.login_register));
        assertEquals(View.INVISIBLE, visibility(R.id.user_info_layout));
        assertEquals("0.0", text(R.id.wallet_balance_num));
        assertEquals("0", text(R.id.wallet_coupon_num));
        for (int id : ENTRIES) {
            assertEquals(LoginMobileActivityI.class.getName(), click(id).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInShowsTheMembersData() throws Exception {
        serve(2, 120);
        // The avatar URL is saved before show() because the fragment loads it from Preference.
        Preference.saveAvatar(RuntimeEnvironment.getApplication(), "http://img.shopapp.example/a.png");
        show("s1");
        await(R.id.user_name, "小美");
        // 120 unread messages exceed the badge limit, so the badge reads "99+".
        await(R.id.user_messageNum, "99+");

        assertEquals(View.INVISIBLE, visibility(R.id.login_register));
        assertEquals("2", text(R.id.num_payed));
        // A zero count (unshipped is 0) hides its badge instead of showing "0".
        assertEquals(View.INVISIBLE, visibility(R.id.num_sended));
        assertEquals("1", text(R.id.num_received));
        assertEquals("12.5", text(R.id.wallet_balance_num));
        assertEquals("300.0", text(R.id.wallet_Meilika_num));
        assertEquals("80", text(R.id.wallet_integral_num));
        assertEquals("2", text(R.id.wallet_coupon_num));
        assertEquals("3", text(R.id.wallet_Red_num));
        // hasSetPaypwd 1 from the center reply is stored as the pay state.
        assertEquals(1, Preference.getPayState(host));
        // The stored session is sent as the sessionId header, starting with the first request.
        assertEquals("s1", server.requests().get(0).headers.getFirst("sessionId"));
        ImageView avatar = fragment.getView().findViewById(R.id.user_avatar);
        ShadowLooper.idleMainLooper();
        // The avatar image is fetched and decoded asynchronously, so polling continues until the
        // ImageView has a drawable.
        for (int i = 0; i < 200 && avatar.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // 头像裁成圆形：角上透明，中间是图
        Bitmap round = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The drawable is drawn into a 40×40 transparent bitmap. Pixel (0,0) lies outside the
        // inscribed circle and stays transparent, while (20,20) shows the white source image.
        avatar.getDrawable().setBounds(0, 0, 40, 40);
        avatar.getDrawable().draw(new Canvas(round));
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(Color.WHITE, round.getPixel(20, 20));
    }

    @Test
    public void loggedInEntriesOpenTheirScreens() throws Exception {
        serve(0, 5);
        show("s1");
        await(R.id.user_messageNum, "5");

        Intent message = click(R.id.user_message);
        assertEquals(MMessageActivityI.class.getName(), message.getComponent().getClassName());
        // The MsgModel parcelable passed to the message screen carries the unread count of 5.
        assertEquals(5, ((MsgModel) message.getParcelableExtra("msgModel")).getData().getTotalNoRead());
        assertEquals(SettingActivityI.class.getName(), click(R.id.user_seting).getComponent().getClassName());
        assertEquals(AccountManagerActivity.class.getName(), click(R.id.user_info_layout).getComponent().getClassName());
        Intent balance = click(R.id.wallet_balance_layout);
        assertEquals(WalletBActivityI.class.getName(), balance.getComponent().getClassName());
        // The balance screen receives availablePredeposit (12.5) as the double extra Predeposit.
        assertEquals(12.5, balance.getDoubleExtra("Predeposit", 0), 0.001);
        assertEquals(WalletRedActivityI.class.getName(), click(R.id.wallet_Red_layout).getComponent().getClassName());
        assertEquals(WalletMActivityI.class.getName(), click(R.id.wallet_Meilika_layout).getComponent().getClassName());
        assertEquals(WalletIntegralActivityI.class.getName(), click(R.id.wallet_integral_layout).getComponent().getClassName());
        assertEquals(WalletCouponActivityI.class.getName(), click(R.id.wallet_coupon_layout).getComponent().getClassName());

        // The six order entries are expected to open the order list with mOrderState 8001 through
        // 8006 in this order, each with the matching title.
        int[] orders = {R.id.order_all, R.id.waiting_payed_layout, R.id.waiting_sended_layout,
                R.id.waiting_received_layout, R.id.waiting_comment_layout, R.id.waiting_refundment_layout};
        String[] titles = {"全部订单", "待付款", "待发货", "待收货", "已完成", "已取消"};
        for (int i = 0; i < orders.length; i++) {
            Intent order = click(orders[i]);
            assertEquals(OrderAllActivityI.class.getName(), order.getComponent().getClassName());
            assertEquals(8001 + i, order.getIntExtra("mOrderState", 0));
            assertEquals(titles[i], order.getStringExtra("orderTile"));
        }

        Intent goods = click(R.id.m_Commodityconcerns_layout);
        assertEquals(FavoritesProductOrShopActivityI.class.getName(), goods.getComponent().getClassName());
        assertEquals(0, goods.getIntExtra("favoritesType", -1));
        assertEquals(1, click(R.id.m_Shopattention_layout).getIntExtra("favoritesType", -1));
        // Even when logged in, the login_register entry still opens the login screen.
        assertEquals(LoginMobileActivityI.class.getName(), click(R.id.login_register).getComponent().getClassName());
        // 客服是替身，不开页面；两个外框在登录后不做事
        assertNull(click(R.id.m_Service_layout));
        // When logged in, the outer message and settings frames start no activity, so click()
        // returns null.
        assertNull(click(R.id.user_message_layout));
        assertNull(click(R.id.user_seting_layout));
    }

    @Test
    public void theTabsEventRefreshesAndReadMessagesHideTheBadge() throws Exception {
        serve(2, 5);
        show("s1");
        await(R.id.num_payed, "2");
        // 显示时问了两次（initView 与 onResume）：等第二次的答复也显示出来，免得它落在刷新之后
        ((TextView) fragment.getView().findViewById(R.id.num_payed)).setText("");
        await(R.id.num_payed, "2");
        // Replaces the center reply so the refresh can be told apart: unpay becomes 4, and fields
        // left out are simply absent.
        server.reply(CENTER, "{\"code\":\"200\",\"data\":{\"memberName\":\"小美\",\"unpay\":4}}");

        // Event 100 makes the fragment fetch the member center again, and the new count of 4 then
        // appears.
        EventBus.getDefault().post(new EventModel(100));
        await(R.id.num_payed, "4");
        assertEquals("4", text(R.id.num_payed));

        // Event 90 hides the unread badge. It is checked straight after posting with no idling, so
        // the badge must be hidden by the time post returns.
        EventBus.getDefault().post(new EventModel(90));
        assertEquals(View.INVISIBLE, visibility(R.id.user_messageNum));
    }
}
