/*
 * Shows the account settings menu with the avatar, nickname and image-cache size, and routes each
 * menu row to its screen or action. initView fills the fields from Preference, then asks
 * MinePresenter for the account, whose answer in getAccount overwrites the mobile fields and
 * writes them back to Preference. The activity registers with EventBus in initView and unregisters
 * in onDestroy, and only events with code 2300 reload the avatar. Logging out clears stored login
 * and mobile data and closes the screen.
 */
package com.ixralia.bmec.android.view.own.set;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.library.utils.AbDialogUtil;
import com.library.utils.GlideCacheUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AAccountModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.account.AAddressActivityI;
import com.ixralia.bmec.android.view.account.ASafeActivityI;
import com.ixralia.bmec.android.view.account.AccountManagerActivity;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.sharelibrary.ShareUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人设置
 */
public class SettingActivityI extends IBaseActivity implements MineCallBack.AccountCallBack {


    @BindView(R.id.set_Clear_cache)
    TextView sClearCache;
    @BindView(R.id.account_avatar_image)
    ImageView accountAvatarImage;
    @BindView(R.id.account_nikName)
    TextView accountNikName;

    MinePresenter presenter;


    /**
     * Mobile-binding flag and mobile number start from Preference and are replaced when getAccount
     * answers; both are handed on to the account-safety screen.
     */
    private int memberMobileBind;
    private String memberMobile, memberName;


    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, SettingActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.set);
        EventBus.getDefault().register(this);
        presenter = MinePresenter.getInstance();
        presenter.setAccountCallBack(this);
        // Requests the account; getAccount then stores the returned mobile data in these fields
        // and in Preference.
        presenter.getAccountKey(this);
        sClearCache.setText(GlideCacheUtil.getInstance().getCacheSize(this));

        memberMobileBind = Preference.getMobileBind(this);
        memberMobile = Preference.getMobile(this);
        memberName = Preference.getName(this);

        // Disk and memory caching are both skipped so each load fetches the image anew instead of
        // showing an earlier cached copy; the result is cropped to a circle.
        Glide.with(this).load(Preference.getAvatar(this))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(accountAvatarImage);
        accountNikName.setText("昵称:" + memberName);
    }

    /**
     * Runs on the main thread because it updates a view; events with any other message code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        if (event.getMsgCode() == 2300) {
            Glide.with(this).load(Preference.getAvatar(this))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .bitmapTransform(new CropCircleTransformation(this))
                    .into(accountAvatarImage);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //点击事件
    @OnClick({R.id.set_Clear_cache_layout, R.id.user_out, R.id.account_avatar_layout, R.id.account_addressManagement_layout, R.id.account_accountSafe_layout, R.id.aboutus_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_Clear_cache_layout://清除缓存
                //首先加载标准dialog布局，再设置数据，最后显示
                View _alertView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
                ((TextView) _alertView.findViewById(R.id.alert_Title)).setText("警告");
                ((TextView) _alertView.findViewById(R.id.alert_Message)).setText("清除缓存会导致图片加载慢!");
                // The cache is cleared only on the positive button, and the size label is then set
                // to a fixed zero text rather than measured again; the negative button does
                // nothing.
                AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivityI.this);
                        sClearCache.setText("0.0 KB");
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;

            // Signs out of sharing and of the customer-service helper, removes the stored login
            // and mobile data, then finishes this screen.
            case R.id.user_out://退出登录
                ShareUtils.onProfileSignOff();
                XiaoNenngKeFuUtilis.isLogOut();
                Preference.removeLogin(this);
                Preference.removeMobile(this);
                finish();
                break;
            case R.id.account_avatar_layout:
                AccountManagerActivity.IntentActivity(this);
                break;
            case R.id.account_addressManagement_layout://个人设置-地址管理
                AAddressActivityI.IntentActivity(this);
                break;
            case R.id.account_accountSafe_layout://账户安全
                // Passes the values read from Preference in initView, or those from the account
                // response once getAccount has run.
                ASafeActivityI.IntentActivity(this, memberMobileBind, memberMobile);
                break;
            case R.id.aboutus_layout:
                SetAboutActivityI.IntentActivity(this);
                break;
        }
    }


    @Override
    public void getAccount(AAccountModel model) {
        // Only the mobile-binding flag and number are taken from the response, and they are
        // persisted so the next initView reads them; the nickname label is not updated here.
        memberMobileBind = model.getData().getMemberMobileBind();
        memberMobile = model.getData().getMemberMobile();
        Preference.setMobileBind(this, memberMobileBind);
        Preference.setMobile(this, memberMobile);
    }
}
