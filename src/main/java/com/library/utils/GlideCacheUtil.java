/*
 * Reports and clears Glide's image caches through one shared instance. getCacheSize sums the files
 * under the default disk cache folder and formats the total. clearImageAllCache clears the memory
 * cache on the calling thread and the disk cache on a new thread.
 */
package com.library.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * 名称GlideCacheUtil
 * 功能描述 Glide 图片缓存的大小与清除
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "0.0 KB"、"1.2 MB"
     */
    public String getCacheSize(Context context) {
        // Bytes become KB first, then the value is divided by 1024 per unit up to GB; e.g.
        // 5,242,880 bytes is 5120 KB, which gives "5.0 MB".
        double size = getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)) / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.1f %s", size, units[i]);
    }

    /**
     * 清除内存缓存（主线程）与磁盘缓存（子线程）
     */
    public void clearImageAllCache(final Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the work is split.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private long getFolderSize(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or a missing path, so that node's own length
        // counts; a missing folder gives 0.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
