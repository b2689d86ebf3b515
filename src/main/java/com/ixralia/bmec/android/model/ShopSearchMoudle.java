/*
 * Models a store search response: a total page count and a list of groups. Each group is a list of
 * entries, and each entry pairs store details with a few goods previews. The nesting has two
 * levels, so reading every store means iterating the outer list and then each inner list.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 店铺搜索结果
 */
public class ShopSearchMoudle extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        //每项是一组店铺，界面逐组加入列表
        private List<List<ListBean>> list;

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the outer list. The JSON must be an array of arrays to fill it, and it is null
         * when the key is absent.
         */
        public List<List<ListBean>> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Store details and goods previews are separate fields, so either can be null without
             * the other.
             */
            private SelrozoStoreBean selrozoStore;
            private List<GoodsListBean> goodsList;

            public SelrozoStoreBean getSelrozoStore() {
                return selrozoStore;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class SelrozoStoreBean {

                private int storeId;
                private String storeName;
                private String storeLabel;
                /**
                 * Both counts are ints and default to 0 when absent.
                 */
                private int allNums;
                private int storeSales;

                public int getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getStoreLabel() {
                    return storeLabel;
                }

                public int getAllNums() {
                    return allNums;
                }

                public int getStoreSales() {
                    return storeSales;
                }
            }

            public static class GoodsListBean {

                /**
                 * Each goods preview carries only an id and an image.
                 */
                private int goodsId;
                private String goodsImage;

                public int getGoodsId() {
                    return goodsId;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }
            }
        }
    }
}
