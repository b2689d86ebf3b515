/*
 * Models the app update response: under datas, the version, the download URL and whether the
 * update is forced.
 */
package com.ixralia.bmec.android.model;

/**
 * 应用版本更新信息
 */
public class VersionUpdateModel extends SYSModel {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * All three values are strings. Comparing versions as text misorders them: "10" sorts
         * before "9".
         */
        private String apk_version;
        private String apk_url;
        //"1" 强制更新，"0" 提示更新
        private String apk_enforce_update;

        public String getApk_version() {
            return apk_version;
        }

        public String getApk_url() {
            return apk_url;
        }

        /**
         * This is a string, so test it with equals against "1" or "0". A null value when the key
         * is absent matches neither.
         */
        public String getApk_enforce_update() {
            return apk_enforce_update;
        }
    }
}
