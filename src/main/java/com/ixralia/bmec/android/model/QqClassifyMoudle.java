/*
 * Holds the category response for the global-shopping page. The response is a list of channel
 * categories. Each category has a name for the left-hand list and a list of goods classes, and
 * each goods class carries an id, a name and a mobile icon URL. No field has a setter, so every
 * value comes only from parsing the response.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 全球购分类
 */
public class QqClassifyMoudle extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * One entry per left-hand category; the list stays null when the key is absent, so check
         * it before iterating.
         */
        private List<ChannelCategoryBean> channel_category;

        public List<ChannelCategoryBean> getChannel_category() {
            return channel_category;
        }

        public static class ChannelCategoryBean {

            //左侧列表显示的分类名
            private String gc_name;
            private List<GoodsClassBean> goods_class;

            public String getGc_name() {
                return gc_name;
            }

            public List<GoodsClassBean> getGoods_class() {
                return goods_class;
            }

            /**
             * One goods class inside a channel. Its id is a String here, while other models in
             * this package use int ids.
             */
            public static class GoodsClassBean {

                private String gc_id;
                private String gc_name;
                private String gc_icon_mobile_url;

                public String getGc_id() {
                    return gc_id;
                }

                public String getGc_name() {
                    return gc_name;
                }

                public String getGc_icon_mobile_url() {
                    return gc_icon_mobile_url;
                }
            }
        }
    }
}
