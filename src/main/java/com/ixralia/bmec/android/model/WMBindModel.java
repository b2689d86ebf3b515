/*
 * Models a card-binding result, which carries its own code and message inside data besides
 * SYSModel's code.
 */
package com.ixralia.bmec.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * 美礼卡绑定结果
 */
public class WMBindModel extends SYSModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //"0" 表示绑定成功
        @SerializedName("code")
        private String codeX;
        private String message;

        public String getCodeX() {
            return codeX;
        }

        public String getMessage() {
            return message;
        }
    }
}
