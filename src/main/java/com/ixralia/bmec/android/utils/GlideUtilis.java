/*
 * Loads a URL into an ImageView through Glide, giving each load the same drawable for placeholder
 * and error, so loading and failed images look alike. Square and wide images get different
 * drawables, and the small variants cap the decode size.
 */
package com.ixralia.bmec.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;

/**
 * Glide 加载图片：方图与长图各用自己的占位图，小图按缩略尺寸加载
 */
public class GlideUtilis {
    /**
     * Passed as both width and height to override, so small loads decode at 200 by 200 pixels
     * whatever the view's size.
     */
    private static final int SMALL_SIZE = 200;

    public static void loadingBigSquare(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_zhanweifu_fang).error(R.mipmap.icon_zhanweifu_fang).into(imageView);
    }

    public static void loadingBigRectangle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_zhanweifu_chang).error(R.mipmap.icon_zhanweifu_chang).into(imageView);
    }

    public static void loadingSmallSquare(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_zhanweifu_fang).error(R.mipmap.icon_zhanweifu_fang)
                .override(SMALL_SIZE, SMALL_SIZE).into(imageView);
    }

    /**
     * 不做淡入动画，保留 ImageView 自己设定的缩放方式
     */
    public static void loadingCustomSmallSquare(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_zhanweifu_fang).error(R.mipmap.icon_zhanweifu_fang)
                .override(SMALL_SIZE, SMALL_SIZE).dontAnimate().dontTransform().into(imageView);
    }
}
