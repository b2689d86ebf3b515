/*
 * Drives the message screen in Robolectric against a local HTTP server that answers with
 * registered replies. Each test builds a MsgModel from JSON. It lets
 * MMessageActivityI.IntentActivity start the screen from a plain host activity, then runs the
 * captured intent in a new controller. The first test checks the newest-message summary, and that
 * tapping it sends the mark-all-read request and opens MPushListActivityI. The second checks that
 * the chat entry sends nothing, and that a later screen lists the chat with the store name fetched
 * from the server. Replies that arrive in the background are awaited by idling the main looper in
 * a polling loop.
 */
package com.ixralia.bmec.android.view.own.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MsgModel;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 消息页：最新一条交易物流消息、全部标为已读并进推送列表、客服会话及其店铺名
 */
@RunWith(RobolectricTestRunner.class)
public class MMessageActivityITest {
    /**
     * Millisecond timestamp fed into the model's pushTime. The expected date text is computed from
     * this same value with the pattern the screen must show, not written out by hand.
     */
    private static final long PUSH_TIME = 1700000000000L;
    private StandInServer server;
    private Activity host;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // The session is saved in preferences before any screen is built, so the screens start
        // logged in as session s1.
        Preference.setSession(RuntimeEnvironment.getApplication(), "s1");
        XiaoNenngKeFuUtilis.isLogOut();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the model from JSON so that noRead fills totalNoRead and type fills pushTypeSecond.
     * For example, open(5, 1) gives a badge of 5 and the shipped text, and open(99, 3) gives a
     * badge of 99 and the refund text. IntentActivity only records a start on the host, so the
     * recorded intent is replayed to get a live screen.
     */
    private MMessageActivityI open(int noRead, int type) {
        MsgModel model = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"totalNoRead\":" + noRead + ",\"pushTime\":"
                + PUSH_TIME + ",\"itemName\":\"奶粉\",\"pushTypeSecond\":" + type + "}}", MsgModel.class);
        MMessageActivityI.IntentActivity(host, model);
        return Robolectric.buildActivity(MMessageActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewestMessageAndMarkingAllReadOpensThePushList() throws Exception {
        server.reply("http://mcc.shopapp.example/fare/updateAllPushBusinessIsRead", "{\"code\":\"200\"}");
        MMessageActivityI activity = open(5, 1);
        assertEquals("5", text(activity.getWindow().getDecorView(), R.id.user_messageNum));
        assertEquals("订单已发货！您购买的奶粉 已发货", text(activity.getWindow().getDecorView(), R.id.kefu_wuliu_msg));
        assertEquals(new SimpleDateFormat("EEEE yy/MM/dd", Locale.CHINA).format(new Date(PUSH_TIME)),
                text(activity.getWindow().getDecorView(), R.id.kefu_wuliu_date));

        activity.findViewById(R.id.kefu_wuliu).performClick();
        Intent next = null;
        // The mark-read reply arrives off the main thread, so the loop idles the looper every 20
        // ms for at most 200 rounds (about 4 s) until the push-list start is recorded.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MPushListActivityI.class.getName(), next.getComponent().getClassName());
        // Marking everything read hides the unread badge but keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.user_messageNum).getVisibility());
        assertEquals("http://mcc.shopapp.example/fare/updateAllPushBusinessIsRead", server.requests().get(0).url);
    }

    @Test
    public void chatsStartedHereListWithTheirStoreNames() throws Exception {
        server.reply("http://scc.storefront.example/store/batchQueryStoreNameByXiSellerid",
                "{\"code\":\"200\",\"data\":[{\"xiSellerid\":\"mg_1000_9999\",\"storeName\":\"平台自营\",\"storeAvatar\":\"\"}]}");
        MMessageActivityI first = open(99, 3);
        assertEquals("99", text(first.getWindow().getDecorView(), R.id.user_messageNum));
        assertEquals("退款成功！您申请的奶粉 退款成功", text(first.getWindow().getDecorView(), R.id.kefu_wuliu_msg));
        first.findViewById(R.id.kefu_Original_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the chat entry must not hit the server at all.
        assertEquals(0, server.requests().size());

        // A second screen, opened with zero unread, loads the chat list and then looks up store
        // names; the loop waits until the first row's name is filled.
        MMessageActivityI again = open(0, 1);
        RecyclerView list = again.findViewById(R.id.rc_message);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && (list.getChildCount() == 0 || text(list.getChildAt(0), R.id.kufu_storeName).isEmpty()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Seller ids are joined into one query parameter, each followed by a comma, so a single id
        // still ends with a trailing comma.
        assertEquals("http://scc.storefront.example/store/batchQueryStoreNameByXiSellerid?XiSelleridData=mg_1000_9999,",
                server.requests().get(0).url);
        assertEquals(1, list.getChildCount());
        assertEquals("平台自营", text(list.getChildAt(0), R.id.kufu_storeName));
    }
}
