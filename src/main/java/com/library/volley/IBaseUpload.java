/*
 * Uploads files as a multipart form through Volley and reports to a subclass through the
 * IBaseRequest hooks. Subclasses give the URL, the form field name, the form parameters, the
 * session id, and either a list of files for run(int) or a single file for run(). The two paths
 * differ only in which file source and which MultipartRequest constructor they use. Only a
 * sessionId header is added, and each error, timeouts included, reaches onFailure with the error's
 * message.
 */
package com.library.volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.library.utils.VolleyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称IBaseUpload
 * 功能描述 文件上传抽象类
 */
public abstract class IBaseUpload extends IBaseRequest {
    private Context mContext;
    public IBaseUpload(Context context){
        this.mContext=context;
    }
    /**
     * 功能：获取sessionId
     */
    public abstract String setSessionId();
    /**
     * 功能 上传的文件列表
     * @return
     */
    public  abstract List<File> getFiles();
    /**
     * 功能 文件表单字段名
     * @return
     */
    public  abstract String getFilePartName();
    /**
     * 功能:获取接口地址
     */
    public abstract String getUrl();
    /**
     * 表单提交参数
     * @return
     */
    public  abstract Map<String, String> getParams();
    /**
     * 功能 联网
     */
    @Override
    protected void run(int Method) {
        onStart();
        // getUrl, getFilePartName, getFiles and getParams are all read here, once, when run is
        // called; only setSessionId is read later, when Volley asks for headers.
        MultipartRequest multipartRequest = new MultipartRequest(Method, getUrl(), getFilePartName(), getFiles(), getParams(), new Response.Listener<String>() {
            @Override
            public void onResponse(String filePath) {
                onSuccess(filePath);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage can return null, so onFailure may receive null.
                onFailure(error.getMessage());

            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> heard = new HashMap<>();
                heard.put("sessionId", setSessionId());
                return heard;
            }
        };
        // Uses 10000 ms rather than TAG_TIMEOUT; with a multiplier of 1.0, the one retry waits
        // 20000 ms.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000,1, 1.0f));
        VolleyUtils.getInstance(mContext).add(multipartRequest);//同volley
    }

    protected void run() {
        onStart();
        MultipartRequest multipartRequest = new MultipartRequest(getUrl(), getFilePartName(), getFile(), getParams(), new Response.Listener<String>() {
            @Override
            public void onResponse(String filePath) {
                onSuccess(filePath);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onFailure(error.getMessage());

            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> heard = new HashMap<>();
                heard.put("sessionId", setSessionId());
                return heard;
            }
        };
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000,1, 1.0f));
        VolleyUtils.getInstance(mContext).add(multipartRequest);//同volley
    }

    /**
     * Only run() reads this single file; run(int) reads getFiles instead.
     */
    public  abstract File getFile();
}
