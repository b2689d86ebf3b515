/*
 * Tests the comment screen: loading the goods to review for an order, uploading and deleting
 * pictures, and submitting. The setup registers replies for the token, the review data and the
 * upload, then opens the activity with order 5 and waits until the goods list shows two children,
 * the second holding the picture grid. Tests register any further replies they need, drive the
 * grid with touch events and the submit button with performClick. They then read the recorded
 * requests back through sent to check URLs and JSON bodies.
 */
package com.ixralia.bmec.android.view.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 评价晒单：载入要评价的商品，写评价、晒图（上传、删除）后提交；没写评价不提交
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCommentActivityTest {
    private static final String HOST = "http://tcc.mallshop.example";
    /**
     * The address the upload reply returns; it must come back unchanged in both the save body and
     * the delete URL.
     */
    private static final String PIC = "http://img.example/a.jpg";
    private StandInServer server;
    private OrderCommentActivity activity;
    private RecyclerView imgGrid;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // The token reply must be registered before the activity opens; the save request later
        // carries it as its reptoken parameter.
        server.reply(HOST + "/token/reptoken", "{\"code\":\"200\",\"data\":\"tok1\"}");
        server.reply(HOST + "/evaluate/showEvaluate", "{\"code\":\"200\",\"data\":{\"gevalOrderid\":5,\"gevalStorename\":\"母婴店\","
                + "\"evaluateGoodsInfoVOList\":[{\"gevalGoodsid\":7,\"gevalGoodsname\":\"奶瓶\",\"gevalOrdergoodsid\":70}]}}");
        server.reply(HOST + "/evaluate/uploadPic", "{\"code\":\"200\",\"data\":[\"" + PIC + "\"]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderCommentActivity.IntentActivity(from, 5);
        activity = Robolectric.buildActivity(OrderCommentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_product_comment);
        // The list binds after the review data arrives; its second child holds the picture grid
        // used by tapImg.
        idleUntil(() -> list.getChildCount() == 2);
        imgGrid = list.getChildAt(1).findViewById(R.id.rc_evaluated_img);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // Same polling as the other screens: 200 rounds of a 20 ms sleep followed by running the
        // main looper's queued callbacks, returning silently after about 4 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** 发往 path 的请求（图片也经过替身，按路径找） */
    private StandInServer.Request sent(String path) {
        // Matches by prefix, so query strings are included. It returns the first such request, or
        // null when none was sent, which anEmptyCommentIsNotSent checks.
        return server.requests().stream().filter(r -> r.url.startsWith(HOST + path)).findFirst().orElse(null);
    }

    /** 点图片格里第 position 格（触摸按下、抬起） */
    private void tapImg(int position) throws InterruptedException {
        // The grid fills asynchronously, so the cell must be laid out before its bounds are read.
        idleUntil(() -> imgGrid.getChildCount() > position);
        // getLeft and getTop are already relative to the grid, so 10 px in from the corner lands
        // inside the cell without any window conversion.
        float x = imgGrid.getChildAt(position).getLeft() + 10, y = imgGrid.getChildAt(position).getTop() + 10;
        long t = SystemClock.uptimeMillis();
        imgGrid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        imgGrid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void writesACommentWithAPictureAndSendsIt() throws Exception {
        server.reply(HOST + "/evaluate/saveGoodsEvaluate", "{\"code\":\"200\"}");
        // The review data is requested by posting the order id as a JSON string, not as a number.
        assertEquals("{\"gevalOrderid\":\"5\"}", sent("/evaluate/showEvaluate").body);
        assertEquals("母婴店", ((TextView) activity.findViewById(R.id.evaluated_store_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.evaluated_edit_text)).setText("很好用");
        // Tapping the first cell of the empty grid picks and uploads a picture; the grid's item
        // count goes from 1 to 2 once the upload reply is bound.
        tapImg(0);
        idleUntil(() -> imgGrid.getAdapter().getItemCount() == 2);
        // The upload is multipart, with a file part whose name starts with pick_.
        assertTrue(sent("/evaluate/uploadPic").body.contains("name=\"file\"; filename=\"pick_"));

        activity.findViewById(R.id.tv_actionbar).performClick();
        // The activity finishes only after the save succeeds, so this wait also covers the save
        // round trip.
        idleUntil(activity::isFinishing);

        StandInServer.Request save = sent("/evaluate/saveGoodsEvaluate");
        assertEquals(HOST + "/evaluate/saveGoodsEvaluate?reptoken=tok1", save.url);
        JSONObject body = new JSONObject(save.body);
        // The save body carries 5 for sevalDesccredit, although this test sets no score.
        assertEquals(5, body.getInt("sevalDesccredit"));
        JSONObject goods = body.getJSONArray("evaluateGoodsInfoVOList").getJSONObject(0);
        assertEquals("很好用", goods.getString("gevalContent"));
        assertEquals(PIC, goods.getString("gevalImage"));
        // Each goods entry is sent back with the gevalOrdergoodsid from the review data (70),
        // together with the text and the uploaded address.
        assertEquals(70, goods.getInt("gevalOrdergoodsid"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAnUploadedPictureDeletesIt() throws Exception {
        server.reply(HOST + "/evaluate/deletePic", "{\"code\":\"200\"}");
        tapImg(0);
        idleUntil(() -> imgGrid.getAdapter().getItemCount() == 2);
        // Cell 0 now holds the uploaded picture, so the same tap deletes it instead of adding one,
        // and the count drops back to 1.
        tapImg(0);
        idleUntil(() -> imgGrid.getAdapter().getItemCount() == 1);
        // The delete sends the picture's full address as picName.
        assertEquals(HOST + "/evaluate/deletePic?picName=" + PIC, sent("/evaluate/deletePic").url);
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        activity.findViewById(R.id.tv_actionbar).performClick();
        // A single idle is enough: the empty text is rejected before any request, so there is
        // nothing to wait for.
        ShadowLooper.idleMainLooper();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, sent("/evaluate/saveGoodsEvaluate"));
    }
}
