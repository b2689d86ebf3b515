/*
 * Represents one store group in the shopping cart: store fields and an amount from the server, the
 * cart lines, and two local check flags. select marks the whole store and itemSelect marks each
 * line. Both are plain fields with setters and nothing here keeps them in step, so keeping a
 * store's flag consistent with its lines is up to the caller. Apart from those flags, goodsNum is
 * the only value with a setter.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 购物车中一个店铺及其商品
 */
public class ShopCarItemModel {

    private String storeName;
    private String supName;
    private boolean hasHaiTao;
    /**
     * amout is stored as given and is not recomputed when goodsNum or a selection changes.
     */
    private double amout;
    private List<CartsBean> carts;
    //店铺是否勾选（本地状态）
    private boolean select;

    public String getStoreName() {
        return storeName;
    }

    public String getSupName() {
        return supName;
    }

    public boolean isHasHaiTao() {
        return hasHaiTao;
    }

    public double getAmout() {
        return amout;
    }

    public List<CartsBean> getCarts() {
        return carts;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class CartsBean {

        private int cartId;
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private double goodsPrice;
        private int goodsNum;
        /**
         * goodsAmount is stored, not derived. With a price of 12.5 and goodsNum changed by
         * setGoodsNum from 2 to 3, it still reads 25.0, not 37.5.
         */
        private double goodsAmount;
        /**
         * goodsStorage is returned as given, and setGoodsNum does not compare against it.
         */
        private int goodsStorage;
        private String specName;
        private String specValue;
        private boolean normal;
        private boolean haiTao;
        /**
         * Null when the key is absent.
         */
        private List<SubGoodsListBean> subGoodsList;
        //商品是否勾选（本地状态）
        private boolean itemSelect;

        public int getCartId() {
            return cartId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * Changes only this local count and leaves goodsAmount and the store's amout untouched.
         */
        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public String getSpecName() {
            return specName;
        }

        public String getSpecValue() {
            return specValue;
        }

        public boolean isNormal() {
            return normal;
        }

        public boolean isHaiTao() {
            return haiTao;
        }

        public List<SubGoodsListBean> getSubGoodsList() {
            return subGoodsList;
        }

        public boolean isItemSelect() {
            return itemSelect;
        }

        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }

        /**
         * 组合商品中的单品
         */
        public static class SubGoodsListBean {

            private int goodsId;
            private String goodsName;
            private String goodsImage;
            private double goodsPrice;
            private int goodsNum;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }
        }
    }
}
