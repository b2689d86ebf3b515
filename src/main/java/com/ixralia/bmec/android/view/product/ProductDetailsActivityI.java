/*
 * Shows one product's page. Two fragments are built from the goods id passed in the Intent, share
 * one container and are switched by a radio group. A bottom bar offers follow, cart, add-to-cart,
 * buy-now, share and customer-chat actions. Most state arrives through EventBus events handled in
 * onEventModel: the chosen goods id and quantity, the goods info, the follow state and the stock
 * state, plus triggers for the chat lookup and the cart or order step. Add-to-cart and buy-now
 * clicks only post event 5100 with a flag, and the real cart call or order screen follows a later
 * 5101 event. Presenter callbacks update the follow icon and post refresh events, and the bus
 * registration made in initView is released in onDestroy.
 */
package com.ixralia.bmec.android.view.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.library.utils.VolleyUtils;
import com.ixralia.bmec.android.MainActivityI;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AddCartModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FavModel;
import com.ixralia.bmec.android.model.KeFuInfoModel;
import com.ixralia.bmec.android.model.PDetailsModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.pay.ShopCarPaySuccessActivityI;
import com.ixralia.bmec.android.view.product.fragment.PCenterFragment;
import com.ixralia.bmec.android.view.product.fragment.PDetailsFragment;
import com.ixralia.bmec.android.view.shopping.ShoppingCarFillFillInOrderActivityI;
import com.sharelibrary.ShareCallback;
import com.sharelibrary.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品詳情界面
 */
