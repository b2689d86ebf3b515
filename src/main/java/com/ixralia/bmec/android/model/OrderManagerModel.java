/*
 * Models a page of orders for a list adapter. Each ListBean is one order with a pay serial, a
 * store, an amount, a state, an evaluation state and its goods. ListBean implements
 * MultiItemEntity so the adapter can pick a layout for each item. getItemType returns orderState
 * directly, so the state codes also serve as view types.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 订单列表
 */
public class OrderManagerModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个订单，按订单状态选布局
         */
        public static class ListBean implements MultiItemEntity {

            private int orderId;
            private String paySn;
            private String storeName;
            /**
             * The amount is a string, so it has to be parsed before any arithmetic.
             */
            private String orderAmount;
            //0 已取消，10 待支付，20 待发货，30 待收货，40 待评论，50 已完成
            private int orderState;
            private int evaluationState;
            private List<GoodsBean> goods;

            public int getOrderId() {
                return orderId;
            }

            public String getPaySn() {
                return paySn;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public int getOrderState() {
                return orderState;
            }

            public int getEvaluationState() {
                return evaluationState;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            @Override
            public int getItemType() {
                // Every state the adapter shows needs a layout registered under that same number:
                // an order in state 20 has item type 20.
                return orderState;
            }

            public static class GoodsBean {

                private String goodsName;
                private String goodsImage;
                private String goodsSpec;
                private String goodsPrice;
                /**
                 * goodsPrice is a string and goodsNum an int, so a line total parses the price
                 * first: "12.50" times 2 gives 25.00.
                 */
                private int goodsNum;
                private String goodsType;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public String getGoodsSpec() {
                    return goodsSpec;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsType() {
                    return goodsType;
                }
            }
        }
    }
}
