/*
 * Helps with the system DownloadManager through a lazily made singleton that keeps the application
 * context. canDownload reports whether the downloads provider package is enabled.
 * skipToDownloadManager opens that package's settings page so the user can turn it on.
 * getDownloadStatus reads one task's status.
 */
package com.ixralia.bmec.android.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

/**
 * 系统下载管理器的状态查询
 */
public class DownLoadUtils {
    private static final String DOWNLOAD_PACKAGE = "com.android.providers.downloads";
    private static DownLoadUtils instance;
    private final Context mContext;

    private DownLoadUtils(Context context) {
        // Keeping the application context means the singleton keeps no Activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the context passed on later
     * calls is ignored.
     */
    public static synchronized DownLoadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DownLoadUtils(context);
        }
        return instance;
    }

    /**
     * 系统下载管理器是否可用（未被用户停用）
     */
    public boolean canDownload() {
        try {
            int state = mContext.getPackageManager().getApplicationEnabledSetting(DOWNLOAD_PACKAGE);
            // The default and enabled states both count as usable.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            // getApplicationEnabledSetting throws this when the package is not installed, and that
            // case is treated as unusable.
            return false;
        }
    }

    /**
     * 打开下载管理器的应用详情页，让用户启用它
     */
    public void skipToDownloadManager() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + DOWNLOAD_PACKAGE));
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 下载任务的状态（DownloadManager.STATUS_*），查不到时为 -1
     */
    public int getDownloadStatus(long downloadId) {
        Cursor cursor = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE))
                .query(new DownloadManager.Query().setFilterById(downloadId));
        // -1 differs from every DownloadManager.STATUS_ value, so it marks a missing task.
        int status = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            cursor.close();
        }
        return status;
    }
}
