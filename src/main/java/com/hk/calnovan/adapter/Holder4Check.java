/*
 * Bundles one CheckBox with seven TextView references in public fields, with no behaviour of its
 * own.
 */
package com.hk.calnovan.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class Holder4Check {
	public CheckBox vCheck;
	public TextView v1;
	public TextView v2;
	public TextView v3;
	public TextView v4;
	public TextView v5;
	public TextView v6;
	public TextView v7;
}
