/*
 * Tests the older account-safety flows against a StandInServer with a login key set. Changing the
 * bound phone goes through a code-verification screen when a phone is bound, and straight to
 * binding when none is. Changing the pay password verifies by code first only when one is already
 * set, and both password routes end on the current set-password screen. safetyClick stubs the
 * member info, opens the safety screen and clicks once the info is in. Each later step queues its
 * reply before the click that sends the request, then checks the latest request body.
 */
package com.selrozo.activitynew;

import static com.selrozo.activitynew.OldCardScreens.next;
import static com.selrozo.activitynew.OldCardScreens.reply;
import static com.selrozo.activitynew.OldCardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.account.ASetPwdActivityI;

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
 * 旧版账户安全：验证码验证后改绑手机、改支付密码（转到当前的设置密码页）
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyActivityTest {
    /**
     * Shared prefix of the member_security endpoints; each reply appends its op name.
     */
    private static final String SECURITY = "http://mobile.shop.example//index.php?act=member_security&op=";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        ((MyShopApplication) RuntimeEnvironment.getApplication()).setLoginKey("K1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the safety screen and clicks `id` once the member info has come back. */
    private Activity safetyClick(String memberInfo, int id) throws InterruptedException {
        server.reply(SECURITY + "get_member_info", reply(200, memberInfo));
        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        // Waits for the member-info request, then idles ten more 20 ms rounds so its reply is
        // handled before the click depends on it.
        waitFor(() -> server.requests().size() == 1);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        safety.findViewById(id).performClick();
        return safety;
    }

    /**
     * Body of the most recent request; it needs at least one recorded request.
     */
    private String lastBody() {
        return server.requests().get(server.requests().size() - 1).body;
    }

    @Test
    public void changeBoundPhone_verifiesByCode_thenBindsTheNewPhone() throws Exception {
        // member_mobile_bind "1" marks a bound phone, so the click leads to code verification
        // first.
        Activity safety = safetyClick("{\"member_paypwd\":null,\"member_mobile_bind\":\"1\"}", R.id.new_change_phone);
        RequestCodeActivity code = next(safety, RequestCodeActivity.class);
        assertEquals("修改手机验证", ((TextView) code.findViewById(R.id.textGoodsTabTitleName)).getText().toString());
        server.reply(SECURITY + "send_auth_code", reply(200, "1"));
        code.findViewById(R.id.new_bind_phone_request).performClick();
        Button check = code.findViewById(R.id.new_bind_phone_btn);
        // The check button becoming enabled serves as the signal that the send_auth_code reply has
        // been handled.
        waitFor(check::isEnabled);
        assertTrue(lastBody().contains("type=mobile"));
        server.reply(SECURITY + "auth", reply(200, "1"));
        ((EditText) code.findViewById(R.id.new_bind_phone_code)).setText("1234");
        check.performClick();
        BindPhoneActivity bind = next(code, BindPhoneActivity.class);
        assertTrue(lastBody().contains("type=modify_mobile") && lastBody().contains("auth_code=1234"));

        Button request = bind.findViewById(R.id.new_bind_phone_request);
        EditText phone = bind.findViewById(R.id.new_bind_phone_num);
        // Ten digits keep the request button disabled; the eleven-digit number below is the one
        // sent.
        phone.setText("1380000000");
        assertFalse(request.isEnabled());
        phone.setText("13800000000");
        server.reply(SECURITY + "send_modify_mobile", reply(200, "1"));
        request.performClick();
        Button ok = bind.findViewById(R.id.new_bind_phone_btn);
        waitFor(ok::isEnabled);
        assertTrue(lastBody().contains("mobile=13800000000"));
        server.reply(SECURITY + "modify_mobile", reply(200, "1"));
        ((EditText) bind.findViewById(R.id.new_bind_phone_code)).setText("5678");
        ok.performClick();
        // On success the bind screen toasts and finishes; its request carries the typed code as
        // vcode together with the login key.
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lastBody().contains("vcode=5678") && lastBody().contains("key=K1"));
    }

    @Test
    public void unboundPhone_goesStraightToBinding_whichReportsFailure() throws Exception {
        // member_mobile_bind "0": no verification step, and the safety screen opens binding
        // directly.
        Activity safety = safetyClick("{\"member_paypwd\":null,\"member_mobile_bind\":\"0\"}", R.id.new_change_phone);
        BindPhoneActivity bind = next(safety, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.new_bind_phone_num)).setText("13800000000");
        server.reply(SECURITY + "send_modify_mobile", reply(200, "1"));
        bind.findViewById(R.id.new_bind_phone_request).performClick();
        Button ok = bind.findViewById(R.id.new_bind_phone_btn);
        waitFor(ok::isEnabled);
        // No modify_mobile reply is queued, so the submit is expected to fail, leaving a failure
        // toast and the screen open.
        ok.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void payPassword_setOneIsVerifiedFirst_unsetOneIsSetAtOnce() throws Exception {
        // A non-null member_paypwd routes through code verification titled for password changes.
        Activity safety = safetyClick("{\"member_paypwd\":\"x\",\"member_mobile_bind\":\"1\"}", R.id.new_change_password);
        RequestCodeActivity code = next(safety, RequestCodeActivity.class);
        assertEquals("修改密码验证", ((TextView) code.findViewById(R.id.textGoodsTabTitleName)).getText().toString());
        server.reply(SECURITY + "send_auth_code", reply(200, "1"));
        // Both replies are queued up front; the auth one is only reached after a code is typed and
        // checked.
        server.reply(SECURITY + "auth", reply(200, "1"));
        code.findViewById(R.id.new_bind_phone_request).performClick();
        Button check = code.findViewById(R.id.new_bind_phone_btn);
        waitFor(check::isEnabled);
        ((EditText) code.findViewById(R.id.new_bind_phone_code)).setText("1234");
        check.performClick();
        // Both routes hand the set-password screen a bindType of 3, checked again for the unset
        // case below.
        assertEquals(3, next(code, ASetPwdActivityI.class).getIntent().getIntExtra("bindType", 0));
        assertTrue(lastBody().contains("type=modify_pwd"));

        // Cleared so that safetyClick's wait for exactly one request also holds for the second
        // safety screen.
        server.requests().clear();
        // A null member_paypwd skips verification and opens the set-password screen at once.
        Activity unset = safetyClick("{\"member_paypwd\":null,\"member_mobile_bind\":\"1\"}", R.id.new_change_password);
        assertEquals(3, next(unset, ASetPwdActivityI.class).getIntent().getIntExtra("bindType", 0));
    }
}
