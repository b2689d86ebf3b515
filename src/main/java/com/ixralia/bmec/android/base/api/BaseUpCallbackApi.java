/*
 * Joins IBaseUpApi to a caller's ResponseCallback: run stores the callback and starts the upload,
 * and an accepted response is parsed into the subclass before the callback receives the return
 * code.
 */
package com.ixralia.bmec.android.base.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.library.volley.ResponseCallback;

public abstract class BaseUpCallbackApi extends IBaseUpApi implements IParseJson{
    private ResponseCallback mCallback;
    /**
     * 构造方法
     *
     * @param context
     */
    public BaseUpCallbackApi(Context context) {
        super(context);
    }

    public void run(int requestCode, ResponseCallback back) {
        this.mCallback = back;
        super.run(requestCode);
    }

    public void run(ResponseCallback back) {
        this.mCallback = back;
        super.run();
    }

    @Override
    public void httpSuccess(String requestCode, String httpValue) {
        // Parsing comes first so the callback sees the parsed fields; passing a null callback only
        // skips the notification.
        parseJson(httpValue);
        if (mCallback != null) {
            mCallback.CallBack(requestCode);
        }

    }
}
