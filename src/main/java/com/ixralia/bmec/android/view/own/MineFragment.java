/*
 * Shows the "Mine" page: the user's name, avatar, wallet totals, order-count badges and an
 * unread-message badge, plus shortcuts to the related screens. When a session is stored, it asks
 * the shared MinePresenter for center data and unread-message data. The presenter answers through
 * the MineCallBack methods getCenter and queryNewPushBusiness, which fill the views and cache the
 * balance and message model for later clicks. EventBus events from other screens trigger reloads
 * or small view changes. Registration happens in initView and is undone in onDestroy.
 */
package com.ixralia.bmec.android.view.own;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CenterModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.MsgModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.account.AccountManagerActivity;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.order.OrderAllActivityI;
import com.ixralia.bmec.android.view.own.msg.MMessageActivityI;
import com.ixralia.bmec.android.view.own.set.SettingActivityI;
import com.ixralia.bmec.android.view.own.wallet.balance.WalletBActivityI;
import com.ixralia.bmec.android.view.own.wallet.coupon.WalletCouponActivityI;
import com.ixralia.bmec.android.view.own.wallet.integral.WalletIntegralActivityI;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;
import com.ixralia.bmec.android.view.own.wallet.red.WalletRedActivityI;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * “我的”页面
 */

public class MineFragment extends BaseFragment implements MineCallBack {
    /**
     * Views injected by ButterKnife from fragment_mine; onResume shows userInfoLayout or
     * loginRegister depending on whether a session is stored.
     */
    @BindView(R.id.user_info_layout)
    RelativeLayout userInfoLayout;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.login_register)
    TextView loginRegister;
    /**
     * Unread-message badge; queryNewPushBusiness sets it, and event 90 hides it.
     */
    @BindView(R.id.user_messageNum)
    TextView userMessageNum;
    @BindView(R.id.wallet_balance_num)
    TextView walletBalanceNum;
    @BindView(R.id.wallet_Red_num)
    TextView walletRedNum;
    @BindView(R.id.wallet_Meilika_num)
    TextView walletMeilikaNum;
    @BindView(R.id.wallet_coupon_num)
    TextView walletCouponNum;
    @BindView(R.id.wallet_integral_num)
    TextView walletIntegralNum;
    /**
     * Order-count badges; getCenter shows each one only while its count is above zero.
     */
    @BindView(R.id.num_payed)
    TextView numPayed;
    @BindView(R.id.num_sended)
    TextView numSended;
    @BindView(R.id.num_received)
    TextView numReceived;
    @BindView(R.id.num_comment)
    TextView numComment;
    @BindView(R.id.num_refundment)
    TextView numRefundment;

    /**
     * Shared presenter instance; setMineCallBack points its results at this fragment.
     */
    MinePresenter presenter;
    /**
     * Last non-null message model from queryNewPushBusiness, passed on to the message screen; it
     * stays null until the first response arrives.
     */
    private MsgModel msgModel;
    /**
     * Balance cached by getCenter so the wallet-balance click can pass it on; it is 0.0 until
     * center data arrives.
     */
    private double mAvailablePredeposit;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroy so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().register(this);
        presenter = MinePresenter.getInstance();
        // Without this callback, presenter responses would not reach getCenter or
        // queryNewPushBusiness here.
        presenter.setMineCallBack(this);
        // Logged-out users trigger no requests; an empty session string means not logged in.
        if (!Preference.getSession(getContext()).isEmpty()) {
            presenter.getCenter(getActivity(), Preference.getSession(getContext()));
            presenter.queryNewPushBusiness(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the page becomes visible, so counts refresh after the user returns from
        // an order, wallet or login screen.
        if (!Preference.getSession(getContext()).isEmpty()) {
            loginRegister.setVisibility(View.INVISIBLE);
            userInfoLayout.setVisibility(View.VISIBLE);
            presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
            presenter.queryNewPushBusiness(getActivity());

        } else {
            // Logged out: the placeholder zeros and hidden badges keep a previous account's
            // figures from staying on screen.
            loginRegister.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.INVISIBLE);
            numPayed.setVisibility(View.INVISIBLE);
            numSended.setVisibility(View.INVISIBLE);
            numReceived.setVisibility(View.INVISIBLE);
            numComment.setVisibility(View.INVISIBLE);
            walletBalanceNum.setText("0.0");
            walletMeilikaNum.setText("0");
            walletIntegralNum.setText("0");
            walletCouponNum.setText("0");
            walletRedNum.setText("0");

        }
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        // Most codes reload center data with the stored session. Code 10000 uses the session
        // string carried in the event instead, 2300 only reloads the avatar, and 90 hides the
        // unread badge; MMessageActivityI posts 90 after it marks all messages read.
        switch (event.getMsgCode()) {
            case 100:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 10000:
                presenter.getCenter(getActivity(), event.getMsgStr());
                break;
            case 2200:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 2300:
                //头像更换
                Glide.with(this).load(Preference.getAvatar(getActivity()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(userAvatar);
                break;

            case 3001:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 3002:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 3003:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 9000:
                presenter.getCenter(getActivity(), Preference.getSession(getActivity()));
                break;
            case 90:
                userMessageNum.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 我的页面按钮监听器
     *
     * @param view
     */
    @OnClick({2131296801, 2131297448, 2131297456, 2131297451, 2131297457, 2131297446, 2131296907, 2131297480,
            2131297483, 2131297481, 2131297479, 2131297482, 2131297488, 2131297484, 2131297493, 2131297491, 2131297486,
            2131296806, 2131296808, 2131296807})
    public void onClick(View view) {
       // Every button sends a logged-out user to login, whichever view was tapped.
       if (Preference.getSession(getActivity()).isEmpty()) {
            LoginActivityI.IntentActivity(getActivity());
        } else {
            switch (view.getId()) {
                case R.id.user_message:
                    MMessageActivityI.IntentActivity(getActivity(), msgModel);
                    break;
                case R.id.user_seting:
                    SettingActivityI.IntentActivity(getActivity());
                    break;
                case R.id.user_info_layout:
                    AccountManagerActivity.IntentActivity(getActivity());
                    break;
                case R.id.wallet_balance_layout:
                    WalletBActivityI.IntentActivity(getActivity(), mAvailablePredeposit);
                    break;
                case R.id.wallet_Red_layout:
                    WalletRedActivityI.IntentActivity(getActivity());
                    break;
                case R.id.wallet_Meilika_layout:
                    WalletMActivityI.IntentActivity(getActivity());
                    break;
                case R.id.wallet_integral_layout:
                    WalletIntegralActivityI.IntentActivity(getActivity());
                    break;
                case R.id.wallet_coupon_layout:
                    WalletCouponActivityI.IntentActivity(getActivity());
                    break;
                // Each order entry opens the same order list screen with its own code and a
                // matching title string.
                case R.id.order_all:
                    OrderAllActivityI.IntentActivity(getActivity(), 8001, getResources().getString(R.string.order_all1));
                    break;
                case R.id.waiting_payed_layout:
                    OrderAllActivityI.IntentActivity(getActivity(), 8002, getResources().getString(R.string.order_payment));
                    break;
                case R.id.waiting_sended_layout:
                    OrderAllActivityI.IntentActivity(getActivity(), 8003, getResources().getString(R.string.order_Delivery));
                    break;
                case R.id.waiting_received_layout:
                    OrderAllActivityI.IntentActivity(getActivity(), 8004, getResources().getString(R.string.order_Receipt));
                    break;
                case R.id.waiting_comment_layout:
                    OrderAllActivityI.IntentActivity(getActivity(), 8005, getResources().getString(R.string.order_complete));
                    break;
                case R.id.waiting_refundment_layout:
                    OrderAllActivityI.IntentActivity(getActivity(), 8006, getResources().getString(R.string.order_cancel));
                    break;
                case R.id.m_Shopattention_layout:
                    // The shop-attention row passes 1 and the commodity-concerns row passes 0 to
                    // the same favorites screen.
                    FavoritesProductOrShopActivityI.IntentActivity(getActivity(), 1);
                    break;
                case R.id.m_Commodityconcerns_layout:
                    FavoritesProductOrShopActivityI.IntentActivity(getActivity(), 0);
                    break;

                case R.id.m_Service_layout:
                    //跳转至小能客服聊天页面
                    ChatParamsBody chatparams = new ChatParamsBody();
                    chatparams.startPageTitle = "平台客服";
                    chatparams.startPageUrl = "http://此处是首页[我的]_MineFragment.java-->发起客服";
                    chatparams.itemparams.appgoodsinfo_type = 0;
                    XiaoNenngKeFuUtilis.startChat(getActivity(), "mg_1000_9999", "平台客服", chatparams);
                    break;
                case R.id.login_register:
                    LoginActivityI.IntentActivity(getActivity());
                    break;

            }
        }
    }

    /**
     * 获取个人中心信息
     *
     * @param item
     */
    @Override
    public void getCenter(CenterModel item) {
        // Each badge is shown only for a positive count; for example, unpay 3 shows "3", and 0
        // hides the badge.
        if (item.getData().getUnpay() > 0) {
            numPayed.setVisibility(View.VISIBLE);
            numPayed.setText("" + item.getData().getUnpay());
        } else {
            numPayed.setVisibility(View.INVISIBLE);
        }
        if (item.getData().getUnshipped() > 0) {
            numSended.setVisibility(View.VISIBLE);
            numSended.setText("" + item.getData().getUnshipped());
        } else {
            numSended.setVisibility(View.INVISIBLE);
        }
        if (item.getData().getUnreceived() > 0) {
            numReceived.setVisibility(View.VISIBLE);
            numReceived.setText("" + item.getData().getUnreceived());
        } else {
            numReceived.setVisibility(View.INVISIBLE);
        }
        if (item.getData().getUncomment() > 0) {
            numComment.setVisibility(View.VISIBLE);
            numComment.setText("" + item.getData().getUncomment());
        } else {
            numComment.setVisibility(View.INVISIBLE);
        }
        // Stored before display so a later wallet-balance click passes this same value.
        mAvailablePredeposit = item.getData().getAvailablePredeposit();
        walletBalanceNum.setText("" + mAvailablePredeposit);
        walletMeilikaNum.setText("" + item.getData().getCardBalance());
        walletIntegralNum.setText("" + item.getData().getMemberPoints());
        walletCouponNum.setText("" + item.getData().getVoucherCount());
        walletRedNum.setText("" + item.getData().getRedpacketCount());//红包
        // The avatar comes from the stored preference, not from the center response.
        Glide.with(this).load(Preference.getAvatar(getActivity()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).bitmapTransform(new CropCircleTransformation(getContext()))
                .into(userAvatar);
        userName.setText(item.getData().getMemberName());
        //存储是否已经设置过支付密码
        Preference.savePayState(getActivity(), item.getData().getHasSetPaypwd());
        // Tells other subscribers that center data has loaded; this fragment's own handler has no
        // case for 10001, so the post does not trigger another reload here.
        EventBus.getDefault().post(new EventModel(10001));
    }


    @Override
    public void queryNewPushBusiness(MsgModel model) {
        // A null model is ignored, so the previous msgModel and badge stay as they were.
        if (model != null) {
            msgModel = model;
            int msgNum = msgModel.getData().getTotalNoRead();
            // Caps the badge text: 99 shows "99", 150 shows "99+", 5 shows "5", and 0 or below
            // hides the badge.
            if (msgNum >= 99) {
                userMessageNum.setVisibility(View.VISIBLE);
                if (msgNum == 99) {
                    userMessageNum.setText("99");
                } else {
                    userMessageNum.setText("99+");
                }
            } else if (msgNum > 0 && msgNum < 99) {
                userMessageNum.setVisibility(View.VISIBLE);
                userMessageNum.setText("" + msgNum);
            } else {
                userMessageNum.setVisibility(View.INVISIBLE);
            }
        }

    }
}
