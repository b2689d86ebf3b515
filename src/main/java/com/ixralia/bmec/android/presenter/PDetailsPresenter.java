/*
 * Loads the data for a product details screen and carries out its cart and favourite actions. Each
 * request method builds a fresh api object from its arguments and starts it. When the response
 * arrives, the callback reads the model the api parsed and hands it to one registered listener;
 * the raw httpValue string is never used. The listeners are fields of one lazily created shared
 * instance, so a setter must be called before the matching response arrives. A later setter
 * replaces the listener even for requests already in flight.
 */
package com.ixralia.bmec.android.presenter;

import android.app.Activity;
import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetAddCartApi;
import com.ixralia.bmec.android.api.GetFavApi;
import com.ixralia.bmec.android.api.GetGroupPDetailApi;
import com.ixralia.bmec.android.api.GetIsFavedApi;
import com.ixralia.bmec.android.api.GetPCommentAllApi;
import com.ixralia.bmec.android.api.GetPCommentPicApi;
import com.ixralia.bmec.android.api.GetPDetailApi;
import com.ixralia.bmec.android.api.GetProductAttributeApi;
import com.ixralia.bmec.android.api.GetProductDescApi;
import com.ixralia.bmec.android.api.UnFavApi;
import com.ixralia.bmec.android.model.PGroupInfoModel;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;

/**
 * 商品详情的Presenter
 */
public class PDetailsPresenter {

    /**
     * Created on the first getInstance call and then reused, so every caller shares the listener
     * fields below.
     */
    private static PDetailsPresenter instance = null;
    /**
     * Receives both plain product details and group-buy info, because getPDetails and
     * getGroupPDetails both report here.
     */
    private PDetailsCallBack pDetailsCallBack;
    /**
     * Each of these listeners serves exactly one request method. Each is read when its response
     * arrives, not when the request starts, and is invoked without a null check.
     */
    private PDetailsCallBack.PCommentAllCallBack pCommentAllCallBack;
    private PDetailsCallBack.PCommentPicCallBack pCommentPicCallBack;
    private PDetailsCallBack.ProductAttributeCallBack productAttributeCallBack;
    private PDetailsCallBack.ProductDescCallBack productDescCallBack;
    private PDetailsCallBack.AddCartCallBack addCartCallBack;
    private PDetailsCallBack.FavCallBack favCallBack;
    private PDetailsCallBack.UnFavCallBack unFavCallBack;
    private PDetailsCallBack.GetIsFavedCallBack getIsFavedCallBack;

    public static PDetailsPresenter getInstance() {
        // Nothing here resets instance or its fields, so listeners set earlier stay attached until
        // a setter replaces them.
        if (instance == null) {
            instance = new PDetailsPresenter();
        }
        return instance;
    }

    /*set*/
    public void setpDetailsCallBack(PDetailsCallBack pDetailsCallBack) {
        this.pDetailsCallBack = pDetailsCallBack;
    }

    public void setpCommentAllCallBack(PDetailsCallBack.PCommentAllCallBack pCommentAllCallBack) {
        this.pCommentAllCallBack = pCommentAllCallBack;
    }

    public void setpCommentPicCallBack(PDetailsCallBack.PCommentPicCallBack pCommentPicCallBack) {
        this.pCommentPicCallBack = pCommentPicCallBack;
    }

    public void setProductAttributeCallBack(PDetailsCallBack.ProductAttributeCallBack productAttributeCallBack) {
        this.productAttributeCallBack = productAttributeCallBack;
    }

    public void setProductDescCallBack(PDetailsCallBack.ProductDescCallBack productDescCallBack) {
        this.productDescCallBack = productDescCallBack;
    }

    public void setAddCartCallBack(PDetailsCallBack.AddCartCallBack addCartCallBack) {
        this.addCartCallBack = addCartCallBack;
    }

    public void setFavCallBack(PDetailsCallBack.FavCallBack favCallBack) {
        this.favCallBack = favCallBack;
    }

    public void setUnFavCallBack(PDetailsCallBack.UnFavCallBack unFavCallBack) {
        this.unFavCallBack = unFavCallBack;
    }

    public void setGetIsFavedCallBack(PDetailsCallBack.GetIsFavedCallBack getIsFavedCallBack) {
        this.getIsFavedCallBack = getIsFavedCallBack;
    }

