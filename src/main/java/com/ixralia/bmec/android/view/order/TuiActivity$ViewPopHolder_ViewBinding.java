/*
 * Butter Knife binding for TuiActivity.ViewPopHolder. It finds the camera, album, cancel and
 * delete TextViews in the given source view and stores them on the holder, and unbind nulls them
 * again. It only assigns fields and attaches no listeners.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class TuiActivity$ViewPopHolder_ViewBinding implements Unbinder {
  private TuiActivity.ViewPopHolder target;

  @UiThread
  public TuiActivity$ViewPopHolder_ViewBinding(TuiActivity.ViewPopHolder target, View source) {
    this.target = target;

    target.commentCamera = Utils.findRequiredViewAsType(source, R.id.comment_camera, "field 'commentCamera'", TextView.class);
    target.commentAlbum = Utils.findRequiredViewAsType(source, R.id.comment_album, "field 'commentAlbum'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiActivity.ViewPopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentCamera = null;
    target.commentAlbum = null;
    target.cancel = null;
    target.delete = null;
  }
}
