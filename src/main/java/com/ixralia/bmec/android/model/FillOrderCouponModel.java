/*
 * Lists coupons for the order form under data.items. Each coupon has an id, a name, an amount, a
 * usage limit and start and expiry times.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class FillOrderCouponModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private int id;
            private String name;
            /**
             * amount is an int while useLimit is a double, so comparing them widens amount, for
             * example 10 becomes 10.0 when checked against 99.5.
             */
            private int amount;
            private double useLimit;
            /**
             * start and expireDate are longs with no unit given here, so any comparison with a
             * clock value must use the same unit.
             */
            private long start;
            private long expireDate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getAmount() {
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
}
