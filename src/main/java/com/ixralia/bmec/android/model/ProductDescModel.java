/*
 * Wraps one string field, goodsBody, returned exactly as it came, with rendering left to callers.
 */
package com.ixralia.bmec.android.model;

/**
 * 商品图文详情
 */
public class ProductDescModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //HTML 正文
        private String goodsBody;

        public String getGoodsBody() {
            return goodsBody;
        }
    }
}
