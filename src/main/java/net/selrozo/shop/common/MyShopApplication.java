package net.selrozo.shop.common;

import android.app.Application;

/**
 * 应用入口：保存全局的 Application，供不带 context 的工具类（如 ToastUtil）使用
 */
public class MyShopApplication extends Application {
    private static MyShopApplication instance;

    public static MyShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
