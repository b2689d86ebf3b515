/*
 * Holds a TextView array whose length the constructor fixes, every slot starting null.
 */
package com.hk.calnovan.adapter;

import android.widget.TextView;

public class Holder4Report {
	public TextView[] tvs;

	public Holder4Report(int count) {
		super();
		tvs = new TextView[count];
	}
}
