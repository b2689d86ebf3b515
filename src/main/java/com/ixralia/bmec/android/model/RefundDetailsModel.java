/*
 * Models a refund detail response. It carries the refund and order identity, the refund type and
 * state, the seller's reply, return shipping fields, timestamps, the refund amount plus four
 * further amount fields, evidence image addresses and the refunded goods. Every field is read-only
 * and keeps the value the response gave.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 退款详情
 */
public class RefundDetailsModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int refundId;
        private String refundSn;
        private int orderGoodsId;
        /**
         * orderSn is a String here but a long in QueryOrderDetailModel.
         */
        private String orderSn;
        private int orderStatus;
        //1 仅退款，其余为退款退货
        private int returnType;
        //WAITING_SELLER_VERIFY、SELLER_AGREE、FINISH、REJECTED
        private String refundState;
        private String sellerMessage;
        private int expressId;
        private String expressName;
        private String expressNo;
        /**
         * Three raw long timestamps; no unit conversion happens in this class.
         */
        private long sellerVerifyEnd;
        private long modifyTime;
        private long addTime;
        private String reasonInfo;
        private double refundAmount;
        /**
         * The key read is hasAmoutDetail, spelled exactly as the field is, so renaming the field
         * changes which JSON key fills it. Nothing here checks this flag against the amount fields
         * below.
         */
        private boolean hasAmoutDetail;
        private double thirdAmount;
        private double accountAmount;
        private double cardAmount;
        private double ptAmount;
        /**
         * Image addresses as plain strings; null when the key is absent.
         */
        private List<String> refundImgs;
        private List<GoodsItemsBean> goodsItems;

        public int getRefundId() {
            return refundId;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public int getOrderGoodsId() {
            return orderGoodsId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * A missing returnType leaves 0. Since 0 is not 1, that reads as refund with return.
         */
        public int getReturnType() {
            return returnType;
        }

        /**
         * refundState is text, so a comparison must match the exact case and underscores of the
         * listed values; an absent state is null and matches none of them.
         */
        public String getRefundState() {
            return refundState;
        }

        public String getSellerMessage() {
            return sellerMessage;
        }

        public int getExpressId() {
            return expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public long getSellerVerifyEnd() {
            return sellerVerifyEnd;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public long getAddTime() {
            return addTime;
        }

        public String getReasonInfo() {
            return reasonInfo;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public boolean isHasAmoutDetail() {
            return hasAmoutDetail;
        }

        public double getThirdAmount() {
            return thirdAmount;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public double getCardAmount() {
            return cardAmount;
        }

        public double getPtAmount() {
            return ptAmount;
        }

        public List<String> getRefundImgs() {
            return refundImgs;
        }

        public List<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        public static class GoodsItemsBean {

            private String goodsName;
            private String goodsImage;
            private String goodsSpec;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }
        }
    }
}
