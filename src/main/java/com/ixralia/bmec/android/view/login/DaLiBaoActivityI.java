/*
 * Shows a popup screen with an image loaded from the URL the caller passes in, plus two buttons.
 * One opens WalletRedActivityI and closes this screen; the other only closes it.
 */
package com.ixralia.bmec.android.view.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.view.own.wallet.red.WalletRedActivityI;

/**
 * Dialog 弹窗用Activity
 */
public class DaLiBaoActivityI extends IBaseActivity {
    private String packageUrl;
    @BindView(R.id.package_Img)
    ImageView packageImg;

    /**
     * The URL is stored under the "iconUrl" extra, which is the key initView reads it back from.
     */
    public static void  IntentActivity(Activity context, String iconUrl) {
        Intent intent = new Intent(context, DaLiBaoActivityI.class);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.common_alert_dalibao;
    }

    @Override
    public void initView() {
        packageUrl = getIntent().getStringExtra("iconUrl");
        // Glide loads the image asynchronously into packageImg, so the screen can appear before
        // the image does.
        Glide.with(this).load(packageUrl).into(packageImg);
    }

    @OnClick({R.id.red_See, R.id.red_Use})
    public void onClick(View view) {
        // Both buttons finish this screen; only red_See opens WalletRedActivityI first.
        switch (view.getId()) {
            case R.id.red_See:
                WalletRedActivityI.IntentActivity(this);
                finish();
                break;
            case R.id.red_Use:
                finish();
                break;
        }
    }
}
