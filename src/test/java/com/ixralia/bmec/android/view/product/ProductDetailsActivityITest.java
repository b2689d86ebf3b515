/*
 * Drives the product details activity, and the pages it launches, under Robolectric against a
 * local server. start() registers default replies for the detail, description, attribute, coupon
 * and customer-service endpoints. Tests override the detail reply through detail(), whose stock,
 * delisted flag and blue stock are parameters. open() launches the activity with the Intent from
 * its own IntentActivity helper, and settle() then waits until request traffic stops, so tests
 * read a fully loaded page. startNext() replaces the controller with the next activity, so only
 * one activity is alive and stop() tears down whichever is current.
 */
package com.ixralia.bmec.android.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;
import com.ixralia.bmec.android.view.shopping.ShoppingCarFillFillInOrderActivityI;
import com.ixralia.bmec.android.view.widgetview.CPhotoActivityI;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * 商品详情：打开、介绍与参数、大图、评价、规格加购、立即购买、收藏与取消、领券、缺货与下架
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityITest {
    /**
     * Tests that change this reply do so before open(), because the page requests it during setup.
     */
    private static final String DETAIL = "http://icc.shop.example/goodsInfo/getGoodsDetailInfo";
    private StandInServer server;
    /**
     * A wildcard type, because startNext swaps it to other activity classes.
     */
    private ActivityController<?> controller;
    private ProductDetailsActivityI activity;

    /** 单规格“颜色”：红（库存 1，商品 100）、蓝（库存 blue，商品 101） */
    private static String detail(int storage, boolean downed, int blue) {
        // Inventory, prices and goods ids are keyed by spec value id: 11 is red (goods 100, stock
        // 1) and 12 is blue (goods 101). specNames and sepcValues are JSON held inside strings, so
        // their quotes are escaped twice.
        return "{\"code\":\"200\",\"data\":{\"isFollowed\":false,\"evaluateCount\":2,"
                + "\"specListInventory\":{\"11\":\"1\",\"12\":\"" + blue + "\"},\"specListGoodsPrices\":{\"11\":\"99.00\",\"12\":\"89.00\"},"
                + "\"specListGoodsIds\":{\"11\":\"100\",\"12\":\"101\"},"
                + "\"goodsEvaluateInfos\":[{\"gevalFrommembername\":\"小王\",\"gevalContent\":\"很好用\"}],"
                + "\"storeInfo\":{\"storeId\":8,\"storeName\":\"杯子旗舰店\",\"mansongName\":\"\",\"allNums\":12},"
                + "\"goodsInfo\":{\"goodsId\":100,\"goodsName\":\"保温杯\",\"goodsPrice\":99,\"goodsPromotionPrice\":99,"
                + "\"goodsPromotionType\":\"0\",\"goodsStorage\":" + storage + ",\"downed\":" + downed + ","
                + "\"goodsImages\":[\"http://img.shop.example/1.jpg\"],\"specNames\":\"{\\\"1\\\":\\\"颜色\\\"}\","
                + "\"sepcValues\":\"{\\\"1\\\":{\\\"11\\\":\\\"红\\\",\\\"12\\\":\\\"蓝\\\"}}\",\"specImage\":{}}}}";
    }

    @Before
    public void start() throws Exception {
        server = new StandInServer(null).start();
        // Default product: storage 5, listed, blue stock 3.
        server.reply(DETAIL, detail(5, false, 3));
        server.reply("http://icc.shop.example/goodsInfo/getGoodsDesc", "{\"code\":\"200\",\"data\":{\"goodsBody\":\"<p>双层真空</p>\"}}");
        server.reply("http://icc.shop.example/goodsInfo/getGoodsAttribute",
                "{\"code\":\"200\",\"data\":{\"goodsAttrList\":\"{\\\"1\\\":{\\\"name\\\":\\\"材质\\\",\\\"value\\\":\\\"不锈钢\\\"}}\"}}");
        server.reply("http://pcc.shop.example/coupon/getCouponsByStoreId", "{\"code\":\"200\",\"data\":[{\"voucherTId\":31,"
                + "\"voucherTTitle\":\"满100减10\",\"voucherUserCanGetCount\":1}]}");
        // The customer-service endpoint answers with a script assignment rather than plain JSON.
        server.reply("http://api.shop.example/index.php", "var NTKF_PARAM = {\"settingid\":\"kf_8\",\"uname\":\"店铺客服\"}");
    }

    @After
    public void stop() throws Exception {
        // Lets outstanding replies arrive before the current activity is paused, stopped and
        // destroyed.
        settle();
        controller.pause().stop().destroy();
        server.stop();
    }

    /** 等到不再有新请求、回复都已送达 */
    private void settle() throws InterruptedException {
        // Polls every 50 ms and counts consecutive polls in which the request count has not
        // changed. Ten quiet polls in a row, about half a second, end the wait, and 300 polls cap
        // it at about fifteen seconds. seen starts at -1, so the first poll can never count as
        // quiet.
        for (int quiet = 0, seen = -1, i = 0; quiet < 10 && i < 300; i++) {
            // quiet is compared against the previous seen, so seen must be updated only
            // afterwards.
            quiet = server.requests().size() == seen ? quiet + 1 : 0;
            seen = server.requests().size();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // Up to 200 polls of 20 ms, about four seconds. It returns without failing, so the
        // caller's assertion reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** 从列表页按 app 自己的 Intent 打开商品 100 */
    private void open() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Goods 100 matches detail()'s goodsId, so the detail request carries goodsId=100.
        ProductDetailsActivityI.IntentActivity(list, "100");
        controller = Robolectric.buildActivity(ProductDetailsActivityI.class, shadowOf(list).getNextStartedActivity()).setup();
        activity = (ProductDetailsActivityI) controller.get();
        settle();
    }

    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The current activity is torn down before the next one is built, so at most one is alive
        // at a time.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(type, intent).setup();
        return type.cast(controller.get());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private long sent(String method, String url) {
        // Compares the method and the exact URL, query string included, so parameter order
        // matters.
        return server.requests().stream().filter(r -> r.method.equals(method) && r.url.equals(url)).count();
    }

    private View popup() {
        // The latest popup the application recorded; the assertion fails the test if it has
        // already been dismissed.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** 点按钮弹出规格窗，点选一个规格值 */
    private View spec(int button, String value) {
        activity.findViewById(button).performClick();
        // tf_color holds the values of the first spec.
        return tap(popup(), R.id.tf_color, value);
    }

    private static View tap(View spec, int row, String value) {
        ViewGroup tags = spec.findViewById(row);
        // Clicks every tag whose text equals value. An unknown value clicks nothing, and the popup
        // is returned unchanged.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(value)) tags.getChildAt(i).performClick();
        }
        return spec;
    }

    @Test
    public void opensFromAListAndShowsTheProduct() throws Exception {
        open();
        View page = activity.getWindow().getDecorView();
        assertEquals("保温杯", text(page, R.id.p_Product_name));
        // goodsPrice 99 is shown with the currency sign and two decimals.
        assertEquals("￥99.00", text(page, R.id.tv_goodsprice));
        assertEquals("杯子旗舰店", text(page, R.id.p_Shopname));
        // The count comes from evaluateCount (2), not from the embedded evaluation list, which
        // holds one entry.
        assertEquals("评论(2)", text(page, R.id.tv_evaluateCount));
        // The detail is requested by POST with the goods id in the query.
        assertTrue(sent("POST", DETAIL + "?goodsId=100") > 0);
        // 店铺有客服时显示咨询入口；分享走替身；进店打开店铺页
        assertEquals(View.VISIBLE, page.findViewById(R.id.zixun_layout).getVisibility());
        activity.findViewById(R.id.btn_fenxiang).performClick();
        // Robolectric has no QQ client installed, so sharing stops with this toast.
        assertEquals("检查到未安装QQ软件，无法分享哦～", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.s_Entershop).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivityI.class.getName(), shop.getComponent().getClassName());
        // storeId 8 comes from the detail's storeInfo.
        assertEquals(8, shop.getIntExtra("storeId", 0));
    }

    @Test
    public void showsDescriptionAndAttributes() throws Exception {
        open();
        activity.findViewById(R.id.p_details2).performClick();
        activity.findViewById(R.id.p_specification).performClick();
        ShadowLooper.idleMainLooper();
        WebView web = activity.findViewById(R.id.webview);
        // The description goes through loadDataWithBaseURL, so the shadow's last call holds
        // goodsBody.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>双层真空</p>"));
        RecyclerView attributes = activity.findViewById(R.id.rv_att);
        // goodsAttrList is a JSON string keyed by index; entry 1 becomes the first row.
        assertEquals("材质", text(attributes.getChildAt(0), R.id.tv_name));
        assertEquals("不锈钢", text(attributes.getChildAt(0), R.id.tv_value));
    }

    @Test
    public void bannerOpensThePicture() throws Exception {
        open();
        // banner1's first child is its pager, and page 0 is the single image from goodsImages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner1)).getChildAt(0);
        pager.getChildAt(0).performClick();
        CPhotoActivityI photo = startNext(activity, CPhotoActivityI.class);
        RecyclerView gallery = photo.findViewById(R.id.photo_gallery);
        // There is one image, so the counter reads 1/1.
        assertEquals("1/1", text(gallery.getChildAt(0), R.id.preview_tv));
    }

    @Test
    public void commentsWithAndWithoutPictures() throws Exception {
        // Both comment replies are registered up front, because the comment activity requests its
        // lists during its own setup.
        server.reply("http://icc.shop.example/evaluate/listGoodsEvaluateByGoodsId", "{\"code\":\"200\",\"data\":{\"totalCount\":2,"
                + "\"totalPage\":1,\"list\":[{\"gevalFrommembername\":\"小王\",\"gevalContent\":\"很好用\"},"
                + "{\"gevalFrommembername\":\"小李\",\"gevalContent\":\"有图\",\"gevalImages\":[\"http://img.shop.example/2.jpg\"]}]}}");
        server.reply("http://icc.shop.example/evaluate/listGoodsEvaluateHasImageByGoodsId",
                "{\"code\":\"200\",\"data\":{\"totalCount\":0,\"totalPage\":0,\"list\":[]}}");
        open();
        activity.findViewById(R.id.rl_to_comment).performClick();
        ProductDetailsCommentListAcitvity comments = startNext(activity, ProductDetailsCommentListAcitvity.class);
        // The comment activity sends its own requests, so the test waits for traffic to stop
        // again.
        settle();
        assertEquals("评论(2)", text(comments.getWindow().getDecorView(), R.id.tv_alleva));
        assertEquals("全部（2）", text(comments.getWindow().getDecorView(), R.id.p_comment_all));
        assertEquals("有图（0）", text(comments.getWindow().getDecorView(), R.id.p_comment_pic));
        RecyclerView all = comments.findViewById(R.id.rlv_comment_all);
        // The second row is the evaluation with one image, and its inner image list has one item.
        assertEquals("小李", text(all.getChildAt(1), R.id.tv_name));
        assertEquals(1, ((RecyclerView) all.getChildAt(1).findViewById(R.id.rlc_imgcomment)).getAdapter().getItemCount());
        // Exactly one request is sent, for page 1 with page size 10.
        assertEquals(1, sent("POST", "http://icc.shop.example/evaluate/listGoodsEvaluateByGoodsId?pageNo=1&pageSize=10&goodsId=100"));
        // 没有晒图评价：只显示列表底部
        comments.findViewById(R.id.p_comment_pic).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView pictures = comments.findViewById(R.id.rlv_comment_pic);
        // With no pictures, the picture list's only child is its footer, whose first child holds
        // the end text.
        assertEquals("没有更多了", ((TextView) ((ViewGroup) pictures.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void pickedSpecAndAmountGoIntoTheCart() throws Exception {
        server.reply("http://tcc.mallshop.example/cart/addCart.json", "{\"code\":\"200\",\"data\":{\"success\":true}}");
        open();
        // Picks blue, which is goods 101 with stock 3.
        View spec = spec(R.id.btn_addcart, "蓝");
        // Raises the amount from 1 to 2.
        spec.findViewById(R.id.btn_detail_Increase).performClick();
        spec.findViewById(R.id.bt_detail_specifiaction).performClick();
        idleUntil(() -> ShadowToast.showedToast("加入购物车成功"));
        // The cart request uses the chosen spec's goods id, 101 rather than the page's 100,
        // together with amount 2.
        assertEquals(1, sent("POST", "http://tcc.mallshop.example/cart/addCart.json?goodsId=101&num=2"));
        assertTrue(ShadowToast.showedToast("加入购物车成功"));
        assertEquals("蓝  2件", text(activity.getWindow().getDecorView(), R.id.tv_choose));
    }

    @Test
    public void specWindowRefusesOutOfStockValuesAndCapsTheAmount() throws Exception {
        // Blue now has stock 0.
        server.reply(DETAIL, detail(5, false, 0));
        open();
        // Tapping out-of-stock blue selects nothing, so confirming is refused and the popup stays
        // open.
        View spec = spec(R.id.btn_addcart, "蓝");
        spec.findViewById(R.id.bt_detail_specifiaction).performClick();
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShown());
        ((ViewGroup) spec.findViewById(R.id.tf_color)).getChildAt(0).performClick();
        // Increasing past red's stock of 1 is refused: the amount stays 1 and a toast explains
        // why.
        spec.findViewById(R.id.btn_detail_Increase).performClick();
        assertEquals("1", text(spec, R.id.etAmount));
        assertEquals("没有更多库存了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoSpecsGreyOutCombinationsWithoutStock() throws Exception {
        // Inventory is keyed by pairs of value ids joined with |. Red with L (11|22) has stock 0,
        // and every other pair has 2.
        server.reply(DETAIL, "{\"code\":\"200\",\"data\":{\"specListInventory\":{\"11|21\":\"2\",\"11|22\":\"0\",\"12|21\":\"2\",\"12|22\":\"2\"},"
                + "\"specListGoodsPrices\":{},\"specListGoodsIds\":{\"11|21\":\"100\"},\"storeInfo\":{\"storeId\":8,\"mansongName\":\"\"},"
                + "\"goodsInfo\":{\"goodsId\":100,\"goodsStorage\":6,\"goodsPromotionType\":\"0\",\"goodsImages\":[],\"specImage\":{},"
                + "\"specNames\":\"{\\\"1\\\":\\\"颜色\\\",\\\"2\\\":\\\"尺码\\\"}\",\"sepcValues\":\"{\\\"1\\\":{\\\"11\\\":\\\"红\\\",\\\"12\\\":\\\"蓝\\\"},"
                + "\\\"2\\\":{\\\"21\\\":\\\"M\\\",\\\"22\\\":\\\"L\\\"}}\"}}}");
        open();
        View spec = spec(R.id.btn_addcart, "红");
        ViewGroup sizes = spec.findViewById(R.id.tf_size);
        // With red chosen, L (child 1 of the size row) is drawn in color_a4 because 11|22 has no
        // stock.
        assertEquals(activity.getResources().getColor(R.color.color_a4), ((TextView) sizes.getChildAt(1)).getCurrentTextColor());
        tap(spec, R.id.tf_size, "L").findViewById(R.id.bt_detail_specifiaction).performClick();
        // L cannot be selected, so confirming asks for attributes; picking M then completes the
        // red M pair.
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        tap(spec, R.id.tf_size, "M").findViewById(R.id.bt_detail_specifiaction).performClick();
        // The chosen line joins the value texts with no separator, then shows the amount.
        assertEquals("红M  1件", text(activity.getWindow().getDecorView(), R.id.tv_choose));
    }

    @Test
    public void buyNowOpensTheOrderFormOnceLoggedIn() throws Exception {
        open();
        spec(R.id.btn_buynow, "红").findViewById(R.id.bt_detail_specifiaction).performClick();
        // With no session, buying opens the login page instead of the order form.
        assertEquals(LoginMobileActivityI.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Preference.setSession(activity, "s1");
        spec(R.id.btn_buynow, "红").findViewById(R.id.bt_detail_specifiaction).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingCarFillFillInOrderActivityI.class.getName(), order.getComponent().getClassName());
        // Red's goods id, 100, is passed as an int extra, and the amount stays at its default of
        // 1.
        assertEquals(100, order.getIntExtra("goodsId", 0));
        assertEquals(1, order.getIntExtra("num", 0));
    }

    @Test
    public void seaGoodsOverTwoThousandInAllAreNotOrdered() throws Exception {
        // Injects a promotion price of 1500 and the isSeaGoods flag into the default detail by
        // string replacement.
        server.reply(DETAIL, detail(5, false, 3).replace("\"goodsPromotionPrice\":99,", "\"goodsPromotionPrice\":1500,\"isSeaGoods\":true,"));
        open();
        Preference.setSession(activity, "s1");
        View spec = spec(R.id.btn_buynow, "蓝");
        // Raising the amount to 2 puts the total at the 1500 promotion price above 2000, so the
        // order is refused.
        spec.findViewById(R.id.btn_detail_Increase).performClick();
        spec.findViewById(R.id.bt_detail_specifiaction).performClick();
        assertEquals("海淘商品总价格不得超过2000元", ShadowToast.getTextOfLatestToast());
        // A null Intent proves that no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouriteThenUnfavourite() throws Exception {
        server.reply("http://mcc.shopapp.example/favorites", "{\"code\":\"200\",\"data\":true}");
        server.reply("http://mcc.shopapp.example/favorites/goods/100", "{\"code\":\"200\",\"data\":true}");
        open();
        activity.findViewById(R.id.imageView).performClick();
        // The product starts with isFollowed false, so the first tap posts a favourite.
        idleUntil(() -> sent("POST", "http://mcc.shopapp.example/favorites") == 1);
        // Lets the add reply be handled before the second tap.
        settle();
        activity.findViewById(R.id.imageView).performClick();
        idleUntil(() -> sent("DELETE", "http://mcc.shopapp.example/favorites/goods/100") == 1);
        // endsWith("/favorites") selects the add request and skips the delete URL.
        String body = server.requests().stream().filter(r -> r.url.endsWith("/favorites")).findFirst().get().body;
        assertTrue(body.contains("\"favId\":\"100\"") && body.contains("\"favType\":\"goods\""));
        assertEquals(1, sent("DELETE", "http://mcc.shopapp.example/favorites/goods/100"));
    }

    @Test
    public void receivesAStoreCoupon() throws Exception {
        server.reply("http://pcc.shop.example/coupon/receiveCoupon", "{\"code\":\"200\"}");
        open();
        Preference.setSession(activity, "s1");
        activity.findViewById(R.id.rl_detail_coupon).performClick();
        RecyclerView coupons = popup().findViewById(R.id.rlv_counpon);
        // Rows appear only once the coupon reply has filled the popup's list.
        idleUntil(() -> coupons.getChildCount() > 0);
        assertEquals("满100减10", text(coupons.getChildAt(0), R.id.tv_title));
        assertEquals("点击领取", text(coupons.getChildAt(0), R.id.tv_lingqu));
        long t = SystemClock.uptimeMillis();
        // A down/up pair 50 ms apart at (10,10) lands on the first coupon row.
        coupons.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        coupons.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idleUntil(() -> ShadowToast.showedToast("领取成功"));
        // The request uses couponType 1, with the voucherTId 31 as templateId.
        assertEquals(1, sent("POST", "http://pcc.shop.example/coupon/receiveCoupon?couponType=1&templateId=31"));
        assertTrue(ShadowToast.showedToast("领取成功"));
    }

    @Test
    public void soldOutAndDelistedGoodsCannotBeBought() throws Exception {
        // Storage 0 while the product is still listed.
        server.reply(DETAIL, detail(0, false, 3));
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_notenough).getVisibility());
        // The buy buttons become INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_enough).getVisibility());
        assertEquals("库存不足", text(activity.getWindow().getDecorView(), R.id.btn_notenough));
        // Calls stop() and start() directly to reset the server and activity for the second case
        // within the same test.
        stop();

        start();
        // Storage 5 but delisted, so the same button shows the sold-out text instead.
        server.reply(DETAIL, detail(5, true, 3));
        open();
        assertEquals("已售罄", text(activity.getWindow().getDecorView(), R.id.btn_notenough));
    }
}