    /*获取一般商品详情*/
    public void getPDetails(final Context context, String goodsIdPass) {
        // The api is final so the anonymous callback can read its parsed model once the response
        // arrives; every method below follows the same pattern.
        final GetPDetailApi api = new GetPDetailApi(context, goodsIdPass);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The context given to the request is passed back along with the model. This is
                // the only listener call in this presenter that receives it.
                pDetailsCallBack.getPDetails(context, api.getpDetailsModel());
            }
        });
    }

    /*获取团购商品详情*/
    public void getGroupPDetails(final Activity context, String goodsIdPass) {
        // No run call is made here. The presenter only attaches a GetGroupPDetailApi.CallBack and
        // forwards its PGroupInfoModel to the same pDetailsCallBack that receives plain details.
        GetGroupPDetailApi api = new GetGroupPDetailApi(context, goodsIdPass);
        api.setCallBack(new GetGroupPDetailApi.CallBack() {
            @Override
            public void GroupInfoModel(final PGroupInfoModel pGroupInfoModel) {
                pDetailsCallBack.GroupInfo(pGroupInfoModel);
            }
        });
    }

    /*获取晒单*/
    public void getPCommentPicList(final Context context, int goodsId, int pageNo, int pageSize) {
        // The constructor takes pageNo, pageSize and goodsId in that order, unlike this method's
        // goodsId, pageNo, pageSize. For example, goodsId 42, page 1, size 10 becomes (context, 1,
        // 10, 42).
        final GetPCommentPicApi api = new GetPCommentPicApi(context, pageNo, pageSize, goodsId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                pCommentPicCallBack.getPCommentPicList(api.getpCommentModel());
            }
        });
    }

    /*获取全部评价*/
    public void getPCommentAllList(final Context context, int goodsId, int pageNo, int pageSize) {
        // Uses the same argument reordering as getPCommentPicList, but the result goes to
        // pCommentAllCallBack instead of pCommentPicCallBack.
        final GetPCommentAllApi api = new GetPCommentAllApi(context, pageNo, pageSize, goodsId);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                pCommentAllCallBack.getPCommentAllList(api.getpCommentModel());
            }
        });
    }

    /*获取产品属性*/
    public void getProductAttribute(Context context, String goodsIdPass) {
        final GetProductAttributeApi api = new GetProductAttributeApi(context, goodsIdPass);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                productAttributeCallBack.getProductAttribute(api.getProductAttributeModel());
            }
        });
    }

    /*获取产品描述*/
    public void getProductDesc(Context context, String goodsIdPass) {
        final GetProductDescApi api = new GetProductDescApi(context, goodsIdPass);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                productDescCallBack.getProductDesc(api.getProductDescModel());
            }
        });
    }

    /*添加到购物车*/
    public void addCart(final Context context, int goodsId, int num) {
        // goodsId and num pass through unchanged, and the outcome reaches addCartCallBack only as
        // the api's add-cart model.
        final GetAddCartApi api = new GetAddCartApi(context, goodsId, num);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                addCartCallBack.getAddCartResult(api.getAddCartModel());
            }
        });
    }

    /*获取是否收藏*/
    public void getFav(final Context context, int favId, String favType) {
        // Only asks whether favId of type favType is already a favourite, and answers through
        // getIsFavedCallBack rather than favCallBack. This is the only request in this presenter
        // that passes 0 as run's first argument.
        final GetIsFavedApi api = new GetIsFavedApi(context, favId, favType);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                getIsFavedCallBack.getIsFaved(api.getFavModel());
            }
        });
    }

    /*收藏*/
    public void fav(final Context context, int favId, String favType) {
        // Adds the favourite and reports through favCallBack, taking the same favId and favType
        // pair that getFav and unFav take.
        final GetFavApi api = new GetFavApi(context, favId, favType);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                favCallBack.favResult(api.getFavModel());
            }
        });
    }

    /*取消收藏*/
    public void unFav(final Context context, int favId, String favType) {
        final UnFavApi api = new UnFavApi(context, favId, favType);
        api.setShowAlertDialog(false);
        // The only request here started with 3 as run's first argument; its result goes to
        // unFavCallBack via getUnFavModel.
        api.run(3, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                unFavCallBack.unFavResult(api.getUnFavModel());
            }
        });
    }
}
