/*
 * Models a goods search response. It holds a total page count at the top level and, under datas, a
 * list of goods. Each goods entry carries an id, name, image, promotion price, sales count and
 * label images, and all of these goods fields are strings.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 商品搜索结果
 */
public class SearchModel extends SYSModel {

    /**
     * page_total sits beside datas, not inside it; when the key is missing it stays 0.
     */
    private int page_total;
    private DatasBean datas;

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String goods_id;
            private String goods_name;
            private String goods_image_url;
            /**
             * The price and sales count are strings, so parse them before comparing or sorting
             * numerically.
             */
            private String goods_promotion_price;
            private String goods_salenum;
            //标签图片
            private List<String> image;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
