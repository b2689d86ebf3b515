/*
 * Empty class with no fields or methods, so an instance carries no data beyond its type.
 */
package com.ixralia.bmec.android.model.refer;

public class OrderRequestInvoice{
}
