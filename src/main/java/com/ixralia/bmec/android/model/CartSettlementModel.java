/*
 * Models the settlement response as a tree: data holds one address and a list of per-store orders.
 * Each order holds its price parts, an optional mansong rule and its cart lines, and each cart
 * line may carry a discount reference and a sub-goods list. A screen reads it top-down, from data
 * to orders to carts to subGoodsList. Nothing here assigns a field, so any reference or list left
 * unset reads null and any number reads zero, and every level needs a null check.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 填写订单：按店铺分组的结算商品与默认地址
 */
public class CartSettlementModel extends SYSModel {
    /**
     * Null until set from outside, so check it before calling getAddress or getOrders.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * One address object sits beside all the store orders rather than inside each one, and it
         * is null when none was set.
         */
        private AddressBean address;
        /**
         * One entry per store; callers must handle both a null list and an empty one.
         */
        private List<OrdersBean> orders;

        public AddressBean getAddress() {
            return address;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public static class AddressBean {
            /**
             * An int that reads 0 when unset, so 0 cannot be told apart from a missing address by
             * this field alone.
             */
            private int addressId;
            private String trueName;
            private String mobPhone;
            private String areaInfo;
            private String address;

            public int getAddressId() {
                return addressId;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getMobPhone() {
                return mobPhone;
            }

            public String getAreaInfo() {
                return areaInfo;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class OrdersBean {
            private int storeId;
            private String storeName;
            // 商品总价
            private double amout;
            /**
             * None of amout, freightAmount, lpAmount or mansongAmount is summed here, so any
             * payable total is built by the caller from these parts.
             */
            private double freightAmount;
            /**
             * The flag and freightActiveTitle are independent fields, so the title may be null
             * even when the flag is true.
             */
            private boolean freightActive;
            private String freightActiveTitle;
            // 海淘税费
            private double lpAmount;
            /**
             * hasHaiTao and lpAmount are set separately, and nothing here stops a false flag from
             * sitting beside a nonzero lpAmount.
             */
            private boolean hasHaiTao;
            private double mansongAmount;
            /**
             * If never assigned, mansong is null while mansongAmount stays 0.0, so check mansong
             * before reading its title or rule.
             */
            private MansongBean mansong;
            /**
             * Cart lines for this store only; the list may be null or empty.
             */
            private List<CartsBean> carts;

            public int getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            /**
             * The getter keeps the field's spelling amout, so renaming one without the other would
             * break callers.
             */
            public double getAmout() {
                return amout;
            }

            public double getFreightAmount() {
                return freightAmount;
            }

            public boolean isFreightActive() {
                return freightActive;
            }

            public String getFreightActiveTitle() {
                return freightActiveTitle;
            }

            public double getLpAmount() {
                return lpAmount;
            }

            public boolean isHasHaiTao() {
                return hasHaiTao;
            }

            public double getMansongAmount() {
                return mansongAmount;
            }

            public MansongBean getMansong() {
                return mansong;
            }

            public List<CartsBean> getCarts() {
                return carts;
            }

            /**
             * 满减活动
             */
            public static class MansongBean {
                private int ruleId;
                private String title;
                /**
                 * A double like the order amounts; sums of doubles drift, for example 0.1 + 0.2
                 * gives 0.30000000000000004, so round before display.
                 */
                private double discount;

                public int getRuleId() {
                    return ruleId;
                }

                public String getTitle() {
                    return title;
                }

                public double getDiscount() {
                    return discount;
                }
            }

            public static class CartsBean {
                /**
                 * cartId and goodsId are separate ints, and both read 0 when unset.
                 */
                private int cartId;
                private int goodsId;
                private String goodsName;
                private String goodsImage;
                private double goodsPrice;
                /**
                 * Nothing here multiplies goodsPrice by goodsNum; if a line total is needed the
                 * caller computes it, for example 12.5 and 3 give 37.5.
                 */
                private int goodsNum;
                // 规格名，JSON 文本
                private String specName;
                /**
                 * Both spec fields stay raw Strings, and nothing here parses them, so any decoding
                 * happens in the caller.
                 */
                private String specValue;
                /**
                 * Null when no DiscountBean was set; check it before calling getActiveId, which
                 * returns 0 if activeId was never assigned.
                 */
                private DiscountBean discount;
                /**
                 * May be null or empty; each element carries its own name, image, price and count.
                 */
                private List<SubGoodsListBean> subGoodsList;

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

                public String getSpecName() {
                    return specName;
                }

                public String getSpecValue() {
                    return specValue;
                }

                public DiscountBean getDiscount() {
                    return discount;
                }

                public List<SubGoodsListBean> getSubGoodsList() {
                    return subGoodsList;
                }

                public static class DiscountBean {
                    /**
                     * Reads 0 when never assigned.
                     */
                    private int activeId;

                    public int getActiveId() {
                        return activeId;
                    }
                }

                /**
                 * 赠品
                 */
                public static class SubGoodsListBean {
                    private String goodsName;
                    private String goodsImage;
                    /**
                     * Stored as a double apart from the parent line's goodsPrice; nothing here
                     * adds the two together.
                     */
                    private double goodsPrice;
                    private int goodsNum;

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
    }
}
