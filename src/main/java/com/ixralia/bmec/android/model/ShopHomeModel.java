/*
 * Models one page of a store's goods list: the total page and item counts, plus the goods on this
 * page with id, name, image, promotion price and sales count. totalPage and totalCount stay 0 when
 * their keys are absent, which looks the same as an empty result.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 店铺商品分页列表（推荐、新品、全部）
 */
public class ShopHomeModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        private int totalCount;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int goodsId;
            private String goodsName;
            private String goodsImage;
            /**
             * The price is a double and the sales count an int here, while SearchModel keeps the
             * same kind of data as strings.
             */
            private double goodsPromotionPrice;
            private int goodsSalenum;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public double getGoodsPromotionPrice() {
                return goodsPromotionPrice;
            }

            public int getGoodsSalenum() {
                return goodsSalenum;
            }
        }
    }
}
