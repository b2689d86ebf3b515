package com.library.volley;

/**
 * 名称ResponseCallback
 * 功能描述 联网回调函数
 */
public interface ResponseCallback {
    /**
     * 功能 获取服务器返回结果
     */
    public void CallBack(String result);
}
