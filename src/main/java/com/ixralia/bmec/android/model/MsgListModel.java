/*
 * Models one page of a message list: a total page count and entries, each with a push time, an
 * image url, a second-level type code, and the order, waybill or refund id plus the item name it
 * points to.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class MsgListModel extends SYSModel {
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

        public static class ListBean {
            /**
             * A long, unlike the int time fields in other models here, so values beyond the int
             * range fit.
             */
            private long pushTime;
            private String imgUrl;
            private int pushTypeSecond;
            /**
             * The order, waybill and refund ids are all strings, and each one is null when the
             * response leaves it out.
             */
            private String orderId;
            private String waybillId;
            private String refundsId;
            private String itemName;

            /**
             * Returns the raw number; conversion to a displayable date is left to callers.
             */
            public long getPushTime() {
                return pushTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getPushTypeSecond() {
                return pushTypeSecond;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getWaybillId() {
                return waybillId;
            }

            public String getRefundsId() {
                return refundsId;
            }

            public String getItemName() {
                return itemName;
            }
        }
    }
}
