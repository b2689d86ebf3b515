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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.view.account.AAddressActivityI;

import net.selrozo.shop.bracode.ui.CaptureActivity;
import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.ui.type.InvoiceListActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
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
 * 旧版购买礼卡：在售的卡（电子、实体、自定义面值）、加入购物车、下单（地址或接收手机、发票）
 */
@RunWith(RobolectricTestRunner.class)
public class CardShopTest {
    private static final String SHOP = "http://mobile.giftshop.example//index.php?act=";
    /**
     * Card list URL ending at is_virtual=; "1&is_parvalue=1" gets fixed-value electronic cards,
     * "1&is_parvalue=0" custom-value ones, and "0" physical cards.
     */
    private static final String LIST = SHOP + "cards&op=cards_list&is_virtual=";
    /**
     * Order submission endpoint; its recorded body is where the tests check what the order screen
     * posted.
     */
    private static final String BUY = "http://mobile.cardshop.example//index.php?act=member_buy_cards&op=buy_step2";
    /**
     * A card with sale_price 98 and cards_storage 2, so quantities above 2 are refused and two of
     * them cost 196.
     */
    private static final String CARD = "{cards_id:'3',cards_name:'百元卡',cards_price:'100',sale_price:'98',"
            + "cards_image:'a.png',cards_storage:'2'}";
    private StandInServer server;
    /**
     * Kept in a field so tearDown can unregister it from EventBus after the test.
     */
    private CardOrderActivity order;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(null).start();
        MyShopApplication app = (MyShopApplication) RuntimeEnvironment.getApplication();
        app.setLoginKey("K1");
        app.setMemberID("7");
    }

    @After
    public void tearDown() {
        server.stop();
        // The address list sets this static flag when it is opened from an order, so it has to be
        // reset or it would carry over into later tests.
        AAddressActivityI.DEFAULT_ADDRESS = false;
        if (order != null) EventBus.getDefault().unregister(order);
    }

    private CardActivity openShop() throws Exception {
        server.reply(ERP, "{\"Errcode\":\"0\",\"TotalBalance\":88.5}");
        CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class).setup().get();
        // The ERP TotalBalance 88.5 is shown as "可用余额：88.5元"; waiting on it also makes sure the
        // ERP request has been recorded before its body is checked.
        waitFor(() -> text(select.getWindow().getDecorView(), R.id.new_card_yu_e).equals("可用余额：88.5元"));
        assertTrue(last(server, ERP).body.contains("service:'GetCustomerCards'"));
        // MemberID '7' is the value setUp gave the application, which shows that the ERP body is
        // built from it.
        assertTrue(last(server, ERP).body.contains("MemberID:'7'"));
        select.findViewById(R.id.new_card_buy).performClick();
        return next(select, CardActivity.class);
    }

    private static View firstCard(CardActivity shop) throws Exception {
        LinearLayout cards = shop.findViewById(R.id.new_card_addview);
        // The shop adds one child view per card into new_card_addview, so a count of 1 means the
        // single registered card has loaded.
        waitFor(() -> cards.getChildCount() == 1);
        return cards.getChildAt(0);
    }

    @Test
    public void virtualCards_addedToCartWithACustomValue_goToTheOrder() throws Exception {
        // Both virtual lists are needed because the electronic tab loads fixed and custom cards
        // separately.
        server.reply(LIST + "1&is_parvalue=1", reply(200, "[" + CARD + "]"));
        server.reply(LIST + "1&is_parvalue=0", reply(200, "[{cards_id:'9',cards_name:'自定义卡',cards_price:'',"
                + "sale_price:'0',cards_image:'b.png',cards_storage:'5'}]"));
        CardActivity shop = openShop();
        View card = firstCard(shop);
        assertEquals("百元卡", text(card, R.id.new_card_name));
        assertEquals("面值：￥100", text(card, R.id.new_card_value_text));
        // With cards_storage 2, the third click goes past stock, the quantity stays at 2 and a
        // toast is shown.
        for (int i = 0; i < 3; i++) card.findViewById(R.id.new_card_add_btn).performClick();
        assertEquals("达到礼卡最大库存", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.new_card_add).performClick();
        // Adding to the cart sets the total to 2 × sale_price 98 = 196.0.
        assertEquals("196.0", text(shop.getWindow().getDecorView(), R.id.new_card_buy_total));

        waitFor(() -> "自定义卡".equals(text(shop.getWindow().getDecorView(), R.id.new_define_card_name)));
        shop.findViewById(R.id.new_card_define).performClick();
        View custom = shop.findViewById(R.id.new_define_card_main_layout);
        assertTrue(custom.isShown());
        custom.findViewById(R.id.new_card_add_btn).performClick();
        ((EditText) shop.findViewById(R.id.new_define_card_num)).setText("1500");
        // The typed value 1500 is clamped to 1000 when bought, and the field is reset to show
        // 1000.
        shop.findViewById(R.id.new_card_define_buy).performClick();
        assertEquals("1000", text(custom, R.id.new_define_card_num));
        // Total = 196 from the fixed cards + 1 custom card at 1000 = 1196.0, and the cart count is
        // 2 + 1 = 3.
        assertEquals("1196.0", text(shop.getWindow().getDecorView(), R.id.new_card_buy_total));
        assertEquals("3", text(shop.getWindow().getDecorView(), R.id.cartNumID));

        shop.findViewById(R.id.new_card_js_btn).performClick();
        order = next(shop, CardOrderActivity.class);
        LinearLayout rows = order.findViewById(R.id.new_card_addview);
        // One row per distinct card in the cart; the first row shows the quantity 2 of the fixed
        // card.
        assertEquals(2, rows.getChildCount());
        assertEquals("X 2", text(rows.getChildAt(0), R.id.new_card_num));
        // The electronic order shows the receiving-phone field in place of an address.
        assertTrue(order.findViewById(R.id.new_card_phone).isShown());
    }

    @Test
    public void virtualOrder_checksPasswordAndPhone_takesAnInvoice_andSubmits() throws Exception {
        // The order screen reads the cart from static NewPublicData, so the cart is reset and
        // filled by hand here and no shop screen is needed.
        NewPublicData.isVirtual = true;
        NewPublicData.mUserDefineCardList = null;
        NewPublicData.mShopCar_Card.clear();
        CardList card = new CardList(new JSONObject(CARD));
        // One add() gives the card a quantity of 1, which is posted below as input_item_3=1.
        card.add();
        NewPublicData.mShopCar_Card.add(card);
        order = Robolectric.buildActivity(CardOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardOrderActivity.class)).setup().get();
        order.findViewById(R.id.commitID).performClick();
        // Validation runs in order, so the empty password is reported first and the empty phone
        // only after a code is typed.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.new_mob_code)).setText("123456");
        order.findViewById(R.id.commitID).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.new_mob_code_phone)).setText("13800000000");

        order.findViewById(R.id.new_integral_checkbox).performClick();
        order.findViewById(R.id.invInfoID).performClick();
        server.reply("http://mobile.shop.example//index.php?act=member_invoice&op=invoice_list",
                reply(200, "{invoice_list:[{inv_id:'4',inv_title:'某某公司'}]}"));
        InvoiceListActivity invoices = next(order, InvoiceListActivity.class);
        ListView list = invoices.findViewById(R.id.invoice_listview);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(invoices.isFinishing());
        // Results are not passed back by themselves between activities built separately under
        // Robolectric, so the invoice list's result is handed to the order screen by hand.
        shadowOf(order).receiveResult(shadowOf(order).peekNextStartedActivityForResult().intent,
                shadowOf(invoices).getResultCode(), shadowOf(invoices).getResultIntent());
        // The chosen invoice's inv_title is shown on the order screen in place of the prompt.
        assertEquals("某某公司", text(order.getWindow().getDecorView(), R.id.invInfoID));

        server.reply(BUY, reply(200, "{pay_sn:'P1'}"));
        order.findViewById(R.id.commitID).performClick();
        // A successful buy_step2 reply with a pay_sn moves on to the order list.
        started(order, CardOrderListActivity.class);
        String body = last(server, BUY).body;
        // The card id goes into cards[] (URL-encoded brackets) and its quantity into
        // input_item_<id>; invoice_state=1 comes from the chosen invoice.
        assertTrue(body, body.contains("key=K1") && body.contains("mob_code=123456")
                && body.contains("mob_code_phone=13800000000") && body.contains("invoice_state=1")
                && body.contains("cards%5B%5D=3") && body.contains("input_item_3=1"));
    }

    @Test
    public void physicalCards_orderNeedsAnAddressFromTheAddressList() throws Exception {
        server.reply(LIST + "1&is_parvalue=1", reply(200, "[]"));
        server.reply(LIST + "1&is_parvalue=0", reply(200, "[]"));
        server.reply(LIST + "0", reply(200, "[" + CARD + "]"));
        // member_type '0' from member info is what makes the define button read "开启导购" on the
        // physical tab.
        server.reply(SHOP + "member_security&op=get_member_info", reply(200, "{member_type:'0'}"));
        CardActivity shop = openShop();
        shop.findViewById(R.id.new_card_no_virtual).performClick();
        View card = firstCard(shop);
        waitFor(() -> "开启导购".equals(text(shop.getWindow().getDecorView(), R.id.new_card_define)));
        card.findViewById(R.id.new_card_add_btn).performClick();
        card.findViewById(R.id.new_card_add).performClick();
        shop.findViewById(R.id.new_card_js_btn).performClick();
        order = next(shop, CardOrderActivity.class);
        // A physical order needs an address, so the address block is shown and committing without
        // one is refused with a toast.
        assertTrue(order.findViewById(R.id.new_card_buy_address_layout).isShown());
        order.findViewById(R.id.commitID).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.noAreaInfoID).performClick();
        started(order, AAddressActivityI.class);
        // Opening the address list from the order sets this static flag, which tearDown resets.
        assertTrue(AAddressActivityI.DEFAULT_ADDRESS);
        AAddressModel.DataBean.ListBean address = new Gson().fromJson("{addressId:5,trueName:'王五',"
                + "mobPhone:'13900000000',areaInfo:'北京 朝阳',address:'一号路'}", AAddressModel.DataBean.ListBean.class);
        // The chosen address comes back through EventBus as event code 4001 carrying the address
        // bean, which the order screen gets while it is registered.
        EventBus.getDefault().post(new EventModel(4001, address));
        assertEquals("王五", text(order.getWindow().getDecorView(), R.id.trueNameID));
        assertTrue(order.findViewById(R.id.addressInFoLayoutID).isShown());

        server.reply(BUY, reply(400, "{error:'库存不足'}"));
        order.findViewById(R.id.commitID).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The 400 reply's error text is shown as a toast, and the body sent carries the chosen
        // addressId 5 as address_options.
        assertTrue(last(server, BUY).body.contains("address_options=5"));
    }

    @Test
    public void guideSellsAPhysicalCardByItsNumber() throws Exception {
        DaoGouActivity guide = Robolectric.buildActivity(DaoGouActivity.class).setup().get();
        guide.findViewById(R.id.new_card_saoma).performClick();
        started(guide, CaptureActivity.class);
        guide.findViewById(R.id.new_card_see_btn).performClick();
        // With the card number field empty, the look-up button sends no request at all.
        assertTrue(server.requests().isEmpty());
        String sale = "http://mobile.shop.example//index.php?act=member_buy_cards&op=";
        // The typed number "C9 01" is sent URL-encoded in the query string, the space becoming
        // %20, so the reply is registered under that exact URL.
        server.reply(sale + "get_erp_cards_info&key=K1&card_no=C9%2001", reply(200, "{card_name:'百元卡',sale_price:'98',is_sale:false}"));
        ((EditText) guide.findViewById(R.id.new_card_daogou_card_edittext)).setText("C9 01");
        guide.findViewById(R.id.new_card_see_btn).performClick();
        waitFor(() -> guide.findViewById(R.id.new_card_daogou_watch_layout).isShown());
        // With the card info reply given above, the status is shown as "可售".
        assertEquals("可售", text(guide.getWindow().getDecorView(), R.id.new_card_daogou_card_status));
        server.reply(sale + "sale_card_no", reply(200, "1"));
        guide.findViewById(R.id.new_card_daogou_commit).performClick();
        // A successful sale_card_no reply opens the order list and shows the success toast.
        started(guide, CardOrderListActivity.class);
        assertEquals("导购成功", ShadowToast.getTextOfLatestToast());
    }
}
