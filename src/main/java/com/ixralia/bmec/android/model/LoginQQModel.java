/*
 * Declares a SYSModel subclass that adds no fields or methods of its own.
 */
package com.ixralia.bmec.android.model;

public class LoginQQModel extends SYSModel
{
}
