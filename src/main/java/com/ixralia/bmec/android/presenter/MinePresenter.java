/*
 * Runs the requests for the personal-centre screens, covering the account, avatar, password,
 * addresses, favourites, messages and bound WeChat/QQ accounts. Each method builds one request
 * object from the api package and runs it. Its response handler then reads the parsed result from
 * that same object and passes it to a listener held in a field. Screens register listeners through
 * the setters before starting a request. The handlers call the field without a null check, so an
 * unset field throws NullPointerException when the response arrives. Several requests report to
 * the same field, so one listener object must implement all the methods those requests call.
 */
package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetAccountApi;
import com.ixralia.bmec.android.api.GetAddressListApi;
import com.ixralia.bmec.android.api.GetBatchQueryStoreNameByXiSelleridApi;
import com.ixralia.bmec.android.api.GetBigPackageApi;
import com.ixralia.bmec.android.api.GetBindZhangHaoChaXunApi;
import com.ixralia.bmec.android.api.GetBindZhangHaoWeiXinOrQQApi;
import com.ixralia.bmec.android.api.GetCenterApi;
import com.ixralia.bmec.android.api.GetFavoritesApi;
import com.ixralia.bmec.android.api.GetQueryNewPushBusinessApi;
import com.ixralia.bmec.android.api.GetQueryPushBusinessApi;
import com.ixralia.bmec.android.api.GetUpdateAllPushBusinessIsReadApi;
import com.ixralia.bmec.android.api.PostFavoritesApi;
import com.ixralia.bmec.android.api.PutUnBindZhangHaoWeiXinOrQQApi;
import com.ixralia.bmec.android.api.ReferAddAddressApi;
import com.ixralia.bmec.android.api.ReferChangeAccountApi;
import com.ixralia.bmec.android.api.ReferChangeAccountPwdApi;
import com.ixralia.bmec.android.api.ReferChangeAddressApi;
import com.ixralia.bmec.android.api.ReferDeleteAddressApi;
import com.ixralia.bmec.android.api.ReferSetDefaultAddressApi;
import com.ixralia.bmec.android.api.ReferUploadApi;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import java.io.File;

/**
 * No constructor is declared, so the default public one exists; an object made with new
 * MinePresenter() has its own callback fields, separate from the one returned by getInstance.
 */
public class MinePresenter {

    /**
     * Stays null until the first getInstance call fills it.
     */
    private static MinePresenter instance = null;

    /**
     * Receives both the personal-centre data from getCenter and the unread-message result from
     * queryNewPushBusiness, so the registered listener serves both requests.
     */
    private MineCallBack mineCallBack;

    /**
     * Target of getAccountKey only.
     */
    private MineCallBack.AccountCallBack accountCallBack;

    private MineCallBack.AccountCallBack.ChangeAccountCallBack changeAccountCallBack;

    private MineCallBack.AccountCallBack.ChangeAccountPwdCallBack changeAccountPwdCallBack;

    private MineCallBack.AccountCallBack.ChangeAccountAvaCallBack changeAccountAvaCallBack;

    /**
     * Shared by getAddressList and postDefaultAddress, which call different methods on it.
     */
    private MineCallBack.AddressCallBack addressCallBack;

    private MineCallBack.AddressCallBack.NewAddressCallBack newAddressCallBack;

    /**
     * Shared by postDeleteAddress and postChangeAddress, which report through
     * getSuccessDeleteAddress and getSuccessAddress respectively.
     */
    private MineCallBack.AddressCallBack.ChangeAddressCallBack changeAddressCallBack;

    private MineCallBack.FavoritesCallBack favoritesCallBack;

    private MineCallBack.receiveNewUser receiveNewUser;

    /**
     * Used by batchQueryStoreNameByXiSellerid and also by updateAllPushBusinessIsRead, so marking
     * messages as read reports to the same listener as the store-name lookup.
     */
    private MineCallBack.XiSellerid xiSelleridCallBack;

