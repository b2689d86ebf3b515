package com.ixralia.bmec.android.presenter;

import android.content.Context;

import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.api.GetIntegralApi;
import com.ixralia.bmec.android.api.GetMKaAvailableApi;
import com.ixralia.bmec.android.api.GetMNoAvailableApi;
import com.ixralia.bmec.android.api.GetMyCouponsApi;
import com.ixralia.bmec.android.api.GetMyRedApi;
import com.ixralia.bmec.android.api.ReferMBindAccountApi;
import com.ixralia.bmec.android.api.ReferMBindCardPwdApi;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

/**
 *
 * 钱包模块 专用 Presenter
 */

public class WalletPresenter
{
    /**
     * Created on the first getInstance() call and reused afterwards. With no declared constructor,
     * new WalletPresenter() gives a separate instance whose listeners are all unset.
     */
    private static WalletPresenter instance = null;
    public static WalletPresenter getInstance()
    {
        if(instance == null)
            instance = new WalletPresenter();
        return instance;
    }

    /**
     * Each field holds the listener for one wallet screen. The matching setter must be called
     * before the response arrives, because the field is read only inside CallBack, and a null
     * field throws NullPointerException there.
     */
    private WalletCallBack.MeiLiKaCallBack.AvailableCard availableCard;
    private WalletCallBack.MeiLiKaCallBack.NoAvailableCard noAvailableCard;
    private WalletCallBack.IntegralCallBack integralCallBack;
    private WalletCallBack.CouponsCallBack couponsCallBack;
    private WalletCallBack.CouponsCallBack.NoCouponsCallBack noCouponsCallBack;
    private WalletCallBack.MeiLiKaCallBack.BindAccountCallBack bindAccountCallBack;
    private WalletCallBack.MeiLiKaCallBack.BindCardPwdCallBack bindCardPwdCallBack;
    private WalletCallBack.RedCallBack redCallBack;
    private WalletCallBack.RedCallBack.NoRedCallBack noRedCallBack;
    private WalletCallBack.RedCallBack.RedExchangeCallBack redExchangeCallBack;

    public void setAvailableCard(WalletCallBack.MeiLiKaCallBack.AvailableCard availableCard) {
        this.availableCard = availableCard;
    }

    public void setNoAvailableCard(WalletCallBack.MeiLiKaCallBack.NoAvailableCard noAvailableCard) {
        this.noAvailableCard = noAvailableCard;
    }

    public void setIntegralCallBack(WalletCallBack.IntegralCallBack integralCallBack) {
        this.integralCallBack = integralCallBack;
    }

    public void setCouponsCallBack(WalletCallBack.CouponsCallBack couponsCallBack) {
        this.couponsCallBack = couponsCallBack;
    }

    public void setNoCouponsCallBack(WalletCallBack.CouponsCallBack.NoCouponsCallBack noCouponsCallBack) {
        this.noCouponsCallBack = noCouponsCallBack;
    }

    public void setBindCardPwdCallBack(WalletCallBack.MeiLiKaCallBack.BindCardPwdCallBack bindCardPwdCallBack) {
        this.bindCardPwdCallBack = bindCardPwdCallBack;
    }

    public void setBindAccountCallBack(WalletCallBack.MeiLiKaCallBack.BindAccountCallBack bindAccountCallBack) {
        this.bindAccountCallBack = bindAccountCallBack;
    }

    public void setRedCallBack(WalletCallBack.RedCallBack redCallBack) {
        this.redCallBack = redCallBack;
    }

    public void setNoRedCallBack(WalletCallBack.RedCallBack.NoRedCallBack noRedCallBack) {
        this.noRedCallBack = noRedCallBack;
    }

    public void setRedExchangeCallBack(WalletCallBack.RedCallBack.RedExchangeCallBack redExchangeCallBack) {
        this.redExchangeCallBack = redExchangeCallBack;
    }

