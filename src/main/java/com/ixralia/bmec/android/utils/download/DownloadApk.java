/*
 * Runs the self-update download. downloadApk enqueues the file and stores its task id and path in
 * Preference. The receiver from registerBroadcast opens the installer when a finished id matches
 * the stored one. It must be registered before the task ends, or no install starts;
 * unregisterBroadcast releases it, and removeFile deletes the stored file.
 */
package com.ixralia.bmec.android.utils.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.ixralia.bmec.android.global.Preference;

import java.io.File;

/**
 * 用系统下载管理器下载新版安装包，下载完成后打开安装
 */
public class DownloadApk {
    /**
     * Kept static so unregisterBroadcast removes the same instance.
     */
    private static BroadcastReceiver receiver;

    /**
     * 开始下载；任务 id 与文件路径存入 Preference
     */
    public static void downloadApk(Context context, String url, String title, String appName) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName + ".apk");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Storing the id lets the receiver tell this download apart from others.
        Preference.setAppUpID(context, id);
        Preference.setAppUpPath(context, file.getAbsolutePath());
    }

    /**
     * 监听下载完成，是本应用的任务时打开安装
     */
    public static void registerBroadcast(Context context) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Only the stored id triggers an install, so unrelated or older downloads that
                // finish are ignored; -1 means the extra was absent.
                if (id != -1 && id == Preference.getAppUpID(context)) {
                    install(context, id);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33, registerReceiver takes an export flag; EXPORTED lets the download provider,
        // a separate process, deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterBroadcast(Context context) {
        // Makes a repeat call, or a call without registering, a no-op instead of an exception.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 删除上次下载的安装包
     */
    public static void removeFile(Context context) {
        String path = Preference.getAppUpPath(context);
        if (path != null) {
            new File(path).delete();
        }
    }

    private static void install(Context context, long id) {
        Uri uri = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(id);
        // getUriForDownloadedFile gives null unless the download succeeded, so nothing opens in
        // that case.
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the URI; a new task is needed because a
            // receiver context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
