/*
 * Form for adding a new shipping address. The region row opens ALocationActivityI, whose results
 * arrive over EventBus: code 2000 carries the display text, 2001 the city id and 2002 the area id.
 * The action-bar button runs checked(), which reads every field into the string members and
 * validates them, then sends them through the shared MinePresenter. When the presenter reports
 * success, the screen posts event 2003 so the address list reloads, shows a toast and closes.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AAddressCrateActivityI extends IBaseActivity implements MineCallBack.AddressCallBack.NewAddressCallBack {

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, AAddressCrateActivityI.class);
        context.startActivity(intent);
    }

    @BindView(R.id.address_name)
    CleanableEditText addressName;
    @BindView(R.id.address_phone)
    CleanableEditText addressPhone;
    @BindView(R.id.address_selected_details)
    TextView addressSelectedDetails;
    @BindView(R.id.rl_selectcity_creat)
    LinearLayout rlSelectcityCreat;
    @BindView(R.id.address_details)
    CleanableEditText addressDetails;
    @BindView(R.id.address_realName)
    CleanableEditText addressRealName;
    @BindView(R.id.address_cardId)
    CleanableEditText addressCardId;
    @BindView(R.id.address_checked)
    Switch addressChecked;


    MinePresenter presenter;
    /**
     * Region values come from events, and the remaining values are refreshed by each checked()
     * call just before posting.
     */
    private String aAreaId, aCityId, aSelectedDetails, aName, aPhone, aDetails, aRealName, aCardId, aIsDefault;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_addresscreat;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_address_creat);
        setTitleRight(R.string.save_address);
        EventBus.getDefault().register(this);
        presenter = MinePresenter.getInstance();
        presenter.setNewAddressCallBack(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        if (event.getMsgCode() == 2000) {
            aSelectedDetails = event.getMsgStr();
            addressSelectedDetails.setText(aSelectedDetails);
        } else if (event.getMsgCode() == 2001) {
            aCityId = event.getMsgStr();
        } else if (event.getMsgCode() == 2002) {
            aAreaId = event.getMsgStr();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClickActionbar(View view) {

        // Taps for which Utils.isFastClick returns true are dropped, and the request is sent only
        // when checked() passes.
        if (!Utils.isFastClick()) {
            if (checked()) {
                presenter.postNewAddress(this, aName, aPhone, aAreaId, aCityId,
                        aSelectedDetails, aDetails, aRealName, aCardId, aIsDefault);
            }
        }

    }

    @OnClick(R.id.rl_selectcity_creat)
    public void onClick() {
        ALocationActivityI.IntentActivity(this);
    }

    public boolean checked() {
        // Checks run in order and only the first failure is toasted. The real name is optional,
        // but if given it must equal the recipient name exactly: name "A" with real name ""
        // passes, while real name "B" fails. The card id and the region ids are not validated.
        boolean valid = false;
        aName = addressName.getText().toString();
        aPhone = addressPhone.getText().toString();
        aDetails = addressDetails.getText().toString();
        aRealName = addressRealName.getText().toString();
        aCardId = addressCardId.getText().toString();
        // The default flag is sent as the string "1" or "0".
        if (addressChecked.isChecked()) {
            aIsDefault = "1";
        } else {
            aIsDefault = "0";
        }
        if (TextUtils.isEmpty(aName)) {
            ToastUtil.showToast("收货人姓名不能为空");
        } else if (TextUtils.isEmpty(aPhone)) {
            ToastUtil.showToast("收货人联系方式不能为空");
        } else if (TextUtils.isEmpty(aSelectedDetails)) {
            ToastUtil.showToast("收货人所在地不能为空");
        } else if (TextUtils.isEmpty(aDetails)) {
            ToastUtil.showToast("收货人详细地址不能为空");
        } else if (!TextUtils.isEmpty(aRealName) && !aName.equals(aRealName)) {
            ToastUtil.showToast("实名与收货人姓名必须相同");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void getSuccessNewAddress() {
        // Event 2003 is what AAddressActivityI listens for to reload its list from page one.
        EventBus.getDefault().post(new EventModel(2003));
        ToastUtil.showToast("添加新地址成功");
        finish();
    }
}
