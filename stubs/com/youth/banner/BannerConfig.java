/*
 * Small replacement for the youth banner library (not served by any registry): banner styles.
 */
package com.youth.banner;

/**
 * Only NOT_INDICATOR is defined here, while the youth banner also defines its other indicator
 * styles.
 */
public class BannerConfig {
    /** No page number over the images. */
    public static final int NOT_INDICATOR = 0;
}
