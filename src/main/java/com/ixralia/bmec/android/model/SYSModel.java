/*
 * Base of the response models in this package; every subclass inherits the read-only code and msg
 * fields.
 */
package com.ixralia.bmec.android.model;

/**
 * 接口返回的公共部分：返回码 code 与提示 msg
 */
public class SYSModel {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
