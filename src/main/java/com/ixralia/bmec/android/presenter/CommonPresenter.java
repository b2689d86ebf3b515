/*
 * Loads province, city and area lists and app update info, passing each parsed model to one of two
 * listeners held on a shared, lazily created instance. The three location methods all report to
 * commonCallBack through different methods, while getAppUpdate reports to appUpdateCallBack.
 * getCommonLocationCity takes a province id and getCommonLocationArea a city id, so the three
 * location calls form a drill-down from province to area.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetAppUpdateApi;
import com.ixralia.bmec.android.api.GetCommonAreaApi;
import com.ixralia.bmec.android.api.GetCommonCityApi;
import com.ixralia.bmec.android.api.GetCommonProvinceApi;
import com.ixralia.bmec.android.view.interfaces.CommonCallBack;

public class CommonPresenter {
    private CommonCallBack commonCallBack;
    private CommonCallBack.AppUpdateCallBack appUpdateCallBack;

    private static CommonPresenter instance = null;
    public static CommonPresenter getInstance(){
        if (instance==null)instance = new CommonPresenter();
        return instance;
    }
    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    public void setAppUpdateCallBack(CommonCallBack.AppUpdateCallBack appUpdateCallBack) {
        this.appUpdateCallBack = appUpdateCallBack;
    }

    /**
     * Province results arrive through getLocationCityList, though the model getter is named
     * getCityModel like in the other two location requests.
     */
    public void getCommonLocation(Context context){
        final GetCommonProvinceApi api = new GetCommonProvinceApi(context);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                commonCallBack.getLocationCityList(api.getCityModel());
            }
        });
    }
    public void getCommonLocationCity(Context context,String provinceId){
        final GetCommonCityApi api = new GetCommonCityApi(context,provinceId);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                commonCallBack.getLocationCity(api.getCityModel());
            }
        });
    }
    public void getCommonLocationArea(Context context,String cityId){
        final GetCommonAreaApi api = new GetCommonAreaApi(context,cityId);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                commonCallBack.getLocationArea(api.getCityModel());
            }
        });
    }

    public void getAppUpdate(Context context){
        final GetAppUpdateApi api = new GetAppUpdateApi(context);
        // Unlike the location requests, this one turns the alert dialog off and passes 1 rather
        // than 0 to run.
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                appUpdateCallBack.getSuccessAppUpdate(api.getModel());
            }
        });
    }
}
