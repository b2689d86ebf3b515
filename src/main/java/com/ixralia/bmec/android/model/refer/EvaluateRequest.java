/*
 * Carries one evaluation submission on top of SYSModel: a single DataBean with the order, store
 * and member details, three integer scores and a list of per-goods entries. Each
 * EvaluateGoodsInfoVOListBean holds one goods item's id, image, name, price, order-goods id, text
 * content and image string. Data comes in only through setters; nothing here fills in defaults or
 * checks that the scores lie in any range.
 */
package com.ixralia.bmec.android.model.refer;

import com.ixralia.bmec.android.model.SYSModel;

import java.util.List;

public class EvaluateRequest extends SYSModel{

    /**
     * A single object rather than a list, unlike the other models, and null until setData is
     * called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer EvaluateRequest; ints default to 0 and
     * Strings to null.
     */
    public static class DataBean {
        private String gevalFromMemberImage;
        private String gevalFrommembername;
        private String gevalOrderno;
        /**
         * The id fields are ints while gevalOrderno is a String. An order is thus described both
         * by a numeric id and by a text number, and nothing here keeps the two consistent.
         */
        private int gevalFrommemberid;
        private int gevalOrderid;
        private int gevalStoreid;
        /**
         * The three seval scores are written through setters only; inside this class their values
         * are reachable only through the fields themselves.
         */
        private int sevalDeliverycredit;
        private int sevalDesccredit;
        private int sevalServicecredit;
        private String gevalStorename;

        /**
         * Null until set. The getter returns the stored list itself, so entries added through it
         * become part of this request.
         */
        private List<EvaluateGoodsInfoVOListBean> evaluateGoodsInfoVOList;

        public String getGevalFromMemberImage() {
            return gevalFromMemberImage;
        }

        public void setGevalFromMemberImage(String gevalFromMemberImage) {
            this.gevalFromMemberImage = gevalFromMemberImage;
        }

        public int getGevalFrommemberid() {
            return gevalFrommemberid;
        }

        public void setGevalFrommemberid(int gevalFrommemberid) {
            this.gevalFrommemberid = gevalFrommemberid;
        }

        public String getGevalFrommembername() {
            return gevalFrommembername;
        }

        public void setGevalFrommembername(String gevalFrommembername) {
            this.gevalFrommembername = gevalFrommembername;
        }

        public int getGevalOrderid() {
            return gevalOrderid;
        }

        public void setGevalOrderid(int gevalOrderid) {
            this.gevalOrderid = gevalOrderid;
        }

        public String getGevalOrderno() {
            return gevalOrderno;
        }

        public void setGevalOrderno(String gevalOrderno) {
            this.gevalOrderno = gevalOrderno;
        }

        public int getGevalStoreid() {
            return gevalStoreid;
        }

        public void setGevalStoreid(int gevalStoreid) {
            this.gevalStoreid = gevalStoreid;
        }

        public String getGevalStorename() {
            return gevalStorename;
        }

        public void setGevalStorename(String gevalStorename) {
            this.gevalStorename = gevalStorename;
        }

        public List<EvaluateGoodsInfoVOListBean> getEvaluateGoodsInfoVOList() {
            return evaluateGoodsInfoVOList;
        }

        public void setEvaluateGoodsInfoVOList(List<EvaluateGoodsInfoVOListBean> evaluateGoodsInfoVOList) {
            this.evaluateGoodsInfoVOList = evaluateGoodsInfoVOList;
        }

        public void setSevalDesccredit(int sevalDesccredit) {
            this.sevalDesccredit = sevalDesccredit;
        }

        public void setSevalServicecredit(int sevalServicecredit) {
            this.sevalServicecredit = sevalServicecredit;
        }

        public void setSevalDeliverycredit(int sevalDeliverycredit) {
            this.sevalDeliverycredit = sevalDeliverycredit;
        }

        /**
         * Static nested inside DataBean, so one entry per goods item can be created on its own and
         * then added to the list.
         */
        public static class EvaluateGoodsInfoVOListBean {
            private int gevalGoodsid;
            private String gevalGoodsimage;
            private String gevalGoodsname;
            /**
             * gevalGoodsprice is a double, so a value such as 0.1 is held only approximately, and
             * any rounding is left to the reader.
             */
            private double gevalGoodsprice;

            /**
             * Set through its setter only; this class has no getter for it.
             */
            private int gevalOrdergoodsid;

            private String gevalContent;

            /**
             * gevalContent and gevalImage both start null, so an entry with no text or image set
             * carries nulls rather than empty strings.
             */
            private String gevalImage;

            public int getGevalGoodsid() {
                return gevalGoodsid;
            }

            public void setGevalGoodsid(int gevalGoodsid) {
                this.gevalGoodsid = gevalGoodsid;
            }

            public String getGevalGoodsimage() {
                return gevalGoodsimage;
            }

            public void setGevalGoodsimage(String gevalGoodsimage) {
                this.gevalGoodsimage = gevalGoodsimage;
            }

            public String getGevalGoodsname() {
                return gevalGoodsname;
            }

            public void setGevalGoodsname(String gevalGoodsname) {
                this.gevalGoodsname = gevalGoodsname;
            }

            public double getGevalGoodsprice() {
                return gevalGoodsprice;
            }

            public void setGevalGoodsprice(double gevalGoodsprice) {
                this.gevalGoodsprice = gevalGoodsprice;
            }

            public void setGevalOrdergoodsid(int gevalOrdergoodsid) {
                this.gevalOrdergoodsid = gevalOrdergoodsid;
            }

            public String getGevalImage() {
                return gevalImage;
            }

            public String getGevalContent() {
                return gevalContent;
            }

            public void setGevalContent(String gevalContent) {
                this.gevalContent = gevalContent;
            }

            public void setGevalImage(String gevalImage) {
                this.gevalImage = gevalImage;
            }
        }
    }
}
