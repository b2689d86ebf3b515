/*
 * Binds CPhotoActivityI's gallery RecyclerView by id and nulls it on unbind. The one-argument
 * constructor searches the activity's window decor view, so the content view must already be set.
 */
package com.ixralia.bmec.android.view.widgetview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class CPhotoActivityI_ViewBinding implements Unbinder {
  private CPhotoActivityI target;

  @UiThread
  public CPhotoActivityI_ViewBinding(CPhotoActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CPhotoActivityI_ViewBinding(CPhotoActivityI target, View source) {
    this.target = target;

    target.rvphotoGallery = Utils.findRequiredViewAsType(source, R.id.photo_gallery, "field 'rvphotoGallery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPhotoActivityI target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvphotoGallery = null;
  }
}
