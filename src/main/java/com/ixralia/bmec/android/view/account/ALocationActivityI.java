/*
 * Region picker with three levels: it loads the top-level list, and each tap requests the next
 * level (city, then area) while appending the tapped name to address. One adapter shows each level
 * in turn. The presenter callbacks set selectNum when a level arrives, and the tap handler resets
 * it to 0. The last tap posts the full region text and the ids on EventBus for
 * AAddressEditActivityI, then closes.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.AccountLocationCityAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.CommonCityModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.CommonPresenter;
import com.ixralia.bmec.android.view.interfaces.CommonCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ALocationActivityI extends IBaseActivity implements CommonCallBack {
    CommonPresenter presenter;
    @BindView(R.id.rc_search_city)
    RecyclerView rcSearchCity;
    /**
     * Each level keeps its own list. The adapter starts on the top-level list and is switched to
     * the others with setNewData. The lists are only appended to, and the flow moves forward once
     * per screen.
     */
    private List<CommonCityModel.DataBean> dataBeanList = new ArrayList<>();
    private List<CommonCityModel.DataBean> dataBeanCityList = new ArrayList<>();
    private List<CommonCityModel.DataBean> dataBeanAreaList = new ArrayList<>();
    private AccountLocationCityAdapter adapter;

    /**
     * Stays 0 until the first list arrives, and is set back to 0 while the next list loads. Taps
     * are ignored while it is 0.
     */
    private int selectNum;
    /**
     * Built across the three taps, with a space after the first two names and none after the last,
     * e.g. "A B C".
     */
    private StringBuffer address = new StringBuffer();

    public static void IntentActivity(Context context){
        Intent intent = new Intent(context, ALocationActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_account_location;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_select_address);

        presenter = CommonPresenter.getInstance();
        presenter.setCommonCallBack(this);
        presenter.getCommonLocation(this);
        // The adapter wraps dataBeanList itself, so getLocationCityList only has to fill that list
        // and notify.
        adapter = new AccountLocationCityAdapter(dataBeanList);
        rcSearchCity.setLayoutManager(new LinearLayoutManager(this));
        rcSearchCity.setAdapter(adapter);

        rcSearchCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectNum == 1) {
                    address.append(dataBeanList.get(position).getAreaName()+" ");
                    presenter.getCommonLocationCity(ALocationActivityI.this,""+dataBeanList.get(position).getAreaId());
                    selectNum = 0;

                } else if (selectNum == 2) {
                    address.append(dataBeanCityList.get(position).getAreaName()+" ");
                    presenter.getCommonLocationArea(ALocationActivityI.this,""+dataBeanCityList.get(position).getAreaId());
                    selectNum = 0;
                    // The city id is posted at this step, before an area is chosen.
                    EventBus.getDefault().post(new EventModel(2001,""+dataBeanCityList.get(position).getAreaId()));

                } else if (selectNum == 3) {
                    address.append(dataBeanAreaList.get(position).getAreaName());
                    // The region text and area id are posted just before finish;
                    // AAddressEditActivityI receives them on its main thread.
                    EventBus.getDefault().post(new EventModel(2000,address.toString()));
                    EventBus.getDefault().post(new EventModel(2002,""+dataBeanAreaList.get(position).getAreaId()));

                    finish();
                }
            }
        });

    }

    @Override
    public void getLocationCityList(CommonCityModel cityModel) {
        // The first response sets level 1, which enables taps on the top-level list.
        selectNum = 1;
        dataBeanList.addAll(cityModel.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLocationCity(CommonCityModel cityModel) {
        selectNum = 2;
        dataBeanCityList.addAll(cityModel.getData());
        // setNewData points the adapter at the city list in place of the top-level list.
        adapter.setNewData(dataBeanCityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLocationArea(CommonCityModel cityModel) {
        selectNum = 3;
        dataBeanAreaList.addAll(cityModel.getData());

        adapter.setNewData(dataBeanAreaList);
        adapter.notifyDataSetChanged();
    }
}
