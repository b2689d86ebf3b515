/*
 * Drives the card-order screens of ChannelMeiliHomeActivityI under Robolectric against a
 * StandInServer whose replies each test sets per URL. openOrders registers the order-list reply,
 * opens the channel through its own IntentActivity helper, switches to the order tab, and waits
 * for rows or the empty hint. The tests then click views and wait with idleUntil for the screens
 * to react. They check both what the screens show and the JSON bodies the app posted, which
 * lastBody reads back. The @Before replies give the home-page, card-list and cancel requests an
 * answer whichever test runs.
 */
package com.ixralia.bmec.android.view.channel;

import static com.ixralia.bmec.android.view.channel.ChannelScreens.find;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.idleUntil;
import static com.ixralia.bmec.android.view.channel.ChannelScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.pay.ChannelMeilPayTypeActivityI;
import com.ixralia.bmec.android.view.pay.ChannelMeiliPaysuccessActivityI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;

/**
 * 美礼卡频道的卡订单：列表（待付款可取消，已完成无操作，无订单显示提示），确认框后取消并刷新；订单详情、去付款、客服、取消后关闭；
 * 支付方式页：支付宝替身答未支付则留在本页，支付成功进结果页，未装微信提示
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ChannelMeiliCardOrdersTest {
    /**
     * Base URL of the card service: each endpoint is this prefix plus its name. The Alipay route
     * is derived from it by replacing the card/ segment.
     */
    private static final String CARD = "http://cardc.mallshop.example/card/";
    /**
     * Order JSON filled with orderSn and orderState. A salePrice of 95.5 times a buyNum of 2 gives
     * the 191.0 total that the list, pay and detail screens are expected to show.
     */
    private static final String ORDER = "{\"orderSn\":\"%s\",\"orderState\":%d,\"cardsName\":\"美礼卡100\",\"salePrice\":95.5,\"buyNum\":2}";
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = new StandInServer(null).start();
        server.reply(CARD + "getCardHomePage", "{\"code\":\"200\",\"data\":\"\"}");
        server.reply(CARD + "getAllCards", "{\"code\":\"200\",\"data\":[]}");
        server.reply(CARD + "cancelCardOrder", "{\"code\":\"200\"}");
    }

    @After
    public void stop() throws InterruptedException {
        // 等已发出的请求都送达：Volley 队列是全进程唯一的，未送达的同址请求会挡住后面的测试
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    private int sent(String url) {
        int n = 0;
        for (StandInServer.Request r : server.requests()) if (r.url.startsWith(url)) n++;
        return n;
    }

    /**
     * Body of the latest request whose URL starts with url, or null when none was sent. Matching
     * on the prefix lets a query string follow the path.
     */
    private String lastBody(String url) {
        String body = null;
        for (StandInServer.Request r : server.requests()) if (r.url.startsWith(url)) body = r.body;
        return body;
    }

    private ChannelMeiliHomeActivityI openOrders(String orders) throws InterruptedException {
        // orders is spliced in after the code field, so it must start with a comma or be empty. An
        // empty string gives a reply with no data field at all, which the empty-hint test uses.
        server.reply(CARD + "getCardOrderList", "{\"code\":\"200\"" + orders + "}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, startActivity only records the Intent. Building the activity from
        // getNextStartedActivity runs it with the extras that IntentActivity set.
        ChannelMeiliHomeActivityI.IntentActivity(from);
        ChannelMeiliHomeActivityI channel = Robolectric.buildActivity(ChannelMeiliHomeActivityI.class, shadowOf(from).getNextStartedActivity()).setup().get();
        channel.findViewById(R.id.rb_cardlist).performClick();
        RecyclerView list = channel.findViewById(R.id.rlv_cardorderlist);
        View empty = channel.findViewById(R.id.ll_orderList);
        // Waits for either outcome, so the same helper serves replies with orders and the reply
        // with none.
        idleUntil(() -> list.getChildCount() > 0 || empty.getVisibility() == View.VISIBLE);
        return channel;
    }

    /**
     * Checks the confirmation text, then presses dialog_negative. On this dialog that button goes
     * ahead with the cancel, as the cancel request bodies checked afterwards show.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_negative).performClick();
    }

    @Test
    public void listsCardOrdersAndCancelsAPendingOneAfterTheDialog() throws Exception {
        // MO1 has state 10 and MO2 has state 40; the list labels them 待支付 and 已完成.
        ChannelMeiliHomeActivityI channel = openOrders(",\"data\":[" + String.format(ORDER, "MO1", 10) + "," + String.format(ORDER, "MO2", 40) + "]");
        View page = channel.getWindow().getDecorView();
        assertTrue(find(page, "订单编号：MO1") != null && find(page, "待支付") != null && find(page, "已完成") != null);
        assertEquals("191.0", ((TextView) find(page, "191.0")).getText().toString());
        RecyclerView list = channel.findViewById(R.id.rlv_cardorderlist);
        // Row 1 is the completed order MO2, which shows no button bar.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_cardorder_bottom).getVisibility());

        // Registered before the click, so the reload that follows the cancel returns MO1 with
        // state 0 and MO2 with state 20.
        server.reply(CARD + "getCardOrderList", "{\"code\":\"200\",\"data\":[" + String.format(ORDER, "MO1", 0) + "," + String.format(ORDER, "MO2", 20) + "]}");
        touch(list, list.getChildAt(0).findViewById(R.id.btn_cancelorder));
        confirm();
        idleUntil(() -> find(page, "已取消") != null);
        // The cancel changes MO1's state rather than removing the order, so both rows remain after
        // the reload.
        assertEquals(2, list.getChildCount());
        // 其它状态的行按布局显示，不留复用行上一单的状态与按钮栏
        assertNull(find(page, "已完成"));
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.tv_orderstate)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ll_cardorder_bottom).getVisibility());
        // The cancel request posts JSON naming the order in orderSn.
        assertEquals("MO1", new JSONObject(lastBody(CARD + "cancelCardOrder")).getString("orderSn"));
    }

    @Test
    public void paysAPendingOrder_alipayUnpaidStays_paidShowsSuccess_weChatNeedsTheApp() throws Exception {
        // The session is set first because the Alipay route ends with it. Replacing card/ in CARD
        // with alipay/appPay/MO1/S1 gives the URL that is answered.
        Preference.setSession(RuntimeEnvironment.getApplication(), "S1");
        server.reply(CARD.replace("card/", "alipay/appPay/MO1/S1"), "{\"code\":\"200\",\"data\":\"app_id=1\"}");
        // The WeChat signing reply; its request posts orderNo, which is checked at the end of the
        // test.
        server.reply(CARD + "getAppPaySign", "{\"code\":\"200\",\"data\":{\"appId\":\"wx1\",\"prepayId\":\"P1\"}}");
        ChannelMeiliHomeActivityI channel = openOrders(",\"data\":[" + String.format(ORDER, "MO1", 10) + "]");
        // MO1 is the only row, so this finds its pay button.
        channel.findViewById(R.id.btn_payorder).performClick();
        ChannelMeilPayTypeActivityI pay = Robolectric.buildActivity(ChannelMeilPayTypeActivityI.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        // The pay screen shows the same 191.0 total, 95.5 times 2.
        assertEquals("191.0", ((TextView) pay.findViewById(R.id.tv_meiliprices)).getText().toString());

        // This first attempt comes before any result status is set on PayTask. It ends in the
        // cancelled toast and starts nothing.
        pay.findViewById(R.id.commint_pay).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        PayTask.setNextResultStatus("9000");
        pay.findViewById(R.id.commint_pay).performClick();
        // Success both starts the result screen and finishes the pay screen, so waiting on
        // isFinishing is enough before reading the started Intent.
        idleUntil(pay::isFinishing);
        assertEquals(ChannelMeiliPaysuccessActivityI.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        ((RadioButton) pay.findViewById(R.id.cb_weixin)).setChecked(true);
        // With cb_weixin checked, the sign request is still sent, as the body read below shows,
        // before the install hint appears.
        pay.findViewById(R.id.commint_pay).performClick();
        idleUntil(() -> "请安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("MO1", new JSONObject(lastBody(CARD + "getAppPaySign")).getString("orderNo"));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noOrdersShowsTheEmptyHint() throws Exception {
        // An empty argument leaves data out of the reply, so the list is hidden and ll_orderList
        // is shown.
        ChannelMeiliHomeActivityI channel = openOrders("");
        assertEquals(View.GONE, channel.findViewById(R.id.rlv_cardorderlist).getVisibility());
        assertEquals(View.VISIBLE, channel.findViewById(R.id.ll_orderList).getVisibility());
    }

    @Test
    public void opensAnOrderThatCanBePaidOrCancelled() throws Exception {
        ChannelMeiliHomeActivityI channel = openOrders(",\"data\":[" + String.format(ORDER, "MO1", 10) + "]");
        channel.findViewById(R.id.to_cardorderdetail).performClick();
        // Registered before buildActivity(...).setup() creates the detail screen, whose
        // getCardOrderDetail request is read back below.
        server.reply(CARD + "getCardOrderDetail", "{\"code\":\"200\",\"data\":" + String.format(ORDER, "MO1", 10) + "}");
        ChannelMeiliOrderDetailAcitvity detail = Robolectric.buildActivity(ChannelMeiliOrderDetailAcitvity.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        TextView state = detail.findViewById(R.id.tv_orderstate);
        // The same state 10 reads 待付款 on the detail screen, while the list row reads 待支付.
        idleUntil(() -> "待付款".contentEquals(state.getText()));
        assertEquals("订单编号：MO1", ((TextView) detail.findViewById(R.id.tv_order_code)).getText().toString());
        assertEquals("191.0", ((TextView) detail.findViewById(R.id.tv_detail_paytotal)).getText().toString());
        assertEquals("MO1", new JSONObject(lastBody(CARD + "getCardOrderDetail")).getString("orderSn"));

        detail.findViewById(R.id.bt_topay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChannelMeilPayTypeActivityI.class.getName(), pay.getComponent().getClassName());
        // orderSn goes as a string extra and total as a double, so 191.0 reads back exactly.
        assertEquals("MO1 191.0", pay.getStringExtra("orderSn") + " " + pay.getDoubleExtra("total", 0));

        // Runs pending main-looper work before each click, so tasks from the previous click do not
        // run into the next one.
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.ll_kefu).performClick();
        // The customer-service click leaves an entry whose uname is 美礼卡客服 in XiaoNenngKeFuUtilis's
        // list.
        assertTrue(XiaoNenngKeFuUtilis.getKeFuList().stream().anyMatch(c -> "美礼卡客服".equals(c.get("uname"))));
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.bt_detail_cancel).performClick();
        confirm();
        // On the detail screen, confirming the cancel closes the screen once the cancel reply is
        // handled.
        idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals("MO1", new JSONObject(lastBody(CARD + "cancelCardOrder")).getString("orderSn"));
    }
}
