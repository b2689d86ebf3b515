/*
 * Exercises the subject web screen from start to end. The intent's data and title extras set the
 * WebView's URL and the header title, and the integral layout stays hidden. A hot-search reply
 * fills the key list. Clicking a key, or the search button with typed text, starts the product
 * search screen with that keyword. Calls on the page's JavaScript bridge named "android" either
 * open product details or load another subject page. All steps share the one screen built at the
 * start, and the hot keys arrive asynchronously, so they are polled on the main looper.
 */
package com.selrozo.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import backend.StandInServer;

/**
 * 专题网页：打开网页、热门搜索词、网页里点商品和搜索（转到当前的商品详情和搜索结果页）
 */
@RunWith(RobolectricTestRunner.class)
public class NewSubjectWebActivityTest {
    /**
     * Passed as the data extra and expected as the WebView's first loaded URL.
     */
    private static final String PAGE = "http://mobile.shop.example/special.html";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subjectPage_loadsPage_showsHotKeys_opensProductsAndSearches() throws Exception {
        // The second key's name differs from its value, so the check below shows that the value,
        // not the name, is displayed and sent as the keyword.
        server.reply("http://mobile.shop.example//index.php?act=goods&op=get_search_hot", "{\"code\":200,\"datas\":{\"search_list\":["
                + "{\"name\":\"奶粉\",\"value\":\"奶粉\"},{\"name\":\"纸尿裤\",\"value\":\"尿裤\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSubjectWebActivity.class)
                .putExtra("data", PAGE).putExtra("title", "母婴专题").putExtra("type", "shangpin");
        NewSubjectWebActivity web = Robolectric.buildActivity(NewSubjectWebActivity.class, intent).setup().get();
        assertEquals("母婴专题", ((TextView) web.findViewById(R.id.textGoodsTabTitleName)).getText().toString());
        WebView page = web.findViewById(R.id.webviewID);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.new_interal_layout).getVisibility());

        LinearLayout keys = web.findViewById(R.id.new_hot_key_add_layout);
        ShadowLooper.idleMainLooper();
        // Polls up to 200 rounds of 20 ms until the hot-key rows have been added from the reply.
        for (int i = 0; i < 200 && keys.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, keys.getChildCount());
        TextView key = keys.getChildAt(1).findViewById(R.id.new_hot_key_txt);
        assertEquals("尿裤", key.getText().toString());
        key.performClick();
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SearchProductActivityI.class.getName(), search.getComponent().getClassName());
        assertEquals("尿裤", search.getStringExtra("keyword"));

        web.findViewById(R.id.new_search_btn).performClick();
        // With the search box empty, the click starts nothing, so no intent is queued.
        assertNull(shadowOf(web).getNextStartedActivity());
        ((EditText) web.findViewById(R.id.new_search_edit)).setText("奶瓶");
        web.findViewById(R.id.new_search_btn).performClick();
        assertEquals("奶瓶", shadowOf(web).getNextStartedActivity().getStringExtra("keyword"));

        // Takes the object registered under the bridge name and calls its method by reflection, as
        // page script would; setAccessible lets the call through even if the object's class isn't
        // public.
        Object js = shadowOf(page).getJavascriptInterface("android");
        Method click = js.getClass().getMethod("mb_special_item_click", String.class, String.class);
        click.setAccessible(true);
        // Type "goods" with id "12" is expected to open product details with goodsId as a string
        // extra.
        click.invoke(js, "goods", "12");
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(ProductDetailsActivityI.class.getName(), goods.getComponent().getClassName());
        assertEquals("12", goods.getStringExtra("goodsId"));
        // Type "special" reloads the WebView in place instead of starting a screen; the looper is
        // idled so any load queued on the main thread has run before the URL is read.
        click.invoke(js, "special", "5");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("special_id=5&type=html"));
    }
}
