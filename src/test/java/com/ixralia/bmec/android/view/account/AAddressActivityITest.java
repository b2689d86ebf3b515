/*
 * Walks AAddressActivityI and the screens it starts (create, location picker, edit) against a
 * StandInServer that answers each URL with a canned JSON reply and records requests in order.
 * Every test opens the list through openList, which registers the first page before launching and
 * waits for it to load. Screens built along the way go through open and are kept in screens so
 * stop can destroy them. stop also resets the static DEFAULT_ADDRESS and unregisters from
 * EventBus, because both outlive a test instance. Requests are checked by their index in
 * server.requests(), where index 0 is the page load made when the list opens.
 */
package com.ixralia.bmec.android.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 收货地址：列表、新建（省市区选择）、编辑、设为默认、删除，以及为订单选择地址
 */
@RunWith(RobolectricTestRunner.class)
public class AAddressActivityITest {
    private static final String HOST = "http://mcc.shopapp.example";
    /**
     * ROW5 is the default address (isDefault "1") with city and area ids; ROW6 is not default and
     * has no ids.
     */
    private static final String ROW5 = "{\"addressId\":5,\"trueName\":\"张三\",\"mobPhone\":\"13800000000\","
            + "\"cityId\":1101,\"areaId\":110105,\"areaInfo\":\"北京 北京市 朝阳区\",\"address\":\"幸福路1号\",\"isDefault\":\"1\"}";
    private static final String ROW6 = "{\"addressId\":6,\"trueName\":\"李四\",\"mobPhone\":\"13900000000\","
            + "\"areaInfo\":\"上海\",\"address\":\"南京路2号\",\"isDefault\":\"0\",\"licVerify\":1}";
    /**
     * TWO lists ROW5 before ROW6, so row 0 on screen is 张三 and row 1 is 李四.
     */
    private static final String TWO = page(ROW5 + "," + ROW6);
    private StandInServer server;
    private AAddressActivityI list;
    /**
     * Set only by onEvent; only the order-form test registers this instance, so it stays null in
     * the other tests.
     */
    private Object chosen;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void stop() {
        server.stop();
        screens.forEach(ActivityController::destroy);
        // Static, so a true left by the order-form test would put the next test's list in choosing
        // mode.
        AAddressActivityI.DEFAULT_ADDRESS = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventModel event) {
        // Only events with message code 4001 are kept; their object is expected to be the chosen
        // address row.
        if (event.getMsgCode() == 4001) chosen = event.getObject();
    }

    private static String page(String rows) {
        // Wraps the rows in a successful single-page reply with totalPage 1; page("") gives an
        // empty list.
        return "{\"code\":\"200\",\"data\":{\"totalPage\":1,\"list\":[" + rows + "]}}";
    }

    private void openList(String page1, int rows) throws Exception {
        // Registered before launch because the list asks for page 1 as soon as it opens.
        server.reply(HOST + "/address/page/1", page1);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AAddressActivityI.IntentActivity(from);
        list = open(AAddressActivityI.class, shadowOf(from).getNextStartedActivity());
        // Returns once the page request has gone out and more than rows children are laid out. For
        // example, openList(TWO, 1) waits for at least two children. There is no failure if that
        // never happens; the test's assertions report it.
        idleUntil(() -> !server.requests().isEmpty() && rows().getChildCount() > rows);
    }

    private RecyclerView rows() {
        return list.findViewById(R.id.rc_account_address);
    }

