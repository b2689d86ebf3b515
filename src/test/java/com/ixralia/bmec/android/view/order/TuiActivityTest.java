/*
 * Tests the refund application screen, opened from the service choice screen or from the refund
 * details for editing. Every test starts with ButterKnife's debounce switch turned on and a
 * registered refundInit reply. It opens the form, picks reason and service rows in dialogs with
 * touch events, and submits through click. The recorded submit or edit body is then checked as
 * JSON. Helpers share the activity field, so the form must be opened before choose, text or
 * submitToast are used.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import butterknife.internal.DebouncingOnClickListener;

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

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 申请退款：从服务选择进入，选原因、加图片后提交；表单的检查；从退款详情修改已提交的申请
 */
@RunWith(RobolectricTestRunner.class)
public class TuiActivityTest {
    private static final String HOST = "http://tcc.mallshop.example";
    private static final String PIC = "http://img.example/t.jpg";
    private StandInServer server;
    private TuiActivity activity;

    @Before
    public void start() throws Exception {
        // ButterKnife 的防连点开关：上一个测试留下的关闭状态不再有人打开
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The switch is a private static field, so only reflection can reset it, and the reset
        // must happen before any activity is built.
        debounce.setAccessible(true);
        debounce.set(null, true);
        server = new StandInServer(null).start();
        // Every opened form asks for this data first. It sets the maximum amount, the shipping
        // charge shown with it, and the two reason choices.
        server.reply(HOST + "/refund/refundInit", "{\"code\":\"200\",\"data\":{\"maxRefundAmount\":9.9,\"shippingAmount\":1,"
                + "\"reasonList\":[\"不想要了\",\"质量问题\"],\"goodsItems\":[{\"goodsName\":\"奶瓶\",\"goodsSpec\":\"蓝色\"}]}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // 200 rounds of a 20 ms sleep and a looper run, giving up silently after about 4 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** 从服务选择页点 layoutId 进入申请退款页，等初始化数据到达 */
    private void openFromService(int layoutId) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The id passed here is what the form sends as goodsSnapshotId, 3 in every test.
        TuiFuWuActivity.IntentActivity(from, 3);
        TuiFuWuActivity service = Robolectric.buildActivity(TuiFuWuActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        click(service.findViewById(layoutId));
        // The form is built from the intent the service screen started, so the chosen service type
        // travels in that intent's extras.
        activity = Robolectric.buildActivity(TuiActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
        RecyclerView goods = activity.findViewById(R.id.TuiKuan_rcl);
        // One goods row means the refundInit reply has been bound.
        idleUntil(() -> goods.getChildCount() == 1);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 点击后让主线程跑完，防连点开关重新打开 */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 点开 rowId 的选择窗，点第 position 行 */
    private void choose(int rowId, int position) throws InterruptedException {
        // 与上一次点按隔开，免得同一列表里的两次点按算作双击
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(activity.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rc_Tuikuan_LiYou);
        // Row positions are offset by one from the reply's reasonList. For example, position 2
        // yields the second reason and position 1 the first, while position 0 leaves no reason
        // chosen, as the form test shows.
        idleUntil(() -> list.getChildCount() > position);
        float x = list.getChildAt(position).getLeft() + 5, y = list.getChildAt(position).getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // A completed choice closes the dialog; if it is still open, the touch missed the row.
        assertFalse(dialog.isShowing());
    }

    private String submitToast(String amount) {
        ((EditText) activity.findViewById(R.id.TuiKuan_price)).setText(amount);
        click(activity.findViewById(R.id.TuiKuan_submit));
        // Returns the latest toast, which may be left over from an earlier step if this submit
        // shows none.
        return ShadowToast.getTextOfLatestToast();
    }

    private StandInServer.Request sent(String path) {
        // Matches the exact path or the path followed by a query, so /refund/edit does not also
        // match /refund/editInit.
        return server.requests().stream().filter(r -> r.url.equals(HOST + path) || r.url.startsWith(HOST + path + "?")).findFirst().orElse(null);
    }

    @Test
    public void appliesForARefundWithAReasonAndAPicture() throws Exception {
        server.reply(HOST + "/refund/uploadPic", "{\"code\":\"200\",\"data\":[\"" + PIC + "\"]}");
        server.reply(HOST + "/refund/submit", "{\"code\":\"200\",\"data\":\"R9\"}");
        openFromService(R.id.tuikuan_kuan_layout);
        // The init request carries the goods snapshot id; orderSn is sent as the text null on this
        // path.
        assertEquals(HOST + "/refund/refundInit?goodsSnapshotId=3&orderSn=null", server.requests().get(0).url);
        assertEquals("奶瓶", ((TextView) ((RecyclerView) activity.findViewById(R.id.TuiKuan_rcl)).getChildAt(0)
                .findViewById(R.id.TuiKuan_ProductName)).getText().toString());
        assertEquals("仅退款", text(R.id.tuikuan_fuwuType));
        // The amount starts at the maximum from refundInit, formatted with two decimals.
        assertEquals("9.90", text(R.id.TuiKuan_price));
        assertEquals("最多¥9.90,含发货邮费¥1.00", text(R.id.TuiKuan_price_details));

        choose(R.id.Tuikuan_liYou, 2);
        assertEquals("质量问题", text(R.id.TuiKuan_message));
        click(activity.findViewById(R.id.tuikuan_carmera));
        // The album choice in the picture dialog adds one picture, which is uploaded before it
        // appears in the grid.
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_album).performClick();
        RecyclerView imgs = activity.findViewById(R.id.rc_TuiKuan_img);
        idleUntil(() -> imgs.getAdapter().getItemCount() == 1);
        ((EditText) activity.findViewById(R.id.TuiKuan_edit_text)).setText("漏水");
        click(activity.findViewById(R.id.TuiKuan_submit));
        idleUntil(activity::isFinishing);

        assertTrue(sent("/refund/uploadPic").body.contains("name=\"file\"; filename=\"pick_"));
        JSONObject body = new JSONObject(sent("/refund/submit").body);
        assertEquals(3, body.getInt("goodsSnapshotId"));
        // The service picked through tuikuan_kuan_layout is sent as returnType 1.
        assertEquals(1, body.getInt("returnType"));
        assertEquals("质量问题", body.getString("reason"));
        assertEquals("漏水", body.getString("refundMsg"));
        assertEquals(9.9, body.getDouble("refundAmount"), 0);
        assertEquals(PIC, body.getJSONArray("imags").getString(0));
        // After a successful submit, the form opens the refund details using the refundSn the
        // submit reply returned.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuiXiangQingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R9", detail.getStringExtra("refundSn"));
    }

    @Test
    public void theFormWantsAServiceAReasonAndAFittingAmount() throws Exception {
        openFromService(R.id.tuikuan_huokuan_layout);
        assertEquals("退款/退货", text(R.id.tuikuan_fuwuType));
        // The checks run in a fixed order: service, then reason, then amount. With no reason yet,
        // even a valid amount gets the reason message.
        assertEquals("请选择退款原因", submitToast("9.90"));
        choose(R.id.Tuikuan_liYou, 0);
        assertEquals("请选择退款原因", submitToast("5"));
        choose(R.id.Tuikuan_liYou, 1);
        assertEquals("请填写退款金额", submitToast(""));
        // 10 is above the maximum of 9.9 from refundInit.
        assertEquals("金额超过，请修改", submitToast("10"));
        assertEquals("请输入大于0元的退款金额", submitToast("0"));
        // A lone dot passes the empty check but fails the number check.
        assertEquals("请输入一个正确的金额数", submitToast("."));
        // Row 0 of the service dialog clears the service, so the service check fails even with a
        // valid amount.
        choose(R.id.Tuikuan_fuwu, 0);
        assertEquals("请选择退款服务", submitToast("5"));
        // None of the rejected attempts reached the server.
        assertNull(sent("/refund/submit"));
    }

    @Test
    public void editsAnAppliedRefundFromItsDetails() throws Exception {
        server.reply(HOST + "/refund/detail", "{\"code\":\"200\",\"data\":{\"refundId\":12,\"refundSn\":\"R9\",\"refundState\":\"WAITING_SELLER_VERIFY\","
                + "\"orderStatus\":30,\"returnType\":1,\"refundImgs\":[],\"goodsItems\":[{\"goodsName\":\"奶瓶\"}]}}");
        server.reply(HOST + "/refund/editInit", "{\"code\":\"200\",\"data\":{\"goodsSnapshotId\":3,\"orderSn\":\"2018001\",\"orderState\":30,"
                + "\"refundType\":1,\"maxRefundAmount\":9.9,\"refundAmount\":8,\"reasonInfo\":\"质量问题\",\"refundMsg\":\"漏水\","
                + "\"reasonList\":[\"不想要了\",\"质量问题\"],\"refundImgs\":[\"" + PIC + "\"],\"goodsItems\":[{\"goodsName\":\"奶瓶\"}]}}");
        server.reply(HOST + "/refund/edit", "{\"code\":\"200\",\"data\":\"R9\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TuiXiangQingActivity.IntentActivity(from, "R9");
        TuiXiangQingActivity details = Robolectric.buildActivity(TuiXiangQingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The refund number text fills in once the detail reply is bound, so the edit button can
        // be pressed.
        idleUntil(() -> ((TextView) details.findViewById(R.id.tuikuan_xBianHao)).length() > 0);
        details.findViewById(R.id.tuikuan_xiugaiOrkuaidi).performClick();
        // The details screen finishes only after editInit returns; that request is keyed by the
        // refundId from the detail reply, 12.
        idleUntil(details::isFinishing);
        assertEquals(HOST + "/refund/editInit?refundId=12", sent("/refund/editInit").url);

        activity = Robolectric.buildActivity(TuiActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The form is checked right after setup with no wait, so its prefilled values come from
        // what the details screen passed on.
        assertEquals("仅退款", text(R.id.tuikuan_fuwuType));
        // When editing, the service type cannot be changed.
        assertFalse(activity.findViewById(R.id.Tuikuan_fuwu).isEnabled());
        assertEquals("质量问题", text(R.id.TuiKuan_message));
        assertEquals("漏水", text(R.id.TuiKuan_edit_text));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rc_TuiKuan_img)).getAdapter().getItemCount());
        // Only the amount changes; reason, text and picture are kept from editInit.
        submitToast("5");
        idleUntil(activity::isFinishing);

        JSONObject body = new JSONObject(sent("/refund/edit").body);
        assertEquals(12, body.getInt("refundId"));
        // The edit body takes refundId from the detail reply and orderSn from editInit, and keeps
        // the already uploaded picture without uploading it again.
        assertEquals("2018001", body.getString("orderSn"));
        assertEquals(5, body.getDouble("refundAmount"), 0);
        assertEquals(PIC, body.getJSONArray("imags").getString(0));
        assertEquals("R9", shadowOf(activity).getNextStartedActivity().getStringExtra("refundSn"));
    }
}
