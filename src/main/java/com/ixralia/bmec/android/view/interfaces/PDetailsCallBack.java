/*
 * Defines product-detail callbacks. The outer interface requires getPDetails and GroupInfo.
 * Description, attributes, comments, favorite state and add-to-cart results each come through a
 * separate nested single-method interface carrying its own model.
 */
package com.ixralia.bmec.android.view.interfaces;

import android.content.Context;

import com.ixralia.bmec.android.model.AddCartModel;
import com.ixralia.bmec.android.model.FavModel;
import com.ixralia.bmec.android.model.PCommentModel;
import com.ixralia.bmec.android.model.PDetailsModel;
import com.ixralia.bmec.android.model.PGroupInfoModel;
import com.ixralia.bmec.android.model.ProductAttributeModel;
import com.ixralia.bmec.android.model.ProductDescModel;

public interface PDetailsCallBack {
    /**
     * The only callback here that also receives an Android Context alongside its model.
     */
    void getPDetails(Context ctx, PDetailsModel pDetails);//商品展示详情接口
    /**
     * Required together with getPDetails by any PDetailsCallBack implementer.
     */
    void GroupInfo(PGroupInfoModel pGroupInfo);//团购信息接口（商品详情）

    interface ProductDescCallBack {
        /**
         * Description and attributes come through separate interfaces with distinct model types.
         */
        void getProductDesc(ProductDescModel pDesc);
    }

    interface ProductAttributeCallBack {
        void getProductAttribute(ProductAttributeModel pAttribute);
    }

    /**
     * 商品评论
     */
    interface PCommentAllCallBack {
        /**
         * Uses the same PCommentModel type as getPCommentPicList. The two lists differ only in
         * which callback receives them.
         */
        void getPCommentAllList(PCommentModel pComment);
    }

    /**
     * 商品评论晒图
     */
    interface PCommentPicCallBack {
        void getPCommentPicList(PCommentModel pComment);
    }

    /**
     * 收藏回调
     */
    interface FavCallBack {
        /**
         * favResult, unFavResult and getIsFaved all take a FavModel, so one model type describes
         * adding, removing and checking a favorite.
         */
        void favResult(FavModel fav);
    }

    /**
     * 取消收藏回调
     */
    interface UnFavCallBack {
        void unFavResult(FavModel unFav);
    }

    /**
     * 是否收藏
     */
    interface GetIsFavedCallBack {
        void getIsFaved(FavModel isFaved);
    }

    /**
     * 加入购物车
     */
    interface AddCartCallBack {
        /**
         * Receives an AddCartModel with the result of adding to the cart.
         */
        void getAddCartResult(AddCartModel addCartResult);
    }

}
