/*
 * Builds a light-themed AlertDialog around a view supplied by the caller, with confirm and cancel
 * buttons that forward clicks to a listener. newInstance stores the view and the listener in
 * static fields and the button labels in the fragment's arguments. onCreateDialog reads both back
 * when the system creates the dialog. Because the fields are static, every instance uses the view
 * and listener from the most recent newInstance call.
 */
package com.library.utils.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * 名称AbAlertDialogFragment
 * 功能描述对话框工具类
 */
public  class AbAlertDialogFragment extends DialogFragment {
    private String mPositiveTmv;
    private String mNegativeTv;
    /**
     * Static, so it is shared by all instances and replaced on each newInstance call; unlike the
     * labels, it is not kept in the arguments Bundle.
     */
    static AbDialogOnClickListener mOnClickListener;
    static View mContentView;
    /**
     * 功能：创建AbAlertDialogFragment工具类
     * @param view //显示所需的view对象
     * @param NegativeTv //取消文字
     * @param PositiveTv //确认文字
     * @param onClickListener //通知上一个页面回调函数
     * @return
     */
    public static AbAlertDialogFragment newInstance(View view,String NegativeTv, String PositiveTv,AbDialogOnClickListener onClickListener) {
        AbAlertDialogFragment f = new AbAlertDialogFragment();
        mOnClickListener=onClickListener;
        mContentView=view;
        // 按钮文字通过参数传递
        Bundle args = new Bundle();
        // The labels go into the arguments so that onCreateDialog can read them back; a null label
        // is stored as null and later replaced by the 确认 or 取消 default.
        args.putString("PositiveTv",PositiveTv);
        args.putString("NegativeTv",NegativeTv);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPositiveTmv=getArguments().getString("PositiveTv");
        mNegativeTv=getArguments().getString("NegativeTv");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        if (mContentView!=null){
            // The view is first detached from any current parent, because Android rejects a child
            // that already has a parent; this lets the same view be shown again when the dialog is
            // recreated.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            builder.setView(mContentView);
        }
        // Buttons are added only when a listener was given; with a null listener the dialog shows
        // no buttons at all.
        if (mOnClickListener!=null){
            builder.setPositiveButton(mPositiveTmv==null?"确认":mPositiveTmv,
                new DialogInterface.OnClickListener() {//添加确定按钮
                    public void onClick(DialogInterface dialog, int whichButton) {//确定按钮的响应事件
                        if (mOnClickListener!=null){
                            mOnClickListener.onPositiveClick();
                        }
                    }
                });
            builder.setNegativeButton(mNegativeTv==null?"取消":mNegativeTv,
                new DialogInterface.OnClickListener() {//添加返回按钮
                    public void onClick(DialogInterface dialog, int whichButton) {//响应事件
                        if (mOnClickListener!=null){
                            mOnClickListener.onNegativeClick();
                        }
                    }
                });
        }
        return builder.create();
    }
    public interface AbDialogOnClickListener{
        public void onPositiveClick();
        public void onNegativeClick();
    }
}
