/*
 * Hosts the four main tabs of the app and drives the in-app update flow. initView builds the tabs
 * from three index-aligned arrays, asks CommonPresenter for version data and prepares a reusable
 * progress alert. The presenter answers through getSuccessAppUpdate, which either starts a
 * download at once or offers it in a dialog. Once the user accepts, a Timer posts a message every
 * 100 ms, and handler polls DownloadManager to show a percentage in the shared alert view until
 * the download succeeds or fails. Static fields carry state across instances: isExit for the
 * double-back exit and isOpenTab for a tab requested before the activity resumes.
 */
package com.ixralia.bmec.android;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.library.utils.dialog.widget.CircularProgress;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.VersionUpdateModel;
import com.ixralia.bmec.android.presenter.CommonPresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.download.DownLoadUtils;
import com.ixralia.bmec.android.utils.download.DownloadApk;
import com.ixralia.bmec.android.view.classify.ClassifyFragment;
import com.ixralia.bmec.android.view.home.HomeFragment;
import com.ixralia.bmec.android.view.interfaces.CommonCallBack;
import com.ixralia.bmec.android.view.own.MineFragment;
import com.ixralia.bmec.android.view.shopping.ShoppingCarFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MainActivityI extends IBaseActivity implements TabHost.OnTabChangeListener, CommonCallBack.AppUpdateCallBack {
    @BindView(android.R.id.tabhost)
    FragmentTabHost      mTabHost;
    @BindView(android.R.id.tabs)
    TabWidget            mTabWidget;
    /**
     * Index i of these three arrays describes one tab: its icon selector, its fragment class and
     * its label, which also serves as the tab's tag in onTabChanged. All three arrays must keep
     * the same length and order.
     */
    private int[]        mImageViewArray = {R.drawable.selector_tab1, R.drawable.selector_tab2, R.drawable.selector_tab3, R.drawable.selector_tab4};
    private Class[]      fragmentArray   = {HomeFragment.class, ClassifyFragment.class, ShoppingCarFragment.class, MineFragment.class};
    private String[]     mTextviewArray  = {"首页", "分类", "购物车", "我的"};
    private static boolean isExit       = false;
    /**
     * Tab index to select on the next onResume, or -1 for none. It is static so that a value
     * written by the launch helpers is seen by whatever instance resumes.
     */
    private static int     isOpenTab     = -1;
    private        String  versionCode;
    View           _alertView;
    ViewHolder     holder;
    CommonPresenter presenter;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, MainActivityI.class);
        context.startActivity(intent);
    }

    //跳转我的
    public static void IntentPaySuccess(Activity context) {
        Intent intent = new Intent(context, MainActivityI.class);
        context.startActivity(intent);
        // Written after startActivity returns. onResume runs later on the same main thread, so it
        // sees 0 and opens the first tab (HomeFragment).
        isOpenTab = 0;
    }

    //跳转购物车
    public static void IntentShoppingCar(Activity context) {
        Intent intent = new Intent(context, MainActivityI.class);
        context.startActivity(intent);
        isOpenTab = 2;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        presenter = CommonPresenter.getInstance();
        // The callback is registered before the request so that the result reaches
        // getSuccessAppUpdate.
        presenter.setAppUpdateCallBack(this);
        presenter.getAppUpdate(this);
        DownloadApk.registerBroadcast(this);
        DownloadApk.removeFile(this);
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabWidget = mTabHost.getTabWidget();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mTabWidget.setDividerDrawable(android.R.color.transparent);
        }
        for (int i = 0; i < fragmentArray.length; i++) {
            mTabHost.addTab(mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i)), fragmentArray[i], null);
        }
        mTabHost.setCurrentTab(0);
        mTabHost.getTabWidget().setDividerDrawable(null);
        // Set after setCurrentTab(0), so the initial selection does not reach onTabChanged.
        mTabHost.setOnTabChangedListener(this);
        // This view and holder are kept in fields because showProgress shows this same view and
        // handler writes the percentage through holder.
        _alertView = getLayoutInflater()
                .inflate(com.ixralia.bmec.android.R.layout.common_alert_default, null);
        holder = new ViewHolder(_alertView);
        holder.CircularProgress.setVisibility(View.VISIBLE);
        holder.alertMessage.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDestroy() {
        // Stops further polling ticks and drops queued progress messages, so handler does not
        // update the alert after the activity is gone.
        timer.cancel();
        handler.removeMessages(1);
        DownloadApk.unregisterBroadcast(this);
        super.onDestroy();
    }

    private View getTabItemView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.tab_item_imageview);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        imageView.setImageResource(mImageViewArray[index]);
        textView.setText(mTextviewArray[index]);
        return view;
    }

    @Override
    public void onTabChanged(String s) {
        // Matches the fourth label in mTextviewArray, so EventModel(100) is posted whenever the
        // MineFragment tab is selected.
        if (s.equals("我的")) {
            EventBus.getDefault().post(new EventModel(100));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean is = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press arms isExit and schedules message 0 on mHandler two seconds later to
            // disarm it. A second press within that window finishes the activity and ends the
            // process.
            if (isExit == false) {
                isExit = true;
                ToastUtil.showToast("再按一次退出程序");
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                System.exit(0);
            }
        } else {
            is = super.onKeyDown(keyCode, event);

        }
        return is;
    }

    @Override
    public void getSuccessAppUpdate(VersionUpdateModel updateModel) {
        // Versions are compared by removing the dots and parsing what remains as an integer. For
        // example, server "1.3.0" becomes 130 and installed "1.2.1" becomes 121, so an update is
        // due. apk_enforce_update "1" downloads at once and "0" asks first; any other value, or an
        // equal or lower server version, does nothing.
        versionCode = updateModel.getDatas().getApk_version();
        String ServiceCode = versionCode.replace(".", "");
        String packageCode = BaseAppSet.getVersion(this).replace(".", "");
        Timber.e("服务器版本：" + ServiceCode + "  当前版本：" + packageCode);
        if (Integer.valueOf(ServiceCode) > Integer.valueOf(packageCode) && updateModel.getDatas().getApk_enforce_update().equals("1")) {
            if (DownLoadUtils.getInstance(this).canDownload()) {
                DownloadApk.downloadApk(this, updateModel.getDatas().getApk_url(), "妈妈购 v" + BaseAppSet.getVersion(this), "ixralia_" + DateUtil.getStringToday());
            } else {
                DownLoadUtils.getInstance(getApplicationContext()).skipToDownloadManager();
            }
        } else if (Integer.valueOf(ServiceCode) > Integer.valueOf(packageCode) && updateModel.getDatas().getApk_enforce_update().equals("0")) {
            showUpView(updateModel);

        }
    }

    private void showUpView(VersionUpdateModel updateModel) {
        // Builds its own alert view for the question; the progress shown afterwards uses the
        // separate view created in initView.
        View _alertView = getLayoutInflater()
                .inflate(com.ixralia.bmec.android.R.layout.common_alert_default, null);
        ViewHolder holder = new ViewHolder(_alertView);
        holder.alertTitle.setText("重要通知");
        holder.alertMessage.setText(getResources().getString(R.string.upApp_text));
        AbDialogUtil.showAlertDialog(_alertView, "稍后下载", "立即更新", new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                if (DownLoadUtils.getInstance(MainActivityI.this).canDownload()) {
                    DownloadApk.downloadApk(MainActivityI.this, updateModel.getDatas().getApk_url(), "妈妈购 v" + BaseAppSet.getVersion(MainActivityI.this), "ixralia_" + DateUtil.getStringToday());

                } else {
                    DownLoadUtils.getInstance(getApplicationContext()).skipToDownloadManager();
                }
                // Polling starts right away and repeats every 100 ms. Each tick only posts a
                // message, so the cursor and view work happens on the main thread in handler.
                timer.schedule(task, 0, 100);
                showProgress();

            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    private void showProgress() {

        AbDialogUtil.showAlertDialog(_alertView);

    }

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    Timer     timer = new Timer();
    /**
     * Runs on the Timer's background thread, which must not touch views, hence the hand-off to
     * handler.
     */
    TimerTask task  = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The download is identified by the id that Preference returns from
                    // getAppUpID. Success or failure ends polling and closes the dialog.
                    int status = DownLoadUtils.getInstance(MainActivityI.this).getDownloadStatus(Preference.getAppUpID(MainActivityI.this));
                    if (DownloadManager.STATUS_SUCCESSFUL == status || DownloadManager.STATUS_FAILED == status) {
                        timer.cancel();
                        AbDialogUtil.removeDialog(MainActivityI.this);

                        break;
                    }
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(Preference.getAppUpID(MainActivityI.this));
                    Cursor cursor = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).query(query);
                    cursor.moveToFirst();
                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    holder.alertTitle.setText("完成进度");
                    if (bytes_total > 0) {
                        // The product is taken in long so that large byte counts do not overflow
                        // int; for example, 512000 of 2048000 bytes gives 51200000 / 2048000 =
                        // 25%. A total of zero or less, as before the size is known, leaves the
                        // previous text in place.
                        holder.alertMessage.setText("已完成 " + (bytes_downloaded * 100L) / bytes_total + "%");
                    }
                    cursor.close();
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    static class ViewHolder {
        @BindView(R.id.alert_Title)
        TextView         alertTitle;
        @BindView(R.id.alert_Message)
        TextView         alertMessage;
        @BindView(R.id.CircularProgress)
        CircularProgress CircularProgress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Applies a tab requested through IntentPaySuccess or IntentShoppingCar once, then clears
        // the request.
        if (isOpenTab != -1) {
            mTabHost.setCurrentTab(isOpenTab);
            isOpenTab = -1;
        }
    }

}
