/*
 * Carries one card's details as the data of a SYSModel response: its name, type name and id,
 * image, virtual flag and two prices.
 */
package com.ixralia.bmec.android.model;

public class CardBindMoudle extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * cardsPrice and salePrice are independent doubles that read 0.0 when unset; nothing here
         * relates them, so any discount shown is computed by the caller.
         */
        private double cardsPrice;
        private double salePrice;
        private String cardsName;
        private String typeName;
        private String typeId;
        private boolean isVirtual;
        private String cardsImage;

        public double getCardsPrice() {
            return cardsPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getCardsName() {
            return cardsName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        /**
         * The getter name repeats the prefix because the field itself is called isVirtual.
         */
        public boolean isIsVirtual() {
            return isVirtual;
        }

        public String getCardsImage() {
            return cardsImage;
        }
    }
}
