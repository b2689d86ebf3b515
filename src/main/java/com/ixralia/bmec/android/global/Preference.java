/*
 * Reads and writes the member's login data, app-update download state and phone binding through
 * SharePreferenceUtil, each value addressed by a file name and a key. Login values live in the
 * file named by FILE_NAME_LOGIN, update values in FILE_NAME_APP, and the phone values in a file
 * named by the MOBILE constant. saveLogin and saveWeXinOrQQLogin both call removeLogin first and
 * then write the same four keys, so a later login replaces an earlier one. Each getter passes a
 * default of the stored type and casts the result back to it.
 */
package com.ixralia.bmec.android.global;

import android.content.Context;

import com.library.utils.SharePreferenceUtil;
import com.ixralia.bmec.android.model.LoginModel;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;

public class Preference {

    public static final String FILE_NAME_LOGIN = "login_data";

    public static final String SESSIONID = "login_sessionId";
    public static final String MEMBERID = "login_memberId";
    public static final String MEMBERNAME = "login_memberName";
    public static final String MEMBERAVATAR = "login_memberAvatar";

    public static final String FILE_NAME_APP = "app_data";

    public static final String APP_UP_ID = "extra_download_id";
    public static final String APP_UP_URL = "app_up_url";
    public static final String APP_MOBILEBIND = "app_mobilebind";
    public static final String APP_MOBILE = "app_mobile";

    /**
     * Used as a file name, not a key: removeMobile, setMobileBind, getMobileBind, setMobile and
     * getMobile all pass it where the others pass FILE_NAME_LOGIN or FILE_NAME_APP.
     */
    public static final String MOBILE = "mobile";
    public static final String USER_PAYSTATE = "user_paystate";

    /**
     * Clears only the four member keys; USER_PAYSTATE, written to the same file by savePayState,
     * stays in place.
     */
    public static void removeLogin(Context context) {
        SharePreferenceUtil.remove(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERAVATAR);
        SharePreferenceUtil.remove(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERID);
        SharePreferenceUtil.remove(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERNAME);
        SharePreferenceUtil.remove(context, Preference.FILE_NAME_LOGIN,Preference.SESSIONID);
    }

    public static void removeMobile(Context context) {
        SharePreferenceUtil.remove(context, Preference.MOBILE,Preference.APP_MOBILEBIND);
        SharePreferenceUtil.remove(context, Preference.MOBILE,Preference.APP_MOBILE);
    }

    /**
     * 保存登录信息
     *
     * @param context
     */
    public static void saveLogin(Context context, LoginModel login) {
        // login.getData() is called once for each of the four keys, so it must return non-null.
        removeLogin(context);

        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERAVATAR,login.getData().getMemberAvatar());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERID,login.getData().getMemberId());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERNAME,login.getData().getMemberName());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.SESSIONID,login.getData().getSessionId());
    }
    /**
     * 保存登录信息
     *
     * @param context
     */
    public static void saveWeXinOrQQLogin(Context context, LoginWeiXinOrQQModel login) {
        removeLogin(context);

        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERAVATAR,login.getData().getMemberAvatar());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERID,login.getData().getMemberId());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERNAME,login.getData().getMemberName());
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.SESSIONID,login.getData().getSessionId());
    }
    /**
     * 设置支付状态
     *
     * @param context
     */
    public static void savePayState(Context context, int paystate) {
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.USER_PAYSTATE,paystate);

    }

    /**
     * 获取支付状态
     *
     * @param context
     */
    public static int getPayState(Context context) {
        // Passes -100 as the int default, the same value getMemberId passes, and casts the Object
        // result back to int.
        return (int) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_LOGIN,Preference.USER_PAYSTATE,-100);

    }
    /**
     * 获取用户ID
     *
     * @param context
     */
    public static int getMemberId(Context context) {
        return (int) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERID, -100);
    }

    /**
     * 更新用户头像
     *
     * @param context
     */
    public static void saveAvatar(Context context, String url) {
        // Rewrites only the avatar key, leaving id, name and session as the last login saved them.
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERAVATAR,url);
    }

    public static void setSession(Context context, String SessionId) {
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_LOGIN,Preference.SESSIONID, SessionId);
    }

    public static String getSession(Context context) {
        // Passes an empty string as default; getAvatar, getName and getMobile do the same, while
        // getAppUpPath passes null.
        return (String) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_LOGIN,Preference.SESSIONID, "");
    }

    public static String getAvatar(Context context) {
        return (String) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERAVATAR,"");
    }
    public static String getName(Context context) {
        return (String) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_LOGIN,Preference.MEMBERNAME,"");
    }


    public static void setAppUpID(Context context, long extra_download_id) {
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_APP,Preference.APP_UP_ID, extra_download_id);
    }
    public static long getAppUpID(Context context) {
        // The default is cast to long so it has the same type as the long written by setAppUpID,
        // which the cast of the result to long relies on.
        return (long) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_APP,Preference.APP_UP_ID, (long) -1);
    }

    public static void setAppUpPath(Context context, String app_up_url) {
        SharePreferenceUtil.setParam(context, Preference.FILE_NAME_APP,Preference.APP_UP_URL, app_up_url);
    }
    public static String getAppUpPath(Context context) {
        // Unlike the other String getters this passes null as the default, so callers must handle
        // a null path.
        return (String) SharePreferenceUtil.getParam(context, Preference.FILE_NAME_APP,Preference.APP_UP_URL, null);
    }

    //是否绑定手机号
    public static void setMobileBind(Context context, int app_mobilebind) {
        SharePreferenceUtil.setParam(context, Preference.MOBILE,Preference.APP_MOBILEBIND, app_mobilebind);
    }
    public static int getMobileBind(Context context) {
        // -1 is the default here and in getAppUpID, against -100 in the login-file int getters.
        return (int) SharePreferenceUtil.getParam(context, Preference.MOBILE,Preference.APP_MOBILEBIND, -1);
    }
    //保存绑定的手机号
    public static void setMobile(Context context, String app_mobile) {
        SharePreferenceUtil.setParam(context, Preference.MOBILE,Preference.APP_MOBILE, app_mobile);
    }
    public static String getMobile(Context context) {
        return (String) SharePreferenceUtil.getParam(context, Preference.MOBILE,Preference.APP_MOBILE, "");
    }
}
