/*
 * Tests the my-card screen whose not-bound tab is ChannelMyMeiliNotBandFragment. The StandInServer
 * answers usable cards, not-bound cards and binds. The screen opens through IntentActivity, the
 * test waits for both lists, switches tab and presses the bind button for card C9 twice. The first
 * bind reply has inner code 1, so the card stays and only its message shows. The second has code
 * 0, so the row is removed and the success message shows.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ixralia.bmec.android.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/**
 * 我的美丽卡：可用卡列表；切到未绑定，点“绑定账户”按卡号绑定，被拒时卡留着，成功后该卡移出列表
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMyMelicardActivityITest {
    private static final String CARD = "http://cardc.mallshop.example/card/";
    private StandInServer server;

    /**
     * Drains deliveries for about 300 ms, 15 rounds of 20 ms, before stopping the server, so that
     * a late response is not left for the next test.
     */
    @After
    public void stop() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    @Test
    public void listsUsableCardsAndBindsANotBoundOne() throws Exception {
        server = new StandInServer(null).start();
        server.reply(CARD + "getMemberCards", "{\"code\":\"200\",\"data\":{\"cardList\":[{\"cardsName\":\"A\"},{\"cardsName\":\"B\"}]}}");
        server.reply(CARD + "getMemberUnBindCards", "{\"code\":\"200\",\"data\":[{\"cardNo\":\"C8\"},{\"cardNo\":\"C9\"}]}");
        // The fragment looks only at data.code. Here it is 1, not "0", so the card stays and only
        // the message is shown.
        server.reply(CARD + "bindCardByNoPW", "{\"code\":\"200\",\"data\":{\"code\":\"1\",\"message\":\"绑定失败\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelMyMelicardActivityI.IntentActivity(from);
        ChannelMyMelicardActivityI screen = Robolectric.buildActivity(ChannelMyMelicardActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView usable = screen.findViewById(R.id.rlc_mymeili_useable);
        RecyclerView notBound = screen.findViewById(R.id.rlc_mymeili_notband);
        // Counts the not-bound adapter's items, which does not depend on that hidden tab having
        // laid out any rows.
        idleUntil(() -> usable.getChildCount() == 2 && notBound.getAdapter().getItemCount() == 2);
        assertEquals(2, usable.getChildCount());

        screen.findViewById(R.id.rb_weibangdingmeilicard).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notBound.isShown());
        assertFalse(usable.isShown());
        // getChildAt(1) is the second row, card C9.
        touch(notBound, notBound.getChildAt(1).findViewById(R.id.btn_bandaccount));
        idleUntil(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, notBound.getAdapter().getItemCount());

        server.reply(CARD + "bindCardByNoPW", "{\"code\":\"200\",\"data\":{\"code\":\"0\",\"message\":\"绑定成功\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(notBound, notBound.getChildAt(1).findViewById(R.id.btn_bandaccount));
        // Success removes the row at the pressed index, which leaves only C8.
        idleUntil(() -> notBound.getChildCount() == 1);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String body = server.requests().get(server.requests().size() - 1).body;
        // The last request is the second bind, and it names C9 in cardNo.
        assertEquals("C9", new JSONObject(body).getString("cardNo"));
    }
}
