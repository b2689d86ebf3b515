/*
 * Describes one card order: its state and serial number, the card bought with its image, name and
 * prices, the quantity, the time it was added, its type, whether it is virtual, and an optional
 * attached card. All values are read-only and default to 0, false or null when missing.
 */
package com.ixralia.bmec.android.model;

public class MeiliCardOrderDetailMoudle extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // 0:已取消 10:待付款 40:已完成
        private int orderState;
        private String orderSn;
        private int cardsId;
        private String cardsImage;
        private String cardsName;
        /**
         * cardsPrice is an int while salePrice is a double, so only the sale price can hold
         * fractional amounts.
         */
        private int cardsPrice;
        private double salePrice;
        private int buyNum;
        private int addTime;
        private String typeId;
        private String typeName;
        private boolean isVirtual;
        private int bindCard;
        /**
         * Null when the response has no attached card, so check it before reading its image or
         * name.
         */
        private AttachCardBean attachCard;

        public int getOrderState() {
            return orderState;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getCardsId() {
            return cardsId;
        }

        public String getCardsImage() {
            return cardsImage;
        }

        public String getCardsName() {
            return cardsName;
        }

        public int getCardsPrice() {
            return cardsPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getAddTime() {
            return addTime;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * The getter keeps the is prefix of the field, which gives the name isIsVirtual.
         */
        public boolean isIsVirtual() {
            return isVirtual;
        }

        public int getBindCard() {
            return bindCard;
        }

        public AttachCardBean getAttachCard() {
            return attachCard;
        }

        public static class AttachCardBean {
            private String image;
            private String cardsName;

            public String getImage() {
                return image;
            }

            public String getCardsName() {
                return cardsName;
            }
        }
    }
}
