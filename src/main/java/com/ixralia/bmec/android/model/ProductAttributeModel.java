/*
 * Wraps a single string, goodsAttrList, that callers parse themselves, because it holds the
 * attributes as text.
 */
package com.ixralia.bmec.android.model;

/**
 * 商品规格参数
 */
public class ProductAttributeModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //属性 JSON 字符串
        private String goodsAttrList;

        public String getGoodsAttrList() {
            return goodsAttrList;
        }
    }
}
