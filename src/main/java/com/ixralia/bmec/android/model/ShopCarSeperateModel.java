/*
 * Models the split-checkout response for the cart. It holds a flag for whether the selection can
 * be settled as one order, and the orders the selection is split into. Each order has a store name
 * and its cart lines, and each line carries a cart id, image, price and quantity. All values are
 * read-only.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 购物车拆单结算
 */
public class ShopCarSeperateModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //能否合并为一单结算
        private boolean canSettle;
        /**
         * Null when the key is absent, independently of canSettle.
         */
        private List<OrdersBean> orders;

        public boolean isCanSettle() {
            return canSettle;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public static class OrdersBean {

            private String storeName;
            private List<CartsBean> carts;

            public String getStoreName() {
                return storeName;
            }

            public List<CartsBean> getCarts() {
                return carts;
            }

            public static class CartsBean {

                /**
                 * cartId has the same name and type as the field in ShopCarItemModel.CartsBean.
                 */
                private int cartId;
                private String goodsImage;
                private double goodsPrice;
                private int goodsNum;

                public int getCartId() {
                    return cartId;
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
}
