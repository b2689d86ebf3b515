/*
 * Drives the old gift-card order screens under Robolectric against a local HTTP server, where each
 * test scripts the reply for a URL before it triggers the request that needs it. Each test reaches
 * the order list through openOrders, which answers the balance and first-page queries and clicks
 * through from the card selection screen. The list then holds one unpaid order, SN21, followed by
 * a load-more footer. From there the tests page and cancel orders, verify a finished order by SMS
 * code, or pay and meet an expired login.
 */
package com.selrozo.activitynew;

import static com.selrozo.activitynew.OldCardScreens.ERP;
import static com.selrozo.activitynew.OldCardScreens.last;
import static com.selrozo.activitynew.OldCardScreens.next;
import static com.selrozo.activitynew.OldCardScreens.reply;
import static com.selrozo.activitynew.OldCardScreens.started;
import static com.selrozo.activitynew.OldCardScreens.text;
import static com.selrozo.activitynew.OldCardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.channel.H5ActivityI;

import net.selrozo.shop.common.MyShopApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 旧版礼卡订单：分页列出、取消、查看详情并验证、付款（支付方式、登录失效）
 */
@RunWith(RobolectricTestRunner.class)
public class CardOrderListTest {
    private static final String CARDS = "http://mobile.cardshop.example//index.php?act=member_cards&op=cards_order_list";
    private static final String SHOP = "http://mobile.shop.example//index.php?act=";
    /**
     * Order state 10 is the unpaid state, so its row shows a visible cancel button; the test
     * expects the name 待付款 to be displayed as given.
     */
    private static final String ORDER = "{order_id:'21',order_sn:'SN21',order_state:'10',order_state_name:'待付款',"
            + "is_virtual:'1',order_amount:'98',reciver_name:'张三',add_time:'2016-01-02'}";
    private StandInServer server;
    private MyShopApplication app;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps one test's scripted replies and recorded requests from
        // leaking into the next.
        server = new StandInServer(null).start();
        app = (MyShopApplication) RuntimeEnvironment.getApplication();
        // The key K1 ends up in the payment URL, which the payment test asserts as key=K1.
        app.setLoginKey("K1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CardOrderListActivity openOrders() throws Exception {
        // The balance query uses its own Errcode format rather than the code/datas envelope, so
        // the raw JSON is written out instead of using reply.
        server.reply(ERP, "{\"Errcode\":\"0\",\"TotalBalance\":0}");
        // hasmore true makes the list add a load-more footer, so the first page counts as two
        // items: one order and the footer.
        server.reply(CARDS, "{\"code\":200,\"hasmore\":true,\"datas\":{cards_list:[" + ORDER + "]}}");
        CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class).setup().get();
        select.findViewById(R.id.new_card_order).performClick();
        return next(select, CardOrderListActivity.class);
    }

    /**
     * A null convertView makes the adapter build a new row from current data, so re-calling this
     * after a change shows the updated state.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void ordersArePagedAndOneIsCancelled() throws Exception {
        CardOrderListActivity orders = openOrders();
        ListView list = orders.findViewById(R.id.new_card_order_listview);
        waitFor(() -> list.getCount() == 2);
        View first = row(list, 0);
        assertEquals("SN21", text(first, R.id.new_card_order_list_sn));
        assertEquals("待付款", text(first, R.id.new_card_order_list_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.new_card_order_list_cancel).getVisibility());

        // The replace turns both order_id and order_sn into 22 and SN22; the date contains no 21,
        // so it is unchanged.
        server.reply(CARDS, reply(200, "{cards_list:[" + ORDER.replace("21", "22") + "]}"));
        // The footer sits right after the single order, at position 1 of the wrapping adapter.
        View footer = ((HeaderViewListAdapter) list.getAdapter()).getView(1, null, list);
        footer.performClick();
        waitFor(() -> list.getCount() == 3);
        // The load-more request must post curpage=1 for the next page.
        assertTrue(last(server, CARDS).body.contains("curpage=1"));
        footer.performClick();
        // Only the first page and one load-more request may reach the server, so the second footer
        // click must not send another.
        assertEquals(2, server.requests().stream().filter(r -> r.url.startsWith(CARDS)).count());

        // No cancel reply is scripted yet, so this click fails and must surface the generic
        // load_error toast.
        first.findViewById(R.id.new_card_order_list_cancel).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
        server.reply(SHOP + "member_cards&op=cancel", reply(200, "1"));
        first.findViewById(R.id.new_card_order_list_cancel).performClick();
        // The clicked view is stale, so the status is read from a freshly built row.
        waitFor(() -> "已取消".equals(text(row(list, 0), R.id.new_card_order_list_status)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.new_card_order_list_cancel).getVisibility());
        assertTrue(last(server, SHOP + "member_cards&op=cancel").body.contains("order_id=21"));
    }

    @Test
    public void finishedOrderDetail_asksForTheSmsCodeBeforeBinding() throws Exception {
        CardOrderListActivity orders = openOrders();
        ListView list = orders.findViewById(R.id.new_card_order_listview);
        waitFor(() -> list.getCount() == 2);
        // The detail is served from a different host than the list, and state 40 must display as
        // 已完成.
        server.reply("http://mobile.giftshop.example//index.php?act=member_cards&op=cards_order_detail", reply(200,
                "{orderinfo:{order_id:'21',order_sn:'SN21',order_state:'40',pay_name:'支付宝',pay_trade_sn:'T1',msg:'',"
                        + "invoice_state:'0',order_amount:'98',add_time:'1451692800',is_virtual:'1'},"
                        + "items:[{cards_name:'百元卡',cards_price:'100',sale_price:'98',num:'1'}]}"));
        row(list, 0).findViewById(R.id.new_card_order_list_see_btn).performClick();
        CardDetialActivity detail = next(orders, CardDetialActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> "已完成".equals(text(screen, R.id.new_card_sn_state)));
        assertEquals("SN21", text(screen, R.id.new_card_sn));
        // An empty msg must show as 无 in the remark field.
        assertEquals("无", text(screen, R.id.new_card_remark));
        assertEquals("验证密码", text(screen, R.id.new_card_detial_btn));

        detail.findViewById(R.id.new_card_detial_btn).performClick();
        CardCheckPWDActivity check = next(detail, CardCheckPWDActivity.class);
        server.reply(SHOP + "member_cards&op=sms", reply(200, "1"));
        check.findViewById(R.id.new_card_pwd).performClick();
        // The SMS request has to succeed before the code is submitted.
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        server.reply(SHOP + "member_cards&op=verify_passwd", reply(200, "1"));
        ((android.widget.EditText) check.findViewById(R.id.new_bind_phone_num)).setText("6543");
        check.findViewById(R.id.new_bind_phone_btn).performClick();
        waitFor(check::isFinishing);
        // The flag is static, so passing verification is visible to the detail screen without a
        // result intent.
        assertTrue(CardDetialActivity.isCheckedPWD);
        String body = last(server, SHOP + "member_cards&op=verify_passwd").body;
        assertTrue(body, body.contains("order_id=21") && body.contains("mob_code=6543"));
    }

    @Test
    public void payingOffersThePaymentsTheServerNames_andAnExpiredLoginIsCleared() throws Exception {
        CardOrderListActivity orders = openOrders();
        ListView list = orders.findViewById(R.id.new_card_order_listview);
        waitFor(() -> list.getCount() == 2);
        String payments = SHOP + "member_payment&op=payment_list";
        server.reply(payments, reply(200, "{payment_list:['alipay','wxpay']}"));
        row(list, 0).findViewById(R.id.new_card_order_list_buy).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // Picking the first payment type must open the web pay page for this order rather than
        // paying in-app.
        grid.performItemClick(null, 0, 0);
        String web = started(orders, H5ActivityI.class).getStringExtra("url");
        // The URL combines the login key from setUp with the order's sn as pay_sn.
        assertTrue(web.startsWith("https://") && web.endsWith("cards_pay&key=K1&pay_sn=SN21"));

        // code 400 with login 0 marks an expired session: the error text is toasted and the stored
        // login key is cleared to an empty string.
        server.reply(payments, "{\"code\":400,\"login\":\"0\",\"datas\":{\"error\":\"请登录\"}}");
        row(list, 0).findViewById(R.id.new_card_order_list_buy).performClick();
        waitFor(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", app.getLoginKey());
    }
}
