/*
 * Collects login-related callbacks as nested interfaces. Each has its own small contract, so a
 * class implements only the ones it needs. The outer isLogin is the only method required of a
 * direct LoginCallBack implementer. Results arrive either as LoginModel or LoginWeiXinOrQQModel
 * objects, as raw Strings, or as argument-less notifications.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.LoginModel;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;

public interface LoginCallBack {
    interface CodeCallBack {
        void sendCode(String res);

        /**
         * Nested two levels deep, so it is referenced as
         * LoginCallBack.CodeCallBack.VerifyCallBack. Implementing CodeCallBack does not require
         * getVerifyCode.
         */
        interface VerifyCallBack {
            void getVerifyCode(String response);
        }
    }

    interface BindCallBack {
        void bindPhone(String res);
    }

    interface RestCallBack {
        /**
         * Carries no data, so callers can signal only that the step finished.
         */
        void getRestPwd();
    }

    interface VerifyPwdCallBack {
       void cpbp();
    }


    interface MobileCallBack {
        /**
         * Takes the same LoginModel type as registerMobile and isLogin, so one parsing path can
         * serve all three results.
         */
        void getSuccessMobile(LoginModel mLogin);
    }

    interface RegisterCallBack {
        void registerMobile(LoginModel mLogin);
    }

    void isLogin(LoginModel model);


       //获取微信/QQ登录数据
    interface TenXun{
            //微信登录
            void wLogin(LoginWeiXinOrQQModel wmodel);
            //QQ登录
            void qLogin(LoginWeiXinOrQQModel qmodel);
}



}
