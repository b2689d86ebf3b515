/*
 * Models one page of a product list: a total page count plus entries with an id, a name, an image,
 * a price and a market price.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 新品列表
 */
public class NewProductMoudle extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        /**
         * Null rather than empty when the response omits it, since nothing here gives it a
         * starting value.
         */
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int goodsId;
            private String goodsName;
            private String goodsImage;
            /**
             * Both prices are strings, so callers parse them before any arithmetic, and any
             * formatting from the response is kept as it came.
             */
            private String goodsPrice;
            private String goodsMarketprice;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsMarketprice() {
                return goodsMarketprice;
            }
        }
    }
}
