/*
 * Exercises the order-payment activity end to end under Robolectric. Each test registers JSON
 * replies on a local server and launches the activity with the Intent its own IntentActivity
 * helper builds for pay number P100. It then clicks views and reads back texts, toasts, dialogs
 * and the recorded request URLs and bodies. SUMMARY's only format slot is hasPayPwd, so a test
 * decides whether submitting opens the password dialog or the set-password dialog. Replies arrive
 * off the main thread, so checks first poll through waitUntil, which idles the main looper between
 * short sleeps.
 */
package com.ixralia.bmec.android.view.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.widget.ProgressImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 订单支付：打开、微信与支付宝（无微信客户端、支付宝替身答未支付）、余额全额抵扣输密码后到成功页、
 * ORDER_HAS_PAYED、设置支付密码。
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarOrderPayActivityITest {
    /**
     * Reply keys and request filters are built from these prefixes, so they must match the URLs
     * the activity requests.
     */
    private static final String PAY = "http://tcc.mallshop.example/pay/";
    private static final String SIGN = "https://tcc.mallshop.example/";
    private static final String UV = "http://mcc.shopapp.example/member/";
    // 应付 100，余额可抵 100，未用美丽卡与积分
    private static final String SUMMARY = "{\"code\":\"200\",\"data\":{\"needPay\":100,\"hasPayPwd\":%s,"
            + "\"mobile\":\"13800001234\",\"usefulAccountAmount\":100}}";
    private StandInServer server;
    /**
     * Null until open() reaches setup; tearDown destroys it only when it is set.
     */
    private ActivityController<ShopCarOrderPayActivityI> controller;
    private ShopCarOrderPayActivityI pay;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void tearDown() throws InterruptedException {
        // 等进行中的请求收尾（失败会取消所有请求，不能留到下一个测试），也让 ButterKnife 的防连点开关恢复
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressImpl) || !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        if (controller != null) controller.destroy();
        server.stop();
    }

    private void open(String summary) throws InterruptedException {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // The session is saved before the activity is built, so it is in place when setup sends
        // the first request.
        Preference.setSession(host, "S1");
        ShopCarOrderPayActivityI.IntentActivity(host, "P100");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The summary reply must exist before setup(), because the activity asks for getSummary
        // while it is being created.
        server.reply(PAY + "getSummary.json", summary);
        controller = Robolectric.buildActivity(ShopCarOrderPayActivityI.class, intent).setup();
        pay = controller.get();
        // Also stops once the activity finishes, which is what the ORDER_HAS_PAYED reply leads to,
        // so that test does not wait out the whole timeout.
        waitUntil(() -> text(R.id.orderPay_totalPrice).length() > 0 || pay.isFinishing());
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // 300 rounds of 20 ms, roughly six seconds. It returns quietly on timeout, and the
        // caller's assertion then reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    private String toastAfter(Runnable action) throws InterruptedException {
        // Reset first so that a toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // If the action shows several toasts, only the most recent one is returned.
        return ShadowToast.getTextOfLatestToast();
    }

    private int requests(String path) {
        // Matches by substring, so a path such as getSummary is counted whatever its query string
        // is.
        return (int) server.requests().stream().filter(r -> r.url.contains(path)).count();
    }

    private String body(String path) {
        // reduce keeps the last match, so this is the body of the most recent such request; get()
        // throws if no request matched.
        return server.requests().stream().filter(r -> r.url.contains(path)).reduce((a, b) -> b).get().body;
    }

    private void click(int id) {
        pay.findViewById(id).performClick();
    }

    @Test
    public void opensFromSubmittedOrder_showsAmountAndOnlyUsableDeductions() throws Exception {
        open(String.format(SUMMARY, true));
        assertEquals("支付订单编号：P100", text(R.id.orderPay_orderNum));
        // needPay 100 is shown with two decimals.
        assertEquals("100.00", text(R.id.orderPay_totalPrice));
        // The balance line uses one decimal, unlike the total.
        assertEquals("账户可用余额抵扣￥100.0", text(R.id.orderPay_account));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_account).getVisibility());
        // The card and points rows stay hidden because the summary carries no amounts for them.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_meili).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_points).getVisibility());
        // The first recorded request is the summary, with the Intent's pay number passed as paySn.
        assertTrue(server.requests().get(0).url.endsWith("/pay/getSummary.json?paySn=P100"));
        // Submitting with no method chosen is refused locally with a toast.
        assertEquals("请选择支付方式", toastAfter(() -> click(R.id.orderPay_submit)));
    }

    @Test
    public void weChat_withNoWeChatAppHere_asksToInstallIt() throws Exception {
        open(String.format(SUMMARY, true));
        server.reply(SIGN + "weixin/getAppPaySign", "{\"code\":\"200\",\"data\":{\"appid\":\"wx1\",\"prepayId\":\"pp\"}}");
        click(R.id.orderPay_select_weixin);
        // Robolectric has no WeChat client installed, so the flow ends with the install prompt
        // after the sign request. The body check below confirms that request still carried the pay
        // number.
        assertEquals("请安装微信客户端", toastAfter(() -> click(R.id.orderPay_submit)));
        assertTrue(body("weixin/getAppPaySign").contains("P100"));
        // No payment is submitted on this path.
        assertEquals(0, requests("submitPay"));
    }

    @Test
    public void alipay_answersUnpaid_showsCancelledAndReloadsSummary() throws Exception {
        open(String.format(SUMMARY, true));
        server.reply(SIGN + "alipay/getPaySign", "{\"code\":\"200\",\"data\":\"app_id=1&sign=s\"}");
        click(R.id.orderPay_select_zhifubao);
        // An unpaid result shows the cancel toast and leaves the page open.
        assertEquals("您取消了支付", toastAfter(() -> click(R.id.orderPay_submit)));
        assertTrue(server.requests().stream().anyMatch(r -> r.url.endsWith("alipay/getPaySign?paySn=P100")));
        // The second getSummary is the reload that follows the cancelled payment.
        waitUntil(() -> requests("getSummary") == 2);
        assertEquals(2, requests("getSummary"));
        assertEquals(false, pay.isFinishing());
    }

    @Test
    public void balanceCoversAll_passwordPaysNothingOutside_opensSuccess() throws Exception {
        open(String.format(SUMMARY, true));
        // The balance covers the full 100, so the option shows it as a deduction of 100.00.
        click(R.id.orderPay_select_account);
        assertEquals("-￥100.00", text(R.id.orderPay_select_account));
        // Nothing is left for a third party to pay, so the method list is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.orderPay_select_layout).getVisibility());
        click(R.id.orderPay_submit);
        // hasPayPwd is true, so submitting opens the password dialog.
        Dialog pwd = ShadowDialog.getLatestDialog();
        assertTrue(pwd.isShowing());
        // An empty password is refused before any request is sent.
        assertEquals("请输入支付密码", toastAfter(() -> pwd.findViewById(R.id.zhifu_ok).performClick()));

        server.reply(PAY + "submitPay.json", "{\"code\":\"200\"}");
        ((TextView) pwd.findViewById(R.id.zhifu_pwd)).setText("123456");
        pwd.findViewById(R.id.zhifu_ok).performClick();
        waitUntil(() -> pay.isFinishing());
        String sent = body("submitPay");
        // The whole 100 comes from the balance and 0 from the third party. The message argument
        // prints the sent body when the check fails.
        assertTrue(sent, sent.contains("\"password\":\"123456\"") && sent.contains("\"userAccount\":100.0")
                && sent.contains("\"thirdPayAmount\":0.0"));
        assertEquals(ShopCarPaySuccessActivityI.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceAboveTheTotal_paysJustTheTotal() throws Exception {
        // Only the balance changes, to 150, while needPay stays 100.
        open(String.format(SUMMARY, true).replace("\"usefulAccountAmount\":100", "\"usefulAccountAmount\":150"));
        click(R.id.orderPay_select_account);
        click(R.id.orderPay_submit);
        Dialog pwd = ShadowDialog.getLatestDialog();
        server.reply(PAY + "submitPay.json", "{\"code\":\"200\"}");
        ((TextView) pwd.findViewById(R.id.zhifu_pwd)).setText("123456");
        pwd.findViewById(R.id.zhifu_ok).performClick();
        waitUntil(() -> pay.isFinishing());
        String sent = body("submitPay");
        // The balance used is capped at the amount due: min(150, 100) = 100, which leaves
        // thirdPayAmount at 0.
        assertTrue(sent, sent.contains("\"userAccount\":100.0") && sent.contains("\"thirdPayAmount\":0.0"));
    }

    @Test
    public void orderHasPayedReply_showsMsgAndOpensSuccess() throws Exception {
        // The summary comes back with code ORDER_HAS_PAYED instead of 200. Its msg is toasted, the
        // activity finishes and the success page opens, and the total is never filled in.
        open("{\"code\":\"ORDER_HAS_PAYED\",\"msg\":\"订单已支付\"}");
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(ShopCarPaySuccessActivityI.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPayPassword_verifiesBoundMobile_setsPasswordThenSubmits() throws Exception {
        // hasPayPwd is false, so submitting with Alipay opens the set-password dialog instead of
        // paying.
        open(String.format(SUMMARY, false));
        click(R.id.orderPay_select_zhifubao);
        click(R.id.orderPay_submit);
        Dialog set = ShadowDialog.getLatestDialog();
        // The bound mobile from the summary is masked, keeping the first three and last four
        // digits.
        assertEquals("138****1234", ((TextView) set.findViewById(R.id.zhifu_set_phone1)).getText().toString());

        server.reply(UV + "sms/", "{\"code\":\"200\"}");
        // Sending the code posts the full, unmasked mobile.
        assertEquals("验证码发送成功", toastAfter(() -> set.findViewById(R.id.zhifu_set_code).performClick()));
        assertTrue(body("member/sms/").contains("13800001234"));
        // Confirming without a code is refused locally.
        assertEquals("请输入验证码", toastAfter(() -> set.findViewById(R.id.zhifu_set_ok).performClick()));

        // verify_code answers with the token that the later update_pwd request must carry.
        server.reply(UV + "verify_code", "{\"code\":\"200\",\"data\":\"T1\"}");
        ((TextView) set.findViewById(R.id.zhifu_set_phonecode)).setText("8888");
        set.findViewById(R.id.zhifu_set_ok).performClick();
        // A verified code switches the dialog to its password step and relabels the confirm
        // button.
        waitUntil(() -> set.findViewById(R.id.set_pwd_layout).getVisibility() == View.VISIBLE);
        assertEquals("完成", ((TextView) set.findViewById(R.id.zhifu_set_ok)).getText().toString());

        ((TextView) set.findViewById(R.id.zhifu_set_pwd)).setText("123456");
        ((TextView) set.findViewById(R.id.zhifu_set_repeat_pwd)).setText("654321");
        // Mismatched entries are rejected before any update_pwd request is sent.
        assertEquals("两次输入的密码不一致", toastAfter(() -> set.findViewById(R.id.zhifu_set_ok).performClick()));

        server.reply(UV + "update_pwd", "{\"code\":\"200\"}");
        ((TextView) set.findViewById(R.id.zhifu_set_repeat_pwd)).setText("123456");
        set.findViewById(R.id.zhifu_set_ok).performClick();
        // Once update_pwd succeeds, the activity submits the payment right away with the new
        // password, so the wait is for the first submitPay.
        waitUntil(() -> requests("submitPay") == 1);
        assertTrue(ShadowToast.showedToast("设置支付密码成功"));
        assertTrue(body("update_pwd").contains("T1"));
        assertTrue(body("submitPay").contains("\"password\":\"123456\""));
    }
}
