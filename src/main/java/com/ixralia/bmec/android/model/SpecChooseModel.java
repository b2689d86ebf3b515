/*
 * Holds one spec value's name and whether it may be chosen. The caller sets both, and state starts
 * false.
 */
package com.ixralia.bmec.android.model;

/**
 * 规格弹窗中的一个规格值
 */
public class SpecChooseModel {

    private String name;
    //是否可选
    private boolean state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
