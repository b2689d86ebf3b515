/*
 * Lists areas as id and name pairs under SYSModel; the list is returned directly and may be null.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 省、市、区列表
 */
public class CommonCityModel extends SYSModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when unset.
         */
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
