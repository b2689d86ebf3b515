/*
 * Buys a Meili card through the real screens. The test sets a session, opens the main screen,
 * follows its Meili card entry into the channel and raises the quantity. It then checks the order
 * screen and the newCardOrder request before reaching the pay-type screen. serve() queues replies
 * for the main screen's start-up requests and for the card endpoints, so every screen on the path
 * finds its data. The second test starts the order screen directly from an intent to check how a
 * decimal price is rounded.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.TEMPLATE;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.find;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.pay.ChannelMeilPayTypeActivityI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 美礼卡频道：登录后从首页入口打开，选数量购买新卡，填写订单页按卡信息下单并进入支付方式页
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ChannelMeiliHomeActivityITest {
    private static final String CARD = "http://cardc.mallshop.example/card/";
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
        // The main screen's start-up requests (version, home template, recommended data, messages)
        // need replies before it can show the card entry.
        server.reply("http://api.shop.example/index.php", "{\"code\":\"200\",\"datas\":{\"apk_version\":\"1.0\"}}");
        server.reply(TEMPLATE, "{\"code\":\"200\",\"data\":{\"datas\":[{\"itemType\":0,\"adv_list\":{\"item\":[]}}]}}");
        server.reply("http://cmsc.shopapp.example/getAppHomePageTuijianData", "{\"code\":\"200\",\"data\":{\"datas\":[{\"body\":[{\"title\":\"母婴\",\"url\":\"\"}]}]}}");
        server.reply("http://cmsc.shopapp.example/cms/message/getMessageData", "{\"code\":\"200\",\"data\":\"\"}");
        server.reply(CARD + "getCardHomePage", "{\"code\":\"200\",\"data\":\"\"}");
        server.reply(CARD + "getAllCards", "{\"code\":\"200\",\"data\":[{\"cardsId\":7,\"cardsName\":\"美礼卡100\","
                + "\"isVirtual\":true,\"salePrice\":95.5,\"cardsPrice\":100,\"cardLimits\":0}]}");
        server.reply(CARD + "getCardOrderList", "{\"code\":\"200\",\"data\":[]}");
        server.reply(CARD + "getCardByCardId", "{\"code\":\"200\",\"data\":{\"cardsPrice\":100,\"salePrice\":95.5,"
                + "\"cardsName\":\"美礼卡100\",\"typeName\":\"电子卡\",\"typeId\":\"3\",\"isVirtual\":true}}");
        server.reply(CARD + "newCardOrder", "{\"code\":\"200\",\"data\":\"MO1\"}");
    }

    @After
    public void stop() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    /**
     * Returns the first request whose URL starts with the prefix, or null when none was sent.
     */
    private StandInServer.Request sent(String url) {
        for (StandInServer.Request r : server.requests()) if (r.url.startsWith(url)) return r;
        return null;
    }

    @Test
    public void opensFromTheHomeTabAndBuysACardUpToItsPayScreen() throws Exception {
        Preference.setSession(RuntimeEnvironment.getApplication(), "S1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivityI.IntentActivity(from);
        MainActivityI main = Robolectric.buildActivity(MainActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The entry view exists only after the home data has been laid out, so the test waits for
        // it before clicking.
        idleUntil(() -> main.findViewById(R.id.ll_hometomeilicard_head) != null);
        main.findViewById(R.id.ll_hometomeilicard_head).performClick();

        ChannelMeiliHomeActivityI channel = Robolectric.buildActivity(ChannelMeiliHomeActivityI.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = channel.getWindow().getDecorView();
        idleUntil(() -> find(page, "[电子卡]美礼卡100") != null);
        // salePrice 95.5 is shown with two decimals, as 95.50.
        assertEquals("95.50", ((TextView) channel.findViewById(R.id.tv_card_salePrice)).getText().toString());
        channel.findViewById(R.id.btn_detail_Increase).performClick();
        ((RecyclerView) channel.findViewById(R.id.rlc_meili_newcardList)).getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) channel.findViewById(R.id.tv_card_etAmount)).getText().toString());
        channel.findViewById(R.id.bt_buy_card).performClick();

        // The order screen loads the card by id 7 and multiplies sale price by quantity: 95.5 × 2
        // shows as 191.00, with 共2件商品.
        ChannelMeilcPayOrderActivityI order = Robolectric.buildActivity(ChannelMeilcPayOrderActivityI.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        TextView truePay = order.findViewById(R.id.true_pay);
        idleUntil(() -> truePay.getText().length() > 0);
        assertEquals("191.00", truePay.getText().toString());
        assertEquals("共2件商品", ((TextView) order.findViewById(R.id.total_num)).getText().toString());
        assertEquals("7", new JSONObject(sent(CARD + "getCardByCardId").body).getString("cardId"));

        order.findViewById(R.id.btn_topaycard).performClick();
        // peek rather than get leaves the intent in place, so it can still be taken below.
        idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        JSONObject body = new JSONObject(sent(CARD + "newCardOrder").body);
        // The order body carries the quantity, the amount 191.0, the card id, and the typeId and
        // typeName that came from getCardByCardId.
        assertEquals("2 191.0 7 3 电子卡", body.getString("num") + " " + body.getString("orderAmount") + " "
                + body.getString("cardsId") + " " + body.getString("typeId") + " " + body.getString("typeName"));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(ChannelMeilPayTypeActivityI.class.getName(), pay.getComponent().getClassName());
        ChannelMeilPayTypeActivityI payType = Robolectric.buildActivity(ChannelMeilPayTypeActivityI.class, pay).setup().get();
        assertEquals("191.0", ((TextView) payType.findViewById(R.id.tv_meiliprices)).getText().toString());
        // MO1, the data of the newCardOrder reply, becomes the pay screen's orderSn extra.
        assertEquals("MO1", pay.getStringExtra("orderSn"));
    }

    @Test
    public void threeCardsAtADecimalPriceOrderTheAmountShown() throws Exception {
        server.reply(CARD + "getCardByCardId", "{\"code\":\"200\",\"data\":{\"cardsPrice\":20,\"salePrice\":19.9,"
                + "\"cardsName\":\"美礼卡20\",\"typeName\":\"电子卡\",\"typeId\":\"3\",\"isVirtual\":true}}");
        // The extras give the card id and quantity directly, so the channel screen is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelMeilcPayOrderActivityI.class)
                .putExtra("cardsId", 7).putExtra("num", 3);
        ChannelMeilcPayOrderActivityI order = Robolectric.buildActivity(ChannelMeilcPayOrderActivityI.class, intent).setup().get();
        TextView truePay = order.findViewById(R.id.true_pay);
        idleUntil(() -> truePay.getText().length() > 0);
        // As a double, 19.9 × 3 is 59.699999999999996 rather than 59.7. The screen must show
        // 59.70, and the order must send 59.7, the amount shown, not the raw product.
        assertEquals("59.70", truePay.getText().toString());

        order.findViewById(R.id.btn_topaycard).performClick();
        idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("59.7", new JSONObject(sent(CARD + "newCardOrder").body).getString("orderAmount"));
    }
}
