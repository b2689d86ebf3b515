/*
 * Shows two point balances fetched through a shared presenter and opens the conversion screen with
 * one of them. initView registers this activity as both result callbacks on
 * PointsPresenter.getInstance() and then starts the two requests. Results arrive in
 * getMMShopPoints and getBeiYinMeiPoints, which write the numbers into their text views. The
 * second balance is also stored for the conversion button. From initView until onDestroy the
 * activity listens on the default EventBus for event code 2400.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.BeiYinMeiPointMoudle;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.MMShpPointsMoudle;
import com.ixralia.bmec.android.presenter.PointsPresenter;
import com.ixralia.bmec.android.view.interfaces.PointsCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelPointsHomeActivityI extends IBaseActivity implements PointsCallBack.MMShopPointsCallBack, PointsCallBack.BeiYinMeiPointsCallback {

    private PointsPresenter presenter;
    @BindView(R.id.tv_mmpoints)
    TextView tvMmpoints;
    @BindView(R.id.tv_beiyinmeipoints)
    TextView tvBeiyinmeipoints;
    @BindView(R.id.jifenzhuanhuan)
    TextView jifenzhuanhuan;
    /**
     * Stays zero until the presenter's result arrives, so a click before then passes 0 to the
     * conversion screen.
     */
    private int mBeinMatePoint;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ChannelPointsHomeActivityI.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_points_home;
    }

    @Override
    public void initView() {
        initDate();
        setActionBar(true);
        setTitleMiddle(R.string.wallet_integral1);
        // Pairs with the unregister in onDestroy, which stops the bus from keeping a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        // 2400 is the code the conversion screen posts after a successful conversion; other codes
        // are ignored.
        if (event.getMsgCode() == 2400) {
            Intent intent = new Intent();
            intent.setClassName("com.ixralia.bmec.android.view.channel", "ChannelPointsHomeActivityI");
            // The activity finishes only when the package manager resolves no activity for the
            // named component; otherwise the screen stays open.
            if (this.getPackageManager().resolveActivity(intent, 0) == null) {// 说明系统中不存在这个activity
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initDate() {
        // Callbacks are set before the requests start so that each result has a receiver.
        presenter = PointsPresenter.getInstance();
        presenter.setBeiYinMeiPointsCallback(this);
        presenter.setMmShopPointsCallBack(this);
        presenter.getBeiYinMeiPoints(this);
        presenter.getMMShopPoints(this);
    }


    @OnClick(R.id.jifenzhuanhuan)
    public void onClick() {
        // Passes the last stored balance, which the conversion screen uses as the upper limit for
        // the amount.
        ChannelPointsTransformActivityI.IntentActivity(this, mBeinMatePoint);
    }

    @Override
    public void getMMShopPoints(MMShpPointsMoudle mmShpPointsMoudle) {
        int data = mmShpPointsMoudle.getData();
        // Concatenating with "" turns the int into text; passing the int alone would make setText
        // treat it as a resource id.
        tvMmpoints.setText(data + "");
    }

    @Override
    public void getBeiYinMeiPoints(BeiYinMeiPointMoudle beiYinMeiPointMoudle) {
        mBeinMatePoint = beiYinMeiPointMoudle.getData();
        tvBeiyinmeipoints.setText(mBeinMatePoint + "");
    }
}
