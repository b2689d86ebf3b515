/*
 * Tests ASafeBindZhangHaoActivityI, which loads bind_info from a StandInServer and labels its
 * phone, WeChat and QQ rows from it, together with the phone binding screen it starts. open
 * registers the bind_info reply, launches the screen and waits until a chosen view shows an
 * expected label, so each test starts from a loaded screen. The BaseInfo passed to
 * ShareUtils.setNextSignIn supplies the token, uid and name that the WeChat binding is expected to
 * use. Every built screen is kept in screens and destroyed in stop.
 */
package com.ixralia.bmec.android.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.sharelibrary.ShareUtils;
import com.sharelibrary.login.BaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 绑定账号：手机号凭验证码绑定，微信的绑定与解绑
 */
@RunWith(RobolectricTestRunner.class)
public class ASafeBindZhangHaoActivityITest {
    private static final String HOST = "http://mcc.shopapp.example";
    private StandInServer server;
    private ASafeBindZhangHaoActivityI screen;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        screens.forEach(ActivityController::destroy);
        server.stop();
    }

    /**
     * bindInfo is the data object of the bind_info reply; id and shown name the view and the label
     * that mark loading as done.
     */
    private void open(String bindInfo, int id, String shown) throws Exception {
        server.reply(HOST + "/member/bind_info", "{\"code\":\"200\",\"data\":" + bindInfo + "}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ASafeBindZhangHaoActivityI.IntentActivity(from);
        screen = open(ASafeBindZhangHaoActivityI.class, shadowOf(from).getNextStartedActivity());
        // Request 0 is therefore always bind_info, and later requests are checked from index 1.
        idleUntil(() -> !server.requests().isEmpty() && shown.equals(text(screen, id)));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void bindsANewPhoneWithACode() throws Exception {
        // Nothing is bound, so the phone row offers binding.
        open("{\"bindMobile\":false,\"bindWechat\":false,\"bindQQ\":false}", R.id.bindShouJi, "立即绑定");
        server.reply(HOST + "/member/sms/", "{\"code\":\"200\"}");
        server.reply(HOST + "/member/bind_phone/", "{\"code\":\"200\",\"data\":\"tok3\"}");
        click(screen, R.id.bindShouJi);
        ASafeBindMobileActivityI bind = open(ASafeBindMobileActivityI.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("提交", text(bind, R.id.bind_submit));

        ((EditText) bind.findViewById(R.id.bind_phone)).setText("1390000");
        // A seven-digit number is rejected locally with a toast, before any sms request.
        click(bind, R.id.bind_code);
        assertEquals("填写的联系方式有误,请检查重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.bind_phone)).setText("13900000000");
        click(bind, R.id.bind_code);
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the code button stays disabled.
        assertFalse(bind.findViewById(R.id.bind_code).isEnabled());
        click(bind, R.id.bind_submit);
        // Submitting without a code is rejected locally.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Registering bind_info again changes its answer, so the reload after binding shows the
        // new phone.
        server.reply(HOST + "/member/bind_info", "{\"code\":\"200\",\"data\":{\"bindMobile\":true,\"memberMobile\":\"13900000000\"}}");
        ((EditText) bind.findViewById(R.id.bind_phonecode)).setText("1357");
        click(bind, R.id.bind_submit);
        // The wait is on the first screen, whose phone label changes once the bind succeeds and
        // bind_info is reloaded.
        idleUntil(() -> "变更手机".equals(text(screen, R.id.bindShouJi)));

        StandInServer.Request sms = server.requests().get(1);
        // Request 1 is the sms with type 4 for the entered number, and request 2 the bind carrying
        // that number and code.
        assertTrue(sms.body.contains("\"type\":\"4\"") && sms.body.contains("\"mobile\":\"13900000000\""));
        StandInServer.Request sent = server.requests().get(2);
        assertEquals("PUT " + HOST + "/member/bind_phone/", sent.method + " " + sent.url);
        assertTrue(sent.body.contains("\"memberMobile\":\"13900000000\"") && sent.body.contains("\"verifyCode\":\"1357\""));
        assertTrue(bind.isFinishing());
        assertEquals("手机绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000000", text(screen, R.id.b_bindShouJi));
    }

    @Test
    public void bindsAndUnbindsWeChat() throws Exception {
        // Phone bound and WeChat unbound, so the WeChat row offers binding.
        open("{\"bindMobile\":true,\"memberMobile\":\"13800000000\",\"bindWechat\":false}", R.id.bindShouJi, "变更手机");
        // The bind URL is expected to carry at7 and u7, the access token and uid set below.
        server.reply(HOST + "/member/bind_wechat/at7/u7", "{\"code\":\"200\"}");
        server.reply(HOST + "/member/unbound_wechat", "{\"code\":\"200\"}");
        BaseInfo info = new BaseInfo();
        info.accessToken = "at7";
        info.uid = "u7";
        info.name = "微信小贝";
        ShareUtils.setNextSignIn(info);

        click(screen, R.id.bindWeiXin);
        idleUntil(() -> "取消绑定".equals(text(screen, R.id.bindWeiXin)));
        assertEquals("微信小贝", text(screen, R.id.b_bindWeiXin));

        // With WeChat bound, the second click asks for confirmation; the positive button sends the
        // unbind.
        click(screen, R.id.bindWeiXin);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "立即绑定".equals(text(screen, R.id.bindWeiXin)));

        assertEquals("GET " + HOST + "/member/bind_wechat/at7/u7", server.requests().get(1).method + " " + server.requests().get(1).url);
        assertEquals("PUT " + HOST + "/member/unbound_wechat", server.requests().get(2).method + " " + server.requests().get(2).url);
        // After unbinding, the name view goes back to the prompt text.
        assertEquals("绑定账号就可以使用多种账号登录了", text(screen, R.id.b_bindWeiXin));
    }

    @Test
    public void unbindingNeedsAPhoneAndBindingNeedsTheApp() throws Exception {
        // WeChat is bound but no phone is, so the unbind click only shows a dialog asking for a
        // phone first.
        open("{\"bindMobile\":false,\"bindWechat\":true,\"wechatName\":\"微信小贝\"}", R.id.bindWeiXin, "取消绑定");
        click(screen, R.id.bindWeiXin);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("亲爱的用户，请先绑定手机号后再解绑微信哦~", ((TextView) dialog.findViewById(R.id.alert_Message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // QQ binding is expected to stop at a toast, because no QQ app is present.
        click(screen, R.id.bindQQ);
        assertEquals("检查到未安装QQ软件，无法绑定哦～", ShadowToast.getTextOfLatestToast());
        // Only the bind_info load went out; neither click sent a request.
        assertEquals(1, server.requests().size());
    }
}
