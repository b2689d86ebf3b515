/*
 * Fetches a store's detail, home page, full and new product lists and coupons, and sends a coupon
 * claim. Each parsed result goes to a view callback registered beforehand. Each method builds its
 * API object from the arguments and starts it with run(1, ...). When the anonymous
 * ResponseCallback fires, it reads the model from that captured object and ignores the httpValue
 * string. The callback fields are read only at response time, so the matching setter must be
 * called before the response arrives.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetCouponApi;
import com.ixralia.bmec.android.api.GetShopAllListApi;
import com.ixralia.bmec.android.api.GetShopDetailApi;
import com.ixralia.bmec.android.api.GetShopHomeApi;
import com.ixralia.bmec.android.api.GetShopNewListApi;
import com.ixralia.bmec.android.api.ReceiveShopCouponApi;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;

/**
 *
 * 店铺主页 专用 Presenter
 */

public class ShopHomePresenter {

    /**
     * The outer interface receives only the store detail. The three nested callbacks below each
     * receive the result of one list request.
     */
    private ShopDetailCallBack shopDetailCallBack;
    private ShopDetailCallBack.ShopHomeCallBack shopHomeCallBack;
    private ShopDetailCallBack.ShopAllListCallBack shopAllListCallBack;
    private ShopDetailCallBack.ShopNewListCallBack shopNewListCallBack;

    /**
     * These two are separate so that showing coupons and claiming one can report to different
     * receivers.
     */
    private ShopDetailCallBack.ShopCouponCallBack shopCouponCallBack;
    private ShopDetailCallBack.ReceiveShopCouponCallBack receiveShopCouponCallBack;

    /**
     * Created lazily on the first call. No constructor is declared, so the implicit public one
     * still lets callers create separate instances with their own callback fields.
     */
    private static ShopHomePresenter instance = null;
    public static ShopHomePresenter getInstance()
    {
        if(instance == null)
            instance = new ShopHomePresenter();
        return instance;
    }

    public void setShopHomeCallBack(ShopDetailCallBack.ShopHomeCallBack callBack) {
        this.shopHomeCallBack = callBack;
    }

    public void setShopAllListCallBack(ShopDetailCallBack.ShopAllListCallBack callBack) {
        this.shopAllListCallBack = callBack;
    }

    public void setShopNewListCallBack(ShopDetailCallBack.ShopNewListCallBack callBack) {
        this.shopNewListCallBack = callBack;
    }

    public void setShopDetailCallBack(ShopDetailCallBack callBack) {
        this.shopDetailCallBack = callBack;
    }


    public void setShopCouponCallBack(ShopDetailCallBack.ShopCouponCallBack callBack) {
        this.shopCouponCallBack = callBack;
    }

    public void setReceiveShopCouponCallBack(ShopDetailCallBack.ReceiveShopCouponCallBack callBack) {
        this.receiveShopCouponCallBack = callBack;
    }

    /**
     * 获取店铺详细信息
     * code 类型编号 1 成功  2不存在  3没权限
     * message 结果
     * responseTime 当前接口耗时毫秒
     * data {ShopDetailModel}
     */
    public void getShopDetail(Context mContext, int store) {
        final GetShopDetailApi api = new GetShopDetailApi(mContext,store);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopDetailCallBack.getShopDetail(api.getShopDetailModel());
            }
        });
    }


    /**
     * 查询店铺首页
     * code 类型编号 1 成功  2不存在  3没权限
     * message 结果
     * responseTime 当前接口耗时毫秒
     * data  ShopModel 店铺中的商品
     */
    public void getShopHomeList(Context context, int storeId, int pageSize, int currentPage) {
        final GetShopHomeApi api = new GetShopHomeApi(context,storeId,pageSize,currentPage);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopHomeCallBack.getHomeList(api.getShopHomeModel());
            }
        });
    }

    /**
     * 获取全部商品
     * code 类型编号 1 成功  2不存在  3没权限
     * message 结果
     * responseTime 当前接口耗时毫秒
     * data  List<ShopAllModel> 店铺中的商品
     */
    public void getShopAllList(Context context,int storeId,int sortType,int sortUpDown,int pageNo,int pageSize,String keyword) {
        // The API constructor takes keyword first, followed by storeId, sortType, sortUpDown,
        // pageNo and pageSize, which differs from this method's parameter order. Keep the two in
        // step when adding parameters. The result is read with getShopHomeModel, the same getter
        // name the home-page API uses.
        final GetShopAllListApi api = new GetShopAllListApi(context,keyword,storeId,sortType,sortUpDown,pageNo,pageSize);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopAllListCallBack.getShopAllList(api.getShopHomeModel());
            }
        });
    }

    public void getShopNewList(Context context, int currentPage, int pageSize,int storeId) {
        // This method's order is currentPage, pageSize, storeId, unlike getShopHomeList, which
        // takes storeId first. The values are forwarded to the API in the order received here.
        final GetShopNewListApi api = new GetShopNewListApi(context,currentPage, pageSize,storeId);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopNewListCallBack.getShopNewList(api.getShopNewListModel());
            }
        });

    }

    public void getShopCoupon(Context context,int store) {
        final GetCouponApi api = new GetCouponApi(context,store);
        // The coupon lookup turns off the alert dialog. The claim request below keeps the API
        // object's default.
        api.setShowAlertDialog(false);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                shopCouponCallBack.getShopCoupon(api.getCouponModel());
            }
        });
    }

    public void receiveShopCoupon(Context context,int couponType,int templateId) {
        // couponType and templateId are forwarded in that order. The claim result is read with
        // getReceiveCouponModel and goes to receiveShopCouponCallBack, not to shopCouponCallBack.
        final ReceiveShopCouponApi api = new ReceiveShopCouponApi(context,couponType,templateId);
        api.run(1,new ResponseCallback()
        {
            @Override
            public void CallBack(String httpValue)
            {
                receiveShopCouponCallBack.receiveShopCoupon(api.getReceiveCouponModel());
            }
        });

    }


}