    /**
     * 可用美丽卡列表
     * <p/>
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							    美丽卡数据模型   所有美丽卡列表数据
     *
     */
    public void getAvailableCardList(final Context context) {
        final GetMKaAvailableApi api = new GetMKaAvailableApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                availableCard.getAvailableCardList(api.getAvailableCard());
            }
        });
    }

    /**
     * 失效中的美丽卡列表
     * <p/>
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							  ( NoAvailableCardMoudle )
    noAvailableCount               List<ICardModel>     list有效美丽卡列表数据
    emptyCount                     String              美丽卡总数量
    noUsedMoney                    String                未使用总金额
    _useMoney                      String                 已使用总金额
     */
    public void getNoAvailableCardList(final Context context)
    {
        // api is not declared final but is read inside the callback, so it must stay effectively
        // final, and reassigning it will not compile.
        GetMNoAvailableApi api = new GetMNoAvailableApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                noAvailableCard.getNoAvailableCardList(api.getCardModel());
            }
        });
    }

    /**
     * 绑定美丽卡
     *
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							 String            WMBindModel 帐号和城市
     */
    public void postBindAccount(final Context context,String mcardNumber) {
        // mcardNumber is passed straight to the api, and no check is made here for null or empty.
        final ReferMBindAccountApi api = new ReferMBindAccountApi(context,mcardNumber);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                bindAccountCallBack.getSuccessBindAccount(api.getWmBindModel());
            }
        });
    }


    /**
     * 绑定美丽卡密码
     *
     * type              				字符串        【M】类型编号 1 成功 2失败
        message				    		 字符串        【M】   返回结果信息
        responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							    (WMBindModel)  0-1   帐号和城市
     */
    public void postBindCardPwd(final Context context,String mbindCardNumberPwd,String mbindCardPwd) {
        // Both arguments are String and go to the api in this order, so a swapped call compiles
        // without warning.
        final ReferMBindCardPwdApi api = new ReferMBindCardPwdApi(context,mbindCardNumberPwd,mbindCardPwd);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                bindCardPwdCallBack.getSuccessBindCardPwd(api.getWmBindModel());
            }
        });
    }

    /****************************************************积分*********************************************/
    /**
     * 积分列表(收入记录)
     *
     * type					        字符串        【M】    类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							 List<IWalletModel> 【M】   列表数据
     */
    public void getIntegralList(final Context context) {
        GetIntegralApi api = new GetIntegralApi(context);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                integralCallBack.getIntegralList(api.getIntegeralModel());
            }
        });
    }

    /****************************************************优惠券*********************************************/
    /**
     * 我的优惠券列表
     *
     * code                        	字符串        【M】  类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							 ICouponModel   列表分页数据
     */
    public void getCouponsList(final Context context) {
        // GetMyCouponsApi serves four lists in this class. Coupon lists pass "1" as the first
        // argument and red-packet lists pass "0". The second argument is "1" for this list and "3"
        // for the unused or expired one. All of these values are strings, not ints.
        GetMyCouponsApi api = new GetMyCouponsApi(context,"1","1");
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                couponsCallBack.getCouponsList(api.getCouponModel());
            }
        });

    }

    /**
     * 没有使用的优惠券
     * type                        	字符串        【M】  类型编号 1 成功 2失败
        message				    			 字符串        【M】   返回结果信息
        responseTime				   	 字符串        【M】   当前接口耗时毫秒
        data							 ICouponModel   列表分页数据
     */
    public void getNoCouponsList(final Context context) {
        // Differs from getCouponsList only in the second argument, "3" instead of "1".
        GetMyCouponsApi api = new GetMyCouponsApi(context,"1","3");
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                noCouponsCallBack.getNoCouponsList(api.getCouponModel());
            }
        });
    }

    /****************************************************红包*********************************************/
    /**
     * 我的红包列表 list
     *
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							  List<IRedModel> 返回数据
     */
    public void getRedList(Context context) {
        // Red packets use the same GetMyCouponsApi and getCouponModel() as coupons. Only the first
        // argument differs: "0" here, "1" in getCouponsList.
        GetMyCouponsApi api = new GetMyCouponsApi(context,"0","1");
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                redCallBack.getRedList(api.getCouponModel());
            }
        });
    }

    /**
     * 我过期的红包列表
     * <p/>
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data							 IRedModel 返回数据
     */
    public void getNoRedList(Context context) {
        // Same as getRedList but with "3" as the second argument, matching getNoCouponsList.
        GetMyCouponsApi api = new GetMyCouponsApi(context,"0","3");
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                noRedCallBack.getNoRedList(api.getCouponModel());
            }
        });
    }

    /**
     * 红包兑换密码是否成功
     *
     * type              				字符串        【M】类型编号 1 成功 2失败
    message				    		 字符串        【M】   返回结果信息
    responseTime				   	 字符串        【M】   当前接口耗时毫秒
    data(bool)							 IRedModel 返回数据
     */
    public void postSuccessExchange(Context context,String exchangePassword,String exchangeType) {
        GetMyRedApi api = new GetMyRedApi(context,exchangePassword,exchangeType);
        api.run(1, new ResponseCallback() {
            @Override
            public void CallBack(String httpValue) {
                // The callback receives the boolean from isExchange(), not a model.
                redExchangeCallBack.getSuccessExchange(api.isExchange());
            }
        });
    }

}