    private <T extends Activity> T next(Activity activity, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private void tap(RecyclerView recycler, View view) {
        // The child's bounds are converted into the RecyclerView's coordinates, for instance a
        // child at top 120 with height 80 gives centerY 160. The down/up pair is then sent through
        // the RecyclerView itself, so touch handling attached to it sees the tap as a user's
        // would.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        recycler.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        // Runs the click handlers posted by the touch before the caller checks results.
        ShadowLooper.idleMainLooper();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * No idling is needed, since setText updates the field at once.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String sent(int i) {
        StandInServer.Request r = server.requests().get(i);
        // Strips the host so expectations read like "PUT /address/set_defualt/6".
        return r.method + " " + r.url.replace(HOST, "");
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
    public void addsAnAddressPickingProvinceCityAndArea() throws Exception {
        openList(page(""), 0);
        assertTrue(list.emptyView.isShown());
        // All picker and save replies are registered up front, because each picker level requests
        // its list as soon as the previous level is chosen.
        server.reply(HOST + "/address/provinces", "{\"code\":\"200\",\"data\":[{\"areaId\":11,\"areaName\":\"北京\"}]}");
        server.reply(HOST + "/address/cities/11", "{\"code\":\"200\",\"data\":[{\"areaId\":1101,\"areaName\":\"北京市\"}]}");
        server.reply(HOST + "/address/areas/1101", "{\"code\":\"200\",\"data\":[{\"areaId\":110105,\"areaName\":\"朝阳区\"}]}");
        server.reply(HOST + "/address", "{\"code\":\"200\"}");

        click(list, R.id.tv_actionbar);
        AAddressCrateActivityI create = next(list, AAddressCrateActivityI.class);
        click(create, R.id.rl_selectcity_creat);
        ALocationActivityI location = next(create, ALocationActivityI.class);
        RecyclerView places = location.findViewById(R.id.rc_search_city);
        for (String place : new String[]{"北京", "北京市", "朝阳区"}) {
            // Waiting for the first row to show the expected name ensures the next level's list
            // has replaced the previous one before it is tapped.
            idleUntil(() -> places.getChildCount() > 0 && place.equals(text(places.getChildAt(0), R.id.address_location_tv)));
            tap(places, places.getChildAt(0));
        }
        // The third choice closes the picker and returns the joined area text to the create
        // screen.
        assertTrue(location.isFinishing());
        assertEquals("北京 北京市 朝阳区", text(create.getWindow().getDecorView(), R.id.address_selected_details));

        // Replaced before saving, so the list reload after the save shows both rows.
        server.reply(HOST + "/address/page/1", TWO);
        type(create, R.id.address_name, "张三");
        type(create, R.id.address_phone, "13800000000");
        type(create, R.id.address_details, "幸福路1号");
        click(create, R.id.tv_actionbar);
        idleUntil(() -> rows().getChildCount() > 2);

        // Index 4 follows the page load, provinces, cities and areas requests; the ids are
        // expected as strings in the body.
        assertEquals("POST /address", sent(4));
        String body = server.requests().get(4).body;
        assertTrue(body.contains("\"trueName\":\"张三\"") && body.contains("\"cityId\":\"1101\"")
                && body.contains("\"areaId\":\"110105\"") && body.contains("\"areaInfo\":\"北京 北京市 朝阳区\""));
        assertEquals("添加新地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", text(rows().getChildAt(0), R.id.a_name));
        // The row joins areaInfo and the street address with a space.
        assertEquals("北京 北京市 朝阳区 幸福路1号", text(rows().getChildAt(0), R.id.a_adress));
    }

    @Test
    public void editsAnAddressOnceItsFieldsPassTheChecks() throws Exception {
        openList(TWO, 1);
        server.reply(HOST + "/address", "{\"code\":\"200\"}");
        tap(rows(), rows().getChildAt(0).findViewById(R.id.a_address_edit));
        AAddressEditActivityI edit = next(list, AAddressEditActivityI.class);
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.address_name));

        // A short phone number, then an empty name, then a real name that differs from the
        // receiver are each rejected with their own toast.
        type(edit, R.id.address_phone, "1380");
        click(edit, R.id.bt_saveAddress);
        assertEquals("填写的联系方式有误,请检查重新输入", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.address_name, "");
        click(edit, R.id.bt_saveAddress);
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.address_name, "张三丰");
        type(edit, R.id.address_phone, "13700000000");
        type(edit, R.id.address_realName, "张三");
        click(edit, R.id.bt_saveAddress);
        assertEquals("实名与收货人姓名必须相同", ShadowToast.getTextOfLatestToast());
        // Only the initial page load reached the server, so none of the rejected saves sent a
        // request.
        assertEquals(1, server.requests().size());

        type(edit, R.id.address_realName, "");
        // The renamed row lets the wait tell when the list has reloaded after the save.
        server.reply(HOST + "/address/page/1", page(ROW5.replace("张三", "张三丰") + "," + ROW6));
        click(edit, R.id.bt_saveAddress);
        idleUntil(() -> "张三丰".equals(text(rows().getChildAt(0), R.id.a_name)));
        assertEquals("PUT /address", sent(1));
        String body = server.requests().get(1).body;
        // addressId 5 and the unchanged areaId come from ROW5, which the edit screen was opened
        // with.
        assertTrue(body.contains("\"addressId\":\"5\"") && body.contains("\"trueName\":\"张三丰\"")
                && body.contains("\"mobPhone\":\"13700000000\"") && body.contains("\"areaId\":\"110105\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("GET /address/page/1", sent(2));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void setsTheDefaultAndDeletes() throws Exception {
        openList(TWO, 1);
        server.reply(HOST + "/address/set_defualt/6", "{\"code\":\"200\"}");
        server.reply(HOST + "/address/6", "{\"code\":\"200\"}");
        // Only isDefault values are quoted "1" or "0" in the rows, so these replaces swap the
        // default from ROW5 to ROW6.
        server.reply(HOST + "/address/page/1", page(ROW5.replace("\"1\"", "\"0\"") + "," + ROW6.replace("\"0\"", "\"1\"")));
        rows().getChildAt(1).findViewById(R.id.a_isCheckBox).performClick();
        // The wait ends once row 1's checkbox is disabled, which is how the reloaded default row
        // is expected to appear.
        idleUntil(() -> !rows().getChildAt(1).findViewById(R.id.a_isCheckBox).isEnabled());
        assertEquals("PUT /address/set_defualt/6", sent(1));
        assertEquals("GET /address/page/1", sent(2));

        tap(rows(), rows().getChildAt(1).findViewById(R.id.a_address_edit));
        AAddressEditActivityI edit = next(list, AAddressEditActivityI.class);
        // On the edit screen the action bar button deletes the address being edited, here
        // addressId 6.
        click(edit, R.id.tv_actionbar);
        idleUntil(edit::isFinishing);
        assertEquals("DELETE /address/6", sent(3));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting ROW6 leaves ROW5 as the first row and two children in all.
        idleUntil(() -> rows().getChildCount() == 2);
        assertEquals("张三", text(rows().getChildAt(0), R.id.a_name));
        assertEquals(2, rows().getChildCount());
    }

    @Test
    public void choosesAnAddressForTheOrderForm() throws Exception {
        EventBus.getDefault().register(this);
        // Puts the list in choosing mode, so tapping a row picks it for the order instead of
        // opening it.
        AAddressActivityI.DEFAULT_ADDRESS = true;
        openList(TWO, 1);
        server.reply(HOST + "/address/set_defualt/6", "{\"code\":\"200\"}");
        // After the pick the list reloads with ROW6 alone.
        server.reply(HOST + "/address/page/1", page(ROW6));
        tap(rows(), rows().getChildAt(1).findViewById(R.id.a_name));

        // The tap is expected to post event 4001 with ROW6's row and then close the list.
        assertEquals(6, ((AAddressModel.DataBean.ListBean) chosen).getAddressId());
        assertTrue(list.isFinishing());
        idleUntil(() -> rows().getAdapter().getItemCount() == 2);
        assertEquals("PUT /address/set_defualt/6", sent(1));
    }
}
