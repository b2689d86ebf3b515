/*
 * Upload counterpart of IBaseApi built on IBaseUpload, with the same progress-dialog handling and
 * the same check on the code field. Only "200" and "MB_0010" reach httpSuccess; "401" clears the
 * stored login, and other codes toast the server's msg. Every failure shows a fixed
 * image-upload-failed toast.
 */
package com.ixralia.bmec.android.base.api;

import android.content.Context;

import com.google.gson.Gson;
import com.library.volley.IBaseUpload;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.widget.ProgressImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传文件
 */
public abstract class IBaseUpApi extends IBaseUpload {
    /**
     * Always this instance; it is used as the lock during response dispatch.
     */
    protected final IBaseUpApi mApi;
    protected Context mContext;
    protected boolean isShowDialog = true;
    protected Gson baseGson = new Gson();
    private final String httpValue = "200";//成功返回值
    private final String httpKey = "code";//返回码字段
    private String returnCode;
    protected ProgressImpl loadDialog;

    /**
     * 构造方法
     */
    public IBaseUpApi(Context context) {
        super(context);
        mContext = context;
        mApi = this;
        loadDialog = new ProgressImpl(mContext);
    }

    /**
     * 设置是否出现提示框
     *
     */
    public void setShowAlertDialog(boolean ShowDialog) {
        this.isShowDialog = ShowDialog;
    }

    /**
     * 请求访问数据,弹出对话框循环
     */
    public void startLoadingDialog() {
        if (isShowDialog && loadDialog != null)
            loadDialog.show();
    }

    /**
     * 数据访问完毕,取消对话框等待
     */
    public void stopLoadingDialog() {
        if (isShowDialog && loadDialog != null)
            loadDialog.dismiss();
    }

    @Override
    protected void onStart() {
        startLoadingDialog();
    }

    //返回请求数据
    @Override
    protected void onSuccess(String jsonObg) {
        stopLoadingDialog();
        // A null body becomes an empty string that JSONObject rejects, so it lands in the catch
        // and httpSuccess is not called.
        String json = jsonObg == null ? "" : jsonObg;
        try {
            JSONObject obj = new JSONObject(json);
            returnCode = obj.getString(httpKey);
            synchronized (mApi) {
                // Example: {"code":"MB_0010"} is treated like success, and the body is passed
                // unchanged to httpSuccess.
                if (returnCode.equals(httpValue) || returnCode.equals("MB_0010")) {
                    httpSuccess(returnCode, jsonObg);
                } else {
                    if (returnCode.equals("401")) {
                        //失败删除存档
                        Preference.removeLogin(mContext);
                    } else {
                        ToastUtil.showToast(obj.getString("msg"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        stopLoadingDialog();
        // Unlike IBaseApi, there is no URL filter, logging or request cancelling here; every
        // failure shows the same toast.
        ToastUtil.showToast("图片上传失败");

    }
    /**
     * 成功接口
     *
     * @param requestCode 返回码
     * @param httpValue   返回数据
     */
    public abstract void httpSuccess(String requestCode, String httpValue);


}
