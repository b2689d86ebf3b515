/*
 * Models one page of product reviews: the total review count and page count, plus entries with the
 * reviewer's name and avatar, a time, the review text, the product name and image urls.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 商品评价列表（全部评价、晒单）
 */
public class PCommentModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts reviews, while totalPage counts pages. Neither value is derived from list, so
         * both are taken as the response gives them.
         */
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String gevalFrommembername;
            private String gevalFromMemberImage;
            /**
             * A raw long timestamp; conversion to a date is left to callers.
             */
            private long gevalAddtime;
            private String gevalContent;
            private String gevalGoodsname;
            /**
             * Null when the response omits the field and empty when it sends an empty array, so
             * callers guard for both.
             */
            private List<String> gevalImages;

            public String getGevalFrommembername() {
                return gevalFrommembername;
            }

            public String getGevalFromMemberImage() {
                return gevalFromMemberImage;
            }

            public long getGevalAddtime() {
                return gevalAddtime;
            }

            public String getGevalContent() {
                return gevalContent;
            }

            public String getGevalGoodsname() {
                return gevalGoodsname;
            }

            public List<String> getGevalImages() {
                return gevalImages;
            }
        }
    }
}
