/*
 * Read-only brand list reply: SYSModel plus a data list whose DataBean entries each hold an int
 * id, a name and a picture string, offered through getters with no setters.
 */
package com.ixralia.bmec.android.model.classify;

import com.ixralia.bmec.android.model.SYSModel;
import java.util.List;

/**
 * 品牌列表
 */
public class BrandModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int brandId;
        private String brandName;
        private String brandPic;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandPic() {
            return brandPic;
        }
    }
}
