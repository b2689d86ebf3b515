/*
 * Lets the user pay an order identified by a pay serial, splitting the amount due between card,
 * point and account-balance deductions and an Alipay or WeChat payment. initView must run first:
 * it reads the serial, makes this activity the callback of the shared presenter instances, builds
 * both dialogs and requests the summary. The summary's callback then fills the amounts. Each
 * checkbox change recomputes the shared request through firstSettlement or againSettlement.
 * Submitting opens the password dialog, or the phone-bind and set-password dialog when no payment
 * password exists, or goes straight to the third-party SDK. After the server accepts the request,
 * any third-party remainder is paid through the SDK, and success arrives through the Alipay
 * callback or EventBus events.
 */
package com.ixralia.bmec.android.view.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.utils.dialog.MyAlertDialog;
import com.library.utils.widget.CleanableEditText;
import com.library.volley.ResponseCallback;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.api.GetAccountApi;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AliPayMoudle;
import com.ixralia.bmec.android.model.AppPaySignModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.OrderSummaryModel;
import com.ixralia.bmec.android.model.refer.OrderSummaryRequest;
import com.ixralia.bmec.android.presenter.LoginPresenter;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.utils.pay.AlipayUtils;
import com.ixralia.bmec.android.utils.pay.WeChatPayUtils;
import com.ixralia.bmec.android.utils.pay.entity.WeChatEntity;
import com.ixralia.bmec.android.view.account.ASafeActivityI;
import com.ixralia.bmec.android.view.interfaces.LoginCallBack;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 购物车-订单支付
 * */
