/*
 * Response model whose data carries seven string values: appid, nonceStr, packages, partnerId,
 * prepayId, sign and timeStamp. All are kept exactly as text, ready to be handed to the payment
 * request.
 */
package com.ixralia.bmec.android.model;

/**
 * 微信支付参数
 */
public class AppPaySignModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String nonceStr;
        /**
         * Named packages because package is a reserved word in Java; with plain field-name
         * mapping, only a JSON key spelled "packages" fills it.
         */
        private String packages;
        private String partnerId;
        private String prepayId;
        private String sign;
        /**
         * Kept as a string, so any conversion to a number is left to the caller.
         */
        private String timeStamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackages() {
            return packages;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
