/*
 * Runs the account flows: password login, mobile code login, the Wei and QQ logins, sending and
 * verifying codes, binding a phone, registration, password reset and the cpbp request. Each method
 * builds one API object, runs it, and in the response callback reports to the listener field set
 * for that flow; the login and register flows also persist the returned model through Preference.
 * The lazily created shared instance keeps nine listener fields, each filled only by its own
 * setter, so a screen must register the listener it needs before starting the matching request.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetQQLoginApi;
import com.ixralia.bmec.android.api.GetRegOrGetCodeApi;
import com.ixralia.bmec.android.api.GetWeiLoginApi;
import com.ixralia.bmec.android.api.ReferBindApi;
import com.ixralia.bmec.android.api.ReferCpbpApi;
import com.ixralia.bmec.android.api.ReferLoginApi;
import com.ixralia.bmec.android.api.ReferLoginMobileApi;
import com.ixralia.bmec.android.api.ReferRegisterApi;
import com.ixralia.bmec.android.api.ReferResetPwdApi;
import com.ixralia.bmec.android.api.ReferVerifydApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;

public class LoginPresenter {
    private LoginCallBack loginCallBack;
    private LoginCallBack.MobileCallBack mobileCallBack;
    /**
     * Shared by postWLoginKey and postQQKey, which report through wLogin and qLogin respectively.
     */
    private LoginCallBack.TenXun wLoginCallBack;
    private LoginCallBack.CodeCallBack codeCallBack;
    /**
     * Nested under CodeCallBack but set separately; setCodeCallBack does not fill it.
     */
    private LoginCallBack.CodeCallBack.VerifyCallBack verifyCallBack;
    private LoginCallBack.RegisterCallBack registerCallBack;
    private LoginCallBack.RestCallBack restCallBack;
    private LoginCallBack.BindCallBack bindCallBack;
    private LoginCallBack.VerifyPwdCallBack verifyPwdCallBack;


    private static LoginPresenter instance = null;
    public static LoginPresenter getInstance(){
        if (instance==null)instance = new LoginPresenter();
        return instance;
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void setMobileCallBack(LoginCallBack.MobileCallBack mobileCallBack) {
        this.mobileCallBack = mobileCallBack;
    }

    public void setwLoginCallBack(LoginCallBack.TenXun wLoginCallBack) {
        this.wLoginCallBack = wLoginCallBack;
    }
    public void setCodeCallBack(LoginCallBack.CodeCallBack codeCallBack) {
        this.codeCallBack = codeCallBack;
    }
    public void setVerifyCallBack(LoginCallBack.CodeCallBack.VerifyCallBack verifyCallBack) {
        this.verifyCallBack = verifyCallBack;
    }
    public void setRestCallBack(LoginCallBack.RestCallBack restCallBack) {
        this.restCallBack = restCallBack;
    }
    public void setRegisterCallBack(LoginCallBack.RegisterCallBack registerCallBack) {
        this.registerCallBack = registerCallBack;
    }
    public void setBindCallBack(LoginCallBack.BindCallBack bindCallBack) {
        this.bindCallBack = bindCallBack;
    }
    public void setVerifyPwdCallBack(LoginCallBack.VerifyPwdCallBack verifyPwdCallBack) {
        this.verifyPwdCallBack = verifyPwdCallBack;
    }

    public void sendCode(Context context,String type,String objectName){
        // verifyCode takes the same type and objectName plus the code, so the two calls pair up on
        // those values.
        final GetRegOrGetCodeApi api = new GetRegOrGetCodeApi(context,type,objectName);
        api.run(1 , new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The only flow that passes the raw response string straight through instead of a
                // parsed value.
                codeCallBack.sendCode(httpValue);
            }
        });
    }
    public void verifyCode(Context context,String type,String objectName,String code){
        final ReferVerifydApi api = new ReferVerifydApi(context,type,objectName,code);
        api.run(1 , new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                verifyCallBack.getVerifyCode(api.verifyCodeToken());
            }
        });
    }
    public void bindPhone(Context context,String... params){
        final ReferBindApi api = new ReferBindApi(context,params);
        // Binding and password reset pass 2 to run; the other login flows pass 1 or 0.
        api.run(2 , new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                bindCallBack.bindPhone(api.getVerifyCodeToken());
            }
        });
    }
    public void postRestPwd(Context context, String phone, String pwd, String verifyCodeToken) {
        final ReferResetPwdApi api = new ReferResetPwdApi(context,phone,pwd,verifyCodeToken);
        api.run(2 , new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Reset reports no data, only that the request returned.
                restCallBack.getRestPwd();
            }
        });
    }
    /**
     * context is final so the callback can hand it to Preference.saveLogin after the response.
     */
    public void postRegister(final Context context, final String... params) {
        final ReferRegisterApi api = new ReferRegisterApi(context,params);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Saves before notifying, so the listener already sees the stored login; the login
                // methods below use the opposite order.
                Preference.saveLogin(context,api.getLoginModel());
                registerCallBack.registerMobile(api.getLoginModel());
            }
        });
    }

    public void postLoginKey(final Context context, String name, String pwd){
        final ReferLoginApi api = new ReferLoginApi(context,name,pwd);
        api.run(1 , new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // The listener runs before the model is saved, so code inside isLogin that reads
                // the saved login still sees the earlier state.
                loginCallBack.isLogin(api.getLoginModel());
                Preference.saveLogin(context,api.getLoginModel());
            }
        });
    }
    public void postMobileLoginKey(final Context context, String moblie, String checkCode,String login_key){
        final ReferLoginMobileApi api = new ReferLoginMobileApi(context,moblie,checkCode,login_key);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                mobileCallBack.getSuccessMobile(api.getLoginModel());
                Preference.saveLogin(context,api.getLoginModel());
            }
        });
    }
    public void postWLoginKey(final Context context,String... params){
        final GetWeiLoginApi api = new GetWeiLoginApi(context,params);
        // The Wei and QQ logins pass 0 to run and save through saveWeXinOrQQLogin rather than
        // saveLogin.
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                wLoginCallBack.wLogin(api.getModel());
                Preference.saveWeXinOrQQLogin(context,api.getModel());
            }
        });
    }
    public void postQQKey(final Context context,String... params){
        final GetQQLoginApi api = new GetQQLoginApi(context,params);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                wLoginCallBack.qLogin(api.getModel());
                Preference.saveWeXinOrQQLogin(context,api.getModel());
            }
        });
    }

    public void cpbp(Context context,String... params) {
        final ReferCpbpApi api = new ReferCpbpApi(context,params);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
               // Only signals completion; nothing from the response reaches verifyPwdCallBack.
               verifyPwdCallBack.cpbp();
            }
        });
    }
}
