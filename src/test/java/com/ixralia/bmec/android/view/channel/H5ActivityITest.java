/*
 * Exercises the web page screen through the Intent the app builds itself. The WebView's shadow
 * records loaded URLs, and the tests call the WebViewClient and WebChromeClient callbacks directly
 * to play page events. One test walks through the title, the session hand-off, link routing and
 * sharing. The others check that a product address, or the shop home link, closes the screen.
 */
package com.ixralia.bmec.android.view.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.login.LoginMobileActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * 网页：显示页面与标题，商品详情链接打开商品，登录链接打开登录，其它链接在页内打开；分享（替身）
 */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityITest {
    private static final String PAGE = "http://w.store.example/act/spring.html";
    /**
     * The number after /detail/ is the goodsId the product screen receives, 55 here.
     */
    private static final String DETAIL = "http://w.store.example/module/gdetails/index.html#/detail/55";
    /**
     * Kept so close() can tear down whichever screen open() built; every test calls open() first.
     */
    private ActivityController<H5ActivityI> controller;

    /**
     * Starts from a plain activity so the app's own IntentActivity builds the launch Intent, which
     * is then taken from the shadow and used to build the screen. The first argument is an image
     * address passed through with the page URL.
     */
    private H5ActivityI open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        H5ActivityI.IntentActivity(from, "http://img.shop.example/home/ad.png", url);
        controller = Robolectric.buildActivity(H5ActivityI.class, shadowOf(from).getNextStartedActivity());
        return controller.setup().get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Consumes the next started Intent and returns its short class name, plus a space and the
     * named string extra when one is given, e.g. ".view.product.ProductDetailsActivityI 55".
     */
    private static String opened(Activity screen, String extra) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getComponent().getShortClassName() + (extra == null ? "" : " " + next.getStringExtra(extra));
    }

    @Test
    public void showsThePage_andItsProductLinkOpensTheProduct() {
        // The session is stored before the screen opens; once the page finishes, it is handed to
        // the page as loginWithSessionId('S1').
        Preference.setSession(RuntimeEnvironment.getApplication(), "S1");
        H5ActivityI screen = open(PAGE);
        WebView web = screen.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        assertEquals(PAGE, page.getLastLoadedUrl());
        page.getWebChromeClient().onReceivedTitle(web, "春季活动");
        assertEquals("春季活动", ((TextView) screen.findViewById(R.id.h5_Name)).getText().toString());
        // The follow-up load is posted, so the looper must idle before the last loaded URL
        // changes.
        page.getWebViewClient().onPageFinished(web, PAGE);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:loginWithSessionId('S1')", page.getLastLoadedUrl());

        // true means the WebView does not load the detail link itself; the app opens the product
        // screen instead.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, DETAIL));
        assertEquals(".view.product.ProductDetailsActivityI 55", opened(screen, "goodsId"));
        // A login link opens the login screen instead of loading.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://w.store.example/module/login/index.html#/login");
        assertEquals(LoginMobileActivityI.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A plain link stays inside the page and becomes the last loaded URL.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://w.store.example/act/next.html");
        assertEquals("http://w.store.example/act/next.html", page.getLastLoadedUrl());

        // Sharing fails here and reports it with a toast once the looper runs.
        screen.findViewById(R.id.h5_fenxiang).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductAddressOpensTheProductInsteadOfThePage() {
        H5ActivityI screen = open(DETAIL);
        // Opening a product address directly forwards to the product screen and finishes the web
        // screen.
        assertEquals(".view.product.ProductDetailsActivityI 55", opened(screen, "goodsId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theShopHomeLinkClosesThePage() {
        H5ActivityI screen = open(PAGE);
        WebView web = screen.findViewById(R.id.webview);
        // A link to the shop home route closes the screen rather than loading it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://w.store.example/#/tab/home");
        assertTrue(screen.isFinishing());
    }
}
