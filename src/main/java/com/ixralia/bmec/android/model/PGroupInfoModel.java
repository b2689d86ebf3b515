/*
 * Lists the products in a group, each with an id, a name, an image, a quantity, a group price, a
 * stock count and a normal flag, all read-only.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 组合商品中的各件商品
 */
public class PGroupInfoModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int goodsId;
        private String goodsName;
        private String goodsImage;
        /**
         * goodsNum and goodsStorage are separate ints; any check between them, such as 2 needed
         * with 1 in stock, is left to callers.
         */
        private int goodsNum;
        private double goodsGroupPrice;
        private int goodsStorage;
        /**
         * Read through isNormal; it is false when the response omits it.
         */
        private boolean normal;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getGoodsGroupPrice() {
            return goodsGroupPrice;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public boolean isNormal() {
            return normal;
        }
    }
}