    private MineCallBack.MsgListCallBack msgListCallBack;

    /**
     * Receives the results of bindZhangHaoChaXun, bindZhangHaoWeiXinOrQQ and
     * unBindZhangHaoWeiXinOrQQ.
     */
    private MineCallBack.AccountCallBack.ChangeZhanghaoCallBack zhanghaoCallBack;

    /**
     * Creates the instance on the first call and returns that same object afterwards, which is why
     * a listener set through it stays in place across screens until a setter replaces it.
     */
    public static MinePresenter getInstance() {
        if (instance == null)
            instance = new MinePresenter();
        return instance;
    }

    /**
     * Like every setter below, this only stores the reference; passing null clears the listener,
     * and a later response for this field then fails at the callback call.
     */
    public void setMineCallBack(MineCallBack mineCallBack) {
        this.mineCallBack = mineCallBack;
    }

    public void setAccountCallBack(MineCallBack.AccountCallBack accountCallBack) {
        this.accountCallBack = accountCallBack;
    }

    public void setChangeAccountCallBack(MineCallBack.AccountCallBack.ChangeAccountCallBack changeAccountCallBack) {
        this.changeAccountCallBack = changeAccountCallBack;
    }

    public void setChangeAccountPwdCallBack(MineCallBack.AccountCallBack.ChangeAccountPwdCallBack changeAccountPwdCallBack) {
        this.changeAccountPwdCallBack = changeAccountPwdCallBack;
    }

    public void setChangeAccountAvaCallBack(MineCallBack.AccountCallBack.ChangeAccountAvaCallBack changeAccountAvaCallBack) {
        this.changeAccountAvaCallBack = changeAccountAvaCallBack;
    }

    public void setAddressCallBack(MineCallBack.AddressCallBack addressCallBack) {
        this.addressCallBack = addressCallBack;
    }

    public void setNewAddressCallBack(MineCallBack.AddressCallBack.NewAddressCallBack newAddressCallBack) {
        this.newAddressCallBack = newAddressCallBack;
    }

    public void setChangeAddressCallBack(MineCallBack.AddressCallBack.ChangeAddressCallBack changeAddressCallBack) {
        this.changeAddressCallBack = changeAddressCallBack;
    }

    public void setFavoritesCallBack(MineCallBack.FavoritesCallBack favoritesCallBack) {
        this.favoritesCallBack = favoritesCallBack;
    }

    public void setReceiveNewUser(MineCallBack.receiveNewUser receiveNewUser) {
        this.receiveNewUser = receiveNewUser;
    }

    public void setXiSelleridCallBack(MineCallBack.XiSellerid xiSelleridCallBack) {
        this.xiSelleridCallBack = xiSelleridCallBack;
    }

    public void setMsgListCallBack(MineCallBack.MsgListCallBack msgListCallBack) {
        this.msgListCallBack = msgListCallBack;
    }

    public void setZhanghaoCallBack(MineCallBack.AccountCallBack.ChangeZhanghaoCallBack zhanghaoCallBack) {
        this.zhanghaoCallBack = zhanghaoCallBack;
    }

