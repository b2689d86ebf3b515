/*
 * Holds a list of entries on top of SYSModel. Each DataBean carries a store name and avatar, a
 * time, a text, a count, a user name and two flags through plain accessors. Unlike the coupon
 * model, the numeric and flag fields are boxed types, so each can be null.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class XiaoNengKeFuCustomModel extends SYSModel{
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String storeName;
        private String storeAvatar;
        /**
         * Unboxing a null msgtime, messagecount or flag into a long, int or boolean throws
         * NullPointerException, so callers check for null first.
         */
        private Long msgtime;
        private Boolean isSelfMsg;
        private String settingid;
        private Integer messagecount;
        private String textmsg;
        private String uname;
        private Boolean isunread;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }

        public void setStoreAvatar(String storeAvatar) {
            this.storeAvatar = storeAvatar;
        }

        public Long getMsgtime() {
            return msgtime;
        }

        public void setMsgtime(Long msgtime) {
            this.msgtime = msgtime;
        }

        /**
         * The accessors are named getSelfMsg and setSelfMsg while the field is isSelfMsg.
         * Accessor-based bean tools therefore see a property called selfMsg, and field-based ones
         * see isSelfMsg.
         */
        public Boolean getSelfMsg() {
            return isSelfMsg;
        }

        public void setSelfMsg(Boolean selfMsg) {
            isSelfMsg = selfMsg;
        }

        public String getSettingid() {
            return settingid;
        }

        public void setSettingid(String settingid) {
            this.settingid = settingid;
        }

        public Integer getMessagecount() {
            return messagecount;
        }

        public void setMessagecount(Integer messagecount) {
            this.messagecount = messagecount;
        }

        public String getTextmsg() {
            return textmsg;
        }

        public void setTextmsg(String textmsg) {
            this.textmsg = textmsg;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public Boolean getIsunread() {
            return isunread;
        }

        public void setIsunread(Boolean isunread) {
            this.isunread = isunread;
        }
    }
}
