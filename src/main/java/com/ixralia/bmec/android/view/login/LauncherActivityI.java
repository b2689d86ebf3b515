/*
 * Splash screen that waits two seconds, then opens the main activity and finishes itself, so that
 * Back does not return here.
 */
package com.ixralia.bmec.android.view.login;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

/**
 * 启动页：显示两秒后进入首页
 */
public class LauncherActivityI extends IBaseActivity {
    @BindView(R.id.launchImage)
    ImageView launchImage;
    @BindView(R.id.launch)
    RelativeLayout launch;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        // The Handler is tied to the current thread's looper, which here is the main thread, so
        // run executes on the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivityI.IntentActivity(LauncherActivityI.this);
                finish();
            }
        }, 2000);
    }
}
