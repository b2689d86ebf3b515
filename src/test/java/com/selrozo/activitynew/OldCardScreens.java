/*
 * Static helpers shared by the older screens' tests. They build older-API reply bodies, poll the
 * main looper until a condition holds, and follow the intent a screen started into the next built
 * activity. They also read a view's text and search the server's recorded requests. waitFor
 * underlies started, which next builds on, so every wait is bounded and ends in a failed assertion
 * rather than a hang.
 */
package com.selrozo.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** Shared steps of the older card screens' tests: wait for replies, follow started screens. */
class OldCardScreens {
    static final String ERP = "http://pos.shop-erp.example:8087/API/SelroZo";

    /** An older-API reply: {"code":code,"datas":datas}. */
    static String reply(int code, String datas) {
        return "{\"code\":" + code + ",\"datas\":" + datas + "}";
    }

    /**
     * Drains the main looper, then polls every 20 ms for up to 200 rounds (about 4 s); the final
     * assert fails the test if done never became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent started(Activity from, Class<?> type) throws InterruptedException {
        // peek leaves the intent queued, so the get below consumes exactly the one waited for.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether the app sent url's host and path a body holding part. */
    static boolean sent(StandInServer server, String url, String part) {
        // Matches by URL prefix, so anything after the given path, such as a query, is ignored;
        // true as soon as any such request's body contains part.
        return server.requests().stream().anyMatch(r -> r.url.startsWith(url) && r.body.contains(part));
    }

    /** The last request the app sent to url's host and path. */
    static StandInServer.Request last(StandInServer server, String url) {
        // Each later match overwrites found, so the latest wins; null when nothing matched.
        StandInServer.Request found = null;
        for (StandInServer.Request r : server.requests()) {
            if (r.url.startsWith(url)) found = r;
        }
        return found;
    }
}
