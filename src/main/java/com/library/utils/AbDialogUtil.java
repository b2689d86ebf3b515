/*
 * Shows a view in a dialog on the Activity that owns the view, and closes that dialog again. The
 * dialog is either an AbAlertDialogFragment with optional buttons or a full-screen DialogFragment.
 * Both kinds are added under the single tag DIALOG_TAG, and that tag is how removeDialog finds
 * what to remove. The full-screen fragment gets its content through the static mContentView, so
 * showFullScreenDialog must set that field before show, and onCreateDialog reads it.
 */
package com.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.library.utils.dialog.AbAlertDialogFragment;

/**
 * 名称AbDialogUtil
 * 功能描述 在 view 所属的 Activity 上显示对话框；同一时间只认一个 tag 为 dialog 的对话框
 */
public class AbDialogUtil {
    private static final String DIALOG_TAG = "dialog";

    /**
     * 只显示 view，不带按钮
     */
    public static AbAlertDialogFragment showAlertDialog(View view) {
        return showAlertDialog(view, null, null, null);
    }

    /**
     * 带默认文字（取消/确认）的两个按钮
     */
    public static AbAlertDialogFragment showAlertDialog(View view, AbAlertDialogFragment.AbDialogOnClickListener onClickListener) {
        return showAlertDialog(view, null, null, onClickListener);
    }

    public static AbAlertDialogFragment showAlertDialog(View view, String negativeTv, String positiveTv,
                                                        AbAlertDialogFragment.AbDialogOnClickListener onClickListener) {
        AbAlertDialogFragment fragment = AbAlertDialogFragment.newInstance(view, negativeTv, positiveTv, onClickListener);
        // view.getContext() must be the Activity itself. Any other Context, such as a wrapper
        // around it, fails the cast with ClassCastException.
        fragment.show(((Activity) view.getContext()).getFragmentManager(), DIALOG_TAG);
        return fragment;
    }

    /**
     * 全屏显示 view
     */
    public static void showFullScreenDialog(View view) {
        FullScreenDialogFragment.mContentView = view;
        new FullScreenDialogFragment().show(((Activity) view.getContext()).getFragmentManager(), DIALOG_TAG);
    }

    /**
     * 关闭当前显示的对话框
     */
    public static void removeDialog(Context context) {
        FragmentManager manager = ((Activity) context).getFragmentManager();
        Fragment prev = manager.findFragmentByTag(DIALOG_TAG);
        if (prev != null) {
            // commitAllowingStateLoss lets the removal go through even after the Activity has
            // saved its state, where commit would throw IllegalStateException.
            manager.beginTransaction().remove(prev).commitAllowingStateLoss();
        }
    }

    public static class FullScreenDialogFragment extends DialogFragment {
        /**
         * Static, so one view is shared by all instances. That view, and through it its Context,
         * stays referenced until the next show replaces it or a restore clears it.
         */
        static View mContentView;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
            // One that the manager restores after its screen was recreated has no view of the new
            // screen: it lets the old screen's view go and closes.
            if (savedInstanceState != null) {
                mContentView = null;
                dismiss();
                return dialog;
            }
            // A view can have only one parent. Detaching it from its current ViewGroup first
            // avoids the IllegalStateException that setContentView would throw for a view still
            // attached elsewhere.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            dialog.setContentView(mContentView);
            return dialog;
        }
    }
}
