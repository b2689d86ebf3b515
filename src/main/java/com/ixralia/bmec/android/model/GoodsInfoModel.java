/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixralia.bmec.android.model;

public class
GoodsInfoModel {
}
