/*
 * Response model extending SYSModel whose payload is a list of DataBean records, each a plain
 * holder of an int id, six strings and one more int, read and written through get/set pairs.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class AllExpressModel extends SYSModel {

    /**
     * Null until setData is called; getData returns the list as stored, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String eCode;
        private String eLetter;
        private String eName;
        private String eOrder;
        private String eState;
        private String eUrl;
        /**
         * Held as an int, while eState beside it is a String.
         */
        private int eZtState;

        /**
         * Accessors upper-case the letter after the leading e, so the field eCode is reached as
         * getECode and setECode; the same pattern holds for every e-prefixed field.
         */
        public String getECode() {
            return eCode;
        }

        public void setECode(String eCode) {
            this.eCode = eCode;
        }

        public String getELetter() {
            return eLetter;
        }

        public void setELetter(String eLetter) {
            this.eLetter = eLetter;
        }

        public String getEName() {
            return eName;
        }

        public void setEName(String eName) {
            this.eName = eName;
        }

        public String getEOrder() {
            return eOrder;
        }

        public void setEOrder(String eOrder) {
            this.eOrder = eOrder;
        }

        public String getEState() {
            return eState;
        }

        public void setEState(String eState) {
            this.eState = eState;
        }

        public String getEUrl() {
            return eUrl;
        }

        public void setEUrl(String eUrl) {
            this.eUrl = eUrl;
        }

        public int getEZtState() {
            return eZtState;
        }

        public void setEZtState(int eZtState) {
            this.eZtState = eZtState;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
