/*
 * Shows a payment-result screen with two buttons that leave it, plus an advertisement banner
 * filled from the shared HomePresenter. initView registers this activity as the presenter's pay-ad
 * callback and then asks for ads. payAdvertisement later receives them, keeps only entries whose
 * showEndpoint contains "2", and loads their images into the banner. Each image is paired with a
 * "typeCode///content" string. A tap on a slide splits that string and hands the parts to
 * invokeParams, which opens the matching screen.
 */
package com.ixralia.bmec.android.view.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.PayAdModel;
import com.ixralia.bmec.android.presenter.HomePresenter;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.interfaces.HomeCallBack;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChannelMeiliPaysuccessActivityI extends IBaseActivity implements HomeCallBack.payAdCallBack {

    @BindView(R.id.banner_payAd)
    Banner bannerPayAd;

    HomePresenter presenter;
    /**
     * Copy of the last ad list received; it is cleared and refilled on every callback, so repeated
     * responses do not accumulate.
     */
    private List<PayAdModel.DataBean> _payAdList = new ArrayList<>();

    /**
     * Static launcher that adds no extras, so what the screen shows depends only on the ads the
     * presenter returns.
     */
    public static void IntentActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, ChannelMeiliPaysuccessActivityI.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_meilipaysuccess;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.pay_resule);
        // The callback is set before payAd is called, so this screen is registered with the
        // presenter when the result is delivered to payAdvertisement.
        presenter = HomePresenter.getInstance();
        presenter.setPayAdCallBack(this);
        presenter.payAd(this);
    }

    /**
     * Both buttons start the next screen and then finish this one, so pressing Back from there
     * does not return to the payment result.
     */
    @OnClick({R.id.btn_tohome, R.id.btn_mymeili})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tohome:
                MainActivityI.IntentPaySuccess(this);
                finish();
                break;
            case R.id.btn_mymeili:
                WalletMActivityI.IntentActivity(this);
                finish();
                break;
        }
    }

    @Override
    public void payAdvertisement(PayAdModel model) {
        if (model.getData() != null) {
            _payAdList.clear();
            _payAdList.addAll(model.getData());
            // Keyed by image URL, so two ads with the same image keep only the target of the one
            // put last. Values pack type and content together, e.g. "store///12".
            Map<String, String> map = new HashMap<>();
            for (PayAdModel.DataBean dataBean : _payAdList) {
                if (dataBean.getShowEndpoint().contains("2")) {
                    map.put(dataBean.getImage(), dataBean.getTypeCode() + "///" + dataBean.getContent());
                }
            }
            // img_url and mirror are filled in the same loop, so index i in both refers to the
            // same ad; their order follows HashMap iteration, not the server list order.
            List<String> img_url = new ArrayList<>();
            List<String> mirror = new ArrayList<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Timber.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                img_url.add(entry.getKey());
                mirror.add(entry.getValue());
            }
            // With no qualifying ads the banner is left unconfigured and is never started.
            if (img_url.size() != 0) {
                bannerPayAd.setBannerStyle(BannerConfig.NOT_INDICATOR);
                bannerPayAd.setImages(img_url).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtilis.loadingBigRectangle(context, (String) path, imageView);
                    }
                });
                bannerPayAd.setOnBannerListener(position -> {
                    // Splits at the first "///": for "store///12", flag is 5, typeCode is "store"
                    // and content is substring(8), which is "12". A content that itself holds
                    // "///" stays whole.
                    int flag = mirror.get(position).indexOf("///");
                    String typeCode = mirror.get(position).substring(0, flag);
                    String content = mirror.get(position).substring(flag + 3);
                    String shareImg = img_url.get(position);
                    Timber.e("typeCode = " + typeCode + " content = " + content + " shareImg = " + shareImg);
                    invokeParams(typeCode, content, shareImg);
                });
                bannerPayAd.start();
            }
        }
    }

    /**
     * Maps an ad's type code to a destination; "no_type" and any unlisted code do nothing. For
     * "store" and "subject" the content must be a decimal integer, or Integer.valueOf throws
     * NumberFormatException. "url" opens a web page only when content is non-empty, and passes the
     * ad image along with it.
     */
    public void invokeParams(String typeCode, String content, String shareImg) {
        switch (typeCode) {
            case "no_type":
                break;
            case "url":
                if (!content.equals("")) {
                    H5ActivityI.IntentActivity(this, shareImg, content);
                }
                break;
            case "store":
                ShopHomeActivityI.IntentActivity(this, Integer.valueOf(content));
                break;
            case "good":
                ProductDetailsActivityI.IntentActivity(this, content);
                break;
            case "subject":
                ChannelBabyShopHomeActivityI.IntentActivity(this, Integer.valueOf(content));
                break;
            case "keyword":
                Intent intent2 = new Intent(this, SearchProductActivityI.class);
                intent2.putExtra("keyword", content);
                startActivity(intent2);
                break;
        }
    }
}
