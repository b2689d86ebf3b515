/*
 * Lists ads, each with an image, a type code, content text and a string of places where it shows.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 支付成功页的广告
 */
public class PayAdModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String typeCode;
        private String content;
        //展示位置，含 "2" 表示支付成功页
        private String showEndpoint;

        public String getImage() {
            return image;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getContent() {
            return content;
        }

        public String getShowEndpoint() {
            return showEndpoint;
        }
    }
}
