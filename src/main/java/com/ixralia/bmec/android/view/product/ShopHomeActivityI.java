/*
 * Shows one shop's home page: a header with avatar, name and follower count, three tabs backed by
 * fragments, a follow button, and share and search actions. initView registers with EventBus, asks
 * ShopHomePresenter for the shop details and PDetailsPresenter for the follow state, then adds the
 * three fragments and shows the first. Presenter replies arrive through the callback methods and
 * fill shopData, the header and isFaved, while EventBus events update the tab counts and the
 * follow state. The public scrollUp and scrollDown animate the header out and back using offsets
 * measured after the first layout. Registered MyTouchListeners see every touch before normal
 * dispatch.
 */
package com.ixralia.bmec.android.view.product;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FavModel;
import com.ixralia.bmec.android.model.ShopDetailModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.product.fragment.ShopAllproductFragment;
import com.ixralia.bmec.android.view.product.fragment.ShopHomeFragment;
import com.ixralia.bmec.android.view.product.fragment.ShopNewproductFragment;
import com.ixralia.bmec.android.view.search.SearchHomeActivityI;
import com.sharelibrary.ShareCallback;
import com.sharelibrary.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopHomeActivityI extends IBaseActivity implements ShopDetailCallBack, PDetailsCallBack.GetIsFavedCallBack, PDetailsCallBack.FavCallBack, PDetailsCallBack.UnFavCallBack {
    @BindView(R.id.iv_storeAvatar)
    ImageView storeAvatar;
    @BindView(R.id.tv_storename)
    TextView storeName;
    @BindView(R.id.tv_storecollect)
    TextView storeCollect;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.ll_move)
    LinearLayout ll_move;
    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;
    @BindView(R.id.ll_shopdetail)
    RelativeLayout ll_shopdetail;
    @BindView(R.id.bt_fav)
    Button favButton;
    @BindView(R.id.iv_button)
    ImageView ivButton;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.btn_fenxiang)
    ImageView btnFenXiang;
    /**
     * Stays null until getShopDetail receives data; the share click checks it, and the header
     * click passes it on as it stands.
     */
    private ShopDetailModel.DataBean shopData = null;

    PDetailsPresenter presenter;
    /**
     * Read from the launching intent in initData; it is -1 when the extra is absent, and that
     * value still goes to both presenters and the fragments.
     */
    private int storeId;
    /**
     * Follow state mirrored on favButton's background; set by getIsFaved, favResult, unFavResult
     * and event code 6002, and read by the follow click to choose between fav and unFav.
     */
    private boolean isFaved;
    private FragmentManager fm;
    /**
     * Indexed by tab position 0 to 2; index i is also the fragment's tag, which initFragment uses
     * to find restored copies.
     */
    private ArrayList<Fragment> fragments;
    public boolean isTop;
    /**
     * Header translation that hides it by its own height; set once after the first layout and used
     * by both scroll methods.
     */
    private float shopDetailY;
    private float fragmentDownY;
    public boolean isClose = true;
    /**
     * Cleared before each refill in getShopDetail, so a repeated response does not duplicate
     * entries.
     */
    private List<String> slidersList = new ArrayList<>();

    /**
     * The store id travels as the int extra "storeId", which initData reads back.
     */
    public static void IntentActivity(Context context, int storeId) {
        Intent intent = new Intent(context, ShopHomeActivityI.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_shop_home;
    }

    /**
     * initData must run before initFragment because the fragments' argument bundle is filled from
     * storeId, and fm must be set before initFragment and showFragment use it.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initData();
        fm = getSupportFragmentManager();
        initFragment();
        showFragment(0);
    }

    /**
     * Both presenters come from getInstance and get this activity as their callback, so replies
     * return through getShopDetail, getIsFaved, favResult and unFavResult.
     */
    private void initData() {
        this.storeId = getIntent().getIntExtra("storeId", -1);
        ShopHomePresenter shopHomePresenter = ShopHomePresenter.getInstance();
        shopHomePresenter.setShopDetailCallBack(this);
        shopHomePresenter.getShopDetail(this, storeId);

        presenter = PDetailsPresenter.getInstance();
        presenter.setGetIsFavedCallBack(this);
        presenter.setFavCallBack(this);
        presenter.setUnFavCallBack(this);
        presenter.getFav(this, this.storeId, "store");

        // These are read once, after the first layout pass has measured the header, and then
        // used as fixed animation targets by scrollUp and scrollDown. fragmentDownY is the
        // translation that puts ll_move's top at the header's bottom.
        ll_shopdetail.post(new Runnable() {
            @Override
            public void run() {
                // Example: a header at translation 0 with height 300 gives shopDetailY = 0 - 300 =
                // -300, which lifts it by exactly its height.
                shopDetailY = ll_shopdetail.getTranslationY() - ll_shopdetail.getHeight();
                // Example: header y 100, header height 300 and ll_move top 500 give 100 + 300 -
                // 500 = -100.
                fragmentDownY = ll_shopdetail.getY() + ll_shopdetail.getHeight() - ll_move.getTop();
            }
        });
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        ShopHomeFragment shopHomeFragment = new ShopHomeFragment();
        ShopAllproductFragment shopAllproductFragment = new ShopAllproductFragment();
        ShopNewproductFragment shopNewproductFragment = new ShopNewproductFragment();
        // One Bundle holding storeId is shared as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", this.storeId);
        shopHomeFragment.setArguments(bundle);
        shopAllproductFragment.setArguments(bundle);
        shopNewproductFragment.setArguments(bundle);
        fragments.add(shopHomeFragment);
        fragments.add(shopAllproductFragment);
        fragments.add(shopNewproductFragment);
        FragmentTransaction ft = fm.beginTransaction();
        // All fragments are added once. After this only their visibility changes, so each keeps
        // its state across tab switches. A page that the manager restored after a recreation
        // takes the place of the new one, so only one set shows.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = fm.findFragmentByTag(String.valueOf(i));
            if (restored != null) fragments.set(i, restored);
            else ft.add(R.id.fl_shop_home, fragments.get(i), String.valueOf(i));
        }
        // commit only queues the transaction; the transactions queued by showFragment right after
        // run behind it in order, so they act on fragments already added.
        ft.commit();
    }

    /**
     * position must be 0 to 2. The hides and the show are separate commits, and queued
     * transactions run in order, so the chosen page ends up the only one visible.
     */
    public void showFragment(int position) {
        hideFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragments.get(position));
        ft.commit();
    }

    public void hideFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) if (fragment != null) ft.hide(fragment);
        ft.commit();
    }

    @OnClick({R.id.ll_shopdetail, R.id.tv_search, R.id.ll_choose1, R.id.ll_choose2, R.id.ll_choose3, R.id.iv_back, R.id.bt_fav, R.id.btn_fenxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            // With an empty session string the login screen opens instead; otherwise isFaved picks
            // unFav or fav, and the matching reply handler flips isFaved.
            case R.id.bt_fav:
                if (!Preference.getSession(this).isEmpty()) {
                    if (isFaved == true) {
                        presenter.unFav(this, this.storeId, "store");
                    } else {
                        presenter.fav(this, storeId, "store");
                    }
                } else {
                    LoginActivityI.IntentActivity(this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Each tab case sets ivButton's image, colours some texts with shop_text_check and the
            // rest with color_68, and shows the matching fragment. ll_choose1 highlights only
            // tvTitle1, ll_choose2 highlights tvNum1 with tvTitle2, and ll_choose3 highlights
            // tvNum2 with tvTitle3.
            case R.id.ll_choose1:
                ivButton.setImageResource(R.mipmap.shouye1);
                tvTitle1.setTextColor(getResources().getColor(R.color.shop_text_check));
                tvNum1.setTextColor(getResources().getColor(R.color.color_68));
                tvTitle2.setTextColor(getResources().getColor(R.color.color_68));
                tvNum2.setTextColor(getResources().getColor(R.color.color_68));
                tvTitle3.setTextColor(getResources().getColor(R.color.color_68));
                showFragment(0);
                break;
            case R.id.ll_choose2:
                ivButton.setImageResource(R.mipmap.shouye2);
                tvTitle1.setTextColor(getResources().getColor(R.color.color_68));
                tvNum1.setTextColor(getResources().getColor(R.color.shop_text_check));
                tvTitle2.setTextColor(getResources().getColor(R.color.shop_text_check));
                tvNum2.setTextColor(getResources().getColor(R.color.color_68));
                tvTitle3.setTextColor(getResources().getColor(R.color.color_68));
                showFragment(1);
                break;
            case R.id.ll_choose3:
                ivButton.setImageResource(R.mipmap.shouye2);
                tvTitle1.setTextColor(getResources().getColor(R.color.color_68));
                tvNum1.setTextColor(getResources().getColor(R.color.color_68));
                tvTitle2.setTextColor(getResources().getColor(R.color.color_68));
                tvNum2.setTextColor(getResources().getColor(R.color.shop_text_check));
                tvTitle3.setTextColor(getResources().getColor(R.color.shop_text_check));
                showFragment(2);
                break;
            case R.id.ll_shopdetail:
                ShopDetailsActivityI.IntentActivity(this, shopData);
                break;
            case R.id.tv_search:
                // Opens search with this shop's storeId.
                SearchHomeActivityI.IntentActivity(this, storeId);
                break;
            case R.id.btn_fenxiang:
                // shop details not loaded yet
                if (shopData == null) {
                    break;
                }
                // A null avatar is sent as an empty string, and the shared address ends with the
                // store id.
                ShareUtils.shareTxt(this, "ShopShare", shopData.getStoreName(), shopData.getStoreDescription(), shopData.getStoreAvatar() == null ? "" : shopData.getStoreAvatar(), "http://w.shop-site.example/module/shop/index.html#/shop/" + shopData.getStoreId(), new ShareCallback() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtil.showToast("分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable throwable) {
                        // The error message is chosen by checking SHARE_MEDIA.QQ first, then
                        // SHARE_MEDIA.WEIXIN; the generic failure text shows only when both are
                        // installed.
                        if (!ShareUtils.isInstall(ShopHomeActivityI.this, SHARE_MEDIA.QQ)) {
                            ToastUtil.showToast("检查到未安装QQ软件，无法分享哦～");
                        } else if (!ShareUtils.isInstall(ShopHomeActivityI.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.showToast("检查到未安装微信软件，无法分享哦～");
                        } else {
                            ToastUtil.showToast("分享失败！");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtil.showToast("取消分享！");
                    }
                });
                break;
        }
    }

    /**
     * Slides and fades the header out, moves ll_move up so its top meets the toolbar's bottom, and
     * stretches ll_move to the screen height minus the status and navigation bars.
     */
    public void scrollUp() {
        float toolBarDir = ll_toolbar.getY() + ll_toolbar.getHeight();//ll_toolbar顶部坐标 + ll_toolbar高度
        float newBottom = getWindowsHeight() - getStatusBarHeight() - getDaoHangHeight(this);//fragment底部的距离，减去状态栏和导航栏高度

        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_shopdetail, "translationY", shopDetailY);
        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(ll_shopdetail, "alpha", 0f);//透明度动画
        AnimatorSet animatorSet = new AnimatorSet();
        // after() makes the alpha fade run first and the slide second, each for 200 ms, so the
        // header is transparent before it moves.
        animatorSet.play(animator).after(fadeInOut);
        animatorSet.setDuration(200);
        animatorSet.start();
        ObjectAnimator objectAnimator;
        // Example, starting from zero translation: ll_move y 600 and toolbar bottom 120 give a
        // translation of -480, which puts ll_move's top at y 120.
        objectAnimator = ObjectAnimator.ofFloat(ll_move, "translationY", -(ll_move.getY() - toolBarDir));
        objectAnimator.setDuration(200);
        objectAnimator.start();
        // The height change takes effect at once rather than being animated, so ll_move already
        // has its full height while it slides up.
        ViewGroup.LayoutParams layoutParams = ll_move.getLayoutParams();
        layoutParams.height = (int) newBottom;
        ll_move.setLayoutParams(layoutParams);
    }

    public void scrollDown() {
        // Mirrors scrollUp: the header moves back to where it started and fades back in, and
        // ll_move returns to fragmentDownY.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_shopdetail, "translationY", shopDetailY + ll_shopdetail.getHeight());
        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(ll_shopdetail, "alpha", 1f);//透明度动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).after(fadeInOut);
        animatorSet.setDuration(200);
        animatorSet.start();
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(ll_move, "translationY", fragmentDownY);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    @Override
    public void getShopDetail(ShopDetailModel model) {
        // A response without data is ignored and leaves the earlier header values in place; both
        // images load only when the title image is present.
        if (model.getData() != null) {
            shopData = model.getData();
            if (shopData.getMbTitleImg() != null) {
                GlideUtilis.loadingSmallSquare(this, shopData.getMbTitleImg(), ivDetail);
                GlideUtilis.loadingSmallSquare(this, shopData.getStoreAvatar(), storeAvatar);
            }
            storeName.setText(shopData.getStoreName());
            // Shows getStoreCollect followed by a fixed suffix text.
            storeCollect.setText(shopData.getStoreCollect() + "人关注");
            if (model.getData().getMbSliders() != null) {
                String mbSliders = shopData.getMbSliders();
                if (mbSliders != null && !mbSliders.isEmpty()) {
                    // mbSliders is parsed as a JSON object whose values are objects with an "img"
                    // key; each non-empty img becomes a full address on a fixed base, added in the
                    // map's iteration order.
                    Gson gson = new Gson();
                    Map<String, Map<String, String>> map = new HashMap<>();
                    Map<String, Map<String, String>> map1 = gson.fromJson(mbSliders, map.getClass());
                    slidersList.clear();
                    for (Map.Entry<String, Map<String, String>> entry : map1.entrySet()) {
                        if (!entry.getValue().get("img").isEmpty()) {
                            slidersList.add("http://pic.shop-site.example/shop/store/" + entry.getValue().get("img"));
                        }
                    }
                }
                // The list is posted with code 6003 whenever mbSliders is non-null; an empty
                // mbSliders skips the clear and the parse, so the list goes out as it already
                // stood.
                EventBus.getDefault().post(new EventModel(6003, slidersList));
            }
        }
    }

    /**
     * The reply's content is not read; any call here sets the followed state and its background.
     */
    @Override
    public void favResult(FavModel favModel) {
        isFaved = true;
        favButton.setBackground(getResources().getDrawable(R.mipmap.yiguanzhu_p));
    }

    @Override
    public void unFavResult(FavModel favModel) {
        isFaved = false;
        favButton.setBackground(getResources().getDrawable(R.mipmap.yiguanzhu_n));
    }

    @Override
    public void getIsFaved(FavModel favModel) {
        // isData supplies the current follow state, and the background is chosen from it.
        isFaved = favModel.isData();
        favButton.setBackground(getResources().getDrawable(isFaved ? R.mipmap.yiguanzhu_p : R.mipmap.yiguanzhu_n));
    }

    /**
     * Listeners are only added, and dispatchTouchEvent calls them in registration order with every
     * event.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListeners.add(myTouchListener);
    }

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    /**
     * Listeners only observe each event before normal dispatch and cannot consume it; the return
     * value is always that of super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕高度
     */
    public int getWindowsHeight() {
        // Returns the default display's height in pixels.
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return height;
    }

    /**
     * 获取虚拟按键高度
     */
    public static int getDaoHangHeight(Context context) {
        // When the platform defines the config_showNavigationBar resource, returns the
        // navigation_bar_height dimension in pixels; otherwise returns 0.
        int resourceId = 0;
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (rid != 0) {
            resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, and it changes views,
     * so these events must be posted on the main thread. Codes 6000 and 6001 set tvNum1 and tvNum2
     * from getMsgInt, and 6002 sets isFaved and the button background from isMsgBoolean. Other
     * codes are ignored, including the 6003 that this class posts itself.
     */
    @Subscribe
    public void onEventModel(EventModel eventModel) {
        switch (eventModel.getMsgCode()) {
            case 6000:
                tvNum1.setText("" + eventModel.getMsgInt());
                break;
            case 6001:
                tvNum2.setText("" + eventModel.getMsgInt());
                break;
            case 6002://收藏或取消收藏店铺
                if (eventModel.isMsgBoolean() == true) {
                    isFaved = true;
                    favButton.setBackground(getResources().getDrawable(R.mipmap.yiguanzhu_p));
                } else {
                    isFaved = false;
                    favButton.setBackground(getResources().getDrawable(R.mipmap.yiguanzhu_n));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to ShareUtils after the default handling.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it EventBus would keep calling and holding
        // the finished activity.
        EventBus.getDefault().unregister(this);
        ShareUtils.onDestroy(this);
    }
}
