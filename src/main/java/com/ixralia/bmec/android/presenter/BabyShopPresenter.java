/*
 * Requests the baby-shop home data for one brand and forwards the parsed model to a single
 * registered BabyShopHomeCallback. A lazily created shared instance holds that listener, so
 * setBabyShopHomeCallback must be called before the response to rendBabyShopHome arrives.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetBabyShopHomeApi;
import com.ixralia.bmec.android.view.interfaces.BabyShopHomeCallback;

public class BabyShopPresenter {


    /**
     * Read when the response arrives, not when the request starts, so replacing it sends pending
     * results to the new listener.
     */
    private BabyShopHomeCallback babyShopHomeCallback;
    public void setBabyShopHomeCallback(BabyShopHomeCallback babyShopHomeCallback) {
        this.babyShopHomeCallback = babyShopHomeCallback;
    }



    private static BabyShopPresenter instance = null;
    public static BabyShopPresenter getInstance(){
        if (instance==null)instance = new BabyShopPresenter();
        return instance;
    }



    public void rendBabyShopHome(Context context,int brand_id){
        final GetBabyShopHomeApi api = new GetBabyShopHomeApi(context,brand_id);
        api.run(1,new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                babyShopHomeCallback.rendBabyShopHome(api.getBabyShopHomeMoudle());
            }
        });
    }
}
