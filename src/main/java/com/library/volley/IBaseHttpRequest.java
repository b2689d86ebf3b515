/*
 * Sends a request through Volley and reports the outcome to a subclass through the onStart,
 * onSuccess and onFailure hooks of IBaseRequest. Subclasses supply the URL, the parameter map and
 * the session id. Gson serializes the map to JSON, which is sent as the body, and both run methods
 * add JSON Accept and Content-Type headers plus a sessionId header. run(int) uses a
 * JsonObjectRequest with the given method, while run() uses a StringRequest with the shared
 * HTTP_METHOD; both share onError and the same retry policy.
 */
package com.library.volley;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.library.utils.VolleyUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 名称IBaseHttpRequest
 * 功能描述 联网抽象类（集成IBaseRequest）
 */
public abstract class IBaseHttpRequest extends IBaseRequest {
    private Context mContext;
    public IBaseHttpRequest(Context context){
        this.mContext=context;
    }
    /**
     * Public, static and not final, so changing it affects run() in every subclass; 0 is Volley's
     * Request.Method.GET.
     */
    public static  int HTTP_METHOD=0;//请求方式
    /**
     * 功能 body
     * @return
     */
    public abstract Map<String, String> getParam();

    /**
     * 功能 联网地址
     * @return
     */
    public abstract String getUrl();
    /**
     * 功能 sessionID
     * @return
     */
    public abstract String setSessionId();
    public String getPostRequestBody() {
        Gson gson=new Gson();
        // Called lazily from getBody, so getParam runs when Volley serializes the request rather
        // than when run is called.
        return gson.toJson(getParam());
    }

    /**
     * @param MethodGet
     * Request.Method中的请求方式常量
     */
    @Override
    protected void run(int MethodGet) {
        onStart();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(MethodGet, getUrl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The parsed object is turned back into a string so that both paths hand onSuccess
                // the same type.
                onSuccess(jsonObject.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> heard = new HashMap<>();
                heard.put("Accept", "application/json");
                heard.put("Content-Type", "application/json; charset=UTF-8");
                // setSessionId is called each time Volley asks for headers, not once when run
                // starts.
                heard.put("sessionId", setSessionId());
                return heard;
            }
            @Override
            public byte[] getBody() {
                return getPostRequestBody().getBytes();
            }
        };

        //设置超时时间，时间为TIMEOUT毫秒，重连次数为1，变量multiplier代表着重发请求的超时的延长。 1.0f代表沿用第一次超时的值
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(TAG_TIMEOUT, 1, 1.0f));
        VolleyUtils.getInstance(mContext).add(jsonObjectRequest);//同volley
    }

    /**
     * Both requests report an error this way. A timeout only shows a toast and never calls
     * onFailure, so subclasses hear nothing about timeouts.
     */
    private void onError(VolleyError error) {
        if (error instanceof TimeoutError) {
            Toast.makeText(mContext, "请检查网络链接是否畅通！", Toast.LENGTH_SHORT).show();
        }else if(error.getMessage()!=null){
            // The checks run in order: the message first, then the raw response bytes decoded with
            // the default charset, then the error's toString.
            onFailure(error.getMessage());
        }else if(error.networkResponse!=null){
            onFailure(new String(error.networkResponse.data));
        }else{
            onFailure(error.toString());
        }
    }

    /**
     * 功能 联网
     */
    protected void run() {
        onStart();
        StringRequest stringRequest=new StringRequest(HTTP_METHOD,getUrl() , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(error);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> heard = new HashMap<>();
                heard.put("Accept", "application/json");
                heard.put("Content-Type", "application/json; charset=UTF-8");
                heard.put("sessionId", setSessionId());
                return heard;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return getParam();
            }

            @Override
            public byte[] getBody() {
                // Overriding getBody sends the JSON text instead of the form encoding that
                // StringRequest would otherwise build from getParams.
                return getPostRequestBody().getBytes();
            }
        };
        // With a multiplier of 1.0, Volley's DefaultRetryPolicy adds the current timeout times the
        // multiplier on each retry, so the first try waits 15000 ms and the one retry waits 30000
        // ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(TAG_TIMEOUT, 1, 1.0f));
        VolleyUtils.getInstance(mContext).add(stringRequest);//同volley
    }

}
