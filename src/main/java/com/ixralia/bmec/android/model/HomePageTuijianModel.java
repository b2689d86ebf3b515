/*
 * Holds a three-level nested response: data wraps a list of DatasBean groups, and each group
 * carries a list of BodyBean entries with a title and a url. Only the innermost entries have
 * setters, so title and url can be changed after the object is built while the outer levels stay
 * read-only.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class HomePageTuijianModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            private List<BodyBean> body;

            public List<BodyBean> getBody() {
                return body;
            }

            public static class BodyBean {
                private String title;
                private String url;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
