/*
 * Drives the meili-card payment-success activity under Robolectric against a local server that
 * answers the pay ad position with two ads. open() launches the activity with the Intent built by
 * its own IntentActivity helper from a plain host activity. It then pumps the main looper until
 * the banner gets an adapter, and checks that the adapter holds one page. The test opens the page
 * twice because each button finishes the activity it belongs to.
 */
package com.ixralia.bmec.android.view.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 美礼卡支付成功页：只轮播 App 端（showEndpoint 含 2）的广告；“我的美礼卡”“回首页”打开各自页面并关闭本页
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMeiliPaysuccessActivityITest {
    private StandInServer server;

    @After
    public void stop() {
        // Runs any main-thread work still queued before the server is stopped.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private ChannelMeiliPaysuccessActivityI open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelMeiliPaysuccessActivityI.IntentActivity(from);
        // getNextStartedActivity hands back the exact Intent the helper started from the host,
        // extras included.
        ChannelMeiliPaysuccessActivityI success = Robolectric.buildActivity(ChannelMeiliPaysuccessActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The banner's first child is its ViewPager, whose adapter stays null until the ad reply
        // has been handled.
        ViewPager ads = (ViewPager) ((ViewGroup) success.findViewById(R.id.banner_payAd)).getChildAt(0);
        ShadowLooper.idleMainLooper();
        // Polls up to 200 times at 20 ms, about four seconds. If the adapter never arrives, the
        // count check below fails with a NullPointerException.
        for (int i = 0; i < 200 && ads.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Two ads are served with showEndpoint 2 and 1, so exactly one page is expected.
        assertEquals(1, ads.getAdapter().getCount());
        return success;
    }

    @Test
    public void showsAppAdsAndOpensMyCardsOrHome() throws Exception {
        // The reply is registered before open() because the activity requests its ads during
        // setup.
        server = new StandInServer(null).start();
        server.reply("http://cmsc.shopapp.example/ad/position/pay", "{\"code\":\"200\",\"data\":["
                + "{\"image\":\"http://img.example/a.png\",\"typeCode\":\"no_type\",\"content\":\"\",\"showEndpoint\":\"2\"},"
                + "{\"image\":\"http://img.example/b.png\",\"typeCode\":\"no_type\",\"content\":\"\",\"showEndpoint\":\"1\"}]}");
        ChannelMeiliPaysuccessActivityI success = open();
        success.findViewById(R.id.btn_mymeili).performClick();
        assertEquals(WalletMActivityI.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());

        // A fresh activity is needed because the first one is already finishing after its button
        // click.
        success = open();
        success.findViewById(R.id.btn_tohome).performClick();
        assertEquals(MainActivityI.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }
}
