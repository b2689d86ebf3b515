/*
 * Defines the account-centre callbacks. The outer MineCallBack requires only queryNewPushBusiness
 * and getCenter. Account, address, favorites, new-user, seller-name and message-list results come
 * through nested interfaces that are implemented on their own. Several methods take no arguments
 * and only report that an operation succeeded. Others deliver a model or a String to the
 * implementer.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.AAccountModel;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.BindInfoModel;
import com.ixralia.bmec.android.model.CenterModel;
import com.ixralia.bmec.android.model.FavoritesModel;
import com.ixralia.bmec.android.model.MsgListModel;
import com.ixralia.bmec.android.model.MsgModel;
import com.ixralia.bmec.android.model.XiaoNengKeFuDataModel;

public interface MineCallBack {
    interface AccountCallBack {
        /**
         * Nested inside AccountCallBack, so it is referenced as
         * MineCallBack.AccountCallBack.ChangeAccountAvaCallBack.
         */
        interface ChangeAccountAvaCallBack {
            /**
             * Unlike the other account change callbacks, this one passes back a String message.
             */
            void getSuccessAccountAva(String msg);
        }

        interface ChangeAccountCallBack {
            /**
             * Takes no arguments, so the call only reports success.
             */
            void getSuccessAccount();
        }

        interface ChangeAccountPwdCallBack {
            void getSuccessAccountPwd();
        }

        //修改账号绑定接口回调
        interface ChangeZhanghaoCallBack {
            //微信/QQ解绑
            void unBindWiXinOrQQ();
            //查询账号绑定信息
            void BindZhangHaoChaXun(BindInfoModel model);
            //绑定微信qq
            void BindZhangHaoWeiXinOrQQ();

        }

        /**
         * The sole method of AccountCallBack itself. The nested interfaces above add nothing that
         * an AccountCallBack implementer must provide.
         */
        void getAccount(AAccountModel accountModel);
    }

    interface AddressCallBack {
        /**
         * Both methods here take no arguments, and an implementer must supply both even if it only
         * edits or only deletes.
         */
        interface ChangeAddressCallBack {
            void getSuccessAddress();

            void getSuccessDeleteAddress();
        }

        interface NewAddressCallBack {
            void getSuccessNewAddress();
        }

        /**
         * getAddressList and getSuccessDefaultAddress are required of every AddressCallBack
         * implementer. The nested interfaces are optional.
         */
        void getAddressList(AAddressModel addressModel);

        void getSuccessDefaultAddress();
    }

    interface FavoritesCallBack {
        void getFavoritesList(FavoritesModel favorites);

        void deleteFavoritesList();
    }

    //是否新用户接口回调
    interface receiveNewUser{
         /**
          * The result is passed as a String rather than a boolean, so the implementer interprets
          * its content.
          */
         void getIsNewUser(String  data);
    }

    //批量查询店铺名称
    interface XiSellerid{
        /**
         * Receives an XiaoNengKeFuDataModel holding the batch query result.
         */
        void batchQueryStoreNameByXiSellerid(XiaoNengKeFuDataModel data);

        /**
         * Argument-less, reported through the same interface as the batch name query.
         */
        void updateAllPushBusinessIsRead();
    }

    /**
     * The two methods following this interface belong to the outer MineCallBack, so every
     * MineCallBack implementer must provide both.
     */
    interface MsgListCallBack {
        void queryPushBusiness(MsgListModel data);
    }
    //获取新消息
    void queryNewPushBusiness(MsgModel data);
    //获取个人中心数据
    void getCenter(CenterModel centerModel);

}
