/*
 * Holds a three-level category tree: each DataBean has a name and a list of ChildrenBeanX, each of
 * those has a name and a list of ChildrenBean, and only that deepest level carries gcIconMobile.
 */
package com.ixralia.bmec.android.model.classify;

import com.ixralia.bmec.android.model.SYSModel;
import java.util.List;

/**
 * 商品分类：一级分类及其二、三级分类
 */
public class CategoryModel extends SYSModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        //左侧列表显示的一级分类名
        private String gcName;
        private List<ChildrenBeanX> children;

        public String getGcName() {
            return gcName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show up in this
         * model; the same holds at every level of the tree.
         */
        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {

            private String gcName;
            private List<ChildrenBean> children;

            public String getGcName() {
                return gcName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {

                private String gcName;
                private String gcIconMobile;

                public String getGcName() {
                    return gcName;
                }

                public String getGcIconMobile() {
                    return gcIconMobile;
                }
            }
        }
    }
}
