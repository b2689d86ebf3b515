/*
 * Checks the refund-detail screen under Robolectric against a StandInServer that answers each
 * registered URL with canned JSON. Each test registers its replies, opens the screen through its
 * IntentActivity launcher, waits until the detail reply has been bound, then checks the labels and
 * drives buttons and dialogs. The three cases are a pending refund that is cancelled, an agreed
 * return that takes an express company and tracking number, and a rejected refund that relaunches
 * the application screen. Replies must be registered before open(), because the detail request
 * starts as soon as the activity is set up.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 退款详情：按退款状态显示说明与按钮；撤销申请；退货时填写快递公司与单号；被拒后重新申请
 */
@RunWith(RobolectricTestRunner.class)
public class TuiXiangQingActivityTest {
    /**
     * Common prefix of every URL the screen requests; sent() matches recorded requests against it.
     */
    private static final String HOST = "http://tcc.mallshop.example";
    /**
     * A new server is started for every test and stopped in stop(), so replies and recorded
     * requests never carry over between tests.
     */
    private StandInServer server;
    private TuiXiangQingActivity activity;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Network replies arrive on other threads, so this drains the main looper, sleeps 20 ms and
     * repeats, for at most 200 rounds (about 4 s). It returns quietly on timeout and leaves the
     * failure to the next assertion.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The reply sets refundId 12 and orderGoodsId 3, which later reappear in the cancel URL, the
     * logistics body and the reapply extras. sellerVerifyEnd is one hour after the current clock,
     * so the countdown begins with zero days.
     */
    private void open(String state, int returnType) throws InterruptedException {
        server.reply(HOST + "/refund/detail", "{\"code\":\"200\",\"data\":{\"refundId\":12,\"refundSn\":\"R9\",\"orderGoodsId\":3,"
                + "\"orderSn\":\"2018001\",\"orderStatus\":30,\"returnType\":" + returnType + ",\"refundState\":\"" + state + "\","
                + "\"sellerMessage\":\"已过期\",\"sellerVerifyEnd\":" + (System.currentTimeMillis() + 3600000L) + ",\"reasonInfo\":\"质量问题\","
                + "\"refundAmount\":9.9,\"hasAmoutDetail\":true,\"thirdAmount\":9.9,\"refundImgs\":[],"
                + "\"goodsItems\":[{\"goodsName\":\"奶瓶\",\"goodsSpec\":\"蓝色\"}]}}");
        // A bare activity launches the screen so that the extras come from the real IntentActivity
        // launcher; its captured intent is then used to build the activity under test.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TuiXiangQingActivity.IntentActivity(from, "R9");
        activity = Robolectric.buildActivity(TuiXiangQingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The order-number field is filled only once the detail reply is bound, so it serves as
        // the ready signal.
        idleUntil(() -> text(R.id.tuikuan_xBianHao).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first matching request, or null when none was sent; the express test relies on
     * null to prove nothing was submitted.
     */
    private StandInServer.Request sent(String path) {
        return server.requests().stream().filter(r -> r.url.startsWith(HOST + path)).findFirst().orElse(null);
    }

    @Test
    public void showsAPendingRefund_andCancelsIt() throws Exception {
        server.reply(HOST + "/refund/cancel", "{\"code\":\"200\"}");
        open("WAITING_SELLER_VERIFY", 1);
        // The first request is the detail lookup, keyed by the refundSn given to the launcher.
        assertEquals(HOST + "/refund/detail?refundSn=R9", server.requests().get(0).url);
        assertEquals("等待商家处理", text(R.id.tuikuan_ShangJiaZhuangTai));
        assertTrue(text(R.id.tuikuan_ShiJian).startsWith("还剩0天0"));
        assertEquals("奶瓶", text(R.id.tuikuan_shangPinMing));
        assertEquals("蓝色", text(R.id.tuikuan_shangPinGuiGe));
        assertEquals("质量问题", text(R.id.tuikuan_xYuanyin));
        // Amounts are shown with two decimals, so 9.9 becomes "¥9.90". The reply carries no
        // balance amount, so the balance line shows 0.00.
        assertEquals("退款金额：¥9.90", text(R.id.tuikuan_xJingE));
        assertEquals("在线支付：¥9.90", text(R.id.tuikuan_xZaiXianZhiFu));
        assertEquals("余额账户：¥0.00", text(R.id.tuikuan_xYuE));

        // Cancelling asks for confirmation first; the looper is idled so the dialog exists before
        // its positive button is pressed.
        activity.findViewById(R.id.tuikuan_chexiao).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful cancel finishes the activity, so waiting on isFinishing covers the whole
        // network round trip.
        idleUntil(activity::isFinishing);
        // Cancelling is keyed by refundId (12) from the detail reply, not by refundSn.
        assertEquals(HOST + "/refund/cancel?refundId=12", sent("/refund/cancel").url);
        assertEquals("撤销申请，提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnTheSellerAgreedToTakesTheExpressCompanyAndNumber() throws Exception {
        // Two companies are offered, and setSelection(1) below picks the second one, so expressId
        // must be 5.
        server.reply(HOST + "/refund/getAllExpress", "{\"code\":\"200\",\"data\":[{\"id\":4,\"eName\":\"顺丰\"},{\"id\":5,\"eName\":\"圆通\"}]}");
        server.reply(HOST + "/refund/saveLogistInfo", "{\"code\":\"200\"}");
        open("SELLER_AGREE", 2);
        assertEquals("请退货", text(R.id.tuikuan_ShangJiaZhuangTai));
        assertEquals("请联系商家获取退货地址，以便完成退款流程。", text(R.id.tuikuan_ShangJiaFanKui));
        assertEquals("填写快递", text(R.id.tuikuan_xiugaiOrkuaidi));

        // The express list is fetched before the dialog is built, so the wait lasts until the
        // dialog and its spinner exist.
        activity.findViewById(R.id.tuikuan_xiugaiOrkuaidi).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tuikuan_liyou_Spinner) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AppCompatSpinner) dialog.findViewById(R.id.tuikuan_liyou_Spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Pressing OK with an empty tracking number only shows a toast and sends nothing.
        dialog.findViewById(R.id.tuikuan_liyou_ok).performClick();
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        assertNull(sent("/refund/saveLogistInfo"));

        ((EditText) dialog.findViewById(R.id.tuikuan_liyou_EditText)).setText("YT100");
        dialog.findViewById(R.id.tuikuan_liyou_ok).performClick();
        idleUntil(activity::isFinishing);
        // The logistics data is sent as a JSON body holding refundId, the chosen company's id and
        // the typed number.
        JSONObject body = new JSONObject(sent("/refund/saveLogistInfo").body);
        assertEquals(12, body.getInt("refundId"));
        assertEquals(5, body.getInt("expressId"));
        assertEquals("YT100", body.getString("logistNo"));
        assertEquals("快递信息填写，提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedRefundCanBeAppliedForAgain() throws Exception {
        // In a rejected refund, the seller message appears as the feedback text and the cancel
        // button is removed from the layout.
        open("REJECTED", 1);
        assertEquals("退款失败", text(R.id.tuikuan_ShangJiaZhuangTai));
        assertEquals("已过期", text(R.id.tuikuan_ShangJiaFanKui));
        assertEquals(View.GONE, activity.findViewById(R.id.tuikuan_chexiao).getVisibility());
        // Reapplying opens TuiActivity with orderGoodsId as goodsSnapshotId. The tuiType default
        // of true means a missing extra would fail the last assertion.
        activity.findViewById(R.id.tuikuan_chongxin).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuiActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("goodsSnapshotId", -1));
        assertEquals(12, again.getIntExtra("refundId", -1));
        assertFalse(again.getBooleanExtra("tuiType", true));
    }
}
