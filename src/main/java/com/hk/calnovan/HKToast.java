/*
 * Toast that shows a message in the custom layout R.layout.hk_toast. It keeps the most recently
 * built instance in a static field and cancels the previous one, so a new message replaces the old
 * toast instead of queueing behind it.
 */
package com.hk.calnovan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

public class HKToast extends Toast {

	TextView textView;
	
	View layout;
	
	/**
	 * Last toast set up by ini(); it is shared across all callers.
	 */
	public static HKToast instance = null;
	
	public HKToast(Context context) {
		super(context);
	}

	public HKToast(Context context, String msg) {
		this(context);
	}
	
	public HKToast(Activity context,String msg,int duration) {
		this(context);
		ini(context,msg,duration);
	}
	
	private void ini(Activity context,String msg,int duration){
		if(instance!=null){
			// Cancels the previous toast so that only the newest one remains on screen.
			instance.cancel();
			instance = null;
		}
		instance = this;
		
		LayoutInflater inflater = context.getLayoutInflater();
		layout = inflater.inflate(R.layout.hk_toast,null);
		textView = layout.findViewById(R.id.hk_toast_msg);
		textView.setText(msg);
		
		setView(layout);
		setDuration(duration);
	}

	/**
	 * textView is bound only by the three-argument constructor; with the other constructors this
	 * throws a NullPointerException.
	 */
	public void setMsg(String msg){
		textView.setText(msg);
	}
	
	public void show(){
		super.show();
	}
}
