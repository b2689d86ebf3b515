/*
 * Base for JSON HTTP requests built on IBaseHttpRequest: onStart shows a progress dialog, and
 * onSuccess or onFailure dismisses it before anything else happens. A response body is read as a
 * JSON object whose code field picks the outcome. "200" and "MB_0010" send the raw body to the
 * subclass's httpSuccess, while other codes clear the saved login, open screens, toast the
 * server's msg, post an event or are only logged. Network failures toast a generic message, except
 * for a few fixed URLs.
 */
package com.ixralia.bmec.android.base.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.library.utils.AbDialogUtil;
import com.library.utils.VolleyUtils;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.library.volley.IBaseHttpRequest;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.LoginOtherWeiModel;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.login.ForgetPwd1ActivityI;
import com.ixralia.bmec.android.view.login.LoginOtherActivityI;
import com.ixralia.bmec.android.widget.ProgressImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class IBaseApi extends IBaseHttpRequest {
    /**
     * Always this instance; it is the lock held while a response is dispatched.
     */
    protected final IBaseApi mApi;
    protected Context mContext;
    /**
     * Both startLoadingDialog and stopLoadingDialog check this, so set it before the request runs
     * to keep show and dismiss paired.
     */
    protected boolean isShowDialog = true;
    protected Gson baseGson = new Gson();
    private final String httpValue = "200";//成功返回值
    private final String httpKey = "code";//返回码字段
    private String returnCode;
    protected ProgressImpl loadDialog;

    /**
     * 构造方法
     *
     * @param context
     */
    public IBaseApi(Context context) {
        super(context);
        mContext = context;
        mApi = this;
        loadDialog = new ProgressImpl(mContext);
    }

    /**
     * 设置是否出现提示框
     *
     * @param ShowDialog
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
        // A null body becomes an empty string, which JSONObject rejects with JSONException, so it
        // ends in the catch below without calling httpSuccess; a body with no code field ends the
        // same way.
        String json = jsonObg==null?"":jsonObg;
        try {
            JSONObject obj = new JSONObject(json);
            returnCode = obj.getString(httpKey);
            synchronized (mApi) {
                // Example: {"code":"200",...} calls httpSuccess("200", body) and logs the URL,
                // while {"code":"401"} only clears the stored login, with no toast and no
                // httpSuccess.
                if (returnCode.equals(httpValue) || returnCode.equals("MB_0010")) {
                    httpSuccess(returnCode, jsonObg);
                    Timber.tag("请求通过").i("url:" + getUrl() + " \n返回码: " + returnCode);
                } else {
                    if (returnCode.equals("401")) {
                        //失败删除存档
                        Preference.removeLogin(mContext);
                    } else if (returnCode.equals("MB_SIMPLE_PASSWORD")){
                        //密码过于简单，跳转修改密码页
                        Preference.removeLogin(mContext);
                        // The alert uses the common layout and shows the server's msg. Its
                        // positive button opens ForgetPwd1ActivityI and its negative button does
                        // nothing; the login was already cleared above either way.
                        View _alertView = LayoutInflater.from(mContext).inflate(R.layout.common_alert_default, null);
                        ((TextView)_alertView.findViewById(R.id.alert_Title)).setText("警告");
                        ((TextView)_alertView.findViewById(R.id.alert_Message)).setText(obj.getString("msg"));
                        AbDialogUtil.showAlertDialog(_alertView
                                , new AbAlertDialogFragment.AbDialogOnClickListener() {
                                    @Override
                                    public void onPositiveClick() {//点击后跳转
                                        ForgetPwd1ActivityI.IntentActivity(mContext);
                                    }
                                    @Override
                                    public void onNegativeClick() {
                                    }
                        });
                    } else if (returnCode.equals("MB_NOT_BIND_USER")){
                        //微信登录未绑定用户
                        LoginOtherWeiModel weiModel = baseGson.fromJson(jsonObg, LoginOtherWeiModel.class);
                        // The whole body, not just one field, is mapped onto LoginOtherWeiModel
                        // and handed to the next screen.
                        LoginOtherActivityI.IntentActivity(mContext, weiModel);
                        Timber.tag("微信登录").e("返回码: " + returnCode);
                    } else if (returnCode.equals("ORDER_HAS_PAYED")){
                        //订单已支付，发送刷新
                        ToastUtil.showToast(obj.getString("msg"));
                        // Subscribers on the default EventBus receive an EventModel built with
                        // 4007 after the toast.
                        EventBus.getDefault().post(new EventModel(4007));
                    } else if (returnCode.equals("NO_LOGIST_INFOS")){
                        // These two codes are only logged, with no toast and no httpSuccess.
                        Timber.tag("物流信息").e(jsonObg);
                    } else if (returnCode.equals("500")){
                        Timber.tag("大礼包信息").e(jsonObg);
                    } else {
                        //errorMsg
                        ToastUtil.showToast(obj.getString("msg"));
                        // Any code not listed above ends here after the msg toast; a body without
                        // msg throws JSONException before this log line runs.
                        Timber.tag("请求不通过").e("url:" + getUrl() + " \n返回码: " + returnCode);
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
        VolleyUtils.cancelPendingRequests("VolleyPatterns");
        // Failures of the URLs listed in givenUrl are logged but not shown to the user.
        if (!givenUrl(getUrl())) ToastUtil.showToast("网络出现异常，请稍后再试！");
        Timber.tag("请求失败").e("url:" + getUrl() + " \n数据: " + errorMsg);
    }

    //过滤无意义请求URL
    private boolean givenUrl(String url) {
        // Matching uses contains, so a request URL that extends a listed prefix, for example one
        // with a token value appended, still counts.
        List<String> urlList = new ArrayList<String>();
        urlList.add("http://mcc.shopapp.example/fare/saveDeviceToken?deviceToken=");
        urlList.add("http://cmsc.shopapp.example/getAppHomePageTuijianData?recId=10");
        urlList.add("http://mcc.shopapp.example/fare/queryNewPushBusiness");
        urlList.add("http://mcc.shopapp.example/fare/updateAllPushBusinessIsRead");
        for (String isGiven : urlList)
            if (url.contains(isGiven)) return true;
        return false;
    }

    /**
     * 成功接口
     *
     * @param requestCode 返回码
     * @param httpValue   返回数据
     */
    public abstract void httpSuccess(String requestCode, String httpValue);
}
