/*
 * Reports which login channels an account has linked (mobile, WeChat and QQ), each as a boolean
 * flag paired with a display String, inside a SYSModel response.
 */
package com.ixralia.bmec.android.model;

/**
 * 账号绑定情况
 */
public class BindInfoModel extends SYSModel {
    /**
     * Null until set from outside, because nothing in the class assigns it, so check it before
     * reading any flag.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each flag and its paired String are separate fields, and nothing here requires the
         * String to be filled when the flag is true.
         */
        private boolean bindMobile;
        private String memberMobile;
        private boolean bindWechat;
        private String wechatName;
        private boolean bindQQ;
        private String qqName;

        public boolean isBindMobile() {
            return bindMobile;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public boolean isBindWechat() {
            return bindWechat;
        }

        public String getWechatName() {
            return wechatName;
        }

        public boolean isBindQQ() {
            return bindQQ;
        }

        public String getQqName() {
            return qqName;
        }
    }
}
