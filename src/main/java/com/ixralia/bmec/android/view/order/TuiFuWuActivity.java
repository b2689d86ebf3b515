/*
 * Service-choice screen for an after-sales request on one goods snapshot. Each of the two rows
 * opens TuiActivity for the same snapshot, with a flag that says whether goods are returned with
 * the refund or only refunded. While open, the page listens on the default EventBus and closes
 * itself when message 9101 or 9103 arrives.
 */
package com.ixralia.bmec.android.view.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请售后
 */
public class TuiFuWuActivity extends IBaseActivity {
    @BindView(R.id.tuikuan_huokuan_layout)
    AutoRelativeLayout tuikuanHuokuanLayout;
    @BindView(R.id.tuikuan_kuan_layout)
    AutoRelativeLayout tuikuanKuanLayout;
    private int mGoodsSnapshotId;

    public static void IntentActivity(Context context, int goodsSnapshotId) {
        Intent mIntent = new Intent(context, TuiFuWuActivity.class);
        mIntent.putExtra("goodsSnapshotId", goodsSnapshotId);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_tuifuwu;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("服务选择");
        // Registered here and unregistered in onDestroy, so events reach the page for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        // Defaults to -1 when the extra is absent; the value is forwarded to TuiActivity
        // unchanged.
        mGoodsSnapshotId = getIntent().getIntExtra("goodsSnapshotId", -1);

    }

    @OnClick({R.id.tuikuan_huokuan_layout, R.id.tuikuan_kuan_layout})
    public void onClick(View view) {
        // true selects return-and-refund and false selects refund without return, matching the row
        // labels.
        switch (view.getId()) {
            case R.id.tuikuan_huokuan_layout://退货退款
                TuiActivity.IntentActivity(this, mGoodsSnapshotId, true);
                break;
            case R.id.tuikuan_kuan_layout://退款不退货
                TuiActivity.IntentActivity(this, mGoodsSnapshotId, false);
                break;
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, so finish can be called directly; any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(final EventModel event) {
        // these event codes close this page
        switch (event.getMsgCode()) {
            case 9101:
                finish();
                break;
            case 9103:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
