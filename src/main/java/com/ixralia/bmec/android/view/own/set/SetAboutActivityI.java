package com.ixralia.bmec.android.view.own.set;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.IBaseActivity;

import timber.log.Timber;

/**
 * 关于页面
 */
public class SetAboutActivityI extends IBaseActivity {

    @BindView(R.id.app_version_code)
    TextView appVersionCode;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, SetAboutActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.set_about);
        // The label shows "v" followed by whatever BaseAppSet.getVersion returns.
        appVersionCode.setText("当前版本:v" + BaseAppSet.getVersion(this));

    }

    @OnClick(R.id.app_contactus_layput)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_contactus_layput://服务热线按钮

                // Without CALL_PHONE the click requests it, and only on API 23+. Below that nothing
                // happens. The user must tap again after granting; a refusal opens the dialer.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 111 must match the request code checked in onRequestPermissionsResult.
                        this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},  111);
                    }
                    return;
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:95000000"));
                    startActivity(intentTel);
                    break;
                }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Granting does not start the dial by itself. A refusal opens the dialer, which needs no
        // permission, so the hotline still works.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//如果 user agree 了
                Timber.e("ok");
            } else {//如果 user deny 了
                Timber.e("no");
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:95000000")));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            Timber.e("permissions=" + permissions[i]);
        }

        for (int i = 0; i < grantResults.length; i++) {
            Timber.e("grantResults=" + grantResults[i]);
        }
        Timber.e("requestCode=" + requestCode);

    }
}
