/*
 * Lists the cards that can be bought, each with an id, a name, an image, a virtual flag, a sale
 * price, a face price and a purchase limit.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 可购买的美礼卡
 */
public class NewCardModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int cardsId;
        private String cardsName;
        private String cardsImage;
        //是否电子卡
        private boolean isVirtual;
        private double salePrice;
        /**
         * Both prices are doubles here, while the order detail model holds cardsPrice as an int.
         */
        private double cardsPrice;
        //限购张数，0 为不限
        private int cardLimits;

        public int getCardsId() {
            return cardsId;
        }

        public String getCardsName() {
            return cardsName;
        }

        public String getCardsImage() {
            return cardsImage;
        }

        public boolean isIsVirtual() {
            return isVirtual;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getCardsPrice() {
            return cardsPrice;
        }

        public int getCardLimits() {
            return cardLimits;
        }
    }
}
