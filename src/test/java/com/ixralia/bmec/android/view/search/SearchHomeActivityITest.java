/*
 * Tests the search home screen: hot words loaded from the server into a flow of tags, a search
 * history, searching by button or Enter key, a spinner that switches to shop search, and a
 * store-scoped launch. open() starts the screen through the app's own IntentActivity from a plain
 * activity and polls until the hot-word tags appear. search() types a word, clicks the button and
 * returns the Intent that was started, or null when nothing was.
 */
package com.ixralia.bmec.android.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 搜索首页：热门搜索、历史搜索（SQLite）、按商品或店铺搜索
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityITest {
    private StandInServer server;
    private Activity from;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // The keys of datas become the hot-word tags, in reply order.
        server.reply("http://myapi.shop.example/index.php", "{\"code\":\"200\",\"datas\":{\"面膜\":\"1\",\"奶粉\":\"2\"}}");
        // A plain launcher activity is kept per test so getNextStartedActivity sees the Intents
        // that IntentActivity starts from it.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private SearchHomeActivityI open() throws InterruptedException {
        SearchHomeActivityI.IntentActivity(from);
        SearchHomeActivityI home = Robolectric.buildActivity(SearchHomeActivityI.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ViewGroup flow = home.findViewById(R.id.flow);
        ShadowLooper.idleMainLooper();
        // Polls up to 200 times 20 ms apart until the hot words have arrived as tags.
        for (int i = 0; i < 200 && flow.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return home;
    }

    /**
     * Joins the tag texts with commas; a group with no children gives an empty string.
     */
    private static String tags(SearchHomeActivityI home, int id) {
        ViewGroup flow = home.findViewById(id);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            s.append(i == 0 ? "" : ",").append(((TextView) flow.getChildAt(i)).getText());
        }
        return s.toString();
    }

    private static Intent search(SearchHomeActivityI home, String word) {
        ((EditText) home.findViewById(R.id.et_search)).setText(word);
        home.findViewById(R.id.tv_searchbutton).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void searchKeepsTheWordOnceAndOpensTheProductResults() throws Exception {
        SearchHomeActivityI home = open();
        assertEquals("面膜,奶粉", tags(home, R.id.flow));
        Intent intent = search(home, "milk");
        assertEquals(SearchProductActivityI.class.getName(), intent.getComponent().getClassName());
        assertEquals("milk", intent.getStringExtra("keyword"));
        // Without a store the Intent carries storeId -1.
        assertEquals(-1, intent.getIntExtra("storeId", 0));
        search(home, "tea");
        search(home, "milk");
        // Searching milk a second time does not add it to the history again.
        assertEquals("tea,milk", tags(home, R.id.gv_search_history));

        ((ViewGroup) home.findViewById(R.id.flow)).getChildAt(1).performClick();
        assertEquals("奶粉", shadowOf(home).getNextStartedActivity().getStringExtra("keyword"));
        assertEquals("奶粉,tea,milk", tags(home, R.id.gv_search_history));

        home.findViewById(R.id.delete_history).performClick();
        assertEquals("", tags(home, R.id.gv_search_history));
        // A newly opened screen shows no history either, so clearing lasts beyond the current
        // view.
        assertEquals(0, open().<ViewGroup>findViewById(R.id.gv_search_history).getChildCount());
    }

    @Test
    public void emptyWordIsRefused_enterKeySearchesToo() throws Exception {
        SearchHomeActivityI home = open();
        // An empty word starts nothing and only shows a toast.
        assertNull(search(home, ""));
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        EditText et = home.findViewById(R.id.et_search);
        et.setText("tea");
        // Enter in the field searches just like the button does and also records the word.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("tea", shadowOf(home).getNextStartedActivity().getStringExtra("keyword"));
        assertEquals("tea", tags(home, R.id.gv_search_history));
    }

    @Test
    public void shopTypeOpensShopSearch_storeSearchStaysInTheStore() throws Exception {
        SearchHomeActivityI home = open();
        ((Spinner) home.findViewById(R.id.sp_search)).setSelection(1);
        Intent intent = search(home, "kids");
        assertEquals(SearchShopActivityI.class.getName(), intent.getComponent().getClassName());
        assertEquals("kids", intent.getStringExtra("storeName"));

        // Launching with store 7 hides the search type choice and keeps product searches inside
        // that store.
        SearchHomeActivityI.IntentActivity(from, 7);
        SearchHomeActivityI inStore = Robolectric.buildActivity(SearchHomeActivityI.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, inStore.findViewById(R.id.search_state).getVisibility());
        intent = search(inStore, "kids");
        assertEquals(SearchProductActivityI.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("storeId", -1));
    }
}
