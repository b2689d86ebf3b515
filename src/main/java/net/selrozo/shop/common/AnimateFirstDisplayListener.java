/*
 * The URI set is static and synchronized, so every listener instance and every loader thread share
 * one record, and it is never cleared while the process lives.
 */
package net.selrozo.shop.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 图片第一次显示时淡入，之后再显示同一张图不再动画
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
    private static final Set<String> displayedImages = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // add returns false for a URI already recorded, and a null bitmap skips both the fade and
        // the record, so a later successful load of that URI still fades in.
        if (loadedImage != null && displayedImages.add(imageUri)) {
            FadeInBitmapDisplayer.animate((ImageView) view, 500);
        }
    }
}
