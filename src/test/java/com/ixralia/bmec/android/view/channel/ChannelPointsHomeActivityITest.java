/*
 * Tests the points channel and its conversion screen. openTransform() queues replies, opens the
 * home screen and checks the totals 500 and 20, then opens the conversion screen and waits for
 * three requests before each test runs. convert() types an amount, presses convert and idles the
 * looper. settle() idles repeatedly so that late replies are delivered, including before the
 * server stops.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 积分频道：两种积分；积分转换按比例算出可得积分，转换后扣减；未输入或超过可用积分只提示
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPointsHomeActivityITest {
    private static final String POINTS = "http://cardc.mallshop.example/Integral/";
    private StandInServer server;
    private ChannelPointsTransformActivityI transform;

    @Before
    public void openTransform() throws Exception {
        server = new StandInServer(null).start();
        // These give the values read below: convertible points 500, shop points 20, and a
        // conversion rate of 100.
        server.reply(POINTS + "getCrmIntegral", "{\"code\":\"200\",\"data\":500}");
        server.reply(POINTS + "getErpIntegral", "{\"code\":\"200\",\"data\":20}");
        server.reply(POINTS + "getIntegralConvertRate", "{\"code\":\"200\",\"data\":100}");
        server.reply(POINTS + "integralConvert", "{\"code\":\"200\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelPointsHomeActivityI.IntentActivity(from);
        ChannelPointsHomeActivityI home = Robolectric.buildActivity(ChannelPointsHomeActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView convertible = home.findViewById(R.id.tv_beiyinmeipoints);
        TextView shop = home.findViewById(R.id.tv_mmpoints);
        idleUntil(() -> convertible.getText().length() > 0 && shop.getText().length() > 0);
        assertEquals("500 20", convertible.getText() + " " + shop.getText());

        home.findViewById(R.id.jifenzhuanhuan).performClick();
        transform = Robolectric.buildActivity(ChannelPointsTransformActivityI.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // At this point exactly three requests have been sent, so any request that follows is at
        // index 3.
        idleUntil(() -> server.requests().size() == 3);
        settle();
        assertEquals("500", text(R.id.tv_bymPoints));
    }

    @After
    public void stop() throws InterruptedException {
        settle();
        server.stop();
    }

    /** 让已发出请求的答复送达（比例、转换结果） */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) transform.findViewById(id)).getText().toString();
    }

    private void convert(String points) {
        ((EditText) transform.findViewById(R.id.ed_pointsrate)).setText(points);
        transform.findViewById(R.id.btn_rate).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void convertsPointsAtTheRate() throws Exception {
        convert("250");
        // 250 points at rate 100 show as 2, so the fraction of 2.5 is dropped; after the reply,
        // the available 500 drops by 250 to 250.
        assertEquals("2", text(R.id.tv_mmPoints));
        idleUntil(() -> "250".equals(text(R.id.tv_bymPoints)));
        assertEquals("成功转换250积分", ShadowToast.getTextOfLatestToast());
        // Request 3 is the conversion, and it carries the typed amount.
        assertEquals("250", new JSONObject(server.requests().get(3).body).getString("integralValue"));
    }

    @Test
    public void anEmptyAmountOrOneOverThePointsIsRefused() throws Exception {
        convert("");
        assertEquals("请输入需要转换的积分", ShadowToast.getTextOfLatestToast());
        // 501 is one more than the 500 available.
        convert("501");
        assertEquals("输入数字要小于可用积分", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a request, so the count stays at the three from setup.
        assertEquals(3, server.requests().size());
    }
}
