/*
 * Fixed option lists: six size labels and five color names.
 */
package com.ixralia.bmec.android.model;

public class Constants {
    public static final String[] sizeArr = {"S", "M", "L", "XL", "XXL", "XXXL"};
    public static final String [] colorArr = { "黑色", "紫色", "蓝色","红色","黄色"};

}
