/*
 * Screen that shows shipment tracking for one order. initView reads the order id, registers itself
 * as the presenter's callback, requests logistics data and connects a RecyclerView to an adapter
 * over the shared _LogisticsBeen list. When the presenter replies through getQueryLogistics, the
 * tracking entries fill the list, and a header with the shipping code and carrier is inflated and
 * attached. Without entries, the same two lines go into the layout's own summary views instead.
 */
package com.ixralia.bmec.android.view.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.QueryLogisticAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.QueryLogisticsModel;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流查询
 */
public class QueryLogisticsActivityI extends IBaseActivity implements ShopCarCallBack.QueryOrderDetailCallBack {
    @BindView(R.id.rc_queryLogistic)
    RecyclerView rcQueryLogistic;
    @BindView(R.id.logistic_location)
    TextView logisticLocation;
    @BindView(R.id.logistic_date)
    TextView logisticDate;
    @BindView(R.id.logistic)
    LinearLayout logistic;
    ShopCarPresenter presenter;
    /**
     * Set from the launch intent; it is -1 when the extra is absent and is passed to the presenter
     * unchanged.
     */
    private int mOrderId;
    List<QueryLogisticsModel.DataBean.DetailBean> _LogisticsBeen = new ArrayList<>();
    QueryLogisticAdapter queryLogisticAdapter;


    /**
     * Static launcher, so callers put the order id under the same "orderId" key that initView
     * reads back.
     */
    public static void IntentActivity(Activity mActivity, int orderId) {
        Intent mIntent = new Intent(mActivity, QueryLogisticsActivityI.class);
        mIntent.putExtra("orderId", orderId);
        mActivity.startActivity(mIntent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.order_logistics);
        mOrderId = getIntent().getIntExtra("orderId", -1);
        presenter = ShopCarPresenter.getInstance();
        // The callback is set before the request is made, so the reply can reach this activity.
        presenter.setQueryOrderDetailCallBack(this);
        presenter.getSuccessQueryLogistics(this, mOrderId);
        // The adapter holds this same list object, so the later clear and addAll, followed by
        // notifyDataSetChanged, refresh its rows.
        queryLogisticAdapter = new QueryLogisticAdapter(_LogisticsBeen);
        rcQueryLogistic.setLayoutManager(new LinearLayoutManager(this));
        rcQueryLogistic.setAdapter(queryLogisticAdapter);
    }

    @Override
    public void getSuccessOrderDetail(QueryOrderDetailModel moder) {

    }

    @Override
    public void getQueryLogistics(QueryLogisticsModel moder) {
        // A null detail list takes the fallback branch; an empty but non-null list still takes
        // this branch and shows only the header.
        if (moder.getData().getDetail() != null) {
            logistic.setVisibility(View.GONE);
            _LogisticsBeen.clear();
            _LogisticsBeen.addAll(moder.getData().getDetail());
            View view = getLayoutInflater().inflate(R.layout.comoon_logistics_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.logisticLocation.setText("订单编号：" + moder.getData().getShippingCode());
            viewHolder.logisticDate.setText("物流公司：" + moder.getData().getShipCompany());
            queryLogisticAdapter.addHeaderView(view);
            queryLogisticAdapter.notifyDataSetChanged();
        } else {
            logisticLocation.setText("订单编号：" + moder.getData().getShippingCode());
            logisticDate.setText("物流公司：" + moder.getData().getShipCompany());
        }

    }

    static class ViewHolder {
        @BindView(R.id.logistic_location)
        TextView logisticLocation;
        @BindView(R.id.logistic_date)
        TextView logisticDate;
        @BindView(R.id.logistic)
        LinearLayout logistic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
