/*
 * Models the list of usable cards: a total available amount, and each card's balance, name, end
 * time and image. The card fields have setters, so callers can change them after parsing.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 可用的美礼卡
 */
public class WMCardModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stored as given, not summed from the cards. With cards of 30 and 20 and a total of 50,
         * the total still reads 50 after one card's setBalance(10).
         */
        private double totalAvailableAmount;
        private List<CardListBean> cardList;

        public double getTotalAvailableAmount() {
            return totalAvailableAmount;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public static class CardListBean {

            private double balance;
            private String cardsName;
            /**
             * A raw long timestamp with no unit applied here.
             */
            private long endTime;
            private String image;

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getCardsName() {
                return cardsName;
            }

            public void setCardsName(String cardsName) {
                this.cardsName = cardsName;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
