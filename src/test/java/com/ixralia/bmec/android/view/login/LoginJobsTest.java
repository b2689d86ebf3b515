/*
 * Walks the login flows end to end. Each screen is started from the Intent the app itself asks
 * for, built with next(), filled with type() and driven with click(). StandInServer answers the
 * member, SMS, bind and coupon calls, each registered before its step. The tests check what the
 * app stores in Preference, which screens it starts or finishes, its toasts and dialogs, and the
 * JSON bodies it sends, found by URL prefix with body(). waitFor polls the looper in real time and
 * fails when the expected state never arrives.
 */
package com.ixralia.bmec.android.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.account.ASetPwdActivityI;
import com.ixralia.bmec.android.view.login.changPwd.BindActivity;
import com.sharelibrary.ShareUtils;
import com.sharelibrary.login.BaseInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 登录、手机验证码登录、第三方账号绑定、忘记密码、绑定手机：各页面按应用自己构造的 Intent 启动，对接后端替身
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Prefix for member calls; tests append paths such as /login, /sms/ and /phone_login.
     */
    private static final String UV = "http://mcc.shopapp.example/member";
    private static final String GIFT = "http://pcc.shop.example/coupon/receiveCouponNewUser";
    /**
     * A bare success reply, enough for SMS sends.
     */
    private static final String OK = "{\"code\":\"200\"}";
    private static final String SENT = "验证码发送成功";
    private StandInServer server;
    /**
     * A plain activity used only as the starting point for the app's IntentActivity calls.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        host = Robolectric.setupActivity(AppCompatActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A login success reply with session S9. simplePwd and mobileBind choose the follow-up:
     * login(true, 0) leads to the phone binding prompt.
     */
    private static String login(boolean simplePwd, int mobileBind) {
        return "{\"code\":\"200\",\"data\":{\"memberId\":7,\"memberName\":\"lily\",\"sessionId\":\"S9\","
                + "\"memberMobile\":\"13800000000\",\"memberMobileBind\":" + mobileBind + ",\"simplePwd\":" + simplePwd + "}}";
    }

    /**
     * Polls like ChannelScreens.idleUntil, at most 200 rounds of 20 ms, but asserts at the end so
     * a missing result fails the test.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the activity the app last asked `from` to start. */
    private <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Peeking leaves the Intent queued, so the get below still receives it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the app started a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idles only once, so a network reply is not waited for; tests follow with waitFor or next.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first request whose URL starts with the prefix, parsed as JSON, or fails if none
     * was sent.
     */
    private JSONObject body(String url) throws Exception {
        for (StandInServer.Request r : server.requests())
            if (r.url.startsWith(url)) return new JSONObject(r.body);
        throw new AssertionError("not sent: " + url);
    }

    /**
     * The code-login launcher opens the password screen, as the check in next() shows;
     * LoginActivityI.IntentActivity likewise opens the code screen.
     */
    private LoginActivityI startLogin() throws InterruptedException {
        LoginMobileActivityI.IntentActivity(host);
        return next(host, LoginActivityI.class);
    }

    @Test
    public void passwordLogin_savesLoginAndCloses() throws Exception {
        server.reply(UV + "/login", login(false, 1));
        LoginActivityI login = startLogin();
        type(login, R.id.user_name, "lily");
        type(login, R.id.user_password, "Abc12345");
        click(login, R.id.user_login);
        // A successful login finishes the screen once the session and name are saved.
        waitFor(login::isFinishing);
        assertEquals("S9", Preference.getSession(login));
        assertEquals("lily", Preference.getName(login));
        // The typed password goes into the password field of the request body.
        assertEquals("Abc12345", body(UV + "/login").getString("password"));
    }

    @Test
    public void passwordReplies_wrongShowsMsg_simpleOffersReset() throws Exception {
        // An error code shows the reply's msg as a toast and leaves the screen open with no
        // session stored.
        server.reply(UV + "/login", "{\"code\":\"MB_PWD_ERROR\",\"msg\":\"账号或密码错误\"}");
        LoginActivityI login = startLogin();
        type(login, R.id.user_name, "lily");
        type(login, R.id.user_password, "bad");
        click(login, R.id.user_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", Preference.getSession(login));

        // Same typed fields with a new reply: a simple-password code opens a dialog whose positive
        // button leads to password reset step 1.
        server.reply(UV + "/login", "{\"code\":\"MB_SIMPLE_PASSWORD\",\"msg\":\"密码过于简单\"}");
        click(login, R.id.user_login);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(login, ForgetPwd1ActivityI.class);
    }

    @Test
    public void simplePasswordWithoutPhone_bindsPhone() throws Exception {
        server.reply(UV + "/login", login(true, 0));
        server.reply(UV + "/sms/", OK);
        // The bind reply's data is a token string.
        server.reply(UV + "/bind_phone/", "{\"code\":\"200\",\"data\":\"BT1\"}");
        LoginActivityI login = startLogin();
        type(login, R.id.user_name, "lily");
        type(login, R.id.user_password, "abc");
        click(login, R.id.user_login);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the prompt opens phone binding.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BindActivity bind = next(login, BindActivity.class);
        type(bind, R.id.bind_phone, "13800000000");
        // Sends the SMS code; the success toast shows the reply was handled.
        click(bind, R.id.bind_code);
        waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.bind_phonecode, "1234");
        click(bind, R.id.bind_submit);
        next(bind, ASetPwdActivityI.class);
        // Binding sends type 2.
        assertEquals("2", body(UV + "/bind_phone/").getString("type"));
    }

    @Test
    public void phoneCodeLogin_savesLoginAndOffersGift() throws Exception {
        server.reply(UV + "/sms/", OK);
        server.reply(UV + "/phone_login", login(false, 1));
        server.reply(GIFT, "{\"code\":\"200\",\"data\":\"http://img.example/gift.png\"}");
        // Starting the password-login launcher opens the code-login screen.
        LoginActivityI.IntentActivity(host);
        LoginMobileActivityI mobile = next(host, LoginMobileActivityI.class);
        type(mobile, R.id.login_dynamic_phone, "13800000000");
        click(mobile, R.id.login_dynamic_code);
        waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        // The code button stays disabled after a send.
        assertFalse(mobile.findViewById(R.id.login_dynamic_code).isEnabled());
        type(mobile, R.id.login_dynamic_phonecode, "1234");
        click(mobile, R.id.login_fast);
        // After code login, the gift screen opens with the coupon reply's image as iconUrl.
        DaLiBaoActivityI gift = next(mobile, DaLiBaoActivityI.class);
        assertEquals("http://img.example/gift.png", gift.getIntent().getStringExtra("iconUrl"));
        assertEquals("S9", Preference.getSession(mobile));
        // A normal code login sends no cacheUserToken.
        assertFalse(body(UV + "/phone_login").has("cacheUserToken"));
    }

    @Test
    public void unboundWeChatAccount_registersWithPhone() throws Exception {
        // The path segments tok and oid are the accessToken and uid set below; the
        // MB_NOT_BIND_USER reply carries a cacheUserToken.
        server.reply(UV + "/wechat_app_login/tok/oid", "{\"code\":\"MB_NOT_BIND_USER\",\"data\":"
                + "{\"memberName\":\"微信用户\",\"memberAvatar\":\"\",\"cacheUserToken\":\"CT1\"}}");
        server.reply(UV + "/sms/", OK);
        server.reply(UV + "/phone_login", login(false, 1));
        server.reply(GIFT, "{\"code\":\"200\",\"data\":\"http://img.example/gift.png\"}");
        LoginActivityI login = startLogin();
        BaseInfo wx = new BaseInfo();
        wx.accessToken = "tok";
        wx.uid = "oid";
        // Set before the click so the WeChat button receives this account.
        ShareUtils.setNextSignIn(wx);
        click(login, R.id.weixinLogin);
        LoginOtherActivityI other = next(login, LoginOtherActivityI.class);
        // The unbound-account screen shows the name from the reply.
        assertEquals("微信用户", ((TextView) other.findViewById(R.id.account_name)).getText().toString());
        click(other, R.id.fast_login);
        RegisterActivityI register = next(other, RegisterActivityI.class);
        type(register, R.id.register_phone, "13800000000");
        click(register, R.id.register_code);
        waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.register_phonecode, "1234");
        click(register, R.id.user_login);
        next(register, DaLiBaoActivityI.class);
        // The cacheUserToken from the unbound reply travels into the phone login body, and the
        // unbound-account screen is closed.
        assertEquals("CT1", body(UV + "/phone_login").getString("cacheUserToken"));
        assertTrue(other.isFinishing());
        assertEquals("S9", Preference.getSession(register));
    }

    @Test
    public void forgottenPassword_isResetWithVerifiedCode() throws Exception {
        server.reply(UV + "/sms/", OK);
        // verify_code returns the token that reset_pwd must send.
        server.reply(UV + "/verify_code", "{\"code\":\"200\",\"data\":\"VT1\"}");
        server.reply(UV + "/reset_pwd", "{\"code\":\"200\",\"data\":\"\"}");
        LoginActivityI login = startLogin();
        click(login, R.id.text_forgot);
        ForgetPwd1ActivityI step1 = next(login, ForgetPwd1ActivityI.class);
        type(step1, R.id.forget_phone, "13800000000");
        click(step1, R.id.register_code);
        waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        type(step1, R.id.register_phonecode, "1234");
        click(step1, R.id.forget_next);
        ForgetPwd2ActivityI step2 = next(step1, ForgetPwd2ActivityI.class);
        type(step2, R.id.forget_pwd, "Abc12345");
        click(step2, R.id.forget_submit);
        // Resetting finishes step 2, saves the mobile number masked and closes step 1 too.
        waitFor(step2::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // The middle four digits are masked: 13800000000 becomes 138****0000.
        assertEquals("138****0000", Preference.getMobile(step2));
        assertTrue(step1.isFinishing());
        JSONObject sent = body(UV + "/reset_pwd");
        assertEquals("VT1", sent.getString("verifyCodeToken"));
        assertEquals("Abc12345", sent.getString("memberPasswd"));
    }

    @Test
    public void formChecks_showErrorsAndSendNothing() throws Exception {
        LoginActivityI login = startLogin();
        // An empty account is rejected first, then an empty password.
        click(login, R.id.user_login);
        assertEquals("账号输入不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name, "lily");
        click(login, R.id.user_login);
        assertEquals(login.getString(R.string.error_pwd), ShadowToast.getTextOfLatestToast());

        LoginActivityI.IntentActivity(host);
        LoginMobileActivityI mobile = next(host, LoginMobileActivityI.class);
        // Asking for a code with no phone number shows the name error.
        click(mobile, R.id.login_dynamic_code);
        assertEquals(login.getString(R.string.error_name), ShadowToast.getTextOfLatestToast());

        RegisterActivityI.IntentActivity(host, "CT1");
        RegisterActivityI register = next(host, RegisterActivityI.class);
        // Ten digits starting with 2 fail the phone check even with a code entered.
        type(register, R.id.register_phone, "2380000000");
        type(register, R.id.register_phonecode, "1234");
        click(register, R.id.user_login);
        assertEquals("手机号输入有误,请检查重新输入", ShadowToast.getTextOfLatestToast());

        ForgetPwd2ActivityI.IntentActivity(host, "13800000000", "VT1");
        ForgetPwd2ActivityI step2 = next(host, ForgetPwd2ActivityI.class);
        // abc12345 is refused while Abc12345 passes in the reset test; the difference is the
        // uppercase letter.
        type(step2, R.id.forget_pwd, "abc12345");
        click(step2, R.id.forget_submit);
        assertEquals("密码不合格", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}
