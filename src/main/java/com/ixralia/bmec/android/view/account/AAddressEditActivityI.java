/*
 * Edits one saved delivery address: the address arrives as a parcelable under "addressBean", fills
 * the form, and is then saved or deleted through the shared MinePresenter singleton.
 * ALocationActivityI reports the chosen region back over EventBus as three separate events: 2000
 * carries the region text, 2001 the city id and 2002 the area id. These overwrite the values first
 * taken from the bean. On save, checked() copies the form into fields and validates them before
 * postChangeAddress runs. The success callbacks post 2003 or 2004 on EventBus and close the
 * screen; EventBus registration runs from initView to onDestroy.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址编辑
 */
public class AAddressEditActivityI extends IBaseActivity implements MineCallBack.AddressCallBack.ChangeAddressCallBack{
    /**
     * Singleton presenter; setChangeAddressCallBack in initView makes this activity the receiver
     * of the save and delete results.
     */
    MinePresenter presenter;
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

    /**
     * These request fields are filled by checked() from the form right before a save; mIsDefault
     * is always "1" or "0" by then.
     */
    private String mTrueName;
    private String mTelPhone;
    private String aSelectedDetails;
    /**
     * City and area ids start from the bean and are replaced when the region picker posts events
     * 2001 and 2002.
     */
    private String aCityId;
    private String aAreaId;
    private String mAddress;
    private String aRealName;
    private String aCardId;
    private String mIsDefault;
    private AAddressModel.DataBean.ListBean mBean;

    /**
     * Puts the bean under the "addressBean" key that initView reads back; initView needs that
     * extra, since it calls getters on mBean at once.
     */
    public static void IntentActivity(Context context, AAddressModel.DataBean.ListBean bean) {
        Intent intent = new Intent(context, AAddressEditActivityI.class);
        Bundle bundle= new Bundle();
        bundle.putParcelable("addressBean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_addressedit;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_address_edit);
        setTitleRight(R.string.save_delete);
        EventBus.getDefault().register(this);
        presenter = MinePresenter.getInstance();
        presenter.setChangeAddressCallBack(this);

        mBean = getIntent().getParcelableExtra("addressBean");
        aSelectedDetails = mBean.getAreaInfo();

        addressName.setText(mBean.getTrueName());
        addressPhone.setText(mBean.getMobPhone());
        addressSelectedDetails.setText(aSelectedDetails);
        addressDetails.setText(mBean.getAddress());

        // Only the exact text "0" leaves the switch off; any other value turns it on.
        if (mBean.getIsDefault().equals("0")) {
            addressChecked.setChecked(false);
        } else {
            addressChecked.setChecked(true);
        }

        aCityId = ""+mBean.getCityId();
        aAreaId = ""+mBean.getAreaId();
        // The real-name value starts as the receiver name. The real-name and ID inputs are shown
        // only when getLicVerify is 1, and checked() overwrites both fields from the inputs
        // anyway.
        aRealName = ""+mBean.getTrueName();
        aCardId = ""+mBean.getLicNum();

        if (mBean.getLicVerify() == 1) {
            addressRealName.setText(aRealName);
            addressCardId.setText(aCardId);
        }

    }

    /**
     * 根据消息码接收对应的EventBus事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventModel(EventModel event){
        // The picker posts 2001 on its second tap, then 2000 and 2002 on its last tap. If the user
        // backs out after the second tap, the city id changes but the region text does not.
        if (event.getMsgCode() == 2000){
            aSelectedDetails = event.getMsgStr();
            addressSelectedDetails.setText(aSelectedDetails);

        } else if (event.getMsgCode() == 2001){
            aCityId = event.getMsgStr();

        } else if (event.getMsgCode() == 2002){
            aAreaId = event.getMsgStr();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClickActionbar(View view) {
        // The address id comes from the bean; the result arrives in getSuccessDeleteAddress.
        presenter.postDeleteAddress(this,""+mBean.getAddressId());
    }

    @OnClick({R.id.rl_selectcity_creat, R.id.bt_saveAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_selectcity_creat:
                ALocationActivityI.IntentActivity(this);
                break;
            case R.id.bt_saveAddress:
                // The address id comes from the bean; the region values come from the bean or the
                // picker events, and the rest from checked().
                if (checked()) {
                    presenter.postChangeAddress(this,""+mBean.getAddressId(),
                            mTrueName,mTelPhone,aAreaId,aCityId,
                            aSelectedDetails,mAddress,aRealName,aCardId,mIsDefault);
                }
                break;
        }
    }

    /**
     * Reads every input into the fields first, even when validation then fails. It checks in a
     * fixed order and toasts only the first failure, so an empty name plus a bad phone shows only
     * the name message. The real-name rule applies only when that input is not empty: name "A"
     * with real name "B" fails, while an empty real name passes.
     */
    public boolean checked() {
        mTrueName = addressName.getText().toString();
        mTelPhone = addressPhone.getText().toString();
        mAddress = addressDetails.getText().toString();
        aRealName = addressRealName.getText().toString();
        aCardId = addressCardId.getText().toString();
        if (addressChecked.isChecked()) {
            mIsDefault = "1";
        } else {
            mIsDefault = "0";
        }

        if (TextUtils.isEmpty(mTrueName)) {
            ToastUtil.showToast("收货人姓名不能为空");
        } else if (Utils.isNotMobileNO(mTelPhone)) {
            ToastUtil.showToast("填写的联系方式有误,请检查重新输入");
        } else if (TextUtils.isEmpty(aSelectedDetails)) {
            ToastUtil.showToast("收货人所在地不能为空");
        } else if (TextUtils.isEmpty(mAddress)) {
            ToastUtil.showToast("收货人详细地址不能为空");
        } else if (!TextUtils.isEmpty(aRealName) && !aRealName.equals(mTrueName)){
            ToastUtil.showToast("实名与收货人姓名必须相同");
        }else {
            return true;
        }
        return false;
    }

    @Override
    public void getSuccessAddress() {
        // Posts 2003 so other subscribers know the address changed, before this screen closes.
        EventBus.getDefault().post(new EventModel(2003));
        ToastUtil.showToast("修改成功");
        finish();
    }

    @Override
    public void getSuccessDeleteAddress() {
        // Posts 2004 to announce the deletion.
        EventBus.getDefault().post(new EventModel(2004));
        ToastUtil.showToast("删除成功");
        finish();
    }

}
