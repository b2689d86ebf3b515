/*
 * Shows the shopping-cart payment result, with buttons back to the home page or to the order list,
 * plus an ad banner supplied by the shared HomePresenter. initView registers this activity as the
 * presenter's pay-ad callback and then requests ads. payAdvertisement keeps only entries whose
 * showEndpoint contains "2", loads their images into the banner and stores a "typeCode///content"
 * string for each one. Tapping a slide splits that string, and invokeParams opens the screen that
 * the type code selects.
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
import com.ixralia.bmec.android.view.order.OrderAllActivityI;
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

public class ShopCarPaySuccessActivityI extends IBaseActivity implements HomeCallBack.payAdCallBack {

    @BindView(R.id.banner_payAd)
    Banner bannerPayAd;

    HomePresenter presenter;
    /**
     * Replaced as a whole on each ad response rather than appended to.
     */
    private List<PayAdModel.DataBean> _payAdList = new ArrayList<>();

    public static void IntentActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, ShopCarPaySuccessActivityI.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.pay_state);
        // The callback is registered first and the request issued second; the result comes back
        // through payAdvertisement.
        presenter = HomePresenter.getInstance();
        presenter.setPayAdCallBack(this);
        presenter.payAd(this);
    }

    /**
     * Each choice opens its target before calling finish(), so no payment-result screen is left on
     * the back stack.
     */
    @OnClick({R.id.pay_backHome, R.id.pay_checkOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_backHome:// 返回购物街首页
                MainActivityI.IntentPaySuccess(this);
                finish();
                break;
            case R.id.pay_checkOrder:// 查看订单
                OrderAllActivityI.IntentActivity(this, 8001, getResources().getString(R.string.order_all1));
                finish();
                break;
        }
    }

    @Override
    public void payAdvertisement(PayAdModel model) {
        // A null data list leaves the banner untouched. An empty list yields no slides, and the
        // banner is not started.
        if (model.getData() != null) {
            _payAdList.clear();
            _payAdList.addAll(model.getData());
            // Image URL is the key, so ads that share an image collapse to the one put last.
            Map<String, String> map = new HashMap<>();
            for (PayAdModel.DataBean dataBean : _payAdList) {
                if (dataBean.getShowEndpoint().contains("2")) {
                    map.put(dataBean.getImage(), dataBean.getTypeCode() + "///" + dataBean.getContent());
                }
            }
            // Filled side by side in one pass over the map, which keeps index i aligned between
            // image and target; slide order is HashMap iteration order.
            List<String> img_url = new ArrayList<>();
            List<String> mirror = new ArrayList<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Timber.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                img_url.add(entry.getKey());
                mirror.add(entry.getValue());
            }
            if (img_url.size() != 0) {
                // No indicator dots are shown. Each image goes through
                // GlideUtilis.loadingBigRectangle, which receives the path as the String added
                // above.
                bannerPayAd.setBannerStyle(BannerConfig.NOT_INDICATOR);
                bannerPayAd.setImages(img_url).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtilis.loadingBigRectangle(context, (String) path, imageView);
                    }
                });
                bannerPayAd.setOnBannerListener(position -> {
                    // For "keyword///shoes", flag is 7, typeCode is "keyword" and content is
                    // substring(10), which is "shoes"; only the first "///" counts as the
                    // separator.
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
     * Dispatches by type code. "good" and "keyword" pass content on as a string. "store" and
     * "subject" parse it as an int and throw NumberFormatException on non-numeric content. "url"
     * needs non-empty content, and "no_type" or any unlisted code is ignored.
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
