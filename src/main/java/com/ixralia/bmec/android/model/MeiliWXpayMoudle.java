/*
 * Holds seven payment parameters as read-only strings: app id, partner id, prepay id, package,
 * nonce, timestamp and signature.
 */
package com.ixralia.bmec.android.model;

public class MeiliWXpayMoudle extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * Named packages because package is a Java keyword; the getter follows as getPackages.
         */
        private String packages;
        private String nonceStr;
        /**
         * Kept as a String rather than a number, so it is handed on as text.
         */
        private String timeStamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackages() {
            return packages;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
