/*
 * Displays a product's HTML description in a WebView. initView requests the description for the
 * goodsIdPass argument from the shared PDetailsPresenter, and getProductDesc wraps the returned
 * goods body in a minimal page and loads it; tapped links also open in the same WebView.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.ProductDescModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;

public class PInFragment extends BaseFragment implements PDetailsCallBack.ProductDescCallBack {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pin;
    }

    @Override
    public void initView(View v) {
        initData();
        webView.getSettings().setLoadWithOverviewMode(true);
        // Keep link navigation inside this WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the URL was handled here, so no outside app is
                // asked to open it.
                return true;
            }
        });

    }

    private void initData() {
        String goodsIdPass = getArguments().getString("goodsIdPass");
        PDetailsPresenter presenter = PDetailsPresenter.getInstance();
        presenter.setProductDescCallBack(this);
        presenter.getProductDesc(getActivity(), goodsIdPass);

    }

    @Override
    public void getProductDesc(ProductDescModel model) {
        // The style scales every image to the page width so wide images fit the screen.
        String head = "<head><style>img{width: 100%;}</style></head>";
        String goodsBody = model.getData().getGoodsBody();
        // With a null base URL, relative URLs in the body resolve against about:blank.
        webView.loadDataWithBaseURL(null, "<html>" + head + "<body>" + goodsBody + "</body></html>", "text/html", "utf-8", null);
    }
}
