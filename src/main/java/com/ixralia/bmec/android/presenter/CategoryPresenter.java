/*
 * Fetches the category and brand lists and hands each parsed model to the listener registered for
 * that request. One lazily created shared instance keeps two listener fields, one per request
 * kind, each filled by its own setter and read only inside the response callback.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetBrandApi;
import com.ixralia.bmec.android.api.GetCategoryApi;
import com.ixralia.bmec.android.view.interfaces.CategoryCallBack;

public class CategoryPresenter {
    private CategoryCallBack categoryCallBack;
    private CategoryCallBack.BrandCallBack brandCallBack;

    private static CategoryPresenter instance = null;
    /**
     * The first call creates the instance and every later call returns it, so listeners set by one
     * caller stay in place for the next.
     */
    public static CategoryPresenter getInstance(){
        if (instance==null)instance = new CategoryPresenter();
        return instance;
    }

    public CategoryCallBack getCategoryCallBack() {
        return categoryCallBack;
    }

    public void setCategoryCallBack(CategoryCallBack categoryCallBack) {
        this.categoryCallBack = categoryCallBack;
    }

    public void setBrandCallBack(CategoryCallBack.BrandCallBack brandCallBack) {
        this.brandCallBack = brandCallBack;
    }

    public void getCategoty(Context context){
        final GetCategoryApi api = new GetCategoryApi(context);
        // The alert dialog is turned off here and in getBrandList.
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                categoryCallBack.getCategoryList(api.getCategoryModel());
            }
        });
    }

    public void getBrandList(Context context){
        final GetBrandApi api = new GetBrandApi(context);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // brandCallBack is filled only by setBrandCallBack; setCategoryCallBack leaves it
                // untouched.
                brandCallBack.getBrandList(api.getBrandModel());
            }
        });
    }
}
