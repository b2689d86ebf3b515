/*
 * Response model filled from JSON by field name; data holds the member's sex, birthday, mobile
 * number and mobile-binding flag.
 */
package com.ixralia.bmec.android.model;

/**
 * 会员资料
 */
public class AAccountModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it is 0 when the key is missing.
         */
        private int memberSex;
        // 未设置时为 null
        private Object memberBirthday;
        private int memberMobileBind;
        private String memberMobile;

        public int getMemberSex() {
            return memberSex;
        }

        public Object getMemberBirthday() {
            return memberBirthday;
        }

        public int getMemberMobileBind() {
            // An int flag that is 0 when the key is missing.
            return memberMobileBind;
        }

        public String getMemberMobile() {
            return memberMobile;
        }
    }
}
