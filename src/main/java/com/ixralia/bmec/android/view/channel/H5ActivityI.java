/*
 * Hosts a web page in a WebView and sends certain page links to native screens instead. initView
 * reads the image and page addresses from the intent and keeps the starting address. loadWeb then
 * either opens the product screen at once for a detail link or loads the page. While browsing,
 * MyWebViewClient handles every navigation itself: login links open the login screen, detail links
 * open the product screen, and everything else loads in place. The url field follows the latest
 * handled address and, with the title in shareTitle, feeds the share button. An EventBus event
 * with code 10000 restarts the screen at initUrl.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.sharelibrary.ShareCallback;
import com.sharelibrary.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class H5ActivityI extends IBaseActivity {
    @BindView(R.id.h5_Name)
    TextView h5Name;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * url changes on every handled navigation, initUrl keeps the address the screen opened with,
     * and shareTitle is filled from onReceivedTitle.
     */
    private String url, shareThumbUrl, shareTitle, initUrl;
    /**
     * Each URL is tested with contains against these prefixes. A hit on any of the three detail
     * prefixes means the product id is the text after the first detail/.
     */
    protected String EVENT_DETAIL1 = "http://w.store.example/module/gdetails/index.html#/detail/";
    protected String EVENT_DETAIL2 = "http://nw.store.example/module/gdetails/index.html#/detail";
    protected String EVENT_DETAIL3 = "http://oldmobile.store.example/#/detail";
    protected String EVENT_LOGIN = "http://w.store.example/module/login/index.html#/login";
    protected String EVENT_Home = "http://w.store.example/#/tab/home";
    /**
     * NEW_TASK lets a non-activity Context start this screen. loadWeb calls url.contains, so a
     * missing url extra ends in a NullPointerException.
     */
    public static void IntentActivity(Context context, String ImgUrl, String url) {

        Intent intent = new Intent(context, H5ActivityI.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("imgUrl", ImgUrl);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.actvity_h5;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // lives.
        EventBus.getDefault().register(this);
        shareThumbUrl = getIntent().getStringExtra("imgUrl");
        url = getIntent().getStringExtra("url");
        // Kept apart from url, which the web client overwrites on each navigation, so the 10000
        // event can reopen the first page.
        initUrl = url;
        loadWeb();
    }

    public void loadWeb() {
        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setDomStorageEnabled(true);
        // JavaScript and DOM storage stay on because onPageFinished drives the page through a
        // javascript: URL.
        mWebSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setWebViewClient(new MyWebViewClient());
        Timber.i("H5_URL :" + url);
        // Example: for an address holding one of the detail prefixes followed by detail/123,
        // indexOf finds the first detail/ and substring yields 123. That id goes to the product
        // screen, and this screen closes without loading the page.
        if (url.contains(EVENT_DETAIL1) || url.contains(EVENT_DETAIL2) || url.contains(EVENT_DETAIL3)) {
            int i = url.indexOf("detail/");
            ProductDetailsActivityI.IntentActivity(H5ActivityI.this, url.substring(i + "detail/".length()));
            finish();
        } else {
            webview.loadUrl(url);
        }
    }

    @Subscribe
    public void onEventModel(EventModel event) {
        // Only code 10000 is handled: the screen closes and a new one opens with the original
        // image and start URL, so the page restarts from the beginning. Other codes are ignored.
        switch (event.getMsgCode()) {
            case 10000:
                finish();
                IntentActivity(H5ActivityI.this,shareThumbUrl,initUrl);
                break;
        }
    }

    @OnClick({R.id.h5_back, R.id.h5_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.h5_back:
                finish();
                break;
            case R.id.h5_fenxiang:
                // Shares the current page, with shareTitle as title and text, shareThumbUrl as
                // image and url as link. shareTitle is null until the page reports a title.
                ShareUtils.shareTxt(this, "H5Share", shareTitle, shareTitle, shareThumbUrl, url, new ShareCallback() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.showToast("分享失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("取消分享！");
                    }
                });
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when no history is left does the default key
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        finish();
        webview.removeAllViews();
        webview.destroy();
        webview.destroyDrawingCache();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Every title is kept for sharing, but the header text is left unchanged when the
            // title contains search/index.html, so the previous title stays shown.
            shareTitle = title;
            Timber.e(shareTitle.indexOf("search/index.html")+"       检测状态");
            if (shareTitle.indexOf("search/index.html") == -1) {
                h5Name.setText(shareTitle);
            }
        }

        /**
         * These overrides only defer to WebChromeClient, so progress and JavaScript dialogs keep
         * their default behaviour.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    class MyWebViewClient extends WebViewClient {
        /**
         * Called by WebView versions that pass only a URL string; the routing is the same as in
         * the WebResourceRequest overload below.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /* Old Version */
            H5ActivityI.this.url = url;
            Timber.e("shouldOverrideUrlLoading " + H5ActivityI.this.url);
            // A login link opens the native login screen, and the WebView stays on its current
            // page.
            if (H5ActivityI.this.url.contains(EVENT_LOGIN)) {
                LoginActivityI.IntentActivity(H5ActivityI.this);
            } else {
                if (H5ActivityI.this.url.contains(EVENT_DETAIL1) || H5ActivityI.this.url.contains(EVENT_DETAIL2) || H5ActivityI.this.url.contains(EVENT_DETAIL3)) {
                    int i = H5ActivityI.this.url.indexOf("detail/");
                    ProductDetailsActivityI.IntentActivity(H5ActivityI.this, H5ActivityI.this.url.substring(i + "detail/".length()));

                } else {
                    // Only an exact match on the home address finishes the screen; loadUrl below
                    // runs in both cases.
                    if(H5ActivityI.this.url.equals(EVENT_Home)){
                        finish();
                    }
                    webview.loadUrl(H5ActivityI.this.url);
                }
            }

            // Returning true tells the WebView this client has handled the navigation, so every
            // link goes through the branches above and none loads on its own.
            return true;
        }

        /**
         * Same routing as the string overload, with the address taken from the request.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            /* New Version */
            H5ActivityI.this.url = request.getUrl().toString();
            Timber.e("shouldOverrideUrlLoading " + H5ActivityI.this.url);
            if (H5ActivityI.this.url.contains(EVENT_LOGIN)) {
                LoginActivityI.IntentActivity(H5ActivityI.this);
            } else {
                if (H5ActivityI.this.url.contains(EVENT_DETAIL1) || H5ActivityI.this.url.contains(EVENT_DETAIL2) || H5ActivityI.this.url.contains(EVENT_DETAIL3)) {
                    int i = H5ActivityI.this.url.indexOf("detail/");
                    ProductDetailsActivityI.IntentActivity(H5ActivityI.this, H5ActivityI.this.url.substring(i + "detail/".length()));
                } else {
                    if(H5ActivityI.this.url.equals(EVENT_Home)){
                        finish();
                    }
                    webview.loadUrl(H5ActivityI.this.url);
                }
            }

            return true;

        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After every finished page, the stored session is passed to the page's
            // loginWithSessionId function through a javascript: URL, and runOnUiThread posts that
            // call to the UI thread.
            final String session = Preference.getSession(H5ActivityI.this);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:loginWithSessionId('"+session+"')");
                }
            });
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

}