public class ShopCarOrderPayActivityI extends IBaseActivity implements View.OnClickListener,
        ShopCarCallBack.OrderPayCallBack,
        LoginCallBack.CodeCallBack.VerifyCallBack,
        LoginCallBack.CodeCallBack,
        LoginCallBack.BindCallBack,
        MineCallBack.AccountCallBack.ChangeAccountPwdCallBack,
        AlipayUtils.AlipayPayStatus {
    /**
     * Handles the summary, payment submit and pay-sign requests. initView obtains the instance
     * with getInstance and sets this activity as its order-pay callback.
     */
    ShopCarPresenter presenter;//请求接口类
    LoginPresenter loginPresenter;
    MinePresenter minePresenter;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_meili)
    LinearLayout llMeili;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.orderPay_totalPrice)
    TextView orderPayTotalPrice;//订单总金额

    ///////////////////第三方支付提示信息
    @BindView(R.id.orderPay_select_layout)
    LinearLayout paySDK;//第三方支付布局
    @BindView(R.id.orderPay_select_thirdPayAmount)
    TextView orderPaySelectThirdPayAmount;//第三方支付金额

    ///////////////////账户余额可用///////////////////////////
    @BindView(R.id.orderPay_account)
    TextView orderPayAccount;
    @BindView(R.id.orderPay_account_price)
    TextView orderPayUseAccountPrice;//账户可用余额金额
    @BindView(R.id.orderPay_select_account)
    CheckBox orderPaySelectAccount;

    ///////////////////美丽卡可用///////////////////////////
    @BindView(R.id.orderPay_orderNum)
    TextView orderPayOrderNum;
    @BindView(R.id.orderPay_useMeilika)
    TextView orderPayUseMeilika;
    @BindView(R.id.orderPay_meilika_price)
    TextView orderPayUseMeilikaPrice;//美丽卡可用余额金额
    @BindView(R.id.orderPay_useMeilikaNum)
    TextView orderPayUseMeilikaNum;
    @BindView(R.id.orderPay_select_meilika)
    CheckBox orderPaySelectMeilika;

    ///////////////////积分可用///////////////////////////
    @BindView(R.id.orderPay_usePoint)
    TextView orderPayUsePoint;
    @BindView(R.id.orderPay_usePoint_price)
    TextView orderPayUsePointPrice;//可用积分

    @BindView(R.id.orderPay_select_usePoint)
    CheckBox orderPaySelectUsePoint;

    /////////////其他支付方式■////////////////////////////
    @BindView(R.id.orderPay_select_zhifubao)
    CheckBox orderPaySelectZhifubao;
    @BindView(R.id.orderPay_select_weixin)
    CheckBox orderPaySelectWeixin;

    /////////////订单支付相关（购物车商品用）■////////////////////////////
    @BindView(R.id.orderPay_submit)
    Button orderPaySubmit;

    ////////////////////////////////////////////////
    private MyAlertDialog popPayView;
    /**
     * popSetView runs phone binding or code verification and then password setup. popPayView above
     * asks for the existing payment password. Both are created once in initView.
     */
    private MyAlertDialog popSetView;

    /**
     * Stays false while the set-password dialog is on its phone and code step. bindPhone and
     * getVerifyCode set it true, which makes the OK button submit the new password instead.
     */
    private boolean isNext;//是否进入设置支付密码步骤
    /**
     * Comes from the summary. When it is false, submit opens the set-password dialog instead of
     * paying. bindPhone also sets it true, which changes where checked() reads the phone number
     * from.
     */
    private boolean isHasPayPwd;
    private boolean isNeedOuterPay;
    private boolean isPkgPayed;
    /**
     * isHaiTao and isNeedOuterPay are both filled from isNeedOuterPay() in getSummary. isHaiTao is
     * copied into request, where the settlement methods and showView read it.
     */
    private boolean isHaiTao;
    private String mOrderPaySn;
    /**
     * Smallest amount left for the third-party payment when request.isHaiTao() is true. For
     * example, 100.00 due gives 99.99 to a deduction and leaves 0.01 for Alipay or WeChat.
     */
    private double sdkPay = 0.01;
    /**
     * Amount due, taken from needPay. It caps every settlement and is the target that showView and
     * the submit check compare against.
     */
    private double mTotalHaiTaoAmount;//应付总额
    /**
     * Bound mobile from the summary. An empty string means no phone is bound, which chooses the
     * bind path rather than the verify path in the set-password flow.
     */
    private String mMobile;//绑定的手机号
    /**
     * Card, point and balance amounts available according to the summary. Each caps its own
     * deduction in the settlement methods, and a zero value hides its row when nothing was paid
     * before.
     */
    private double mMeiLiKaAmount = 0;//美丽卡可用->总金额
    private double mPointAmount = 0;// 积分可用->总金额
    private double mUsefulAccountAmount = 0; //账户可用余额金额
    /**
     * Last text read from the password dialog. Submission stops while it is empty.
     */
    private String pwdZhiFu;

    /**
     * One request shared by the checkbox listener, the submit handler and both dialogs. It
     * accumulates the card, point, account and third-party amounts plus the password. payFailure
     * replaces it with a fresh request that carries only the pay serial.
     */
    private OrderSummaryRequest request = new OrderSummaryRequest();
    ViewPayHolder holder;

    /**
     * Starts this screen for one pay serial. The extra key must match the one initView reads.
     */
    public static void IntentActivity(Activity mActivity, String orderPaySn) {
        Intent intent = new Intent(mActivity, ShopCarOrderPayActivityI.class);
        intent.putExtra("orderPaySn", orderPaySn);
        mActivity.startActivity(intent);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shopingcar_payorder;
    }

    /**
     * Order matters here. The callbacks are set before getSummary's reply can arrive, and the
     * dialogs built at the end must exist before any click reaches onClick.
     */
    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.pay_type);

        // Unregistered in onDestroy, so onEventModel receives payment-result events only while
        // this screen exists.
        EventBus.getDefault().register(this);

        mOrderPaySn = getIntent().getStringExtra("orderPaySn");

        request.setPaySn(mOrderPaySn);
        presenter = ShopCarPresenter.getInstance();
        presenter.setOrderPayCallBack(this);

        loginPresenter = LoginPresenter.getInstance();
        loginPresenter.setCodeCallBack(this);
        loginPresenter.setVerifyCallBack(this);
        loginPresenter.setBindCallBack(this);

        minePresenter = MinePresenter.getInstance();
        minePresenter.setChangeAccountPwdCallBack(this);

        // The reply arrives later in getSummary, which sets the amounts that the listener and the
        // submit handler rely on.
        presenter.getSummary(this, mOrderPaySn);

        orderPaySelectMeilika.setOnCheckedChangeListener(mSelectListener);
        orderPaySelectUsePoint.setOnCheckedChangeListener(mSelectListener);
        orderPaySelectAccount.setOnCheckedChangeListener(mSelectListener);
        orderPaySelectZhifubao.setOnCheckedChangeListener(mSelectListener);
        orderPaySelectWeixin.setOnCheckedChangeListener(mSelectListener);

        // Both dialogs are built once and reused. Later show and dismiss calls, and the countdown
        // timer, all depend on the holder and bindHolder set here.
        showPayPopWindow();
        showSetPopWindow();
    }

    /**
     * Copies the summary into fields and labels and decides which deduction rows are shown. It
     * runs again after payFailure, against a fresh request.
     */
    @Override
    public void getSummary(OrderSummaryModel model) {
        isHasPayPwd = model.getData().isHasPayPwd();
        mMobile = model.getData().getMobile();
        mTotalHaiTaoAmount = model.getData().getNeedPay();
        mMeiLiKaAmount = model.getData().getUsefulCardSummary() == null ? 0 : model.getData().getUsefulCardSummary().getAvailableAmount();
        mPointAmount = model.getData().getUsefualPointAmount();
        mUsefulAccountAmount = model.getData().getUsefulAccountAmount();
        isHaiTao = model.getData().isNeedOuterPay();
        isPkgPayed = model.getData().isPkgPayed();
        isNeedOuterPay = model.getData().isNeedOuterPay();
        orderPayOrderNum.setText(String.format("支付订单编号：%s", mOrderPaySn));
        orderPayTotalPrice.setText(String.format("%.2f", mTotalHaiTaoAmount));
        if (model.getData().getUsefulCardSummary() != null) {
            orderPayUseMeilikaNum.setText(model.getData().getUsefulCardSummary().getCardCount() + "张可用");
            orderPayUseMeilika.setText(String.format("可用支付%.2f", mMeiLiKaAmount));
        }
        // The double is concatenated rather than formatted with %.2f as above, so a value prints
        // as, for example, 12.5 or 3.0.
        orderPayUsePoint.setText(String.format("账户可用积分抵扣￥%s", mPointAmount + ""));
        orderPayAccount.setText(String.format("账户可用余额抵扣￥%s", mUsefulAccountAmount + ""));
        orderPaySelectThirdPayAmount.setText(String.format("￥%.2f", mTotalHaiTaoAmount));

        // When an earlier partial payment exists, all three rows stay visible but their checkboxes
        // are hidden, so no new deduction can be chosen. The whole amount due is assigned to the
        // third-party payment at the end of this block.
        if (isPkgPayed) {
            llMeili.setVisibility(View.VISIBLE);
            llPoints.setVisibility(View.VISIBLE);
            llAccount.setVisibility(View.VISIBLE);
            //previous payed
            orderPaySelectMeilika.setVisibility(View.GONE);
            orderPaySelectUsePoint.setVisibility(View.GONE);
            orderPaySelectAccount.setVisibility(View.GONE);

            // A source with nothing left shows what it already deducted, for example 20 becomes a
            // 20.00 deduction label. When that amount was zero, the label is empty.
            if (mMeiLiKaAmount == 0) {
                orderPaySelectMeilika.setVisibility(View.GONE);
                orderPayUseMeilikaNum.setVisibility(View.GONE);
                orderPayUseMeilika.setVisibility(View.GONE);
                orderPayUseMeilikaPrice.setText(model.getData().getCardPayedAmount() == 0 ? "" : String.format("已抵扣￥%.2f", model.getData().getCardPayedAmount()));
            }
            if (mPointAmount == 0) {
                orderPaySelectUsePoint.setVisibility(View.GONE);
                orderPayUsePoint.setText("账户可用积分");
                orderPayUsePointPrice.setText(model.getData().getPointPayedAmount() == 0 ? "" : String.format("已抵扣￥%.2f", model.getData().getPointPayedAmount()));
            }
            if (mUsefulAccountAmount == 0) {
                orderPaySelectAccount.setVisibility(View.GONE);
                orderPayAccount.setText("账户可用余额");
                orderPayUseAccountPrice.setText(model.getData().getAccountPayedAmount() == 0 ? "" : String.format("已抵扣￥%.2f", model.getData().getAccountPayedAmount()));

            }
            // 客户端第一次调用
            request.setThirdPayAmount(mTotalHaiTaoAmount);
        } else {
            // With no earlier payment, a row whose available amount is zero is hidden, so its
            // checkbox cannot be ticked.
            if (mMeiLiKaAmount == 0) llMeili.setVisibility(View.GONE);
            if (mPointAmount == 0) llPoints.setVisibility(View.GONE);
            if (mUsefulAccountAmount == 0) llAccount.setVisibility(View.GONE);
        }

        // The flags are copied into the request because the settlement methods and showView read
        // them from there, not from the fields.
        request.setHaiTao(isHaiTao);
        request.setPkgPayed(isPkgPayed);
    }

    /**
     * Only the submit button is bound by annotation. The dialog buttons reach this method through
     * setOnClickListener in showPayPopWindow and showSetPopWindow, and the switch tells them apart
     * by view id.
     */
    @OnClick({R.id.orderPay_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderPay_submit:
                // Any one of the five checkboxes is enough to pass this check, including Alipay or
                // WeChat alone.
                if (!orderPaySelectAccount.isChecked() && !orderPaySelectUsePoint.isChecked()
                        && !orderPaySelectMeilika.isChecked() && !orderPaySelectZhifubao.isChecked()
                        && !orderPaySelectWeixin.isChecked()) {
                    ToastUtil.showToast("请选择支付方式");
                } else if (!isHasPayPwd) {
                    //设置支付密码
                    isNext = false;
                    // With no bound mobile, the dialog shows the phone-binding inputs and hides
                    // the password inputs. Otherwise the bound number is shown masked and only a
                    // verification code is needed. isNext was just reset, so OK starts at the code
                    // step.
                    if (mMobile.equals("")) {
                        bindHolder.bindPhoneLayout.setVisibility(View.VISIBLE);
                        bindHolder.setPwdLayout.setVisibility(View.GONE);
                    } else {
                        //显示
                        bindHolder.zhifuSetPhone.setVisibility(View.GONE);
                        bindHolder.zhifuSetPhone1.setVisibility(View.VISIBLE);
                        // The regex keeps the first three and last four digits of an 11-digit run
                        // and masks the middle four. For example, 12345678901 becomes 123****8901.
                        bindHolder.zhifuSetPhone1.setText(mMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    }
                    popSetView.show();
                } else {
                    //有第三方积分、美丽卡、账户余额任意抵扣金额需要输入支付密码 getCardAmount()：美丽卡支付金额 getPointAmount()：积分支付金额   getUserAccount() : 账户支付金额
                    if (request.getCardAmount() > 0 || request.getPointAmount() > 0 || request.getUserAccount() > 0) {
                        // Reached when any deduction is set. The sum is compared with the amount
                        // due as two-decimal strings, so floating-point noise does not matter:
                        // 30.0 + 69.99999999 and 100.0 both give 100.00. A full deduction needs
                        // only the password, while a partial one also needs Alipay or WeChat
                        // ticked.
                        if (String.format("%.2f", request.getCardAmount() + request.getPointAmount() + request.getUserAccount()).equals(String.format("%.2f", mTotalHaiTaoAmount))) {
                            popPayView.show();
                        } else if (orderPaySelectZhifubao.isChecked() || orderPaySelectWeixin.isChecked()) {
                            popPayView.show();
                        } else {
                            ToastUtil.showToast("请选择支付方式");
                        }
                    } else if (request.getThirdPayAmount() == 0 || request.getThirdPayAmount() == mTotalHaiTaoAmount) {
                        // With no deduction, no password is asked. The whole amount due goes to
                        // the third party, and the sign for the ticked SDK is requested directly.
                        request.setThirdPayAmount(mTotalHaiTaoAmount);
                        //仅第三方支付，无需输入支付密码，直接调用第三方支付sdk接口
                        if (orderPaySelectZhifubao.isChecked()) {
                            presenter.getPaySignZhiFuBao(this, mOrderPaySn);
                        } else if (orderPaySelectWeixin.isChecked()) {
                            presenter.getPaySignWeiXin(this, mOrderPaySn);
                        }
                    }
                }
                break;


            // Cancel, OK and forgot-password belong to the password dialog built in
            // showPayPopWindow.
            case R.id.zhifu_quxiao:
                popPayView.dismiss();
                break;
            case R.id.zhifu_ok:
                pwdZhiFu = holder.zhifuPwd.getText().toString();
                // If part of the payment still goes to a third party, a third-party method must be
                // ticked as well. In both cases an empty password is rejected before submitPay
                // sends the request.
                if (request.getThirdPayAmount() > 0) {
                    if (orderPaySelectZhifubao.isChecked() || orderPaySelectWeixin.isChecked()) {
                        if (!pwdZhiFu.isEmpty()) {
                            request.setPassword(pwdZhiFu);
                            presenter.submitPay(this, request);
                        } else {
                            ToastUtil.showToast("请输入支付密码");
                        }
                    } else {
                        ToastUtil.showToast("请选择第三支付方式");
                    }
                } else {
                    if (!pwdZhiFu.isEmpty()) {
                        request.setPassword(pwdZhiFu);
                        presenter.submitPay(this, request);
                    } else {
                        ToastUtil.showToast("请输入支付密码");
                    }
                }

                break;
            case R.id.zhifu_pwd_forget:
                // Opens the account-security screen with the mobile-bind value and the mobile
                // number. A stored bind value of -1 makes it load both from the account API first
                // and open the screen in the response callback. Otherwise it uses the stored
                // preferences directly.
                if (Preference.getMobileBind(this) == -1) {
                    GetAccountApi getAccountApi = new GetAccountApi(this);
                    final GetAccountApi finalGetAccountApi = getAccountApi;
                    getAccountApi.run(0, new ResponseCallback() {
                        @Override
                        public void CallBack(String returnCode) {
                            ASafeActivityI.IntentActivity(ShopCarOrderPayActivityI.this, finalGetAccountApi.getAAccountModel().getData().getMemberMobileBind(), finalGetAccountApi.getAAccountModel().getData().getMemberMobile());
                        }
                    });
                } else {
                    ASafeActivityI.IntentActivity(this, Preference.getMobileBind(this), Preference.getMobile(this));
                }
                break;

            case R.id.zhifu_set_quxiao:
                popSetView.dismiss();
                // Cancelling the set-password dialog also stops the resend countdown that sendCode
                // started.
                countDownTimer.cancel();
                break;
            case R.id.zhifu_set_code:
                // checked() sets rePhone before the code is requested. The code-type string
                // differs between binding a new phone (no mobile) and verifying the bound one, and
                // the OK step below splits the same way.
                if (checked()) {
                    if (mMobile.equals("")) {
                        loginPresenter.sendCode(this, "4", rePhone);
                    } else {
                        loginPresenter.sendCode(this, "6", rePhone);
                    }
                }
                break;
            case R.id.zhifu_set_ok:
                reCode = bindHolder.zhifuSetPhonecode.getText().toString();
                // Two steps share this button. Before isNext, the code goes to bindPhone when no
                // mobile is bound, or to verifyCode otherwise; their callbacks store vCodeToken
                // and set isNext. Afterwards, the matching passwords are sent with that token, and
                // getSuccessAccountPwd continues the payment.
                if (!isNext) {
                    //设置密码之前先需要提交验证码
                    if (checkedVerifyCode()) {
                        if (mMobile.equals("")) {
                            loginPresenter.bindPhone(this, rePhone, reCode, "1");
                        } else {
                            loginPresenter.verifyCode(this, "6", rePhone, reCode);
                        }
                    }
                } else {
                    if (checkedPwd()) {
                        //设置密码
                        minePresenter.postChangeAccountPwd(this, reCdoe, vCodeToken, "2");
                    }
                }
                break;
        }
    }

    /**
     * Called once the server has accepted the request. If part still goes to a third party, the
     * password is cleared from the request and the sign for the ticked SDK is fetched. A fully
     * deducted order finishes here: an event with code 4006 and value 1 is posted and the success
     * screen opens.
     */
    @Override
    public void submitPay() {
        //关闭掉
        if (popPayView != null)
            popPayView.dismiss();
        else if (popSetView != null)
            popSetView.dismiss();
        if (request.getThirdPayAmount() > 0) {
            request.setPassword("");
            if (orderPaySelectZhifubao.isChecked()) {
                presenter.getPaySignZhiFuBao(this, mOrderPaySn);
            } else if (orderPaySelectWeixin.isChecked()) {
                presenter.getPaySignWeiXin(this, mOrderPaySn);
            }
        } else {
            EventBus.getDefault().post(new EventModel(4006, 1));
            ShopCarPaySuccessActivityI.IntentActivity(this);
            finish();
        }
    }

    @Override
    public void getPaySignZhiFuBao(AliPayMoudle aliPayMoudle) {
        // This activity is passed as the status listener, so the Alipay result comes back through
        // paySucceed or payFailure.
        AlipayUtils.getInstance().startPlay(ShopCarOrderPayActivityI.this, aliPayMoudle.getData(), this);
    }

    @Override
    public void paySucceed() {
        EventBus.getDefault().post(new EventModel(4006, 1));
        ShopCarPaySuccessActivityI.IntentActivity(this);
        finish();

    }

    /**
     * Discards every chosen amount by replacing the request with one that carries only the pay
     * serial. It then reloads the summary, so getSummary rebuilds the amounts and labels.
     */
    @Override
    public void payFailure(String info) {
        ToastUtil.showToast(info);
        request = new OrderSummaryRequest();
        request.setPaySn(mOrderPaySn);
        presenter.getSummary(this, mOrderPaySn);

    }

    @Override
    public void getPaySignWeiXin(AppPaySignModel appPaySignModel) {
        // The sign fields are copied one to one into the entity the WeChat helper expects. Without
        // a WeChat app that supports payment, only a message is shown.
        if (isWXAppInstalledAndSupported()) {
            WeChatEntity data = new WeChatEntity();
            data.setAppId(appPaySignModel.getData().getAppid());
            data.setNonceStr(appPaySignModel.getData().getNonceStr());
            data.setPackageValue(appPaySignModel.getData().getPackages());
            data.setPartnerId(appPaySignModel.getData().getPartnerId());
            data.setPrepayId(appPaySignModel.getData().getPrepayId());
            data.setSign(appPaySignModel.getData().getSign());
            data.setTimeStamp(appPaySignModel.getData().getTimeStamp());
            WeChatPayUtils.getInstance().startWeChatPay(ShopCarOrderPayActivityI.this, data);
        } else {
            ToastUtil.showToast("请安装微信客户端");
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ShopCarOrderPayActivityI.this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = false;
        // True only when WeChat is installed and its supported API level reaches the SDK's payment
        // minimum, PAY_SUPPORTED_SDK_INT.
        sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * Runs on the main thread because it starts activities. Code 4006 opens the success screen
     * only when its value is 1, and 4007 always does. 4008 closes this screen and reopens it for
     * the same pay serial, so initView loads a new summary. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 4006:
                if (event.getMsgInt() == 1) {
                    ShopCarPaySuccessActivityI.IntentActivity(this);
                    finish();

                }
                break;
            case 4007:
                ShopCarPaySuccessActivityI.IntentActivity(this);
                finish();
                break;
            case 4008:
                finish();
                IntentActivity(this, mOrderPaySn);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * One listener serves all five checkboxes. For the three deduction boxes it recalculates that
     * box's amount and the third-party remainder in request, hides boxes whose source is no longer
     * needed, and refreshes the labels. The Alipay and WeChat boxes are kept mutually exclusive.
     */
    CompoundButton.OnCheckedChangeListener mSelectListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            double combinationPrice = 0;
            switch (buttonView.getId()) {
                case R.id.orderPay_select_account://账户余额
                    // firstSettlement applies when the other two deductions are both zero.
                    // Otherwise againSettlement works from what they leave; for example, card 30
                    // plus points 20 makes combinationPrice 50.
                    if ((combinationPrice = request.getCardAmount() + request.getPointAmount()) == 0) {
                        firstSettlement(isChecked, mUsefulAccountAmount, mTotalHaiTaoAmount, 2);
                    } else {
                        againSettlement(isChecked, combinationPrice, mUsefulAccountAmount, mTotalHaiTaoAmount, 2);
                    }
                    showView(2);
                    // Each deduction box's text shows its amount with a minus sign, for example 30
                    // shows as -￥30.00, and stays empty when the amount is zero.
                    orderPaySelectMeilika.setText(request.getCardAmount() == 0 ? "" : String.format("-￥%.2f", request.getCardAmount()));
                    orderPaySelectUsePoint.setText(request.getPointAmount() == 0 ? "" : String.format("-￥%.2f", request.getPointAmount()));
                    orderPaySelectAccount.setText(request.getUserAccount() == 0 ? "" : String.format("-￥%.2f", request.getUserAccount()));
                    // Deductions that cover everything hide the third-party section. Otherwise the
                    // section shows the remainder.
                    if (request.getThirdPayAmount() == 0) {
                        paySDK.setVisibility(View.GONE);
                    } else {
                        paySDK.setVisibility(View.VISIBLE);
                        orderPaySelectThirdPayAmount.setText(String.format("￥%.2f", request.getThirdPayAmount()));
                    }
                    break;
                case R.id.orderPay_select_meilika://美丽卡
                    if ((combinationPrice = request.getPointAmount() + request.getUserAccount()) == 0) {
                        firstSettlement(isChecked, mMeiLiKaAmount, mTotalHaiTaoAmount, 0);
                    } else {
                        againSettlement(isChecked, combinationPrice, mMeiLiKaAmount, mTotalHaiTaoAmount, 0);
                    }
                    showView(0);
                    orderPaySelectMeilika.setText(request.getCardAmount() == 0 ? "" : String.format("-￥%.2f", request.getCardAmount()));
                    orderPaySelectUsePoint.setText(request.getPointAmount() == 0 ? "" : String.format("-￥%.2f", request.getPointAmount()));
                    orderPaySelectAccount.setText(request.getUserAccount() == 0 ? "" : String.format("-￥%.2f", request.getUserAccount()));
                    if (request.getThirdPayAmount() == 0) {
                        paySDK.setVisibility(View.GONE);
                    } else {
                        paySDK.setVisibility(View.VISIBLE);
                        orderPaySelectThirdPayAmount.setText(String.format("￥%.2f", request.getThirdPayAmount()));
                    }
                    break;
                case R.id.orderPay_select_usePoint://积分
                    if ((combinationPrice = request.getCardAmount() + request.getUserAccount()) == 0) {
                        firstSettlement(isChecked, mPointAmount, mTotalHaiTaoAmount, 1);
                    } else {
                        againSettlement(isChecked, combinationPrice, mPointAmount, mTotalHaiTaoAmount, 1);
                    }
                    showView(1);
                    orderPaySelectMeilika.setText(request.getCardAmount() == 0 ? "" : String.format("-￥%.2f", request.getCardAmount()));
                    orderPaySelectUsePoint.setText(request.getPointAmount() == 0 ? "" : String.format("-￥%.2f", request.getPointAmount()));
                    orderPaySelectAccount.setText(request.getUserAccount() == 0 ? "" : String.format("-￥%.2f", request.getUserAccount()));
                    if (request.getThirdPayAmount() == 0) {
                        paySDK.setVisibility(View.GONE);
                    } else {
                        paySDK.setVisibility(View.VISIBLE);
                        orderPaySelectThirdPayAmount.setText(String.format("￥%.2f", request.getThirdPayAmount()));
                    }
                    break;
                case R.id.orderPay_select_zhifubao:
                    if (isChecked) {
                        // Ticking one SDK unticks the other. The nested setChecked calls re-enter
                        // this listener, but a call that leaves the state unchanged does not fire
                        // it again.
                        orderPaySelectZhifubao.setChecked(true);
                        orderPaySelectWeixin.setChecked(false);
                    } else {
                        orderPaySelectZhifubao.setChecked(false);
                    }
                    break;
                case R.id.orderPay_select_weixin:
                    if (isChecked) {
                        orderPaySelectWeixin.setChecked(true);
                        orderPaySelectZhifubao.setChecked(false);
                    } else {
                        orderPaySelectWeixin.setChecked(false);
                    }
                    break;
            }
        }
    };

    /**
     * 所有余额，美丽卡，积分叠加算法。
     * 规则：第一次弹框则自己所点击的先抵扣,其他type属性得到叠加之和要低于总金额才给步足值,否则等于总额,大于总额,时有截流作用
     * <p>
     * 第一次弹框限制
     *
     * @param isChecked    true 在叠加，反之则去除叠加
     * @param currentLimit 当前金额
     * @param totalLimit   可用总额
     * @param type         属性类型（0美丽卡，1积分，2账户余额）
     */
    private void firstSettlement(boolean isChecked, double currentLimit, double totalLimit, int type) {
        // Caps the ticked source at the total first, so one source never deducts more than is due.
        // With 100.00 due, 30 available deducts 30 and leaves 70.00 for the third party. 150
        // available deducts 100 and leaves 0, or, with isHaiTao, deducts 99.99 and leaves sdkPay.
        // Differences are rounded to two decimals through String.format and parsed back, so 100 -
        // 0.01 is stored as 99.99.
        currentLimit = Math.min(currentLimit, totalLimit);
        if (isChecked) {
            if (currentLimit == totalLimit) {
                if (request.isHaiTao()) {
                    switch (type) {
                        case 0:
                            request.setCardAmount(Double.parseDouble(String.format("%.2f", currentLimit - sdkPay)));
                            break;
                        case 1:
                            request.setPointAmount(Double.parseDouble(String.format("%.2f", currentLimit - sdkPay)));
                            break;
                        case 2:
                            request.setUserAccount(Double.parseDouble(String.format("%.2f", currentLimit - sdkPay)));
                            break;
                    }
                    request.setThirdPayAmount(sdkPay);
                } else {
                    switch (type) {
                        case 0:
                            request.setCardAmount(currentLimit);
                            break;
                        case 1:
                            request.setPointAmount(currentLimit);
                            break;
                        case 2:
                            request.setUserAccount(currentLimit);
                            break;
                    }
                    request.setThirdPayAmount(0);
                }
            } else if (currentLimit < totalLimit) {
                switch (type) {
                    case 0:
                        request.setCardAmount(currentLimit);
                        break;
                    case 1:
                        request.setPointAmount(currentLimit);
                        break;
                    case 2:
                        request.setUserAccount(currentLimit);
                        break;
                }
                request.setThirdPayAmount(Double.parseDouble(String.format("%.2f", totalLimit - currentLimit)));
            }
        } else {
            // Unchecking clears this deduction. The third-party amount returns to the total.
            switch (type) {
                case 0:
                    request.setCardAmount(0);
                    break;
                case 1:
                    request.setPointAmount(0);
                    break;
                case 2:
                    request.setUserAccount(0);
                    break;
            }
            if (currentLimit < totalLimit) {
                request.setThirdPayAmount(totalLimit);
            } else {
                request.setThirdPayAmount(currentLimit);
            }
        }
    }

    /**
     * 首叠加完成，2次或最后一次叠加算法
     *
     * @param isChecked        is true 在叠加，反之则去除叠加
     * @param combinationPrice 组合金额
     * @param currentLimit     当前金额
     * @param totalLimit       可用总额
     * @param flag             属性类型（0美丽卡，1积分，2账户余额）
     */
    private void againSettlement(boolean isChecked, double combinationPrice, double currentLimit, double totalLimit, int flag) {
        // mixPrice is what the other two deductions leave of the total, rounded to two decimals.
        // Ticking deducts the smaller of mixPrice and the available amount. With 100 due and 40
        // points already applied, 30 available deducts 30 and leaves 30.00; 80 available deducts
        // 60 and leaves 0, or deducts 59.99 and leaves 0.01 with isHaiTao. Unticking clears this
        // source and gives mixPrice, here 60, back to the third party.
        double mixPrice = Double.parseDouble(String.format("%.2f", totalLimit - combinationPrice));
        if (isChecked) {
            if (mixPrice == currentLimit && request.isHaiTao()) {
                switch (flag) {
                    case 0:
                        request.setCardAmount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                        break;
                    case 1:
                        request.setPointAmount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                        break;
                    case 2:
                        request.setUserAccount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                        break;
                }
                request.setThirdPayAmount(sdkPay);
            } else if (mixPrice <= currentLimit) {
                if (request.isHaiTao()) {
                    switch (flag) {
                        case 0:
                            request.setCardAmount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                            break;
                        case 1:
                            request.setPointAmount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                            break;
                        case 2:
                            request.setUserAccount(Double.parseDouble(String.format("%.2f", mixPrice - sdkPay)));
                            break;
                    }
                    request.setThirdPayAmount(sdkPay);
                } else {
                    switch (flag) {
                        case 0:
                            request.setCardAmount(mixPrice);
                            break;
                        case 1:
                            request.setPointAmount(mixPrice);
                            break;
                        case 2:
                            request.setUserAccount(mixPrice);
                            break;
                    }
                    request.setThirdPayAmount(0);
                }
            } else if (mixPrice > currentLimit) {
                switch (flag) {
                    case 0:
                        request.setCardAmount(currentLimit);
                        break;
                    case 1:
                        request.setPointAmount(currentLimit);
                        break;
                    case 2:
                        request.setUserAccount(currentLimit);
                        break;
                }
                request.setThirdPayAmount(Double.parseDouble(String.format("%.2f", mixPrice - currentLimit)));
            }
        } else {
            switch (flag) {
                case 0:
                    request.setCardAmount(0);
                    break;
                case 1:
                    request.setPointAmount(0);
                    break;
                case 2:
                    request.setUserAccount(0);
                    break;
            }
            if (mixPrice < totalLimit) {
                request.setThirdPayAmount(mixPrice);
            } else {
                request.setThirdPayAmount(0);
            }
        }
    }

    /**
     * 选择完成某1个后，其他两个则隐藏
     *
     * @param flag 属性类型（0美丽卡，1积分，2账户余额）
     */
    private void showView(int flag) {
        // After a change to the source named by flag, each of the other two checkboxes is hidden
        // when the changed source plus the remaining source already cover the target, and shown
        // again otherwise. The target is the amount due, minus sdkPay when isHaiTao. Equality is
        // exact on doubles, so with 100 due, card 60 and points 40 hide the account box.
        switch (flag) {
            case 0:
                if (request.isHaiTao()) {
                    // When this source alone covers the target, both other boxes are hidden. The
                    // pair checks that follow then set each box individually.
                    if (request.getCardAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                        orderPaySelectAccount.setVisibility(View.GONE);
                    }
                    if (request.getCardAmount() + request.getPointAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectAccount.setVisibility(View.GONE);
                    } else {
                        orderPaySelectAccount.setVisibility(View.VISIBLE);
                    }
                    if (request.getCardAmount() + request.getUserAccount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    } else {
                        orderPaySelectUsePoint.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (request.getCardAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                        orderPaySelectAccount.setVisibility(View.GONE);
                    }
                    if (request.getCardAmount() + request.getPointAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectAccount.setVisibility(View.GONE);
                    } else {
                        orderPaySelectAccount.setVisibility(View.VISIBLE);
                    }
                    if (request.getCardAmount() + request.getUserAccount() == mTotalHaiTaoAmount) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    } else {
                        orderPaySelectUsePoint.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                if (request.isHaiTao()) {
                    if (request.getPointAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                        orderPaySelectAccount.setVisibility(View.GONE);
                    }
                    if (request.getPointAmount() + request.getCardAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectAccount.setVisibility(View.GONE);
                    } else {
                        orderPaySelectAccount.setVisibility(View.VISIBLE);
                    }
                    if (request.getPointAmount() + request.getUserAccount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                    } else {
                        orderPaySelectMeilika.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (request.getPointAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                        orderPaySelectAccount.setVisibility(View.GONE);
                    }
                    if (request.getPointAmount() + request.getCardAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectAccount.setVisibility(View.GONE);
                    } else {
                        orderPaySelectAccount.setVisibility(View.VISIBLE);
                    }
                    if (request.getPointAmount() + request.getUserAccount() == mTotalHaiTaoAmount) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                    } else {
                        orderPaySelectMeilika.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (request.isHaiTao()) {
                    if (request.getUserAccount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    }
                    if (request.getUserAccount() + request.getCardAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    } else {
                        orderPaySelectUsePoint.setVisibility(View.VISIBLE);
                    }
                    if (request.getUserAccount() + request.getPointAmount() == mTotalHaiTaoAmount - sdkPay) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                    } else {
                        orderPaySelectMeilika.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (request.getUserAccount() == mTotalHaiTaoAmount) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    }
                    if (request.getUserAccount() + request.getCardAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectUsePoint.setVisibility(View.GONE);
                    } else {
                        orderPaySelectUsePoint.setVisibility(View.VISIBLE);
                    }
                    if (request.getUserAccount() + request.getPointAmount() == mTotalHaiTaoAmount) {
                        orderPaySelectMeilika.setVisibility(View.GONE);
                    } else {
                        orderPaySelectMeilika.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Views of the payment-password dialog. ButterKnife.bind fills them through the matching
     * ViewBinding class, which throws if any id is missing.
     */
    static
    class ViewPayHolder {
        @BindView(R.id.zhifu_quxiao)
        TextView zhifuQuxiao;
        @BindView(R.id.zhifu_ok)
        TextView zhifuOk;
        @BindView(R.id.zhifu_pwd)
        EditText zhifuPwd;
        @BindView(R.id.zhifu_pwd_forget)
        TextView zhifuPwdForget;

        ViewPayHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Built once in initView. Its buttons send clicks to this activity's onClick, and touching
     * outside the dialog closes it without submitting.
     */
    private void showPayPopWindow() {
        View _view = LayoutInflater.from(this).inflate(R.layout.common_zhifu, null);
        holder = new ViewPayHolder(_view);
        holder.zhifuQuxiao.setOnClickListener(this);
        holder.zhifuOk.setOnClickListener(this);
        holder.zhifuPwdForget.setOnClickListener(this);

        popPayView = new MyAlertDialog(this, R.style.windowBottom, _view);
        popPayView.setCanceledOnTouchOutside(true);
    }

    /**
     * Views of the set-password dialog. A phone-binding section and a password section are
     * switched by visibility as the flow moves from code verification to password entry.
     */
    static
    class ViewBindHolder {
        @BindView(R.id.zhifu_set_quxiao)
        TextView zhifuSetQuxiao;
        @BindView(R.id.zhifu_set_ok)
        TextView zhifuSetOk;
        @BindView(R.id.zhifu_set_phone)
        CleanableEditText zhifuSetPhone;
        @BindView(R.id.zhifu_set_phone1)
        TextView zhifuSetPhone1;
        @BindView(R.id.zhifu_set_phonecode)
        CleanableEditText zhifuSetPhonecode;
        @BindView(R.id.zhifu_set_code)
        TextView zhifuSetCode;
        @BindView(R.id.bind_phone_layout)
        AutoLinearLayout bindPhoneLayout;
        @BindView(R.id.zhifu_set_pwd)
        CleanableEditText zhifuSetPwd;
        @BindView(R.id.zhifu_set_repeat_pwd)
        CleanableEditText zhifuSetRepeatPwd;
        @BindView(R.id.set_pwd_layout)
        AutoLinearLayout setPwdLayout;

        ViewBindHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set by showSetPopWindow. onClick, the validators, the verification callbacks and the
     * countdown timer all read it, so it must exist before any of them runs.
     */
    ViewBindHolder bindHolder;

    private void showSetPopWindow() {
        View _view = LayoutInflater.from(this).inflate(R.layout.common_zhifu_setpwd, null);
        bindHolder = new ViewBindHolder(_view);
        bindHolder.zhifuSetQuxiao.setOnClickListener(this);
        bindHolder.zhifuSetCode.setOnClickListener(this);
        bindHolder.zhifuSetOk.setOnClickListener(this);

        popSetView = new MyAlertDialog(this, R.style.windowBottom, _view);
        popSetView.setCanceledOnTouchOutside(true);
    }

    /**
     * Inputs captured by the validators: reCdoe and reRepeatCdoe hold the two password entries,
     * reCode the verification code, and rePhone the number that codes are sent to and bound.
     */
    private String reCdoe;
    private String reRepeatCdoe;
    private String reCode;
    private String rePhone;


    private boolean checked() {
        // The typed number is used when no mobile is bound or a payment password already exists;
        // otherwise the bound mobile is used. An empty number, or one that Utils.isNotMobileNO
        // flags, is rejected with a message.
        if (mMobile.equals("") || isHasPayPwd) {
            rePhone = bindHolder.zhifuSetPhone.getText().toString();
        } else {
            rePhone = mMobile;
        }
        if (TextUtils.isEmpty(rePhone)) {
            ToastUtil.showToast("请您先输入手机号码验证");
            return false;
        } else if (Utils.isNotMobileNO(rePhone)) {
            ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
            return false;
        }
        return true;
    }

    private boolean checkedVerifyCode() {
        if (mMobile.equals("") || isHasPayPwd) {
            rePhone = bindHolder.zhifuSetPhone.getText().toString();
        } else {
            rePhone = mMobile;
        }
        // Besides the phone checks shared with checked(), an empty code is rejected. Both rePhone
        // and reCode are refreshed for the bind or verify call.
        reCode = bindHolder.zhifuSetPhonecode.getText().toString();
        if (TextUtils.isEmpty(rePhone)) {

            ToastUtil.showToast("请您先输入手机号码验证");
            return false;
        } else if (Utils.isNotMobileNO(rePhone)) {
            ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
            return false;
        } else if (TextUtils.isEmpty(reCode)) {
            ToastUtil.showToast(R.string.error_code);
            return false;
        }
        return true;
    }

    private boolean checkedPwd() {
        reCdoe = bindHolder.zhifuSetPwd.getText().toString();
        reRepeatCdoe = bindHolder.zhifuSetRepeatPwd.getText().toString();

        // Only requires the two entries to match. The stored reCdoe is then sent as the new
        // password.
        if (!reCdoe.equals(reRepeatCdoe)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void sendCode(String va) {
        ToastUtil.showToast("验证码发送成功");
        // After a code is sent, the resend button stays disabled until the countdown's onFinish
        // re-enables it.
        bindHolder.zhifuSetCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void bindPhone(String verifyCodeToken) {
        ToastUtil.showToast("手机绑定成功");
        // A successful bind makes the typed number the bound mobile and keeps the token for
        // setting the password. isHasPayPwd also becomes true here, so checked() reads the typed
        // number field again.
        mMobile = rePhone;
        vCodeToken = verifyCodeToken;
        isHasPayPwd = true;
        isNext = true;
        bindHolder.zhifuSetOk.setText("完成");
        bindHolder.bindPhoneLayout.setVisibility(View.GONE);
        bindHolder.setPwdLayout.setVisibility(View.VISIBLE);

    }

    private String vCodeToken;

    @Override
    public void getVerifyCode(String verifyCodeToken) {
        // Verification of the bound mobile succeeded. The token is stored and the dialog switches
        // to the password step, as bindPhone does, but the mobile stays unchanged.
        vCodeToken = verifyCodeToken;
        isNext = true;
        bindHolder.zhifuSetOk.setText("完成");
        bindHolder.bindPhoneLayout.setVisibility(View.GONE);
        bindHolder.setPwdLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Counts down 60 seconds in 1-second ticks. onTick shows the whole seconds left, so 59500 ms
     * remaining displays 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            bindHolder.zhifuSetCode.setText(millisUntilFinished / 1000 + "秒后可重发");// 按钮文字
        }

        @Override
        public void onFinish() {
            bindHolder.zhifuSetCode.setEnabled(true);
            bindHolder.zhifuSetCode.setText("获取验证码");
        }
    };

    @Override
    public void getSuccessAccountPwd() {
        ToastUtil.showToast("设置支付密码成功");
        popSetView.dismiss();
        // The new password goes straight into the request and the payment is submitted without the
        // separate password dialog. submitPay then continues exactly as it does after that dialog.
        request.setPassword(reCdoe);
        presenter.submitPay(this, request);
    }
}
