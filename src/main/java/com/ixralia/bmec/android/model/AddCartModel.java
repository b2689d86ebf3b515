/*
 * Add-to-cart response whose data carries a single success flag.
 */
package com.ixralia.bmec.android.model;

public class AddCartModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * false when the key is missing.
         */
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
