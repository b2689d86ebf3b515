/*
 * Holds a list of card order entries. Each DataBean describes one order line with its card data
 * and may hold an AttachCardBean, a second card record that adds balance, card number, end time
 * and store name. Unlike the other models beside it, this class does not extend SYSModel and only
 * wraps the list behind getData and setData. Reads go top-down: the list from getData(), then each
 * entry, then getAttachCard(), with no logic beyond field access.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class MeiliCardOrderListMoudle {


    /**
     * Null until setData runs, and nothing here substitutes an empty list, so callers must
     * null-check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null when no nested card was set, so callers of getAttachCard() must check it
         * before reading its fields.
         */
        private AttachCardBean attachCard;
        /**
         * Held as an int, not a boolean, so callers compare it against numeric codes;
         * AttachCardBean has its own separate bindCard field.
         */
        private int bindCard;
        private int buyNum;
        private int cardsId;
        private String cardsImage;
        private String cardsInfo;
        private String cardsName;
        /**
         * cardsPrice is a primitive int, while salePrice below is a boxed Double, so the two
         * prices differ in precision and in how they handle null.
         */
        private int cardsPrice;
        private String coverName;
        private String image;
        /**
         * Backs two accessor pairs, isVirtual/setVirtual and isIsVirtual/setIsVirtual. Both pairs
         * read and write this same field, so each pair sees changes made through the other.
         */
        private boolean isVirtual;
        private String orderSn;
        private int orderState;
        /**
         * A boxed Double rather than a double, so it can be null. In that case unboxing it, as in
         * double p = getSalePrice(), throws NullPointerException.
         */
        private Double salePrice;
        private int storeId;
        /**
         * An int spelled vaildTime; this code does not fix its unit, and it reads 0 when unset.
         */
        private int vaildTime;
        /**
         * typeId is a String here and in AttachCardBean, unlike the int ids cardsId and storeId.
         */
        private String typeId;
        private String typeName;

        /**
         * Reads the same field as isIsVirtual(), so after setVirtual(true) both getters return
         * true.
         */
        public boolean isVirtual() {
            return isVirtual;
        }

        public void setVirtual(boolean virtual) {
            isVirtual = virtual;
        }

        public String getCardsImage() {
            return cardsImage;
        }

        public void setCardsImage(String cardsImage) {
            this.cardsImage = cardsImage;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getCardsId() {
            return cardsId;
        }

        public void setCardsId(int cardsId) {
            this.cardsId = cardsId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public AttachCardBean getAttachCard() {
            return attachCard;
        }

        public void setAttachCard(AttachCardBean attachCard) {
            this.attachCard = attachCard;
        }

        public int getBindCard() {
            return bindCard;
        }

        public void setBindCard(int bindCard) {
            this.bindCard = bindCard;
        }

        public String getCardsInfo() {
            return cardsInfo;
        }

        public void setCardsInfo(String cardsInfo) {
            this.cardsInfo = cardsInfo;
        }

        public String getCardsName() {
            return cardsName;
        }

        public void setCardsName(String cardsName) {
            this.cardsName = cardsName;
        }

        public int getCardsPrice() {
            return cardsPrice;
        }

        public void setCardsPrice(int cardsPrice) {
            this.cardsPrice = cardsPrice;
        }

        public String getCoverName() {
            return coverName;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * A second getter for the isVirtual field, with the same result as isVirtual().
         */
        public boolean isIsVirtual() {
            return isVirtual;
        }

        public void setIsVirtual(boolean isVirtual) {
            this.isVirtual = isVirtual;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * May return null, so check the value before comparing or unboxing it.
         */
        public Double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getVaildTime() {
            return vaildTime;
        }

        public void setVaildTime(int vaildTime) {
            this.vaildTime = vaildTime;
        }

        /**
         * Card record nested in an order entry. Unlike its parent it keeps salePrice as an int and
         * adds balance, cardNo, endTime and storeName.
         */
        public static class AttachCardBean {

            /**
             * An int, so it cannot hold fractional amounts; it reads 0 when unset.
             */
            private int balance;
            private int bindCard;
            /**
             * cardNo is a String, so leading zeros are kept, while cardsId stays numeric.
             */
            private String cardNo;
            private int cardsId;
            private String cardsInfo;
            private String cardsName;
            private int cardsPrice;
            private String coverName;
            /**
             * An int whose unit this code does not fix; it reads 0 when unset.
             */
            private int endTime;
            private String image;
            /**
             * In this nested bean only the isIsVirtual/setIsVirtual pair reaches this field.
             */
            private boolean isVirtual;
            /**
             * A primitive int, so unlike the parent's Double salePrice it never reads as null; a
             * missing value reads as 0.
             */
            private int salePrice;
            private int storeId;
            private String storeName;
            private String typeId;
            private String typeName;

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public int getBindCard() {
                return bindCard;
            }

            public void setBindCard(int bindCard) {
                this.bindCard = bindCard;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public int getCardsId() {
                return cardsId;
            }

            public void setCardsId(int cardsId) {
                this.cardsId = cardsId;
            }

            public String getCardsInfo() {
                return cardsInfo;
            }

            public void setCardsInfo(String cardsInfo) {
                this.cardsInfo = cardsInfo;
            }

            public String getCardsName() {
                return cardsName;
            }

            public void setCardsName(String cardsName) {
                this.cardsName = cardsName;
            }

            public int getCardsPrice() {
                return cardsPrice;
            }

            public void setCardsPrice(int cardsPrice) {
                this.cardsPrice = cardsPrice;
            }

            public String getCoverName() {
                return coverName;
            }

            public void setCoverName(String coverName) {
                this.coverName = coverName;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public boolean isIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(boolean isVirtual) {
                this.isVirtual = isVirtual;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
