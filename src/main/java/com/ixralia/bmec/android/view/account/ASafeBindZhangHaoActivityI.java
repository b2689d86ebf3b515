/*
 * Shows which sign-in methods (phone, WeChat, QQ) are linked to the account and lets the user link
 * or unlink them. initView registers with EventBus, hands this activity to MinePresenter as its
 * callback and asks for the current binding state. The presenter answers through
 * BindZhangHaoChaXun, BindZhangHaoWeiXinOrQQ and unBindWiXinOrQQ, which repaint the rows and
 * update the isXxxBind flags. onViewClicked reads those flags to choose between a third-party
 * login that leads to a bind request, an unlink confirmation, or the phone screens. The bindType
 * field carries the clicked row from the click to the presenter's result callbacks.
 */
package com.ixralia.bmec.android.view.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.BindInfoModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.sharelibrary.ShareUtils;
import com.sharelibrary.login.AuthCallback;
import com.sharelibrary.login.BaseInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ASafeBindZhangHaoActivityI extends IBaseActivity implements MineCallBack.AccountCallBack.ChangeZhanghaoCallBack {

    /**
     * The b-prefixed views show the bound value or a prompt; the unprefixed views are the
     * clickable action labels that onViewClicked handles.
     */
    @BindView(R.id.b_bindShouJi)
    TextView bBindShouJi;
    @BindView(R.id.bindShouJi)
    TextView bindShouJi;
    @BindView(R.id.b_bindWeiXin)
    TextView bBindWeiXin;
    @BindView(R.id.bindWeiXin)
    TextView bindWeiXin;
    @BindView(R.id.b_bindQQ)
    TextView bBindQQ;
    @BindView(R.id.bindQQ)
    TextView bindQQ;
    /**
     * Phone number from the last query, passed to AReplacePhoneActivity when the user changes the
     * bound phone.
     */
    private String mMemberMobile;
    private MinePresenter minePresenter;
    /**
     * The flags start false and become true from the query result or a successful bind; only
     * unBindWiXinOrQQ sets the WeChat and QQ flags back to false.
     */
    private boolean isMobileBind = false;
    private boolean isWeiXinBind = false;
    private boolean isQQBind = false;
    /**
     * Set to 1 for WeChat or 2 for QQ on each click of those rows; the bind and unbind result
     * callbacks compare against it to decide which row to update, so it always holds the row
     * clicked last.
     */
    private int bindType;
    /**
     * Names from the third-party login, kept until the bind succeeds so that
     * BindZhangHaoWeiXinOrQQ can display them.
     */
    private String mBindWeiXinName;
    private String mBindQQName;

    public static void IntentActivity(Activity bindActivity) {
        Intent intent = new Intent(bindActivity, ASafeBindZhangHaoActivityI.class);
        bindActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bindzhanghao;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("绑定账号");
        // Registered here and unregistered in onDestroy, so onEventModel receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        minePresenter = MinePresenter.getInstance();
        // The callback must be set before the query so that the answer reaches this activity's
        // BindZhangHaoChaXun.
        minePresenter.setZhanghaoCallBack(this);
        minePresenter.bindZhangHaoChaXun(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel eventModel) {
        // 2301: binding state changed, reload it
        if (eventModel.getMsgCode() == 2301) {
            minePresenter.bindZhangHaoChaXun(this);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to ShareUtils, whose WeChat and QQ login flows are started from
        // this activity.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareUtils.onDestroy(this);
    }

    @OnClick({R.id.bindWeiXin, R.id.bindQQ, R.id.bindShouJi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindWeiXin:
                bindType = 1;
                // Unlinking is allowed only while a phone is bound; otherwise a notice dialog
                // appears and nothing changes. An unbound row starts WeChat login instead.
                if (isWeiXinBind) {
                    if (isMobileBind) {
                        showWeiXinDialog();
                    } else {
                        showShouJiDialog();
                    }
                } else {
                    // If the WeChat app is missing, a toast appears and login never starts;
                    // bindType is already 1 at that point.
                    if (!ShareUtils.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        ToastUtil.showToast("检查到未安装微信软件，无法绑定哦～");
                        return;
                    }
                    //微信登陆
                    ShareUtils.loginByWeixin(this, new AuthCallback() {
                        @Override
                        public void onComplete(int type, BaseInfo info) {
                            // The name is saved now but shown only once the presenter reports that
                            // this bind succeeded.
                            mBindWeiXinName = info.name;
                            minePresenter.bindZhangHaoWeiXinOrQQ(ASafeBindZhangHaoActivityI.this, bindType, info.accessToken, info.uid);
                        }

                        @Override
                        public void onError(int type, Throwable thro) {
                        }

                        @Override
                        public void onCancel(int type) {
                        }
                    });
                }
                break;
            case R.id.bindQQ:
                bindType = 2;
                if (isQQBind) {
                    if (isMobileBind) {
                        showQQDialog();
                    } else {
                        showShouJiDialog();
                    }
                } else {
                    if (!ShareUtils.isInstall(this, SHARE_MEDIA.QQ)) {
                        ToastUtil.showToast("检查到未安装QQ软件，无法绑定哦～");
                        return;
                    }
                    ShareUtils.loginByQQ(this, new AuthCallback() {
                        @Override
                        public void onComplete(int type, BaseInfo info) {
                            Timber.e("info " + info.toString());
                            mBindQQName = info.name;
                            minePresenter.bindZhangHaoWeiXinOrQQ(ASafeBindZhangHaoActivityI.this, bindType, info.accessToken, info.uid);
                        }

                        @Override
                        public void onError(int type, Throwable thro) {
                        }

                        @Override
                        public void onCancel(int type) {
                        }
                    });
                }
                break;
            case R.id.bindShouJi:
                // A bound phone leads to the replace-phone screen with the current number;
                // otherwise the bind-mobile screen opens with argument 2.
                if (isMobileBind) {
                    AReplacePhoneActivity.IntentActivity(this, mMemberMobile);
                } else {
                    ASafeBindMobileActivityI.IntentActivity(this, 2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void BindZhangHaoChaXun(BindInfoModel bindInfoModel) {
        // Only true flags change the UI. A false flag leaves the row as the layout drew it and
        // leaves its boolean untouched. Example: bindMobile true and bindWechat false shows the
        // number with the change-phone label, while the WeChat row keeps its layout text.
        // getData() must be non-null here.
        if (bindInfoModel != null) {
            if (bindInfoModel.getData().isBindMobile()) {
                mMemberMobile = bindInfoModel.getData().getMemberMobile();
                bBindShouJi.setText(mMemberMobile);
                bindShouJi.setText("变更手机");
                isMobileBind = bindInfoModel.getData().isBindMobile();
            }
            if (bindInfoModel.getData().isBindWechat()) {
                bBindWeiXin.setText(bindInfoModel.getData().getWechatName());
                bindWeiXin.setText("取消绑定");
                isWeiXinBind = bindInfoModel.getData().isBindWechat();
            }
            if (bindInfoModel.getData().isBindQQ()) {
                bBindQQ.setText(bindInfoModel.getData().getQqName());
                bindQQ.setText("取消绑定");
                isQQBind = bindInfoModel.getData().isBindQQ();
            }
        }
    }

    @Override
    public void BindZhangHaoWeiXinOrQQ() {
        // Called after a successful bind; only the row matching bindType switches to the stored
        // name and the unlink label.
        if (bindType == 1) {
            bBindWeiXin.setText(mBindWeiXinName);
            bindWeiXin.setText("取消绑定");
            isWeiXinBind = true;
        }
        if (bindType == 2) {
            bBindQQ.setText(mBindQQName);
            bindQQ.setText("取消绑定");
            isQQBind = true;
        }
    }

    @Override
    public void unBindWiXinOrQQ() {
        if (bindType == 1) {
            bBindWeiXin.setText("绑定账号就可以使用多种账号登录了");
            bindWeiXin.setText("立即绑定");
            isWeiXinBind = false;
        }
        if (bindType == 2) {
            bBindQQ.setText("绑定账号就可以使用多种账号登录了");
            bindQQ.setText("立即绑定");
            isQQBind = false;
        }
    }


    /**
     * Both buttons do nothing; the dialog only informs the user, so the binding stays as it is.
     */
    private void showShouJiDialog() {
        View alterMoneyInputView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
        TextView alert_Title = alterMoneyInputView.findViewById(R.id.alert_Title);
        alert_Title.setText("小贝提醒");
        TextView alert_Message = alterMoneyInputView.findViewById(R.id.alert_Message);
        alert_Message.setText("亲爱的用户，请先绑定手机号后再解绑微信哦~");
        AbDialogUtil.showAlertDialog(alterMoneyInputView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {
            }

        });
    }

    /**
     * Only the positive button acts: it asks the presenter to unlink, and the result comes back
     * through unBindWiXinOrQQ using the current bindType.
     */
    private void showWeiXinDialog() {
        View alterMoneyInputView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
        TextView alert_Title = alterMoneyInputView.findViewById(R.id.alert_Title);
        alert_Title.setText("小贝提醒");
        TextView alert_Message = alterMoneyInputView.findViewById(R.id.alert_Message);
        alert_Message.setText("\n取消绑定后就不能愉快地快捷登录\n");

        AbDialogUtil.showAlertDialog(alterMoneyInputView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {

                minePresenter.unBindZhangHaoWeiXinOrQQ(ASafeBindZhangHaoActivityI.this, bindType);
            }

            @Override
            public void onNegativeClick() {
            }

        });
    }

    /**
     * Works the same as showWeiXinDialog; the shared bindType, which the QQ click set to 2,
     * decides which account is unlinked.
     */
    private void showQQDialog() {
        View alterMoneyInputView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
        TextView alert_Title = alterMoneyInputView.findViewById(R.id.alert_Title);
        alert_Title.setText("小贝提醒");
        TextView alert_Message = alterMoneyInputView.findViewById(R.id.alert_Message);
        alert_Message.setText("\n取消绑定后就不能愉快地快捷登录\n");

        AbDialogUtil.showAlertDialog(alterMoneyInputView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {

                minePresenter.unBindZhangHaoWeiXinOrQQ(ASafeBindZhangHaoActivityI.this, bindType);
            }

            @Override
            public void onNegativeClick() {
            }

        });
    }
}
