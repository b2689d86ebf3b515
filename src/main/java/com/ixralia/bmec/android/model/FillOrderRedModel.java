/*
 * Lists entries directly as data, with no items wrapper, each with an id, a name, a double amount,
 * a usage limit and start and expiry longs.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class FillOrderRedModel extends SYSModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Unlike the coupon items' int amount, this is a double, so fractional values such as 5.5
         * are kept.
         */
        private double amount;
        private double useLimit;
        private long start;
        private long expireDate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }

        public double getUseLimit() {
            return useLimit;
        }

        public long getStart() {
            return start;
        }

        public long getExpireDate() {
            return expireDate;
        }
    }
}
