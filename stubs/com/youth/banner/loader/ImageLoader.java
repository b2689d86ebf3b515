/*
 * Small replacement for the youth banner library (not served by any registry): the caller's way
 * of drawing one banner image into a page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
