/*
 * Boots the app through its launcher against a local server that answers the update check, home
 * template, tags, messages, goods classes and brands with fixed JSON. start() runs the launcher's
 * two seconds, then builds MainActivityI from the Intent it fired. idle() then waits in short
 * real-time steps so background requests can finish and post back. Each test records EventModel
 * codes from the EventBus and then checks visible text, the fragment in the tab area, toasts, the
 * update dialog and download requests.
 */
package com.ixralia.bmec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.view.classify.ClassifyFragment;
import com.ixralia.bmec.android.view.home.HomeFragment;
import com.ixralia.bmec.android.view.login.LauncherActivityI;
import com.ixralia.bmec.android.view.own.MineFragment;
import com.ixralia.bmec.android.view.shopping.ShoppingCarFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import host.RealTabHost;

/**
 * 启动到首页、底部 tab 切换、返回两次退出、启动时的版本检查
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class MainActivityITest {
    private static final String UPDATE = "http://api.shop.example/index.php";
    private static final String HOME = "http://cmsc.shopapp.example/getAppHomePageTemplate";
    private static final String TUIJIAN = "http://cmsc.shopapp.example/getAppHomePageTuijianData";
    private static final String MESSAGE = "http://cmsc.shopapp.example/cms/message/getMessageData";
    // Created before each test and stopped after it, so fixed replies and recorded requests never
    // carry over between tests.
    private StandInServer server;
    private MainActivityI main;
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        // By default the update reply names version 1.0 with the forced flag "1"; tests that need
        // a newer version call update again before start.
        server = new StandInServer(null).start();
        update("1.0", "1");
        server.reply(HOME, "{\"code\":\"200\",\"data\":{\"datas\":[{\"itemType\":8,\"home8\":{\"item\":[{\"goods_id\":\"7\","
                + "\"goods_name\":\"奶瓶\",\"goods_promotion_price\":\"39.00\"}]}},{\"itemType\":9,\"goods\":{\"item\":"
                + "[{\"goods_id\":\"8\",\"goods_name\":\"湿巾\",\"goods_promotion_price\":\"9.90\"}]}}]}}");
        server.reply(TUIJIAN, "{\"code\":\"200\",\"data\":{\"datas\":[{\"body\":[{\"title\":\"母婴\",\"url\":\"http://wap.shopapp.example/m\"}]}]}}");
        server.reply(MESSAGE, "{\"code\":\"200\",\"data\":\"\"}");
        server.reply("http://icc.shop.example/goodsclass/findGoodsClass", "{\"code\":\"200\",\"data\":[{\"gcName\":\"母婴\",\"children\":[]}]}");
        server.reply("http://icc.shop.example/brand/findBrands", "{\"code\":\"200\",\"data\":[]}");
        // Registered only after the replies are set, and unregistered in stop, so one test's
        // events never reach another instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void on(EventModel event) {
        events.add(event.getMsgCode());
    }

    // Splices both values into the JSON as strings; update("9.9", "0") gives an optional update to
    // 9.9.
    private void update(String version, String enforce) {
        server.reply(UPDATE, "{\"code\":\"200\",\"datas\":{\"apk_version\":\"" + version + "\",\"apk_url\":"
                + "\"http://api.shop.example/mmg.apk\",\"apk_enforce_update\":\"" + enforce + "\"}}");
    }

    /** The launcher as Android starts it, then the screen it opens after its two seconds. */
    private void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivityI.class).setup().get();
        // Advances looper time two seconds so the launcher's delayed hand-off runs; by then it
        // must have started the next screen and be finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(launcher.isFinishing());
        // Uses the launcher's own Intent, so any extras it adds reach MainActivityI as in a real
        // start.
        main = Robolectric.buildActivity(MainActivityI.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
    }

    private static void idle() throws InterruptedException {
        // Forty rounds of a 20 ms sleep plus 20 ms of looper time, about 0.8 s of wall time, give
        // network threads time to reply and their main-thread posts time to run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    // Depth-first search for a shown TextView whose whole text equals the string; a hidden view
    // stops the search of its subtree.
    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    // Clicks the tab view, waits, then returns whatever fragment now fills the tab content area.
    private Object tab(int index) throws InterruptedException {
        main.mTabWidget.getChildTabViewAt(index).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    @Test
    public void startShowsHomeFloorsAndTags_sameVersionDoesNothing() throws Exception {
        start();
        View screen = main.getWindow().getDecorView();
        assertTrue(tab(0) instanceof HomeFragment);
        for (String text : new String[]{"奶瓶", "39.00", "湿巾", "9.90", "推荐", "母婴", "首页", "我的"}) {
            assertTrue(text, shows(screen, text));
        }
        // Counts every request the server saw during start and the first tab click; an extra call
        // at start breaks this.
        assertEquals(4, server.requests().size());
        // With the same version, neither the scrolling notice view, the update dialog nor another
        // activity appears.
        assertNull(main.findViewById(R.id.tvAutoScroll));
        assertNull(main.getFragmentManager().findFragmentByTag("dialog"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tabsSwitch_mineTabPostsItsEvent() throws Exception {
        // An empty session makes the cart tab show its not-logged-in text.
        Preference.setSession(RuntimeEnvironment.getApplication(), "");
        start();
        assertTrue(tab(1) instanceof ClassifyFragment);
        assertTrue(shows(main.getWindow().getDecorView(), "母婴"));
        assertTrue(tab(2) instanceof ShoppingCarFragment);
        assertTrue(shows(main.getWindow().getDecorView(), "亲,您还未登录,下拉刷新登录哦!"));
        // The first three tabs post no EventModel; opening the mine tab posts code 100.
        assertTrue(events.isEmpty());
        assertTrue(tab(3) instanceof MineFragment);
        assertTrue(events.contains(100));
        assertTrue(tab(0) instanceof HomeFragment);
    }

    @Test
    public void backOnceWarns_backTwiceExits() throws Exception {
        start();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second back press calls System.exit; this manager turns checkExit into a
        // SecurityException the test can catch instead of ending the JVM, and allows every other
        // permission.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException exit) {
            // The exit status travels in the message; if no exit happens the catch is skipped, and
            // only isFinishing is checked.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally so later tests run under the previous manager.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerForcedVersionStartsTheDownload() throws Exception {
        // Makes the package manager report the downloads provider package as installed before the
        // update check runs.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);
        update("9.9", "1");
        start();
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id that the app saved in Preference identifies the request, which must
        // carry the apk URL from the update reply.
        DownloadManager.Request request = shadowOf(manager).getRequest(Preference.getAppUpID(main));
        assertEquals("http://api.shop.example/mmg.apk", shadowOf(request).getUri().toString());
        // A forced update starts its download without showing the dialog.
        assertNull(main.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void newerOptionalVersionAsksFirst() throws Exception {
        update("9.9", "0");
        start();
        // The fragment tagged "dialog" is the update prompt; with the forced flag "0" it must be
        // showing, and no download may have been requested yet.
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("dialog");
        assertTrue(shows(dialog.getDialog().getWindow().getDecorView(), "重要通知"));
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
