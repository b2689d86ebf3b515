/*
 * Models a paged favorites list: data holds totalPage and a list of entries. Each entry carries
 * both goods fields and store fields plus a favType String.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class FavoritesModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A page count that reads 0 when unset; for example, page 3 of a totalPage of 3 is the
         * last page.
         */
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int favId;
            /**
             * A raw String; nothing here decides which of the goods fields or store fields are
             * filled for a given value.
             */
            private String favType;
            private String goodsImage;
            private String goodsName;
            /**
             * A double that reads 0.0 when unset.
             */
            private double logPrice;
            private String storeAvatar;
            private String storeName;

            public int getFavId() {
                return favId;
            }

            public String getFavType() {
                return favType;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getLogPrice() {
                return logPrice;
            }

            public String getStoreAvatar() {
                return storeAvatar;
            }

            public String getStoreName() {
                return storeName;
            }
        }
    }
}
