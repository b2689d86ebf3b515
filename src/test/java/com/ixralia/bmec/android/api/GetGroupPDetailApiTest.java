/*
 * Runs GetGroupPDetailApi against a StandInServer under Robolectric and checks both what the API
 * sends and what reaches its callback. The test first answers with two group members and checks
 * the POST URL, which carries goodsId in the query, and each parsed PGroupInfoModel field. It then
 * answers with text that is not JSON and checks the network-error toast. Replies are delivered
 * through the main looper, so waitFor idles that looper while it polls.
 */
package com.ixralia.bmec.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixralia.bmec.android.model.PGroupInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * 组合商品：接口的 JSON 按 PGroupInfoModel 解析后交给回调（PDetailsFragment.GroupInfo 据此显示成员、判断下架与库存）
 */
@RunWith(RobolectricTestRunner.class)
public class GetGroupPDetailApiTest {
    private StandInServer server;
    private PGroupInfoModel received;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds in all, and idles the main
     * looper each round so that posted callbacks run. It returns without failing on timeout, so
     * the asserts after it report what is missing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void groupMembersReachTheCallback() throws Exception {
        server = new StandInServer(null).start();
        server.reply("http://icc.shop.example/goodsInfo/getGoodsGroupInfo", "{\"code\":\"200\",\"data\":[{\"goodsId\":7,"
                + "\"goodsName\":\"奶瓶\",\"goodsNum\":2,\"goodsGroupPrice\":19.9,\"goodsStorage\":0,\"normal\":true},"
                + "{\"goodsId\":8,\"goodsName\":\"奶嘴\",\"goodsNum\":1,\"normal\":false}]}");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The request starts on construction, as the second call below shows by setting no
        // callback. setCallBack only has to be in place before the main looper delivers the reply,
        // which happens inside waitFor.
        new GetGroupPDetailApi(activity, "7").setCallBack(model -> received = model);
        waitFor(() -> received != null);

        // The first request this server saw. Comparing method and URL as one string shows that
        // goodsId travels in the query string.
        StandInServer.Request sent = server.requests().get(0);
        assertEquals("POST http://icc.shop.example/goodsInfo/getGoodsGroupInfo?goodsId=7", sent.method + " " + sent.url);
        assertNotNull(received);
        PGroupInfoModel.DataBean first = received.getData().get(0);
        assertEquals("200", received.getCode());
        assertEquals(7, first.getGoodsId());
        assertEquals("奶瓶", first.getGoodsName());
        assertEquals(2, first.getGoodsNum());
        assertEquals(19.9, first.getGoodsGroupPrice(), 0.001);
        assertTrue(first.isNormal());
        assertEquals(0, first.getGoodsStorage());
        assertFalse(received.getData().get(1).isNormal());

        // 其它失败（这里是答非 JSON）也要告诉用户
        server.reply("http://icc.shop.example/goodsInfo/getGoodsGroupInfo", "维护中");
        new GetGroupPDetailApi(activity, "8");
        // No callback is set on this instance, so the toast is the only sign of the failure.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("网络出现异常，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }
}
