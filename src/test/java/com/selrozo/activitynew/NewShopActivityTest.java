/*
 * Drives the nearby-shops screen under Robolectric against a StandInServer. A saved latitude and
 * longitude go into the nearby query, and the one-store reply becomes one row. That row's enter
 * button starts the shop home screen with the store id. The canned reply and the saved position
 * are set before the activity is built, and the main looper is then polled until the row list
 * fills.
 */
package com.selrozo.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.calnovan.base.UtilPre;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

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
 * 附近门店：按上次保存的位置取门店，进店转到当前的店铺首页
 */
@RunWith(RobolectricTestRunner.class)
public class NewShopActivityTest {
    /**
     * A new server is created in setUp and stopped in tearDown, so each test sees only its own
     * replies and recorded requests.
     */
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
    public void nearbyShops_fromTheLastPlace_openTheShopHome() throws Exception {
        // One store in the canned reply: its distance "1.2" is checked below as the label text,
        // and its string store_id "5" as an int extra.
        server.reply("http://mobile.shop.example//index.php", "{\"code\":200,\"datas\":{\"store_list\":[{\"store_avatar\":\"\","
                + "\"store_name\":\"一号店\",\"address_info\":\"中山路1号\",\"distance\":\"1.2\",\"store_id\":\"5\"}]}}");
        // Saved before the activity is built so that its first request can carry them; lat 30.1
        // and lng 120.2 reappear in the URL asserted below.
        UtilPre.save(RuntimeEnvironment.getApplication(), UtilPre.Str.MapLat, "30.1");
        UtilPre.save(RuntimeEnvironment.getApplication(), UtilPre.Str.MapLng, "120.2");
        NewShopActivity shops = Robolectric.buildActivity(NewShopActivity.class).setup().get();
        LinearLayout list = shops.findViewById(R.id.new_shop_add);
        ShadowLooper.idleMainLooper();
        // The reply arrives asynchronously, so this polls up to 200 rounds of 20 ms (about 4 s),
        // draining the main looper each round until a row appears.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The query puts lng before lat and adds sys=gcj02.
        assertTrue(server.requests().get(0).url.endsWith("op=nearby_gps&lng=120.2&lat=30.1&sys=gcj02"));
        assertEquals(1, list.getChildCount());
        assertEquals("距离我：1.2km", ((TextView) list.getChildAt(0).findViewById(R.id.new_shop_distance)).getText().toString());
        list.getChildAt(0).findViewById(R.id.new_shop_comeon).performClick();
        Intent shop = shadowOf(shops).getNextStartedActivity();
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        assertEquals(5, shop.getIntExtra("storeId", 0));
    }
}
