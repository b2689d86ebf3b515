/*
 * Adds no fields, so a response mapped to it carries only what SYSModel declares.
 */
package com.ixralia.bmec.android.model;

public class MeiliOrderCancleMoudle extends SYSModel {
}
