/*
 * Small replacement for the youth banner library (not served by any registry): a tap on a banner
 * page, with its 0-based position (the older name of OnBannerListener).
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
