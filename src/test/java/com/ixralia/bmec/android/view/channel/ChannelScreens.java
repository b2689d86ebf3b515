/*
 * Helpers shared by the channel screen tests. idleUntil runs the Robolectric main looper while
 * real time passes, so replies from background work can land. find searches a view tree
 * depth-first for a TextView with exactly the given text. touch sends a DOWN/UP pair to a
 * RecyclerView at a child's centre, so the list's own touch handling sees a tap.
 */
package com.ixralia.bmec.android.view.channel;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the channel tests share: the floors' URL, waiting for replies, finding and tapping views. */
final class ChannelScreens {
    static final String TEMPLATE = "http://cmsc.shopapp.example/getAppHomePageTemplate";

    private ChannelScreens() {
    }

    /**
     * Polls at most 200 times, 20 ms apart (about 4 s), and returns silently on timeout, so
     * callers assert afterwards. A supplier that is always false turns this into a fixed wait, and
     * one that is always true just idles twice.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs anything posted after the final check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Matches hidden views too; the first depth-first match wins, and null comes back when nothing
     * matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger tap (DOWN, UP) at the middle of a view shown in the list. */
    static void touch(RecyclerView list, View child) {
        int[] at = new int[2], of = new int[2];
        child.getLocationInWindow(at);
        list.getLocationInWindow(of);
        // Window positions make the point relative to the list: an 80x40 child at (100,300) in a
        // list at (0,200) is tapped at (140,120).
        float x = at[0] - of[0] + child.getWidth() / 2f, y = at[1] - of[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime, so the list reads them as a single gesture.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }
}
