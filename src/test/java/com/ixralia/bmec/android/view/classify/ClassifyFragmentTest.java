/*
 * Opens the main screen against StandInServer, switches to its second tab and checks the classify
 * page. The three-level class tree from one reply fills a left list of first-level classes and a
 * right list of their children. A tap on the left list swaps the right side and recolours the
 * chosen class. Tapping a third-level class or a brand starts product search. All background work
 * is waited out with fixed idle rounds rather than conditions.
 */
package com.ixralia.bmec.android.view.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import host.RealTabHost;

/**
 * 分类 tab：左侧一级分类切换右侧列表，三级分类或品牌打开商品列表
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ClassifyFragmentTest {
    private StandInServer server;
    private MainActivityI main;

    @After
    public void stop() {
        server.stop();
    }

    // Always 40 rounds of a 20 ms sleep plus a 20 ms looper advance, so about 0.8 s of both real
    // and scheduled time, with no early exit.
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    // Only a shown TextView counts, so labels in hidden tabs or swapped-out lists are not matched;
    // the first depth-first match wins.
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private View find(String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    // Returns the Intent the click started, or null if it started none.
    private Intent tap(View view) throws InterruptedException {
        view.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void categoriesSwitchTheRightList_categoryAndBrandOpenTheProductList() throws Exception {
        server = new StandInServer(null).start();
        // Replies for the main screen's other loads are registered beside the class tree and the
        // brand list.
        server.reply("http://api.shop.example/index.php", "{\"code\":\"200\",\"datas\":{\"apk_version\":\"1.0\"}}");
        server.reply("http://cmsc.shopapp.example/getAppHomePageTemplate", "{\"code\":\"200\",\"data\":{\"datas\":[]}}");
        server.reply("http://cmsc.shopapp.example/getAppHomePageTuijianData", "{\"code\":\"200\",\"data\":{\"datas\":[{\"body\":[]}]}}");
        server.reply("http://cmsc.shopapp.example/cms/message/getMessageData", "{\"code\":\"200\",\"data\":\"\"}");
        server.reply("http://icc.shop.example/goodsclass/findGoodsClass", "{\"code\":\"200\",\"data\":["
                + "{\"gcName\":\"母婴\",\"children\":[{\"gcName\":\"奶粉\",\"children\":[{\"gcName\":\"婴儿奶粉\"}]}]},"
                + "{\"gcName\":\"美妆\",\"children\":[{\"gcName\":\"护肤\",\"children\":[{\"gcName\":\"面霜\"}]}]}]}");
        server.reply("http://icc.shop.example/brand/findBrands", "{\"code\":\"200\",\"data\":[{\"brandId\":11,\"brandName\":\"贝亲\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivityI.IntentActivity(from);
        main = Robolectric.buildActivity(MainActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The first idle lets the home tab load; then the second tab is selected and idled again.
        idle();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        idle();

        assertNotNull(find("婴儿奶粉"));
        View beauty = find("美妆");
        RecyclerView left = main.findViewById(R.id.main_left_rv);
        // The touch point is the label's left and top within its parent, plus 5 pixels. Both
        // events share downTime 0, so they form one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            left.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, beauty.getLeft() + 5, beauty.getTop() + 5, 0));
        }
        idle();
        // After the switch, the first class's grandchild is gone and the second class's child
        // shows.
        assertNull(find("婴儿奶粉"));
        assertNotNull(find("护肤"));
        // The selected class label takes the colour color_bb.
        assertEquals(main.getResources().getColor(R.color.color_bb), ((TextView) find("美妆")).getCurrentTextColor());
        // The click goes to the label's parent row; a class search carries b_id 0.
        Intent category = tap((View) find("面霜").getParent());
        assertEquals(SearchProductActivityI.class.getName(), category.getComponent().getClassName());
        assertEquals("面霜", category.getStringExtra("keyword"));
        assertEquals(0, category.getIntExtra("b_id", -1));

        // Switches the right side to brands; brand_img then finds the only brand, 贝亲, with id 11.
        tap(main.findViewById(R.id.rb_brand));
        Intent brand = tap(main.findViewById(R.id.brand_img));
        assertEquals("贝亲", brand.getStringExtra("keyword"));
        assertEquals(11, brand.getIntExtra("b_id", -1));
    }
}
