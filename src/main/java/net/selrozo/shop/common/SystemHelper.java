/*
 * Builds a new options object on each call, with memory and disk caching on, so a repeated image
 * is served from cache instead of the network.
 */
package net.selrozo.shop.common;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 旧版页面显示网络图片的统一设置
 */
public class SystemHelper {

    public static DisplayImageOptions getDisplayImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
