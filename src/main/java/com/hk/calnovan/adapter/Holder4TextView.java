/*
 * Holds seven public TextView references and nothing else, with no logic.
 */
package com.hk.calnovan.adapter;

import android.widget.TextView;

public class Holder4TextView {
	public TextView v1;
	public TextView v2;
	public TextView v3;
	public TextView v4;
	public TextView v5;
	public TextView v6;
	public TextView v7;
}
