/*
 * Event payload carrying an int code plus optional int, boolean, String, second String and Object
 * values. Each constructor sets the code and a subset of the rest, and anything not set keeps its
 * field default. Every field also has a setter, so a receiver can alter an event after
 * construction.
 */
package com.ixralia.bmec.android.model;

public class EventModel {
    /**
     * -202 remains only when the String-only constructor is used, since every other constructor
     * sets msgCode.
     */
    private int msgCode = -202;
    /**
     * Both Strings start as "" rather than null, so getMsgStr and getMsgStr2 return an empty
     * string unless null is passed in.
     */
    private String msgStr = "";
    private boolean msgBoolean = false;
    private int msgInt = 0;
    private String msgStr2 = "";
    /**
     * Left null except through the int-and-Object constructor or setObject.
     */
    private Object object;

    public EventModel(int msgCode) {
        this.msgCode = msgCode;
    }

    public EventModel(String msgStr) {
        this.msgStr = msgStr;
    }

    public EventModel(int msgCode, String msgStr) {
        this.msgCode = msgCode;
        this.msgStr = msgStr;
    }

    public EventModel(int msgCode, Object object) {
        this.msgCode = msgCode;
        this.object = object;
    }

    /**
     * Arguments come as code, int, then String; the assignments run in another order, which has no
     * effect since each writes a different field.
     */
    public EventModel(int msgCode, int msgInt, String msgStr) {
        this.msgInt = msgInt;
        this.msgStr = msgStr;
        this.msgCode = msgCode;
    }

    public EventModel(int msgCode, int msgInt) {
        this.msgCode = msgCode;
        this.msgInt = msgInt;
    }

    public EventModel(int msgCode, boolean msgBoolean) {
        this.msgCode = msgCode;
        this.msgBoolean = msgBoolean;
    }

    public EventModel(int msgCode, int msgInt, boolean msgBoolean) {
        this.msgInt = msgInt;
        this.msgCode = msgCode;
        this.msgBoolean = msgBoolean;
    }

    public EventModel(int msgCode, int msgInt, String msgStr, String msgStr2) {
        this.msgCode = msgCode;
        this.msgInt = msgInt;
        this.msgStr = msgStr;
        this.msgStr2 = msgStr2;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgStr() {
        return msgStr;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }

    public boolean isMsgBoolean() {
        return msgBoolean;
    }

    public void setMsgBoolean(boolean msgBoolean) {
        this.msgBoolean = msgBoolean;
    }

    public int getMsgInt() {
        return msgInt;
    }

    public void setMsgInt(int msgInt) {
        this.msgInt = msgInt;
    }

    public String getMsgStr2() {
        return msgStr2;
    }

    public void setMsgStr2(String msgStr2) {
        this.msgStr2 = msgStr2;
    }
}
