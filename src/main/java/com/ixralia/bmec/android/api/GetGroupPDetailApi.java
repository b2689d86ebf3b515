/*
 * Requests the group details for one goods id from the "product" server by POST, turns the JSON
 * reply into a PGroupInfoModel with Gson and hands it to the registered CallBack. The constructor
 * starts the request at once, so the callback must be set before the reply is delivered. Failures
 * only show a toast and never reach the callback.
 */
package com.ixralia.bmec.android.api;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.library.utils.VolleyUtils;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PGroupInfoModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网络加载拼团详情
 *
 */
public class GetGroupPDetailApi {
/**
 * Read only when a reply succeeds; if it is still null then, the success handler throws a
 * NullPointerException.
 */
private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private Activity mActivity;
    private PGroupInfoModel pGroupInfoModel;
    private String goodsIdPass;

    /**
     * Queues the request during construction, so setCallBack has to be called before the response
     * arrives.
     */
    public GetGroupPDetailApi(Activity activity, String goodsIdPass) {
        mActivity = activity;
        this.goodsIdPass = goodsIdPass;
        run();
    }

    public void run() {
        // Each attempt waits 15 s and Volley retries once; with multiplier 1.0 the retry's timeout
        // grows to 15000 + 15000 × 1.0 = 30000 ms.
        JsonObjectRequest request =
                new JsonObjectRequest(Request.Method.POST,
                        getUrl(goodsIdPass),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                // Gson matches JSON keys to PGroupInfoModel fields by name; fields
                                // absent from the reply keep their default values.
                                pGroupInfoModel = new Gson().fromJson(response.toString(),PGroupInfoModel.class);
                                //通过接口回调数据
                                mCallBack.GroupInfoModel(pGroupInfoModel);

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A timeout that remains after the retry gets a connectivity hint;
                                // any other failure, such as an HTTP error status, gets a generic
                                // message.
                                if (error instanceof TimeoutError) {
                                    Toast.makeText(mActivity, "请检查网络链接是否畅通！", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mActivity, "网络出现异常，请稍后再试！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }) {
                    //在这里设置请求头
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {

                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Accept", "application/json");
                        headers.put("Content-Type", "application/json; charset=UTF-8");
                        // The session saved through Preference is sent in a sessionId header.
                        headers.put("sessionId", setSessionId(mActivity));
                        return headers;
                    }
                };
        //设置超时时间
        // 第一个参数：时间；第二个参数：重试的次数；第三个参数指定倍数，
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f));
        // The shared queue runs the request off the main thread and delivers either listener on
        // the main thread, where the Toast calls and the callback run.
        VolleyUtils.getInstance(mActivity).add(request);
    }

    /**
     * Called only after a successful reply has been parsed.
     */
    public interface CallBack
    {
        void GroupInfoModel(PGroupInfoModel pGroupInfoModel);
    }
    public String getUrl(String goodsIdPass) {
        // The goods id is appended as a query parameter, so id 42 gives the product base followed
        // by /goodsInfo/getGoodsGroupInfo?goodsId=42, and the POST carries no JSON body.
        String url = BaseAppSet.getHttpMap().get("product") + "/goodsInfo/getGoodsGroupInfo?goodsId=" + goodsIdPass;
        return url;
    }

    public String setSessionId(Activity activity) {
        return Preference.getSession(activity);
    }
}
