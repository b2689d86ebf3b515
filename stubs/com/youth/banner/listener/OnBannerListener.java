/*
 * Small replacement for the youth banner library (not served by any registry): a tap on a banner
 * page, with its 0-based position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
