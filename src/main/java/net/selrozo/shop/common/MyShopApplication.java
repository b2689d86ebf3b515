/*
 * onCreate runs before any activity: it publishes the static instance, sets up the image loader
 * with default settings and restores the login key and member id from the "login" preferences.
 * loadingUserInfo writes those two values for the next start, but the fields in memory change only
 * through their setters. getInstance returns null until onCreate has run.
 */
package net.selrozo.shop.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.socket.client.Socket;

/**
 * 应用入口：保存全局的 Application，供不带 context 的工具类（如 ToastUtil）使用；
 * 旧版页面的登录信息（登录 key、会员 id、用户名）也保存在这里
 */
public class MyShopApplication extends Application {
    private static MyShopApplication instance;

    private String loginKey;
    private String memberID;
    private String userName;
    private String mebioBind;
    private final Socket mSocket = new Socket();

    public static MyShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
        // Missing entries give empty strings, not null, so a first start has an empty key and
        // member id.
        loginKey = sp.getString("key", "");
        memberID = sp.getString("member_id", "");
    }

    /** 保存登录结果，下次启动时由 onCreate 读回 */
    public void loadingUserInfo(String key, String memberID) {
        // apply writes in the background and leaves the fields in memory untouched, so setLoginKey
        // and setMemberID are still needed for the current run.
        getSharedPreferences("login", MODE_PRIVATE).edit()
                .putString("key", key).putString("member_id", memberID).apply();
    }

    /** 登录后告诉聊天连接当前用户 */
    public void UpDateUser() {
        // Sends whatever memberID and userName hold now; userName is never restored from
        // preferences, so it is null until setUserName runs.
        mSocket.emit("update_user", memberID, userName);
    }

    public Socket getmSocket() {
        return mSocket;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMebioBind(String mebioBind) {
        this.mebioBind = mebioBind;
    }
}
