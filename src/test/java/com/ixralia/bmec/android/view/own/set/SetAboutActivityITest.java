/*
 * Opens the about screen through its IntentActivity helper before each test, then checks the
 * version text and the hotline's permission flow. With CALL_PHONE granted, a click starts
 * ACTION_DIAL at once. Without it, the click starts only the permission request. The result
 * callback then starts the dialer even after a denial.
 */
package com.ixralia.bmec.android.view.own.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 关于我们：版本号；服务热线先要拨号权限，有权限即打开拨号盘，拒绝了也打开（拨号盘无需权限）
 */
@RunWith(RobolectricTestRunner.class)
public class SetAboutActivityITest {
    private SetAboutActivityI activity;

    @Before
    public void open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SetAboutActivityI.IntentActivity(host);
        activity = Robolectric.buildActivity(SetAboutActivityI.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void clickHotline() {
        activity.findViewById(R.id.app_contactus_layput).performClick();
        // Runs the work the click posts to the main looper before the test reads what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheVersionAndDialsTheHotline() {
        assertEquals("当前版本:v1.0", ((TextView) activity.findViewById(R.id.app_version_code)).getText().toString());
        // Granted before the click, so the permission is already held when the click is handled.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickHotline();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95000000", dial.getDataString());
    }

    @Test
    public void withoutThePermissionTheHotlineAsksForIt_aRefusalStillOpensTheDialer() {
        clickHotline();
        // Robolectric records requestPermissions as a started activity with
        // ACTION_REQUEST_PERMISSIONS. The next read being null shows that the dialer did not start
        // before the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Robolectric does not answer the request itself, so the test delivers a denial by calling
        // onRequestPermissionsResult.
        activity.onRequestPermissionsResult(111, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("tel:95000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
