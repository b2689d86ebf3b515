/*
 * Opens AccountManagerActivity with a saved login and a StandInServer answering /member, then
 * checks the profile shown, an avatar upload and a sex change. start saves the login before
 * launching, because the user name shown comes from it; the /member reply carries no name. It then
 * waits until the sex label is filled, which marks the /member load as done, so request 0 is
 * always that load and the tests inspect request 1.
 */
package com.ixralia.bmec.android.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 账户管理：显示会员资料，换头像（相册 → 上传），改性别
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    private static final String HOST = "http://mcc.shopapp.example";
    private StandInServer server;
    private AccountManagerActivity activity;

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // memberSex 2 is expected to show as 女, and memberMobileBind 1 to be stored in Preference.
        server.reply(HOST + "/member", "{\"code\":\"200\",\"data\":{\"memberSex\":2,"
                + "\"memberBirthday\":\"2015-06-01\",\"memberMobileBind\":1,\"memberMobile\":\"13800000000\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson builds a LoginModel from just a member name, the only field these tests read.
        Preference.saveLogin(from, new Gson().fromJson("{\"data\":{\"memberName\":\"小贝\"}}", LoginModel.class));
        AccountManagerActivity.IntentActivity(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        activity = Robolectric.buildActivity(AccountManagerActivity.class, intent).setup().get();
        // Polling ends once the sex label is filled, showing the /member reply has been applied.
        idleUntil(() -> text(R.id.account_sex).length() > 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Polls every 20 ms for at most 500 rounds, about 10 seconds, and returns silently on
            // timeout.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheMemberAndUploadsANewAvatar() throws Exception {
        server.reply(HOST + "/member/avatar", "{\"code\":\"200\",\"data\":\"http://img.example/a.png\"}");
        assertEquals("小贝", text(R.id.account_username));
        assertEquals("女", text(R.id.account_sex));
        assertEquals("2015-06-01", text(R.id.account_babyDate));
        assertEquals(1, Preference.getMobileBind(activity));

        activity.findViewById(R.id.account_avatar_layout).performClick();
        ShadowLooper.idleMainLooper();
        // Choosing the album in the dialog leads straight to an upload; the wait ends when the
        // returned URL is saved as the avatar.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.album).performClick();
        idleUntil(() -> "http://img.example/a.png".equals(Preference.getAvatar(activity)));

        StandInServer.Request sent = server.requests().get(1);
        assertEquals("POST " + HOST + "/member/avatar", sent.method + " " + sent.url);
        // The upload is multipart, with a file part named file whose filename starts with pick_.
        assertTrue(sent.body.contains("name=\"file\"; filename=\"pick_"));
        assertEquals("http://img.example/a.png", Preference.getAvatar(activity));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheSexButNotTheName() throws Exception {
        server.reply(HOST + "/member/basic", "{\"code\":\"200\"}");
        activity.findViewById(R.id.account_username_layout).performClick();
        // The name cannot be changed; the click only shows a toast and sends nothing.
        assertEquals("用户名不可修改", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.account_sex_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sex_man).performClick();
        idleUntil(() -> "男".equals(text(R.id.account_sex)));

        StandInServer.Request sent = server.requests().get(1);
        // Choosing the man option sends memberSex as the string "1".
        assertEquals("PUT " + HOST + "/member/basic {\"memberSex\":\"1\"}", sent.method + " " + sent.url + " " + sent.body);
        assertEquals("男", text(R.id.account_sex));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
