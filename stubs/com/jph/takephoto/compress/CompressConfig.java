/*
 * Plain stand-in for the TakePhoto library (not served by any registry): a compression setting,
 * accepted and not applied.
 */
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

public class CompressConfig {

    public static CompressConfig ofLuban(LubanOptions options) {
        // The options are dropped here, while TakePhoto's config keeps them for compressing.
        return new CompressConfig();
    }
}
