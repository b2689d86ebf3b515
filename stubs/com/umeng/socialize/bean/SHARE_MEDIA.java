/*
 * Plain stand-in for the Umeng share SDK (not served by any registry): the share platforms named.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two platforms exist here, while Umeng's enum lists many more, so ordinals differ too.
     */
    WEIXIN, QQ
}
