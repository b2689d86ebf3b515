/*
 * Drives the older gift-card binding screens under Robolectric against a local StandInServer that
 * returns canned replies and records every request. Each test opens a screen, clicks through to
 * the next screen, and checks both the rendered text and the request bodies the server captured.
 * The ERP reply set in openSelect has to be in place before CardSelectActivity is built, because
 * the first ERP call happens during setup. The login key and member id written in setUp are
 * application-wide state that every screen shares.
 */
package com.selrozo.activitynew;

import static com.selrozo.activitynew.OldCardScreens.ERP;
import static com.selrozo.activitynew.OldCardScreens.last;
import static com.selrozo.activitynew.OldCardScreens.next;
import static com.selrozo.activitynew.OldCardScreens.reply;
import static com.selrozo.activitynew.OldCardScreens.sent;
import static com.selrozo.activitynew.OldCardScreens.text;
import static com.selrozo.activitynew.OldCardScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixralia.bmec.android.R;

import net.selrozo.shop.common.MyShopApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 旧版礼卡绑定与使用记录：余额与已绑定的卡、按卡号密码绑定、订单里的卡逐张绑定、使用记录
 */
@RunWith(RobolectricTestRunner.class)
public class CardBindTest {
    /**
     * Only requests whose URL matches this string get the bind reply, and last(server, BIND) reads
     * back the request sent to it, so the host here has to match what the bind screen posts to.
     */
    private static final String BIND = "http://mobile.cardshop.example//index.php?act=member_cards&op=bind_cards";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps replies and recorded requests from one test out of the next;
        // tearDown stops it.
        server = new StandInServer(null).start();
        MyShopApplication app = (MyShopApplication) RuntimeEnvironment.getApplication();
        // Set before any activity is built, because screens send their first requests as soon as
        // setup() runs.
        app.setLoginKey("K1");
        app.setMemberID("7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** One ERP answer serves every ERP call of a screen: the stand-in tells them apart by URL only. */
    private CardSelectActivity openSelect() {
        // TotalBalance, Cards and Histories all sit in one body so the balance header, the
        // bound-card list and both usage lists can all be fed from it; the second history entry,
        // with OutInFlag 1 and a negative AdjBalance, is there to check how outgoing entries are
        // signed.
        server.reply(ERP, "{\"Errcode\":\"0\",\"TotalBalance\":50.5,"
                + "\"Cards\":[{\"CardNo\":\"C100\",\"Balance\":\"20\",\"ExpireTime\":\"2030-01-01\"}],"
                + "\"Histories\":[{\"CardNo\":\"C100\",\"OutInFlag\":\"0\",\"AdjBalance\":\"10\",\"BalanceTotal\":\"30\","
                + "\"Info\":\"充值\"},{\"CardNo\":\"C100\",\"OutInFlag\":\"1\",\"AdjBalance\":\"-10\",\"BalanceTotal\":\"20\",\"Info\":\"消费\"}]}");
        // setup() takes the activity through create, start and resume, which sends the balance
        // request.
        return Robolectric.buildActivity(CardSelectActivity.class).setup().get();
    }

    @Test
    public void boundCardsShowWithTheBalance_andNewCardsBindByNumberAndPassword() throws Exception {
        CardSelectActivity select = openSelect();
        select.findViewById(R.id.new_card_bind).performClick();
        CardBindSingleListActivity bound = next(select, CardBindSingleListActivity.class);
        ListView list = bound.findViewById(R.id.new_card_order_listview);
        waitFor(() -> list.getCount() == 1);
        // TotalBalance 50.5 from the ERP reply is shown as it came, with no rounding to two
        // places.
        waitFor(() -> "可用余额：50.5元".equals(text(bound.getWindow().getDecorView(), R.id.new_card_yu_e)));
        View card = list.getAdapter().getView(0, null, list);
        assertEquals("卡号：C100", text(card, R.id.new_card_no));
        // The card's Balance "20" comes back formatted to two decimals, as "20.00".
        assertEquals("余额：20.00元", text(card, R.id.new_card_balance));
        // The bound-card list asks the ERP for cards with Usable '-1'; sent checks that some
        // recorded ERP body contained that text.
        assertTrue(sent(server, ERP, "Usable:'-1'"));

        bound.findViewById(R.id.new_bind_btn).performClick();
        CardMutilbindActivity bind = next(bound, CardMutilbindActivity.class);
        EditText no1 = bind.findViewById(R.id.new_cardno_1);
        no1.setText("C200");
        bind.findViewById(R.id.new_bind_btn).performClick();
        // Slot 1 has a number but no password, so the click is refused locally: a toast, slot 1
        // cleared, and no request to BIND.
        assertEquals("请输入卡号和密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", no1.getText().toString());
        assertTrue(last(server, BIND) == null);

        ((EditText) bind.findViewById(R.id.new_cardno_2)).setText("C200");
        ((EditText) bind.findViewById(R.id.new_cardpwd_2)).setText("pw");
        // A 400 reply makes the screen show the reply's error text as a toast; the 200 reply
        // registered next replaces it for the second click.
        server.reply(BIND, reply(400, "{error:'卡号或密码错误'}"));
        bind.findViewById(R.id.new_bind_btn).performClick();
        waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        server.reply(BIND, reply(200, "1"));
        bind.findViewById(R.id.new_bind_btn).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = last(server, BIND).body;
        // The filled pair was typed into slot 2, yet it is posted as cards[0] (the %5B and %5D are
        // URL-encoded square brackets), so indexes count only the pairs actually sent and not slot
        // positions.
        assertTrue(body, body.contains("cards%5B0%5D%5Bcards_no%5D=C200") && body.contains("cards%5B0%5D%5Bcards_pwd%5D=pw"));
    }

    @Test
    public void usedCards_showIncomeWithAPlus_andTheFullListOpens() throws Exception {
        CardSelectActivity select = openSelect();
        select.findViewById(R.id.new_card_used).performClick();
        CardUsedSingleListActivity used = next(select, CardUsedSingleListActivity.class);
        ListView list = used.findViewById(R.id.new_card_order_listview);
        // Both Histories entries of the openSelect reply appear: flag 0 with AdjBalance 10 shows
        // "+10.00", and flag 1 with -10 shows "-10.00".
        waitFor(() -> list.getCount() == 2);
        assertEquals("+10.00", text(list.getAdapter().getView(0, null, list), R.id.new_card_adj));
        assertEquals("-10.00", text(list.getAdapter().getView(1, null, list), R.id.new_card_adj));
        assertTrue(sent(server, ERP, "service:'GetCardsBalanceHistory'"));
        // This short list asks for a page of 10 through the same ERP endpoint and uses service
        // GetCardsBalanceHistory.
        assertTrue(sent(server, ERP, "PageSize:'10'"));

        used.findViewById(R.id.new_card_more).performClick();
        CardUsedListActivity all = next(used, CardUsedListActivity.class);
        ListView allList = all.findViewById(R.id.new_card_order_listview);
        waitFor(() -> allList.getCount() == 2);
        // The full list shows the running BalanceTotal, 30 for the first entry, formatted as
        // "30.00" with no currency suffix.
        assertEquals("余额：30.00", text(allList.getAdapter().getView(0, null, allList), R.id.new_card_balance));
    }

    @Test
    public void cardsOfAnOrderBindOneByOne() throws Exception {
        // order_state '40' together with a code_list entry whose bind_id is '0' makes the detail
        // button offer binding rather than password checking.
        server.reply("http://mobile.giftshop.example//index.php?act=member_cards&op=cards_order_detail", reply(200,
                "{orderinfo:{order_id:'21',order_sn:'SN21',order_state:'40',pay_name:'',pay_trade_sn:'',msg:'',"
                        + "invoice_state:'0',order_amount:'98',add_time:'1451692800',is_virtual:'1'},items:[],"
                        + "code_list:[{type_name:'百元卡',cards_no:'C300',cards_pwd:'p3',bind_id:'0',add_time:'2016-01-02',end_time:'2019-01-02'}]}"));
        CardDetialActivity detail = Robolectric.buildActivity(CardDetialActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CardDetialActivity.class).putExtra("order_id", "21")).setup().get();
        // The button label only changes once the detail reply has been handled, so the test waits
        // for it before clicking.
        waitFor(() -> "绑定礼卡".equals(text(detail.getWindow().getDecorView(), R.id.new_card_detial_btn)));
        detail.findViewById(R.id.new_card_detial_btn).performClick();
        CardUserBindActivity bind = next(detail, CardUserBindActivity.class);
        ListView list = bind.findViewById(R.id.new_card_listview);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("C300", text(row, R.id.new_card_id_info));
        // The unbound card's row starts with its bind button enabled.
        assertTrue(row.findViewById(R.id.new_card_bind_btn).isEnabled());

        server.reply("http://mobile.shop.example//index.php?act=member_cards&op=bind_cards", reply(200, "1"));
        row.findViewById(R.id.new_card_bind_btn).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is fetched again from the adapter because binding redraws the list, and the old
        // row view would not show the new "已绑定" label.
        assertEquals("已绑定", text(list.getAdapter().getView(0, null, list), R.id.new_card_bind_btn));
    }

    @Test
    public void checkingWithoutAnOrder_closes() {
        // Built without an order_id extra, the password check screen closes straight away after
        // showing its toast.
        CardCheckPWDActivity check = Robolectric.buildActivity(CardCheckPWDActivity.class).setup().get();
        assertTrue(check.isFinishing());
        assertEquals("无订单id", ShadowToast.getTextOfLatestToast());
    }
}
