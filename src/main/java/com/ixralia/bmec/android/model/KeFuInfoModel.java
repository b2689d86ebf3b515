/*
 * Holds two string parameters, a setting id and a user name, with no base class.
 */
package com.ixralia.bmec.android.model;

/**
 * 客服参数，取自商品客服页中的 NTKF_PARAM
 */
public class KeFuInfoModel {
    private String settingid;
    private String uname;

    public String getSettingid() {
        return settingid;
    }

    public String getUname() {
        return uname;
    }
}
