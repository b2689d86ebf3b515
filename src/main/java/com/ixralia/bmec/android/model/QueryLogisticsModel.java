/*
 * Carries a shipment lookup for an order: the tracking number, the carrier name and a list of
 * tracking events. Each event is a time string and a description text. All values are read-only
 * and come from the response.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 订单物流信息
 */
public class QueryLogisticsModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shippingCode;
        private String shipCompany;
        /**
         * Events stay in the order the response lists them; nothing here sorts them by time.
         */
        private List<DetailBean> detail;

        public String getShippingCode() {
            return shippingCode;
        }

        public String getShipCompany() {
            return shipCompany;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
