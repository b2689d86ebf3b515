/*
 * Models a batch lookup result: data is a list that pairs each xiSellerid with a store name and an
 * avatar.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 按小能客服 id 批量查到的店铺名称和头像
 */
public class XiaoNengKeFuDataModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No map is built here, so finding the entry for an id means scanning the list.
         */
        private String xiSellerid;
        private String storeName;
        private String storeAvatar;

        public String getXiSellerid() {
            return xiSellerid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }
    }
}
