/*
 * Models an order detail response: the order identity, state codes, receiver and payment fields, a
 * set of monetary amounts and the purchased goods, which carry their own refund fields. Every
 * amount is stored as it arrives. Nothing here derives one amount from another or checks them
 * against each other, so a total shown to the user should be read from a field rather than
 * rebuilt.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 订单详情
 */
public class QueryOrderDetailModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int orderId;
        /**
         * orderSn is a long here, but the field with the same name is a String in
         * RefundDetailsModel and RefundInitModel, so it must be converted when passed between
         * them.
         */
        private long orderSn;
        private String paySn;
        //0 已取消，10 未付款，20 已付款，30 已发货，40 已收货
        private int orderState;
        private int evaluationState;
        /**
         * These order-level refund fields sit alongside the refundSn and refundState that each
         * GoodsBean carries for its own line.
         */
        private String refundSn;
        private String refundState;
        private String reciverName;
        private String mobile;
        private String address;
        private String paymentCode;
        /**
         * A raw long; no unit or time zone is applied here.
         */
        private long addTime;
        /**
         * The amounts are doubles, so sums can carry binary rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004. Round or format the value before display.
         */
        private double goodsAmount;
        private double shippingFee;
        private double lpAmount;
        private double rptAmount;
        private double promotionTotal;
        private double orderAmount;
        private double thirdAmount;
        private double ptAmount;
        private double cardAmount;
        private double accountAmount;
        /**
         * The purchased lines; null when the key is absent.
         */
        private List<GoodsBean> goods;

        public int getOrderId() {
            return orderId;
        }

        public long getOrderSn() {
            return orderSn;
        }

        public String getPaySn() {
            return paySn;
        }

        /**
         * 0 is both the cancelled state and the default when the key is missing, so an absent
         * orderState reads as cancelled.
         */
        public int getOrderState() {
            return orderState;
        }

        public int getEvaluationState() {
            return evaluationState;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public String getRefundState() {
            return refundState;
        }

        public String getReciverName() {
            return reciverName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public long getAddTime() {
            return addTime;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public double getLpAmount() {
            return lpAmount;
        }

        public double getRptAmount() {
            return rptAmount;
        }

        public double getPromotionTotal() {
            return promotionTotal;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getThirdAmount() {
            return thirdAmount;
        }

        public double getPtAmount() {
            return ptAmount;
        }

        public double getCardAmount() {
            return cardAmount;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private int recId;
            private int goodsId;
            private String goodsName;
            private String goodsImage;
            private String goodsSpec;
            /**
             * goodsPrice is a String, while the order amounts are doubles; parse it before any
             * arithmetic.
             */
            private String goodsPrice;
            /**
             * Only the quantity is stored; a line total such as price times goodsNum is not kept
             * and must be computed where needed.
             */
            private int goodsNum;
            private String goodsType;
            private String refundSn;
            private String refundState;

            public int getRecId() {
                return recId;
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

            public String getRefundSn() {
                return refundSn;
            }

            public String getRefundState() {
                return refundState;
            }
        }
    }
}
