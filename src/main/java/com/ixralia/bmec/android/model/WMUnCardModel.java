/*
 * Models the list of unbound cards. data is a top-level JSON array, so it is a List rather than a
 * single bean.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 未绑定的美礼卡
 */
public class WMUnCardModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * cardNo is a String, which keeps leading zeros that a numeric type would drop.
         */
        private String cardNo;
        private String cardsName;
        private String cardsImage;
        private double cardsPrice;
        private long endTime;

        public String getCardNo() {
            return cardNo;
        }

        public String getCardsName() {
            return cardsName;
        }

        public String getCardsImage() {
            return cardsImage;
        }

        public double getCardsPrice() {
            return cardsPrice;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
