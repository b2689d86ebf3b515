/*
 * Loads the data for the global shopping section: home content, newest products, sale items,
 * import categories and the category header image. Every request builds a new api from the
 * context, runs it, and on response hands the api's parsed model to one listener field. Each of
 * the five listeners serves one request, and all live on a single lazily created instance shared
 * by all callers. A listener must be registered before its response arrives, because the callbacks
 * invoke the field without a null check. Setting it again redirects the responses of requests
 * already in flight.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetGlobalSaleApi;
import com.ixralia.bmec.android.api.GetQqCategoryApi;
import com.ixralia.bmec.android.api.GetQqHomeImgApi;
import com.ixralia.bmec.android.api.GetQuanqiuHomeApi;
import com.ixralia.bmec.android.api.NewProductListApi;
import com.ixralia.bmec.android.view.interfaces.QuanQiuCallBack;

/**
 * 全球购 presenter
 */
public class QuanQiuPresenter {
    /**
     * Built by getInstance on first use. Nothing here resets it, so listeners stay set until they
     * are replaced.
     */
    private static QuanQiuPresenter instance;
    private QuanQiuCallBack.QuanQiuHomeCallBack quanQiuHomeCallBack;
    private QuanQiuCallBack.QuanQiuNewProductCallBack quanQiuNewProductCallBack;
    private QuanQiuCallBack.GlobalSaleHomeCallBack globalSaleHomeCallBack;
    private QuanQiuCallBack.QqCategoryCallBack qqCategoryCallBack;
    private QuanQiuCallBack.QqHomeImgCallBack qqHomeImgCallBack;

    public void setQuanQiuHomeCallBack(QuanQiuCallBack.QuanQiuHomeCallBack quanQiuHomeCallBack) {
        this.quanQiuHomeCallBack = quanQiuHomeCallBack;
    }

    public void setQuanQiuNewProductCallBack(QuanQiuCallBack.QuanQiuNewProductCallBack quanQiuNewProductCallBack) {
        this.quanQiuNewProductCallBack = quanQiuNewProductCallBack;
    }

    public void setGlobalSaleHomeCallBack(QuanQiuCallBack.GlobalSaleHomeCallBack globalSaleHomeCallBack) {
        this.globalSaleHomeCallBack = globalSaleHomeCallBack;
    }

    public void setQqCategoryCallBack(QuanQiuCallBack.QqCategoryCallBack qqCategoryCallBack) {
        this.qqCategoryCallBack = qqCategoryCallBack;
    }

    public void setQqHomeImgCallBack(QuanQiuCallBack.QqHomeImgCallBack qqHomeImgCallBack) {
        this.qqHomeImgCallBack = qqHomeImgCallBack;
    }

    public static QuanQiuPresenter getInstance() {
        if (instance == null) {
            instance = new QuanQiuPresenter();
        }
        return instance;
    }

    /*获取全球购数据*/
    public void rendQuanQiuHome(final Context context) {
        final GetQuanqiuHomeApi api = new GetQuanqiuHomeApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                quanQiuHomeCallBack.rendQuanQiuHome(api.getQuanqiuHomeMoudle());
            }
        });
    }

    /*获取全球购最新商品*/
    public void getNewProduct(final Context context, String haitao, String pageNo,String pageSize) {
        // haitao, pageNo and pageSize are passed through as strings in the same order, so the
        // caller formats the paging values; for example, page "2" of size "20" is sent exactly as
        // given.
        final NewProductListApi api = new NewProductListApi(context, haitao,pageNo,pageSize);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                quanQiuNewProductCallBack.getNewProductList(api.getNewProductMoudle());
            }
        });
    }

    /*获取全球特卖商品*/
    public void getGobalSaleHome(final Context context) {
        final GetGlobalSaleApi api = new GetGlobalSaleApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                globalSaleHomeCallBack.getGlobalSaleHome(api.getGlobaSaleMoudle());
            }
        });
    }

    /*获取全球商城进口分类*/
    public void getCategoryList(final Context context) {
        // Categories and the header image are separate requests with separate listeners, so a
        // screen showing both must register both qqCategoryCallBack and qqHomeImgCallBack.
        final GetQqCategoryApi api = new GetQqCategoryApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                qqCategoryCallBack.getCategoryList(api.getQqClassifyMoudle());
            }
        });
    }

    /*获取全球商城分类头图*/
    public void getQqImg(final Context context) {
        final GetQqHomeImgApi api = new GetQqHomeImgApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                qqHomeImgCallBack.getQqImg(api.getQuanqiuHomeImgMoudle());
            }
        });
    }

}
