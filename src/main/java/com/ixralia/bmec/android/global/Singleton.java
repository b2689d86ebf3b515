/*
 * Keeps one shared OrderRequest and one EvaluateRequest in static fields, each created when the
 * class loads, so any screen can read or replace them without holding an instance. getInstance
 * builds an instance on its first call and returns that same one afterward.
 */
package com.ixralia.bmec.android.global;

import com.ixralia.bmec.android.model.refer.EvaluateRequest;
import com.ixralia.bmec.android.model.refer.OrderRequest;

public class Singleton {
    private static Singleton instance = null;

    public static Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    private static OrderRequest mOrderRequest = new OrderRequest();
    private static EvaluateRequest mEvaluateRequest = new EvaluateRequest();

    public static EvaluateRequest getEvaluateRequest() {
        return mEvaluateRequest;
    }

    public static void setEvaluateRequest(EvaluateRequest mEvaluateRequest) {
        Singleton.mEvaluateRequest = mEvaluateRequest;
    }

    public static OrderRequest getOrderRequest() {
        return mOrderRequest;
    }

    public static void setOrderRequest(OrderRequest mOrderRequest) {
        Singleton.mOrderRequest = mOrderRequest;
    }
}
