/*
 * Confirm/cancel dialog built on HKDialog1: the cancel button is forced visible after the base
 * setup. On OK, the subclass's onBtnOKClick runs first and the dialog is then dismissed.
 */
package com.hk.calnovan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 弹出式窗口（模态） 特别适用与提示用户，确定或取消
 */
public abstract class HKDialog2 extends HKDialog1 {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Runs after the base onCreate because bt_cancel is only bound there.
		bt_cancel.setVisibility(View.VISIBLE);
	}

	public HKDialog2(Context context) {
		super(context);
		this.context = context;
	}

	public HKDialog2(Context context, String msg) {
		super(context);
		this.context = context;
		this.msg = msg;
	}

	public HKDialog2(Context context, int msg) {
		super(context);
		this.context = context;
		this.msg = context.getString(msg);
	}

	public HKDialog2(Context context, String title, String msg) {
		super(context);
		this.context = context;
		this.title = title;
		this.msg = msg;
	}

	/**
	 * Unlike the base version, this does not clear the input before dismissing.
	 */
	protected void btnOKClick() {
		{
			onBtnOKClick();
			dismiss();
		}
	}

	abstract protected void onBtnOKClick();

}
