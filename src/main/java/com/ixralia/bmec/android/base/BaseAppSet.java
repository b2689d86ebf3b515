/*
 * Keeps a fixed table that maps service keys to server base addresses. API classes look up an
 * address by key and append their own paths. It also reads the app's version name from the package
 * manager.
 */
package com.ixralia.bmec.android.base;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局设置：各业务接口的服务器地址、应用版本号
 */
public class BaseAppSet {
    /**
     * Several keys point to the same server, such as "ShopCar", "Order" and "OrderAction". An
     * unknown key returns null, and a URL built from it then starts with "null".
     */
    private static final Map<String, String> httpMap = new HashMap<>();

    static {
        httpMap.put("home", "http://cmsc.shopapp.example");
        httpMap.put("newBase", "http://mcc.shopapp.example");
        httpMap.put("UserVip", "http://mcc.shopapp.example");
        httpMap.put("fav", "http://mcc.shopapp.example");
        httpMap.put("base", "http://scc.storefront.example");
        httpMap.put("Search", "http://myapi.shop.example/index.php");
        httpMap.put("product", "http://icc.shop.example");
        httpMap.put("CouponsOrRed", "http://pcc.shop.example");
        httpMap.put("MeiLiKa", "http://cardc.mallshop.example");
        httpMap.put("ShopCar", "http://tcc.mallshop.example");
        httpMap.put("Order", "http://tcc.mallshop.example");
        httpMap.put("OrderAction", "http://tcc.mallshop.example");
    }

    /**
     * Returns the live map and not a copy, so a put by any caller changes the address for every
     * later request.
     */
    public static Map<String, String> getHttpMap() {
        return httpMap;
    }

    /**
     * 当前应用的版本名
     */
    public static String getVersion(Context context) {
        try {
            // Flag 0 asks for no optional package details; versionName is part of the basic info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the method returns "" and does not throw.
            return "";
        }
    }
}
