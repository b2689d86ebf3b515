/*
 * Tests the older login screen as the app reaches it, through BaseActivity.isLogin on a host
 * screen. It covers account and password login with empty-field checks, a failed login, and the
 * register link. It also covers the three WeChat paths: an account already bound, binding an
 * existing account, and opening a new one. Each test clears the login key and queues replies
 * before the click that sends the request, then checks the kept key and the request bodies. The
 * WeChat callback is simulated by calling WXEntryActivity.onResp with a code, which drives token,
 * user-info and register-check requests before the follow-up screen starts.
 */
package net.selrozo.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.BaseActivity;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.login.RegisterActivityI;
import com.ixralia.bmec.android.wxapi.WXEntryActivity;
import com.selrozo.activitynew.WeiXBindActivity;
import com.selrozo.activitynew.WeiXFirstLoginActivity;
import com.selrozo.activitynew.WeiXRegActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 旧版登录：账号密码登录与微信登录（已绑定、绑定已有账号、新建账号），从 BaseActivity.isLogin 打开
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * LOGIN and SHOP_WX share one host, while WX uses another; the WeChat flows reach both hosts.
     */
    private static final String LOGIN = "http://mobile.shop.example//index.php?act=login";
    private static final String WX = "http://mobile.store.example//index.php?act=weixin_app_login&op=";
    private static final String SHOP_WX = "http://mobile.shop.example//index.php?act=weixin_app_login&op=";
    private StandInServer server;
    /**
     * The application instance whose login key and member id are read back after each flow.
     */
    private MyShopApplication app;

    /** An older screen that asks for a login the way the app does. */
    public static class Host extends BaseActivity {
        /**
         * Calls isLogin with this screen as the context, so a test can trigger the login check
         * from a real activity.
         */
        boolean check(String key) {
            return isLogin(this, key);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        app = (MyShopApplication) RuntimeEnvironment.getApplication();
        // Each test starts with no login key; the failed-login test expects it still empty at the
        // end.
        app.setLoginKey("");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The older back end's reply: {"code":200,"datas":...}. */
    private static String ok(String datas) {
        return "{\"code\":200,\"datas\":" + datas + "}";
    }

    /**
     * The same bounded poll as OldCardScreens.waitFor: up to 200 rounds of 20 ms, then an
     * assertion.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for a started intent, checks its target class and builds that activity; peek leaves
     * the intent queued for the get.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private LoginActivity open() throws InterruptedException {
        Host host = Robolectric.setupActivity(Host.class);
        // A non-empty key passes without starting anything; an empty one returns false and starts
        // the login screen, which next then follows.
        assertTrue(host.check("K0"));
        assertFalse(host.check(""));
        return next(host, LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginWithAccountAndPassword_keepsKeyAndCloses() throws Exception {
        server.reply(LOGIN, ok("{\"key\":\"K1\",\"username\":\"amy\",\"userid\":\"7\",\"member_mobile_bind\":\"1\"}"));
        LoginActivity login = open();
        login.findViewById(R.id.submitID).performClick();
        // An empty name is refused before the password is looked at, and neither refusal sends a
        // request, as the isEmpty check below shows.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.loginNameID, "amy");
        login.findViewById(R.id.submitID).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());

        type(login, R.id.loginPassWordID, "pw1");
        login.findViewById(R.id.submitID).performClick();
        // Finishing is the success signal; the key and member id from the reply must then be kept,
        // and a broadcast with action "2" sent.
        waitFor(login::isFinishing);
        assertEquals("K1", app.getLoginKey());
        assertEquals("7", app.getMemberID());
        String body = server.requests().get(0).body;
        assertTrue(body, body.contains("username=amy") && body.contains("password=pw1"));
        assertEquals("2", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void failedLogin_showsTheError() throws Exception {
        // A non-200 code: the error text from datas is toasted, the screen stays open and no key
        // is stored.
        server.reply(LOGIN, "{\"code\":400,\"datas\":{\"error\":\"密码错误\"}}");
        LoginActivity login = open();
        type(login, R.id.loginNameID, "amy");
        type(login, R.id.loginPassWordID, "pw1");
        login.findViewById(R.id.submitID).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", app.getLoginKey());
    }

    @Test
    public void register_opensCurrentRegisterScreen_whoseLoginSendsNoToken() throws Exception {
        String phoneLogin = "http://mcc.shopapp.example/member/phone_login";
        // The register screen's login goes to a different host; an error reply lets the test stop
        // once the request has been recorded.
        server.reply(phoneLogin, "{\"code\":\"MB_CODE_ERROR\",\"msg\":\"验证码错误\"}");
        LoginActivity login = open();
        login.findViewById(R.id.registeredID).performClick();
        RegisterActivityI register = next(login, RegisterActivityI.class);
        type(register, R.id.register_phone, "13800000000");
        type(register, R.id.register_phonecode, "1234");
        register.findViewById(R.id.user_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        String body = server.requests().get(0).body;
        assertTrue(body, server.requests().get(0).url.startsWith(phoneLogin) && body.contains("13800000000"));
        // This is a substring check, so any cacheUserToken field, with or without a value, fails
        // it.
        assertFalse(body, body.contains("cacheUserToken"));
    }

    /** WeChat hands its code to WXEntryActivity, which passes it to the open login screen. */
    private LoginActivity weChat(String registerCheck) throws Exception {
        // Stubs the two WeChat OAuth calls and the shop's register_check; the is_exist value in
        // registerCheck chooses the branch that follows.
        server.reply("https://api.weixin.qq.com/sns/oauth2/access_token", "{\"access_token\":\"AT\",\"openid\":\"OID\"}");
        server.reply("https://api.weixin.qq.com/sns/userinfo", "{\"unionid\":\"UID\",\"nickname\":\"amy\",\"sex\":\"1\"}");
        server.reply(SHOP_WX + "register_check", ok(registerCheck));
        LoginActivity login = open();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "C1";
        // onResp on a freshly created entry screen passes code C1 on to the login screen that is
        // already open.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        return login;
    }

    @Test
    public void weChatLogin_boundAccountLogsIn() throws Exception {
        server.reply(SHOP_WX + "app_direct", ok("{\"first_login\":0,\"key\":\"K2\",\"username\":\"amy\",\"userid\":\"8\"}"));
        LoginActivity login = weChat("{\"is_exist\":\"1\"}");
        waitFor(login::isFinishing);
        assertEquals("K2", app.getLoginKey());
        // Request order: 0 exchanges the code for a token, 1 fetches user info with openid and
        // token, and 3 is the direct login carrying the unionid.
        assertTrue(server.requests().get(0).url.contains("code=C1"));
        assertTrue(server.requests().get(1).url.contains("openid=OID&access_token=AT"));
        assertTrue(server.requests().get(3).body.contains("unionid=UID"));
    }

    @Test
    public void weChatLogin_newUserBindsAnAccount() throws Exception {
        // is_exist "0" leads to the screen that offers binding or a new account.
        WeiXRegActivity reg = next(weChat("{\"is_exist\":\"0\"}"), WeiXRegActivity.class);
        reg.findViewById(R.id.new_bind_accout).performClick();
        WeiXBindActivity bind = next(reg, WeiXBindActivity.class);
        // pass_login goes to the WX host, not the shop host that answered register_check.
        server.reply(WX + "pass_login", ok("{\"key\":\"K3\",\"username\":\"amy\",\"userid\":\"9\"}"));
        type(bind, R.id.loginNameID, "amy");
        type(bind, R.id.loginPassWordID, "pw1");
        bind.findViewById(R.id.new_login_accout).performClick();
        waitFor(bind::isFinishing);
        assertEquals("K3", app.getLoginKey());
        String body = server.requests().get(server.requests().size() - 1).body;
        // The bind request combines the WeChat ids from the earlier calls with the typed password,
        // sent as passwd.
        assertTrue(body, body.contains("openid=OID") && body.contains("unionid=UID") && body.contains("passwd=pw1"));
    }

    @Test
    public void weChatLogin_newUserOpensNewAccount_confirmsItsPassword() throws Exception {
        WeiXRegActivity reg = next(weChat("{\"is_exist\":\"0\"}"), WeiXRegActivity.class);
        // first_login 1 with a generated username and password opens a screen showing them for
        // confirmation.
        server.reply(WX + "app_direct", ok("{\"first_login\":1,\"key\":\"K4\",\"username\":\"wx_amy\",\"userid\":\"10\",\"password\":\"123456\"}"));
        reg.findViewById(R.id.new_reg_accout).performClick();
        WeiXFirstLoginActivity first = next(reg, WeiXFirstLoginActivity.class);
        assertEquals("wx_amy", ((TextView) first.findViewById(R.id.loginNameID)).getText().toString());
        assertEquals("123456", ((TextView) first.findViewById(R.id.loginPassWordID)).getText().toString());
        server.reply(WX + "actlogin", ok("{\"key\":\"K5\",\"username\":\"wx_amy\",\"userid\":\"10\"}"));
        type(first, R.id.refereephone, "13800000000");
        first.findViewById(R.id.new_bind_accout).performClick();
        waitFor(first::isFinishing);
        assertEquals("K5", app.getLoginKey());
        String body = server.requests().get(server.requests().size() - 1).body;
        // actlogin sends the first key K4 and the referee phone as sales_mobile; the K5 in its
        // reply replaces K4 as the kept key.
        assertTrue(body, body.contains("key=K4") && body.contains("sales_mobile=13800000000"));
    }

    @Test
    public void weiXRegWithoutWeChatInfo_closes() {
        // Only openid is given, without the other WeChat details, so the screen toasts the error
        // and finishes at once.
        WeiXRegActivity reg = Robolectric.buildActivity(WeiXRegActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeiXRegActivity.class).putExtra("openid", "OID")).setup().get();
        assertTrue(reg.isFinishing());
        assertEquals("微信获取的信息错误", ShadowToast.getTextOfLatestToast());
    }
}
