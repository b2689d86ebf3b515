/*
 * Follows the password change from ASafeActivityI through ASafeZhangHaoPwdActivityI and
 * APhoneCodeActivityI to ASetPwdActivityI, each built from the intent the previous screen queued.
 * A StandInServer answers the sms, verify_code and update_pwd calls and records them in order. The
 * token in the verify_code reply is expected to travel through the screens into the update_pwd
 * body. Two further tests check the new-password rules without any request, and the route to phone
 * binding when no phone is bound.
 */
package com.ixralia.bmec.android.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixralia.bmec.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 账户安全 → 密码管理 → 验证手机 → 设置新密码
 */
@RunWith(RobolectricTestRunner.class)
public class ASafeActivityITest {
    private static final String HOST = "http://mcc.shopapp.example";
    private StandInServer server;
    private Activity from;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // A bare activity used only to launch the first screen under test.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T extends Activity> T next(Activity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails the test if the queued intent targets a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // Polls every 20 ms for at most 500 rounds, about 10 seconds, and returns silently on
        // timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void changesTheLoginPasswordWithACode() throws Exception {
        // All three replies are registered first, because the code screen asks for an sms as soon
        // as it opens.
        server.reply(HOST + "/member/sms/", "{\"code\":\"200\"}");
        server.reply(HOST + "/member/verify_code", "{\"code\":\"200\",\"data\":\"tok9\"}");
        server.reply(HOST + "/member/update_pwd", "{\"code\":\"200\"}");
        ASafeActivityI.IntentActivity(from, 1, "13800000000");
        ASafeActivityI safe = next(from, ASafeActivityI.class);
        click(safe, R.id.ll_account_pwdSet);
        ASafeZhangHaoPwdActivityI pwd = next(safe, ASafeZhangHaoPwdActivityI.class);
        click(pwd, R.id.ll_account_loginpassword);
        APhoneCodeActivityI code = next(pwd, APhoneCodeActivityI.class);
        // No click precedes this wait, which shows that the sms is sent on opening.
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(code, R.id.safe_phonecode, "2468");
        click(code, R.id.safe_btn);
        // peekNextStartedActivity leaves the intent queued, so next can still take it.
        idleUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        ASetPwdActivityI set = next(code, ASetPwdActivityI.class);
        type(set, R.id.set_pwd, "Abc12345");
        type(set, R.id.set_repeat_pwd, "Abc12345");
        click(set, R.id.set_pwd_submit);
        idleUntil(set::isFinishing);

        // Request 0 is the sms with type 5, request 1 the code check and request 2 the password
        // update.
        assertEquals("POST " + HOST + "/member/sms/", server.requests().get(0).method + " " + server.requests().get(0).url);
        assertTrue(server.requests().get(0).body.contains("\"type\":\"5\""));
        assertTrue(server.requests().get(1).body.contains("\"verifyCode\":\"2468\""));
        StandInServer.Request sent = server.requests().get(2);
        assertEquals("PUT " + HOST + "/member/update_pwd", sent.method + " " + sent.url);
        // tok9 is the data of the verify_code reply.
        assertTrue(sent.body.contains("\"password\":\"Abc12345\"") && sent.body.contains("\"verifyCodeToken\":\"tok9\"")
                && sent.body.contains("\"type\":\"1\""));
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPasswordMustRepeatAndFollowTheRule() {
        // Opened directly with a token, so the checks run without the code steps.
        ASetPwdActivityI.IntentActivity(from, "tok9", 1);
        ASetPwdActivityI set = next(from, ASetPwdActivityI.class);
        type(set, R.id.set_pwd, "Abc12345");
        // A mismatched repeat is rejected first, then a password with no upper-case letter breaks
        // the rule.
        type(set, R.id.set_repeat_pwd, "Abc12346");
        click(set, R.id.set_pwd_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.set_pwd, "abc12345");
        type(set, R.id.set_repeat_pwd, "abc12345");
        click(set, R.id.set_pwd_submit);
        assertEquals("密码由大小写字母、数字三种组合，8-32位,必须含有大小写字母", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit reached the server.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void withoutABoundPhoneThePasswordLeadsToBinding() {
        // Opened with 0 and null, so no phone is bound.
        ASafeZhangHaoPwdActivityI.IntentActivity(from, 0, null);
        ASafeZhangHaoPwdActivityI pwd = next(from, ASafeZhangHaoPwdActivityI.class);
        click(pwd, R.id.ll_account_paypassword);
        Intent intent = shadowOf(pwd).getNextStartedActivity();
        assertEquals(ASafeBindMobileActivityI.class.getName(), intent.getComponent().getClassName());
        // The pay password row leads to ASafeBindMobileActivityI with bindType 2.
        assertEquals(2, intent.getIntExtra("bindType", -1));
    }
}