    /**
     * 个人中心
     */
    public void getCenter(Context context,String sessionId){
        // The session id is handed to the api as given; this method does not check it.
        GetCenterApi api = new GetCenterApi(context,sessionId);
        // Turns off the api's alert dialog for this load, whereas requests such as getAccountKey
        // never call setShowAlertDialog and keep the api's default.
        api.setShowAlertDialog(false);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The httpValue string is ignored; the model is read from the same api object that
                // ran the request, after CallBack fires.
                mineCallBack.getCenter(api.getCenterModel());
            }
        });
    }

    /**
     * 账户key
     */
    public void getAccountKey(Context context) {
        // Declared final so the anonymous class can capture it; in the methods without final, the
        // capture relies on the local being effectively final.
        final GetAccountApi api = new GetAccountApi(context);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                accountCallBack.getAccount(api.getAAccountModel());
            }
        });
    }

    /**
     * 修改账户信息
     */
    public void postChangeAccount(Context context, String changeType, String changValue) {
        ReferChangeAccountApi api = new ReferChangeAccountApi(context, changeType, changValue);
        api.run(2, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // Signals completion with no data, so a screen that needs the new value must keep
                // its own copy of changValue.
                changeAccountCallBack.getSuccessAccount();
            }
        });
    }

    /**
     * 修改头像
     */
    public void postChangeAccountAva(Context context, File file) {
        final ReferUploadApi referUploadApi = new ReferUploadApi(context, file);
        // Uses the run overload without an int first argument, unlike every other request in this
        // class.
        referUploadApi.run(new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // Hands the listener the URL returned by getAvatarUrl, read from the upload object
                // after the response.
                changeAccountAvaCallBack.getSuccessAccountAva(referUploadApi.getAvatarUrl());
            }
        });
    }

    /**
     * 修改密码
     */
    public void postChangeAccountPwd(Context context, String password, String verifyCodeToken, String type) {
        // password, verifyCodeToken and type pass straight through; this presenter does no
        // checking of them.
        ReferChangeAccountPwdApi api = new ReferChangeAccountPwdApi(context, password, verifyCodeToken, type);
        api.run(2, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                changeAccountPwdCallBack.getSuccessAccountPwd();
            }
        });
    }

    /**
     * 地址获取
     */
    public void getAddressList(Context context, String page) {
        // page arrives as a String here, while getFavoritesList takes an int page number.
        GetAddressListApi api = new GetAddressListApi(context, page);
        api.setShowAlertDialog(false);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // Calls getAddressBean on the api that ran the request.
                addressCallBack.getAddressList(api.getAddressBean());
            }
        });
    }

    /**
     * 添加地址
     */
    public void postNewAddress(Context context, String... s) {
        // The varargs are forwarded as a single String array, whose order and count are defined by
        // ReferAddAddressApi; a call with no extra arguments passes an empty array.
        ReferAddAddressApi api = new ReferAddAddressApi(context, s);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                newAddressCallBack.getSuccessNewAddress();
            }
        });
    }

    /**
     * 删除地址
     */
    public void postDeleteAddress(Context context, String addressId) {
        ReferDeleteAddressApi api = new ReferDeleteAddressApi(context, addressId);
        api.run(3, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // Deletion reports through changeAddressCallBack, not addressCallBack, so a list
                // screen gets this result only if it is also registered with
                // setChangeAddressCallBack.
                changeAddressCallBack.getSuccessDeleteAddress();
            }
        });
    }

    /**
     * 修改地址
     */
    public void postChangeAddress(Context context, String... s) {
        // Same varargs handling as postNewAddress, with the array defined by
        // ReferChangeAddressApi.
        ReferChangeAddressApi api = new ReferChangeAddressApi(context, s);
        api.run(2, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                changeAddressCallBack.getSuccessAddress();
            }
        });
    }

    /**
     * 设置默认地址
     */
    public void postDefaultAddress(Context context, String addressId) {
        ReferSetDefaultAddressApi api = new ReferSetDefaultAddressApi(context, addressId);
        api.run(2, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                // Reports to addressCallBack, the same listener that receives the address list.
                addressCallBack.getSuccessDefaultAddress();
            }
        });
    }

    /**
     * 收藏列表获取
     */
    public void getFavoritesList(Context context, String favType, int pageNo){
        // favType and pageNo go unchanged to the api; the dialog is suppressed as for the other
        // list loads.
        GetFavoritesApi api = new GetFavoritesApi(context, favType, pageNo);
        api.setShowAlertDialog(false);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                favoritesCallBack.getFavoritesList(api.getModel());
            }
        });
    }

    /**
     * 收藏列表删除
     */
    public void deleteFavoritesList(Context context, String favType, int favId){
        // Sends the type and id of the single entry to remove, and completion reaches
        // favoritesCallBack.deleteFavoritesList without data.
        PostFavoritesApi api = new PostFavoritesApi(context, favType, favId);
        api.run(3, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                favoritesCallBack.deleteFavoritesList();
            }
        });
    }

    /**
     * 检测是否是新用户
     */
    public void checkUpNewUser(Context context, String sessionId) {
        // Uses GetBigPackageApi and passes its getPackageUrl value to getIsNewUser, so the
        // listener receives that URL value rather than a boolean flag.
        GetBigPackageApi api = new GetBigPackageApi(context,sessionId);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String returnCode) {
                receiveNewUser.getIsNewUser(api.getPackageUrl());
            }
        });
    }

    /**
     * 批量获取卖家ID所对应的店铺名
     */
    public void batchQueryStoreNameByXiSellerid(Context context, String xiSellerid) {
        // xiSellerid goes to the api as one String; the model from getModel is forwarded
        // unchanged.
        final GetBatchQueryStoreNameByXiSelleridApi api = new GetBatchQueryStoreNameByXiSelleridApi(context,xiSellerid);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                xiSelleridCallBack.batchQueryStoreNameByXiSellerid(api.getModel());
            }
        });
    }

    /**
     * 查询是否有未读消息
     */
    public void queryNewPushBusiness(Context context) {
        final GetQueryNewPushBusinessApi api = new GetQueryNewPushBusinessApi(context);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Reports through mineCallBack, the listener that getCenter also uses.
                mineCallBack.queryNewPushBusiness(api.getModel());
            }
        });
    }

    /**
     * 更新所有消息为已读
     */
    public void updateAllPushBusinessIsRead(Context context) {
        final GetUpdateAllPushBusinessIsReadApi api = new GetUpdateAllPushBusinessIsReadApi(context);
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // Completion goes to xiSelleridCallBack with no data, so the listener registered
                // for store-name lookups is told when all messages are marked read.
                xiSelleridCallBack.updateAllPushBusinessIsRead();
            }
        });
    }

    /**
     * 获取消息列表
     */
    public void queryPushBusiness(Context context, int pageNo) {
        // pageNo becomes text by string concatenation, for example 2 becomes "2", because the api
        // takes the page as a String.
        final GetQueryPushBusinessApi api = new GetQueryPushBusinessApi(context,pageNo + "");
        api.setShowAlertDialog(false);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                msgListCallBack.queryPushBusiness(api.getModel());
            }
        });
    }

    /**
     * 绑定账号查询
     */
    public void bindZhangHaoChaXun(Context context) {
        final GetBindZhangHaoChaXunApi api = new GetBindZhangHaoChaXunApi(context);
        api.setShowAlertDialog(false);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The model from getModel is passed to BindZhangHaoChaXun.
                zhanghaoCallBack.BindZhangHaoChaXun(api.getModel());
            }
        });
    }

    /**
     * 绑定微信/QQ账号
     */
    public void bindZhangHaoWeiXinOrQQ(Context context, int postType, String... params) {
        // postType and params pass through unchanged; which params each postType needs is decided
        // inside GetBindZhangHaoWeiXinOrQQApi.
        final GetBindZhangHaoWeiXinOrQQApi api = new GetBindZhangHaoWeiXinOrQQApi(context, postType, params);
        api.run(0, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // No result data comes back, only a completion signal.
                zhanghaoCallBack.BindZhangHaoWeiXinOrQQ();
            }
        });
    }

    /**
     * 解绑微信/QQ账号
     */
    public void unBindZhangHaoWeiXinOrQQ(Context context, int postType) {
        // Only postType is sent; the response reaches unBindWiXinOrQQ with no data.
        final PutUnBindZhangHaoWeiXinOrQQApi api = new PutUnBindZhangHaoWeiXinOrQQApi(context, postType);
        api.run(2, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                zhanghaoCallBack.unBindWiXinOrQQ();
            }
        });
    }
}
