/*
 * Base for pages that take or pick photos. It creates one TakePhoto lazily, with this activity as
 * both host and result listener, and shows failures as a toast, leaving success handling to
 * subclasses.
 */
package com.ixralia.bmec.android.base;

import com.ixralia.bmec.android.utils.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;

/**
 * 需要拍照或从相册选图的页面的基类：getTakePhoto() 取得拍照工具，结果回到 takeSuccess
 */
public abstract class BasePhotoActivity extends IBaseActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created on first use and then reused, so every capture reports to this same
            // listener.
            takePhoto = new TakePhoto(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(msg);
    }
}
