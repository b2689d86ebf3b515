package com.selrozo.activitynew;

import static com.selrozo.activitynew.OldCardScreens.next;
import static com.selrozo.activitynew.OldCardScreens.reply;
import static com.selrozo.activitynew.OldCardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import net.selrozo.shop.common.MyShopApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import backend.StandInServer;

/**
 * 积分：商城积分与合作方积分、积分记录（ERP）、合作方积分转换
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {
    private static final String POINTS = "http://mobile.shop.example//index.php?act=member_points&op=";
    private static final String INFO = "http://mobile.shop.example//index.php?act=member_security&op=get_member_info";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        MyShopApplication app = (MyShopApplication) RuntimeEnvironment.getApplication();
        app.setLoginKey("K1");
        app.setMemberID("7");
        // The ERP Integral 88 is shown as the float "88.0"; partner points 120 and rate 10 feed
        // the conversion screen.
        server.reply("http://pos.shop-erp.example:8087/API/SelroZo", "{\"Errcode\":\"0\",\"Integral\":88}");
        server.reply(POINTS + "getCrmPoints", reply(200, "120"));
        server.reply(POINTS + "getConvertRate", reply(200, "10"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a TextView's text straight from the activity, unlike the OldCardScreens helper, which
     * is given a View.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private IntegralActivity open(String memberInfo) throws InterruptedException {
        // Member info is the only start-up reply that changes between tests, so it is registered
        // here just before the screen is built.
        server.reply(INFO, reply(200, memberInfo));
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // The screen sends four requests on start (ERP total, partner points, rate, member info);
        // waiting for all four keeps late replies out of the test's own checks.
        waitFor(() -> text(points, R.id.new_integral_totalintegral).equals("88.0")
                && text(points, R.id.new_integral_crsrate_explain).contains("10个") && server.requests().size() == 4);
        // Sleeping and idling the main looper a few more times lets callbacks from answers that
        // come in late finish before the test goes on.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return points;
    }

    @Test
    public void seePoints_thenConvertPartnerPoints() throws Exception {
        IntegralActivity points = open("{\"member_mobile_bind\":\"1\"}");
        assertEquals("120", text(points, R.id.new_integral_beiyinmei));
        assertTrue(server.requests().stream().anyMatch(r -> r.url.contains("erp") && r.body.contains("GetIntegral")));
        points.findViewById(R.id.new_integral_title_change).performClick();
        assertEquals(View.VISIBLE, points.findViewById(R.id.new_integral_title_change_layout).getVisibility());
        points.findViewById(R.id.new_integral_changeactivity_btn).performClick();
        Intent intent = shadowOf(points).getNextStartedActivity();
        // The extra is the partner count 120 from getCrmPoints, passed as an int.
        assertEquals(120, intent.getIntExtra("beiyingmei", 0));

        IntegralChangeActivity change = Robolectric.buildActivity(IntegralChangeActivity.class, intent).setup().get();
        // The rate 10 is shown as "10:1", meaning 10 partner points give 1 point.
        waitFor(() -> text(change, R.id.new_integral_beiyingmei_rate).contains("10:1"));
        EditText amount = change.findViewById(R.id.new_integral_rate_ex);
        amount.setText("500");
        // Typing 500 is capped at the 120 available, and the result is 120 / 10 = 12.0.
        assertEquals("120", amount.getText().toString());
        assertEquals("12.0", text(change, R.id.new_integral_change_result));
        amount.setText("57");
        // 57 / 10 = 5.7, so the result is not rounded to a whole point.
        assertEquals("5.7", text(change, R.id.new_integral_change_result));
        server.reply(POINTS + "crmPointsConvert", reply(200, "1"));
        change.findViewById(R.id.new_integral_beiyingmei_btn).performClick();
        waitFor(change::isFinishing);
        assertEquals("成功兑换", ShadowToast.getTextOfLatestToast());
        String body = server.requests().get(server.requests().size() - 1).body;
        // The conversion request is the last one recorded and posts the last amount typed, 57,
        // with the login key.
        assertTrue(body, body.contains("points=57") && body.contains("key=K1"));
    }

    @Test
    public void pointHistory_listsTheChosenKind() throws Exception {
        IntegralActivity points = open("{\"member_mobile_bind\":\"1\"}");
        server.reply("http://pos.erp.example:8087/API/SelroZo", "{\"Errcode\":\"0\",\"Histories\":[{\"AdjIntegral\":10,"
                + "\"CreateTime\":\"2024-01-02 10:00:00\",\"CodeName\":\"消费奖励\",\"IntegralTotal\":98}]}");
        ((Spinner) points.findViewById(R.id.spinner1)).setSelection(3);
        ShadowLooper.idleMainLooper();
        points.findViewById(R.id.new_integral_btn).performClick();
        ListView list = points.findViewById(R.id.new_integral_listview);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        String body = server.requests().get(server.requests().size() - 1).body;
        // The history is read from the ERP with service GetIntegralHistory.
        assertTrue(body, body.contains("GetIntegralHistory") && body.contains("in125"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("消费奖励", ((TextView) row.findViewById(R.id.newintegral_codename)).getText().toString());
        // Each row shows the entry's CodeName and its running IntegralTotal, printed as given.
        assertEquals("98", ((TextView) row.findViewById(R.id.newintegral_integraltotal)).getText().toString());
    }

    @Test
    public void unboundPhone_convertingAsksToBindIt_noPointsNoConversion() throws Exception {
        IntegralActivity points = open("{\"member_mobile_bind\":\"0\"}");
        points.findViewById(R.id.new_integral_title_change).performClick();
        // With member_mobile_bind "0", the conversion entry opens BindPhoneActivity instead of the
        // conversion layout.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());

        IntegralChangeActivity change = Robolectric.buildActivity(IntegralChangeActivity.class,
                new Intent(points, IntegralChangeActivity.class).putExtra("beiyingmei", 3)).setup().get();
        change.findViewById(R.id.new_integral_beiyingmei_btn).performClick();
        // With 3 partner points but no amount typed, the convert button is refused with a toast
        // and nothing is sent.
        assertEquals("请输入大于0的积分数", ShadowToast.getTextOfLatestToast());
        IntegralChangeActivity none = Robolectric.buildActivity(IntegralChangeActivity.class,
                new Intent(points, IntegralChangeActivity.class)).setup().get();
        // Without the "beiyingmei" extra, the conversion screen closes right after it is set up.
        assertTrue(none.isFinishing());
    }
}
