/*
 * Plain holder for one detail row: a title string, a second text string and an int amount, each
 * read and overwritten through its own getter and setter.
 */
package com.ixralia.bmec.android.model;

public class WBDetailedModel {

    private String d_title;
    private String d_tv;
    private int d_amount;

    public String getD_title() {
        return d_title;
    }

    public void setD_title(String d_title) {
        this.d_title = d_title;
    }

    public String getD_tv() {
        return d_tv;
    }

    public void setD_tv(String d_tv) {
        this.d_tv = d_tv;
    }

    public int getD_amount() {
        return d_amount;
    }

    public void setD_amount(int d_amount) {
        this.d_amount = d_amount;
    }
}
