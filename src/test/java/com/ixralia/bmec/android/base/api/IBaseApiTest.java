/*
 * Drives ReferCpbpApi against a StandInServer that is given a JSON reply per URL and records each
 * request it receives. The tests check which replies reach the success callback, what a 401 does
 * to the saved session and which toasts appear. Every send builds a fresh ReferCpbpApi but shares
 * the callbacks list, so one test's successes collect there in call order. setUp must run first:
 * it starts the server, creates the activity that hosts the api's dialog and toasts, and stores
 * session S1, which the request is expected to carry.
 */
package com.ixralia.bmec.android.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.ixralia.bmec.android.api.ReferCpbpApi;
import com.ixralia.bmec.android.global.Preference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StandInServer;

/**
 * IBaseApi's routing of replies by "code" and what IBaseHttpRequest sends, through ReferCpbpApi
 * and the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IBaseApiTest {
    private static final String URL = "http://mcc.shopapp.example/member/cpbp";
    /**
     * JUnit makes a new instance per test, so this list starts empty in every test and only grows
     * within one.
     */
    private final List<String> callbacks = new ArrayList<>();
    private StandInServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Set before any request, so the first test can find S1 in the sessionId header and the
        // 401 test can see it cleared.
        Preference.setSession(activity, "S1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends the request with reply as the stand-in's answer (none: 404) and waits for its end. */
    private void send(String reply) throws InterruptedException {
        // With no reply registered the URL is unknown to the server, which drives the
        // failed-request path.
        if (reply != null) server.reply(URL, reply);
        ReferCpbpApi api = new ReferCpbpApi(activity, "1", "Abc12345");
        api.run(1, callbacks::add);
        // The reply arrives asynchronously, so the main looper is idled every 20 ms while the load
        // dialog is still up. After 200 rounds, about 4 seconds, the loop gives up without
        // failing, and the assertions that follow report it.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && api.loadDialog.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void successCodesReachHttpSuccess_withJsonBodyAndSession() throws Exception {
        send("{\"code\":\"200\"}");
        send("{\"code\":\"MB_0010\"}");
        assertEquals(Arrays.asList("200", "MB_0010"), callbacks);
        // Both sends carry the same type and password, so only the first request is inspected.
        StandInServer.Request sent = server.requests().get(0);
        assertEquals("POST", sent.method);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("1", body.getString("type"));
        assertEquals("Abc12345", body.getString("password"));
        assertEquals("S1", sent.headers.getFirst("sessionId"));
    }

    @Test
    public void otherReplies_401ClearsLogin_otherCodeShowsMsg_noCodeEndsQuietly() throws Exception {
        send("{\"code\":\"401\",\"msg\":\"请登录\"}");
        // A 401 reply is expected to reset the stored session to an empty string.
        assertEquals("", Preference.getSession(activity));
        // Restored so the next check can show that a reply without a code leaves the session
        // alone.
        Preference.setSession(activity, "S1");
        send("{\"msg\":\"无返回码\"}");
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("S1", Preference.getSession(activity));
        send("{\"code\":\"MB_PWD_ERROR\",\"msg\":\"密码错误\"}");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // None of the three replies reached the success callback.
        assertTrue(callbacks.isEmpty());
    }

    @Test
    public void failedRequestShowsNetworkToast() throws Exception {
        send(null);
        assertEquals("网络出现异常，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertTrue(callbacks.isEmpty());
    }
}
