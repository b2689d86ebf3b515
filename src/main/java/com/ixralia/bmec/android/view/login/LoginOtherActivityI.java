/*
 * Shows the avatar and name from a third-party login result passed in by IntentActivity, and
 * offers to continue into RegisterActivityI with that result's cached user token. It closes when
 * event 1000 arrives on EventBus, which RegisterActivityI posts after a successful phone login.
 */
package com.ixralia.bmec.android.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.library.utils.widget.ButtonM;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.LoginOtherWeiModel;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginOtherActivityI extends IBaseActivity {

    @BindView(R.id.account_avatar)
    ImageView accountAvatar;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.fast_login)
    ButtonM fastLogin;
    private LoginOtherWeiModel weiModel;

    /**
     * The model travels as a Parcelable under the key "obj", which initView reads back.
     */
    public static void IntentActivity(Context mContext, LoginOtherWeiModel weiModel) {
        Intent intent = new Intent(mContext, LoginOtherActivityI.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("obj", weiModel);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_loginother;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.activity_login2);
        EventBus.getDefault().register(this);

        // A missing extra leaves the avatar and name unset instead of failing. Glide crops the
        // avatar to a circle and shows the placeholder until the image loads.
        weiModel = getIntent().getParcelableExtra("obj");
        if (weiModel!=null){
            Glide.with(this).load(weiModel.getData().getMemberAvatar()).bitmapTransform(new CropCircleTransformation(this)).placeholder(R.mipmap.icon_zhanweifu_fang).into(accountAvatar);
            accountName.setText(weiModel.getData().getMemberName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 1000:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.fast_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fast_login:
                // With no model, null is passed as the token, and RegisterActivityI forwards it to
                // the login call.
                RegisterActivityI.IntentActivity(this, weiModel != null ? weiModel.getData().getCacheUserToken() : null);
                break;
        }
    }
}
