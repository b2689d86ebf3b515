/*
 * Shows a store's profile from a ShopDetailModel.DataBean passed as the serializable extra
 * "shopDetailModel", usually via IntentActivity. initData registers the activity for the
 * presenter's three favourite callbacks and fills in the name, avatar, ratings, company, address,
 * date and banner. It asks for the favourite state only when a session exists. The follow button
 * calls fav or unFav depending on isFaved, and the callbacks update the label and post EventModel
 * 6002 with the new state. The chat button is shown only for store ids listed in the kefu_shopId
 * array resource.
 */
package com.ixralia.bmec.android.view.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FavModel;
import com.ixralia.bmec.android.model.ShopDetailModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;

import java.text.DecimalFormat;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivityI extends IBaseActivity implements PDetailsCallBack.GetIsFavedCallBack, PDetailsCallBack.FavCallBack,
        PDetailsCallBack.UnFavCallBack{
    @BindView(R.id.tv_shopname)
    TextView tvShopName;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv_shopdetailsclose)
    ImageView ivShopdetailsclose;
    @BindView(R.id.bt_fav)
    Button favButton;
    @BindView(R.id.iv_storeAvatar)
    ImageView iv_storeAvatar;
    @BindView(R.id.tv_credit1)
    TextView tv_credit1;
    @BindView(R.id.tv_credit2)
    TextView tv_credit2;
    @BindView(R.id.tv_credit3)
    TextView tv_credit3;
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;
    @BindView(R.id.tv_storeAddress)
    TextView tv_storeAddress;
    @BindView(R.id.tv_storeTime)
    TextView tv_storeTime;
    @BindView(R.id.bt_kefu)
    Button btKefu;

    private PDetailsPresenter pDetailsPresenter;
    /**
     * Set only by the three presenter callbacks. It starts false and decides whether the button
     * sends fav or unFav.
     */
    private boolean isFaved;
    private int storeId;

    /**
     * Packs the store data under the "shopDetailModel" key that initData reads back.
     */
    public static void IntentActivity(Context context, ShopDetailModel.DataBean data) {
        Intent intent = new Intent(context, ShopDetailsActivityI.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopDetailModel", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initView() {
        initData();
    }

    private void initData() {
        pDetailsPresenter = PDetailsPresenter.getInstance();
        // The activity registers itself for all three callbacks before any request is sent, so the
        // results arrive here.
        pDetailsPresenter.setGetIsFavedCallBack(this);
        pDetailsPresenter.setFavCallBack(this);
        pDetailsPresenter.setUnFavCallBack(this);
        ShopDetailModel.DataBean model = (ShopDetailModel.DataBean) getIntent()
                .getSerializableExtra("shopDetailModel");

        int[] kefuIdArray = getResources().getIntArray(R.array.kefu_shopId);
        // For each listed id equal to this store's id, logs into chat with "userid_" plus a random
        // number from 0 to 99999 and shows the chat button.
        for (int kefuId : kefuIdArray) {
            if (kefuId == model.getStoreId()) {
                //登录IM
                Ntalker.getInstance().login("userid_" + new Random().nextInt(100000), null, 0);
                btKefu.setVisibility(View.VISIBLE);
            }
        }


        tvShopName.setText(model.getStoreName());
        Glide.with(this).load(model.getStoreAvatar()).placeholder(R.mipmap.oval).into(iv_storeAvatar);
        storeId = model.getStoreId();
        // Without a session no state is fetched, so isFaved stays false and the first tap sends
        // fav.
        if (!Preference.getSession(this).isEmpty()) {
            pDetailsPresenter.getFav(this, storeId, "store");

        }
        // The pattern ".0" keeps one decimal and no minimum integer digits, so 4.76 shows as "4.8"
        // and 0.5 shows as ".5".
        DecimalFormat df = new DecimalFormat(".0");
        tv_credit1.setText("" + df.format(model.getStoreDesccredit()));
        tv_credit2.setText("" + df.format(model.getStoreServicecredit()));
        tv_credit3.setText("" + df.format(model.getStoreDeliverycredit()));
        tv_companyname.setText(model.getStoreCompanyName());
        tv_storeAddress.setText(model.getAreaInfo());
        // The store time string is parsed as a long and formatted by DateUtil with the
        // "yyyy-MM-dd" pattern.
        tv_storeTime.setText(DateUtil.dateToLong(Long.parseLong(model.getStoreTime()), "yyyy-MM-dd"));
        Glide.with(this).load(model.getMbTitleImg()).placeholder(R.mipmap.shop_background).into(ivDetail);
    }

    @OnClick({R.id.iv_shopdetailsclose, R.id.bt_fav, R.id.bt_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopdetailsclose:
                this.finish();
                break;
            case R.id.bt_fav:
                // The tap itself does not change isFaved; only favResult or unFavResult flips it
                // once the presenter responds.
                if (isFaved) {
                    pDetailsPresenter.unFav(this, storeId, "store");
                } else {
                    pDetailsPresenter.fav(this, storeId, "store");
                }
                break;
            case R.id.bt_kefu:
                // Builds the parameters for the chat start page, then opens the chat through the
                // utility with a settings id and title.
                ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "店铺客服";
                chatparams.startPageUrl = "http://此处店铺详情[联系客服]_ShopDetailsActivityI-->发起客服";
                chatparams.itemparams.appgoodsinfo_type = 0;
                XiaoNenngKeFuUtilis.startChat(this, "YOUR_SETTING_ID", "店铺客服", chatparams);
                break;
        }
    }

    @Override
    public void favResult(FavModel favModel) {
        favButton.setText("已关注");
        isFaved = true;
        // Posts code 6002 with the new state so that subscribers elsewhere can update their own
        // follow display.
        EventBus.getDefault().post(new EventModel(6002, isFaved));
    }

    @Override
    public void getIsFaved(FavModel favModel) {
        // The server's value alone decides the label: true shows the followed text and false shows
        // the follow text.
        isFaved = favModel.isData();
        if (isFaved) {
            favButton.setText("已关注");
        } else {
            favButton.setText("关注");
        }
    }

    @Override
    public void unFavResult(FavModel favModel) {
        favButton.setText("关注");
        isFaved = false;
        EventBus.getDefault().post(new EventModel(6002, isFaved));
    }
}
