/*
 * Lets the user pay an order by Alipay or WeChat Pay, then moves on to the success screen.
 * initView reads the order number and total from the launching Intent and registers callbacks on
 * the MeiliCardPresenter instance and on the default EventBus. The pay button asks the presenter
 * for payment data for the chosen method. getPayAli hands that data to AlipayUtils, which reports
 * through paySucceed or payFailure, and getPayWX fills a WeChatEntity for WeChatPayUtils. Success,
 * arriving either through paySucceed or as EventModel 4006 with msgInt 1, opens
 * ChannelMeiliPaysuccessActivityI and closes this screen.
 */
package com.ixralia.bmec.android.view.pay;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.MeiliAliMoudle;
import com.ixralia.bmec.android.model.MeiliWXpayMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.pay.AlipayUtils;
import com.ixralia.bmec.android.utils.pay.WeChatPayUtils;
import com.ixralia.bmec.android.utils.pay.entity.WeChatEntity;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梅栗支付方式
 */

public class ChannelMeilPayTypeActivityI extends IBaseActivity implements MeiliCallBack.MeliAlipayCallBack, AlipayUtils.AlipayPayStatus, MeiliCallBack.MeiliWXpayCallBack {
    @BindView(R.id.cb_zhifubao)
    RadioButton cbZhifubao;
    @BindView(R.id.cb_weixin)
    RadioButton cbWeixin;
    @BindView(R.id.tv_meiliprices)
    TextView tvMeiliprices;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_view)
    RelativeLayout toolbarView;
    @BindView(R.id.tv_actionbar)
    TextView tvActionbar;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    @BindView(R.id.commint_pay)
    Button commintPay;


    private MeiliCardPresenter presenter;
    private String sessionId;
    private String orderSn;
    private double total;
    /**
     * True while Alipay is the chosen method. It starts true to match the Alipay button checked in
     * initView.
     */
    private boolean isZhifubao = true;

    @Override
    public int getLayoutResID() {
        return R.layout.actvity_meili_paytype;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.pay_type);

        EventBus.getDefault().register(this);
        presenter = MeiliCardPresenter.getInstance();
        presenter.setMeliAlipayCallBack(this);
        presenter.setMeiliWXpayCallBack(this);
        sessionId = Preference.getSession(this);

        Intent intent = getIntent();
        orderSn = intent.getStringExtra("orderSn");
        // A missing extra leaves total at 0, so the price field reads "0.0". A total of 12.5 reads
        // "12.5".
        total = intent.getDoubleExtra("total", 0);
        tvMeiliprices.setText(total + "");

        // The button is checked before the listeners are attached, so no listener runs here and
        // isZhifubao keeps its initial true.
        cbZhifubao.setChecked(true);
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a newly checked button changes the flag. The unchecking caused by the other
                // button's setChecked(false) arrives with isChecked false and is ignored, so the
                // flag names the last checked button.
                if (isChecked) {
                    isZhifubao = true;
                    cbWeixin.setChecked(false);
                }
            }
        });
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isZhifubao = false;
                    cbZhifubao.setChecked(false);
                }
            }
        });
    }

    /*
     * 注册eventbus  支付成功
     * @param event 自定义event model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        if (event.getMsgCode() == 4006) {
            // Any other msgInt is ignored, so the user stays on this screen.
            if (event.getMsgInt() == 1) {
                ChannelMeiliPaysuccessActivityI.IntentActivity(this);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @OnClick(R.id.commint_pay)
    public void onClick() {
        // The Alipay request sends the session id, while the WeChat request sends only the order
        // number.
        if (isZhifubao) {
            presenter.getPayAli(this, orderSn, sessionId);//支付宝
        } else {
            presenter.getPayWX(this, orderSn);//微信支付
        }
    }


    @Override
    public void paySucceed() {
        // Same exit as the EventBus success path: open the success screen and finish, which
        // removes this payment page from the back stack.
        ChannelMeiliPaysuccessActivityI.IntentActivity(this);
        finish();
    }

    @Override
    public void payFailure(String info) {
        ToastUtil.showToast(info);
    }

    @Override
    public void getPayAli(MeiliAliMoudle meiliAliMoudle) {
        // This activity is passed as the status listener, so the outcome comes back to paySucceed
        // or payFailure.
        AlipayUtils.getInstance().startPlay(this, meiliAliMoudle.getData(), this);
    }

    @Override
    public void getPayWX(MeiliWXpayMoudle model) {
        // If no WeChat client supports payment, a toast asks the user to install one and no
        // payment starts.
        if (isWXAppInstalledAndSupported()) {
            WeChatEntity chatEnt = new WeChatEntity();
            chatEnt.setAppId(model.getData().getAppId());
            chatEnt.setPartnerId(model.getData().getPartnerId());
            chatEnt.setPrepayId(model.getData().getPrepayId());
            chatEnt.setPackageValue(model.getData().getPackages());
            chatEnt.setNonceStr(model.getData().getNonceStr());
            chatEnt.setTimeStamp(model.getData().getTimeStamp());
            chatEnt.setSign(model.getData().getPaySign());
            WeChatPayUtils.getInstance().startWeChatPay(this, chatEnt);
        } else {
            ToastUtil.showToast("请安装微信客户端");
        }
    }

    /**
     * 判断是否安装并支持微信客户端
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");// 将该app注册到微信
        // Payment needs both an installed client and a reported API level at or above the SDK's
        // PAY_SUPPORTED_SDK_INT.
        boolean isPaySupported = msgApi.isWXAppInstalled()
                && msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        return isPaySupported;
    }

}