public class ProductDetailsActivityI extends IBaseActivity
        implements RadioGroup.OnCheckedChangeListener,
        PDetailsCallBack.AddCartCallBack, PDetailsCallBack.FavCallBack, PDetailsCallBack.UnFavCallBack, View.OnClickListener{
    private PDetailsPresenter addCartPresenter;
    /**
     * Store ids loaded from the kefu_shopId array resource in initView; used only when the chat
     * lookup returns an empty setting id.
     */
    int[] kefuIdArray;
    @BindView(R.id.p_back)
    ImageView pBack;
    @BindView(R.id.btn_fenxiang)
    ImageView btnFenXiang;
    @BindView(R.id.p_details)
    RadioGroup pDetails;
    @BindView(R.id.p_details1)
    RadioButton pDetails1;
    @BindView(R.id.p_details2)
    RadioButton pDetails2;
    @BindView(R.id.imageView)
    ImageView favButton;
    @BindView(R.id.btn_addcart)
    Button btnAddCart;
    @BindView(R.id.ll_shoppingcar)
    LinearLayout llShoppingCar;
    @BindView(R.id.zixun_layout)
    LinearLayout zixunLayout;
    @BindView(R.id.btn_buynow)
    Button btnBuyNow;
    @BindView(R.id.ll_enough)
    LinearLayout llEnough;
    @BindView(R.id.btn_notenough)
    Button btnNotEnough;

    private ArrayList<Fragment> fragments;
    /**
     * Goods id as the string received from the Intent; it is handed to both fragments.
     */
    private String goodsIdPass;
    /**
     * Numeric goods id used for the cart, order, follow and chat calls. It stays 0 until a 5003
     * event sets it, and while it is 0 the cart and order branches of event 5101 do nothing.
     */
    private int goodsId=0;
    /**
     * Quantity for cart or order. Each add-cart or buy-now click sets it to 1, a 5003 event
     * overwrites it, and it is reset to 0 after the add-to-cart branch.
     */
    private int num=0;
    private String choosed="";
    private PDetailsPresenter favPresenter;
    private PDetailsPresenter unFavPresenter;
    /**
     * Follow state mirrored from event 5002 and from the fav/unfav callbacks; it decides whether a
     * heart tap follows or unfollows.
     */
    private boolean followed=false;
    /**
     * Null until event 5006 arrives.
     */
    private PDetailsModel.DataBean.GoodsInfoBean infoBean;
    private boolean isSeaGood=false;

    /**
     * Starts this screen with the goods id stored under the "goodsId" key, which initView reads
     * back.
     */
    public static void IntentActivity(Activity mActivity , String goodsId){
        Intent intent = new Intent(mActivity,ProductDetailsActivityI.class);
        Bundle bundle=new Bundle();
        bundle.putString("goodsId",goodsId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_productdetails;
    }
    @Override
    public void initView() {
        // Registers for onEventModel; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        goodsIdPass=getIntent().getStringExtra("goodsId");
        addCartPresenter =PDetailsPresenter.getInstance();
        favPresenter=PDetailsPresenter.getInstance();
        unFavPresenter=PDetailsPresenter.getInstance();
        btnAddCart.setOnClickListener(this);
        favButton.setOnClickListener(this);
        llShoppingCar.setOnClickListener(this);
        // The fragment list must exist before showFragment(0) and before the radio listener can
        // switch fragments, because both index into it.
        initFragment();
        showFragment(0);
        pDetails.setOnCheckedChangeListener(this);
        btnBuyNow.setOnClickListener(this);
        kefuIdArray=getResources().getIntArray(R.array.kefu_shopId);
    }
    //setRadioGroup控制Fragment显示或隐藏
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.p_details1:
                showFragment(0);
                break;
            case R.id.p_details2:
                showFragment(1);
                break;
            default:break;
        }
    }
    //初始化fragment
    private void initFragment() {
        // Insertion order defines the positions used by showFragment: 0 is the details fragment
        // and 1 the center fragment. Both are added to the same container in one transaction.
        fragments=new ArrayList<>();
        fragments.add(newInstance(goodsIdPass));
        fragments.add(newInstance2(goodsIdPass));
        final FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        for (Fragment fragment:fragments){
            ft.add(R.id.p_fragment, fragment);
        }
        ft.commit();

    }
    public static PDetailsFragment newInstance(String goodsIdPass) {
        PDetailsFragment pDetailsFragment=new PDetailsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("goodsIdPass",goodsIdPass);
        pDetailsFragment.setArguments(bundle);
        return pDetailsFragment;
    }
    public static PCenterFragment newInstance2(String goodsIdPass) {
        PCenterFragment pCenterFragment=new PCenterFragment();
        Bundle bundle=new Bundle();
        bundle.putString("goodsIdPass",goodsIdPass);
        pCenterFragment.setArguments(bundle);
        return pCenterFragment;
    }
    /**
     * Hides every fragment in one transaction, then shows the one at position in a second;
     * position must be 0 or 1.
     */
    public void showFragment(int position){
        hideFragment();
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.show(fragments.get(position));
        ft.commit();
    }

    public void hideFragment(){
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment !=null){
                ft.hide(fragment);
            }
        }
        ft.commit();
    }
    @Subscribe
    public void onEventModel(EventModel event){
        switch (event.getMsgCode()){
            // Code 4006 with msgInt 1 opens the payment-success screen and closes this page; any
            // other msgInt is ignored.
            case 4006:
                if (event.getMsgInt() == 1) {
                    //支付成功 跳转到购物车支付成功界面
                    ShopCarPaySuccessActivityI.IntentActivity(this);
                    finish();
                }
                break;
            case 5005:
                // Sold out: hides the purchase bar and shows btnNotEnough with a sold-out label.
                // Code 5004 below does the same swap without setting the label.
                llEnough.setVisibility(View.INVISIBLE);
                btnNotEnough.setVisibility(View.VISIBLE);
                btnNotEnough.setText("已售罄");
                break;
            case 5002://当前关注状态
                // A followed product shows the meiguanzhuxin icon, otherwise ganzhuxin; favResult
                // and unFavResult use the same pairing.
                followed=event.isMsgBoolean();
                if (followed){
                    favButton.setImageResource(0);
                    favButton.setImageResource(R.mipmap.meiguanzhuxin);
                }else {
                    favButton.setImageResource(0);
                    favButton.setImageResource(R.mipmap.ganzhuxin);
                }
                break;
            case 5003:
                // Records the selection. msgStr must hold a numeric goods id because it is parsed
                // to int.
                choosed=event.getMsgStr2();
                goodsId=Integer.parseInt(event.getMsgStr());
                num=event.getMsgInt();
                break;
            case 5004:
                llEnough.setVisibility(View.INVISIBLE);
                btnNotEnough.setVisibility(View.VISIBLE);
                break;
            case 5006://商品信息
                infoBean=(PDetailsModel.DataBean.GoodsInfoBean)event.getObject();
                // Kept for the cross-border price check in event 5101.
                isSeaGood=infoBean.isSeaGoods();
                break;
            case 5007: //小能客服设置弹出界面
                // Chat lookup: msgInt is the store id. goodsId is whatever the last 5003 event
                // set, so it may still be 0.
                String url="http://api.shop.example/index.php?act=xineng_store&op=xiaonengkefu&str_type=1&key=&store_id="+event.getMsgInt()+"&goods_id="+goodsId+"&good_type=0";
                StringRequest jsonObjectRequest = new StringRequest(
                        Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(final String response) {
                                // The response must contain "NTKF_PARAM = " followed by a "{"; if
                                // either is missing, the response is ignored.
                                int markIndex = response.indexOf("NTKF_PARAM = ");
                                if (markIndex < 0 || response.indexOf("{", markIndex) < 0) {
                                    return;
                                }
                                // Cuts the text at the marker and then at the first brace after
                                // it, so Gson parses from the object's opening brace onward.
                                String kefuObg = response.substring(markIndex);
                                String kefuObg1 = kefuObg.substring(kefuObg.indexOf("{"));
                                final KeFuInfoModel infoModel = new Gson().fromJson(kefuObg1, KeFuInfoModel.class);
                                // A non-empty setting id shows the consult layout and opens chat
                                // with that id and the returned name.
                                if (!infoModel.getSettingid().equals("")) {
                                    zixunLayout.setVisibility(View.VISIBLE);
                                    zixunLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The params are built on each tap, so goodsId is read
                                            // at tap time, not at lookup time.
                                            ChatParamsBody chatparams = new ChatParamsBody();
                                            chatparams.startPageTitle = infoModel.getUname();
                                            chatparams.startPageUrl = "http://此处商品详情_ProductDetailsActivityI.java(1)--->发起客服";
                                            chatparams.itemparams.appgoodsinfo_type = 1;
                                            chatparams.itemparams.clientgoodsinfo_type = 1;
                                            chatparams.itemparams.itemparam = "3";
                                            chatparams.itemparams.goods_id = goodsId+"";
                                            chatparams.itemparams.goods_url = "http://www.shop.example/module/gdetails/index.html#/detail/"+goodsId;
                                            XiaoNenngKeFuUtilis.startChat(ProductDetailsActivityI.this, infoModel.getSettingid(), infoModel.getUname() , chatparams);
                                        }
                                    });
                                } else {
                                    //如果上面的客服id为空时走这段代码
                                    for (int kefuId : kefuIdArray) {
                                        // The platform fallback is shown only when the store id
                                        // equals one of the configured ids. With no match, the
                                        // consult layout is left as it was.
                                        if (event.getMsgInt() == kefuId) { //平台的客服ID
                                            zixunLayout.setVisibility(View.VISIBLE);
                                            zixunLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ChatParamsBody chatparams = new ChatParamsBody();
                                                    chatparams.startPageTitle = "平台客服";
                                                    chatparams.startPageUrl = "http://此处商品详情_ProductDetailsActivityI.java(2)--->发起客服";
                                                    //此处可设置为任意字符串，建议为url等相关字符串。这里表明从那个客服平台跳转这里，如商品五详情页面页可写成：audi_carID01详情页
                                                    chatparams.itemparams.appgoodsinfo_type = 1;                 //0-客户端自定义商品详情（企业用户自定义），1-小能商品详情（小能自动生成），默认为1
                                                    chatparams.itemparams.clientgoodsinfo_type = 1;               //0-保持跳转至企业自定义的商品详情页面           1-打开小能窗口后，要求弹出小能生成的商品详情窗口     默认为0
                                                    chatparams.itemparams.itemparam = "3";                       //商品可用价格表：1.原价    2.会员价    3.普通价格    默认为类型为3
                                                    chatparams.itemparams.goods_id = goodsId+"";                  //这里里面必须是商家平台的产品id,否则产品无法存储
                                                    chatparams.itemparams.goods_url = "http://www.shop.example/module/gdetails/index.html#/detail/"+goodsId;                  //跳转至商品详情页面的url
                                                    XiaoNenngKeFuUtilis.startChat(ProductDetailsActivityI.this, "YOUR_SETTING_ID", "平台客服", chatparams);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts get a network-check message; every other Volley error gets a
                        // generic failure message.
                        if (error instanceof TimeoutError) {
                            ToastUtil.showToast("请检查网络链接是否畅通！");
                        } else {
                            ToastUtil.showToast("客服问询失败！");
                        }
                    }
                }
                );
                // 设置15s请求超时
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        1,
                        1.0f));
                // The retry policy set just above allows one retry with a backoff multiplier of
                // 1.0; the request is then queued on the shared Volley queue.
                VolleyUtils.getInstance(this).add(jsonObjectRequest);

                break;
            case 5101:
                // True means add to cart and false means buy now, matching the flag posted with
                // event 5100 on click.
                if (event.isMsgBoolean()){
                    /** 加入购物车 **/
                    if (goodsId != 0 && num != 0){
                        addCartPresenter.setAddCartCallBack(this);
                        addCartPresenter.addCart(this,goodsId,num);
                    }
                    // Cleared after the add-to-cart branch whether or not the request was sent, so
                    // a repeated 5101 with no fresh click or 5003 adds nothing.
                    num = 0 ;
                }else {
                    // Buying requires a session; an empty session sends the user to login instead.
                    if (Preference.getSession(this).isEmpty()) {
                        LoginActivityI.IntentActivity(this);
                    } else {
                        /** 即将进入填写订单信息界面,校验效验不通过持续停留此界面 **/
                        if (goodsId != 0 && num != 0){
                            // Cross-border goods are refused when quantity times promotion price
                            // exceeds 2000 and more than one unit is bought. For example, 3 units
                            // at 800 give 2400 and are refused, while 1 unit at 2500 passes
                            // because num > 1 fails.
                            if (isSeaGood && num*infoBean.getGoodsPromotionPrice() > 2000 && num >1) {
                                ToastUtil.showToast("海淘商品总价格不得超过2000元");
                            }else {
                                ShoppingCarFillFillInOrderActivityI.IntentActivity(this,goodsId,num);
                            }
                        }
                    }
                }
                break;
            case 5102:
                // Code 5102 just closes this page.
                finish();
                break;
            default:break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library so it can complete a pending share.
        ShareUtils.onActivityResult(this,requestCode,resultCode,data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels Volley requests queued under the "VolleyPatterns" tag and releases share-library
        // resources.
        VolleyUtils.cancelPendingRequests("VolleyPatterns");
        ShareUtils.onDestroy(this);
    }
    @Override
    public void getAddCartResult(AddCartModel model) {
        // The toast appears only on success, but event 4000 is posted either way.
        if (model.getData().isSuccess())
            ToastUtil.showToast("加入购物车成功");
        EventBus.getDefault().post(new EventModel(4000));


    }
    @Override
    @OnClick({R.id.p_back,R.id.btn_fenxiang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_back:
                finish();
                break;
            case R.id.btn_fenxiang:
                // Goods info arrives via event 5006; until then a share tap does nothing.
                if (infoBean == null) {
                    break;
                }
                ShareUtils.shareTxt(ProductDetailsActivityI.this, "GoodsShare", infoBean.getGoodsName(), infoBean.getGoodsJingle(), infoBean.getGoodsImage(), "http://www.shop.example/module/gdetails/index.html#/detail/"+infoBean.getGoodsId(),
                        new ShareCallback() {
                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                ToastUtil.showToast("分享成功！");

                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                                // On failure, a missing QQ app is reported first and then a
                                // missing WEIXIN app; only if both are installed is a generic
                                // failure shown.
                                if (!ShareUtils.isInstall(ProductDetailsActivityI.this, SHARE_MEDIA.QQ)) {
                                    ToastUtil.showToast("检查到未安装QQ软件，无法分享哦～");
                                } else if (!ShareUtils.isInstall(ProductDetailsActivityI.this, SHARE_MEDIA.WEIXIN)) {
                                    ToastUtil.showToast("检查到未安装微信软件，无法分享哦～");
                                } else {
                                    ToastUtil.showToast("分享失败！");
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                ToastUtil.showToast("取消分享！");
                            }
                        });
                break;
            // Reached through the listener set in initView. The request uses goodsId, which is
            // still 0 before a 5003 event.
            case R.id.imageView:
                if (!followed){
                    favPresenter.setFavCallBack(this);
                    favPresenter.fav(this,goodsId,"goods");
                }else {
                    unFavPresenter.setUnFavCallBack(this);
                    unFavPresenter.unFav(this,goodsId,"goods");
                }
                break;
            case R.id.ll_shoppingcar:
                MainActivityI.IntentShoppingCar(this);
                break;
            case R.id.btn_addcart:
                /** 只要点击就走校验 **/
                num =1;
                // The flag is stored on PDetailsFragment and also sent with event 5100; the cart
                // request itself happens only in the 5101 handler.
                PDetailsFragment.isAddCar = true;
                EventBus.getDefault().post(new EventModel(5100, PDetailsFragment.isAddCar));
                break;
            case R.id.btn_buynow:
                /** 只要点击就走校验 **/
                num =1;
                // Same as add-to-cart but with the flag false, so the 5101 handler takes the order
                // path.
                PDetailsFragment.isAddCar = false;
                EventBus.getDefault().post(new EventModel(5100, PDetailsFragment.isAddCar));
                break;
            default:break;
        }
    }

    @Override
    public void favResult(FavModel favModel) {
        /** 判断当前关注状态 **/
        if (favModel.isData()){
            // Only a true isData changes state and posts event 3500; a false reply leaves followed
            // and the icon untouched.
            followed=true;
            favButton.setImageResource(0);
            favButton.setImageResource(R.mipmap.meiguanzhuxin);
            EventBus.getDefault().post(new EventModel(3500));
        }

    }

    @Override
    public void unFavResult(FavModel favModel) {
        /** 判断当前关注状态 **/
        if (favModel.isData()){
            // Mirror of favResult: switches back to the unfollowed icon.
            followed=false;
            favButton.setImageResource(0);
            favButton.setImageResource(R.mipmap.ganzhuxin);
            EventBus.getDefault().post(new EventModel(3500));
        }
    }
}
