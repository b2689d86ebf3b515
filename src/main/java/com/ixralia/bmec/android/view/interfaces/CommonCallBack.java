/*
 * Defines callbacks that deliver CommonCityModel results for three location lookups: a city, an
 * area and a city list. A nested interface separately carries a VersionUpdateModel. An implementer
 * of the outer interface must provide all three location methods.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.CommonCityModel;
import com.ixralia.bmec.android.model.VersionUpdateModel;

public interface CommonCallBack {
    /**
     * This interface is independent of the outer one, so a class can receive update results
     * without implementing any location method.
     */
    interface AppUpdateCallBack {
        void getSuccessAppUpdate(VersionUpdateModel appUpdate);
    }

    /**
     * 获取定位城市
     */
    void getLocationCity(CommonCityModel locationCity);

    /**
     * 获取定位区域
     */
    void getLocationArea(CommonCityModel locationArea);

    /**
     * 获取城市列表
     */
    void getLocationCityList(CommonCityModel locationCityList);
}
