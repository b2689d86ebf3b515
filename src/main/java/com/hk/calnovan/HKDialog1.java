/*
 * Implements a modal dialog with a title, a message, a text input and up to three buttons, all
 * bound from R.layout.hk_dialog in onCreate. Text set before showing (title, msg) is copied into
 * the views only once, during onCreate. The OK action runs from the first button, the Enter key,
 * or a newline typed into the input; the second and third buttons and Back only dismiss.
 * Subclasses customise it through ini(), btnOKClick(), onBtnCancelClick() and onBtn3Click().
 */
package com.hk.calnovan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hk.calnovan.base.Util;
import com.ixralia.bmec.android.R;

/**
 * 弹出式窗口（模态）
 */
public class HKDialog1 extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Only msg gets an initial value (""); title is null unless a constructor sets it.
	 */
	String title,msg="";

	Context context;
	public TextView titleView;
	public TextView msgView;
	public Button bt_ok;
	public Button bt_cancel;
	public Button bt_3;
	
	public HKDialog1(Context context) {
        super(context);
        this.context = context;
    }
	
	/**
	 * msg here is a string resource id, resolved immediately through context.getString.
	 */
	public HKDialog1(Context context, int msg) {
        super(context);
        this.context = context;
        this.msg = context.getString(msg);
    }
	
	public HKDialog1(Context context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
    }
	
	public HKDialog1(Context context, String title, String msg) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
    }
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why these calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-1);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_dialog);
		
		titleView = findViewById(R.id.HKDialog_title);
		msgView = findViewById(R.id.HKDialog_msg);
		
		bt_ok = findViewById(R.id.HKDialog_bt1);
		bt_cancel = findViewById(R.id.HKDialog_bt2);
		bt_3 = findViewById(R.id.HKDialog_bt3);
		
		bt_ok.setOnClickListener(this);
		bt_cancel.setOnClickListener(this);
		bt_3.setOnClickListener(this);
		
		// A null or empty title leaves whatever text the layout gives the title view.
		if(title !=null && !"".equals(title)){
			titleView.setText(title);
		}
		
		msgView.setText(msg);
		
		WindowManager.LayoutParams p = getWindow().getAttributes();
		if(p != null){
			// Fixes the dialog width at 320dp, converted to pixels for this device by Util.dip2px.
			p.width = Util.dip2px(context, 320);
		}
		
		// Hook for subclasses; it runs after the title, message and buttons are bound but before
		// vInput is assigned, so an override must not use vInput.
		ini();
		
		setCanceledOnTouchOutside(false);
		
// This labelled block only groups the input setup; nothing breaks out of it.
_input:
	{
		vInput = findViewById(R.id.HKDialog_input);
		
		vInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//自动触发点确定
				int n = s.toString().indexOf('\n');
				if(n>=0){
					btnOKClick();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		vInput.requestFocus();
	}	
	}
	
	protected void ini(){}
	public void show(){
		super.show();
	}
	
	/**
	 * Height is given in pixels and is written into the window attributes directly.
	 */
	public void setHeight(int height){
		WindowManager.LayoutParams p = getWindow().getAttributes();
		if(p != null){
			p.height = height;
		}
	}
	
	protected void setButtonText(){}
	
	/**
	 * 
	 * @param which  1.改动第一个按钮  2.改动第二个按钮
	 * @param need
	 */
	public void setButtonVisible(int which,boolean need){
		switch (which) {
		case 1:
			if(need)
				bt_ok.setVisibility(View.VISIBLE);
			else
				bt_ok.setVisibility(View.GONE);
			break;
			
		case 2:
			if(need)
				bt_cancel.setVisibility(View.VISIBLE);
			else
				bt_cancel.setVisibility(View.GONE);
			break;
			
		case 3:
			if(need)
				bt_3.setVisibility(View.VISIBLE);
			else
				bt_3.setVisibility(View.GONE);
			break;	
		}
	}
	
	/**
	 * 
	 * @param which 1 OK 第一个按钮  2 Cancel 第二个按钮
	 * @param A
	 */
	public void setButtonText(int which,String A){
		// Text for which Util.isNull is true leaves the current button label unchanged.
		if(Util.isNull(A)){
			return;
		}
		switch(which){
		case 1:
			bt_ok.setText(A);
			break;
			
		case 2:
			bt_cancel.setText(A);
			break;
			
		case 3: //第三个按钮
			bt_3.setText(A);
			break;
		}
	}
	
	/**
	 * Only updates the field; the view reads msg once in onCreate, so a call after the dialog is
	 * created does not change the shown text.
	 */
	public void setMsg(String A){
		msg = A;
	}
	
	
	/**
	 * Default OK action: clears the input, then closes the dialog.
	 */
	protected void btnOKClick(){
		{
			vInput.setText(""); //清空数字
			dismiss();
		}
	}
	
	public void onBtnCancelClick(){
		{
			dismiss();
		}
	}
	
	/**
	 * 第三个按钮的事件
	 */
	protected void onBtn3Click(){
		{
			dismiss();
		}
	}
	
	/**
	 * Routes each click to the handler for that button's id, so subclasses override the handlers
	 * rather than this method.
	 */
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.HKDialog_bt2: // cancel
			onBtnCancelClick(); 
			break;
		case R.id.HKDialog_bt1:// ok
			btnOKClick();
			break;
		case R.id.HKDialog_bt3:
			onBtn3Click();
			break;
		}
	}
	
	private TextView vInput;
	
	
    /**
     * Back and Enter are handled here and return true, which consumes the event; every other key
     * goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	boolean B = true;
    	System.out.println("keyCode:"+keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
        	dismiss();
        }else if (keyCode == KeyEvent.KEYCODE_ENTER) {
        	btnOKClick();
        }else{
        	B = super.onKeyDown(keyCode, event);
        }
        return B;
    }
}
