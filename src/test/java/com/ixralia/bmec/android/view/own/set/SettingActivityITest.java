/*
 * Tests the settings screen: its entries, clearing the image disk cache, and logging out. open()
 * registers the member reply and saves a session. It then resets Glide and seeds the disk cache
 * with a 2048-byte file. Finally it starts SettingActivityI and waits until the member's mobile
 * number appears in preferences. click() taps a view, idles the looper and returns the next
 * started intent, which is null if there is none.
 */
package com.ixralia.bmec.android.view.own.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.account.AAddressActivityI;
import com.ixralia.bmec.android.view.account.ASafeActivityI;
import com.ixralia.bmec.android.view.account.AccountManagerActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 设置：各入口、清除图片缓存、退出登录
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityITest {
    private StandInServer server;
    private SettingActivityI activity;

    @Before
    public void open() throws Exception {
        server = new StandInServer(null).start();
        // Member info with a bound mobile; the account-safety entry must pass both fields on.
        server.reply("http://mcc.shopapp.example/member",
                "{\"code\":\"200\",\"data\":{\"memberMobileBind\":1,\"memberMobile\":\"13800000000\"}}");
        Preference.setSession(RuntimeEnvironment.getApplication(), "s1");
        // Glide 是静态单例：让它用本测试的缓存目录
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        File glideCache = new File(RuntimeEnvironment.getApplication().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        glideCache.mkdirs();
        // 2048 zero bytes, which the screen reports as 2.0 KB (2048 / 1024).
        Files.write(new File(glideCache, "img.0").toPath(), new byte[2048]);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivityI.IntentActivity(host);
        activity = Robolectric.buildActivity(SettingActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The member request finishes in the background. The mobile number saved from it signals
        // that the screen is ready, and it is polled for up to about 4 s.
        for (int i = 0; i < 200 && Preference.getMobile(activity).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreensWithTheAccountFromTheServer() {
        // The member info is fetched with GET, as the first recorded request.
        assertEquals("GET http://mcc.shopapp.example/member", server.requests().get(0).method + " " + server.requests().get(0).url);
        Intent safe = click(R.id.account_accountSafe_layout);
        assertEquals(ASafeActivityI.class.getName(), safe.getComponent().getClassName());
        assertEquals(1, safe.getIntExtra("memberMobileBind", 0));
        assertEquals("13800000000", safe.getStringExtra("memberMobile"));
        assertEquals(AccountManagerActivity.class.getName(), click(R.id.account_avatar_layout).getComponent().getClassName());
        assertEquals(AAddressActivityI.class.getName(), click(R.id.account_addressManagement_layout).getComponent().getClassName());
        assertEquals(SetAboutActivityI.class.getName(), click(R.id.aboutus_layout).getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesGlidesDiskCache() throws Exception {
        TextView size = activity.findViewById(R.id.set_Clear_cache);
        assertEquals("2.0 KB", size.getText().toString());

        click(R.id.set_Clear_cache_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The size text is already updated here. The file's removal is polled separately without
        // idling the looper, because it completes later than the text.
        assertEquals("0.0 KB", size.getText().toString());
        File cached = new File(activity.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR + "/img.0");
        for (int i = 0; i < 200 && cached.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(cached.exists());
    }

    @Test
    public void loggingOutClearsTheSavedLoginAndCloses() {
        // Logging out empties both the saved session and the saved mobile, and finishes the
        // screen.
        click(R.id.user_out);
        assertEquals("", Preference.getSession(activity));
        assertEquals("", Preference.getMobile(activity));
        assertTrue(activity.isFinishing());
    }
}
