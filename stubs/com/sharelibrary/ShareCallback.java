/*
 * Plain stand-in for the share library (not served by any registry): how a share ended.
 */
package com.sharelibrary;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareCallback {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
