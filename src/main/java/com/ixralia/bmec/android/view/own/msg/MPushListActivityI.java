/*
 * Lists the logistics push messages page by page and opens the order or refund screen behind a
 * tapped message. initView registers this activity as callback on both presenters and asks for
 * page 1, and MinePresenter answers in queryPushBusiness, which replaces or appends rows depending
 * on currentPage. Pull-to-refresh resets to page 1 and load-more advances currentPage, so
 * currentPage must match the page the last request asked for. A tap either opens the refund screen
 * or asks ShopCarPresenter for order details, whose answer arrives in getSuccessOrderDetail.
 */
package com.ixralia.bmec.android.view.own.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.PushListAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.MsgListModel;
import com.ixralia.bmec.android.model.QueryLogisticsModel;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;
import com.ixralia.bmec.android.view.order.OrderDetailsActivityI;
import com.ixralia.bmec.android.view.order.TuiXiangQingActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 我的消息-系统推送详情
 */
public class MPushListActivityI extends IBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MineCallBack.MsgListCallBack, ShopCarCallBack.QueryOrderDetailCallBack {


    MinePresenter presenter;

    @BindView(R.id.rcl_pushList)
    RecyclerView rclPushList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private PushListAdapter pushListAdapter;

    /**
     * totalPage stays 0 until the first response arrives; currentPage is the 1-based page last
     * sent to the presenter, and the response handler reads it to choose between replacing and
     * appending.
     */
    private int totalPage = 0, currentPage = 1;
    /**
     * Rows shown by the adapter; responses clear and refill it or append to it, and item clicks
     * index into it by position.
     */
    private List<MsgListModel.DataBean.ListBean> msgListModel = new ArrayList<>();

    ShopCarPresenter carPresenter;

    public static void IntentActivity(Activity context) {
        Intent intent = new Intent(context, MPushListActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pushlist;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("交易物流信息");
        //获得presenter实例
        presenter = MinePresenter.getInstance();
        presenter.setMsgListCallBack(this);
        carPresenter = ShopCarPresenter.getInstance();
        carPresenter.setQueryOrderDetailCallBack(this);
        //通知提示列表
        pushListAdapter = new PushListAdapter(msgListModel);
        rclPushList.setLayoutManager(new LinearLayoutManager(this));
        rclPushList.setAdapter(pushListAdapter);
        swipeLayout.setOnRefreshListener(this);

        pushListAdapter.setOnLoadMoreListener(this, rclPushList);
        presenter.queryPushBusiness(this, currentPage);

        pushListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pushTypeSecond 1 takes the order path, so orderId must hold a decimal integer.
                // Any other value opens the refund screen only when refundsId is non-empty, and
                // otherwise the tap does nothing.
                int mSecond = msgListModel.get(position).getPushTypeSecond();
                String mOrderId = msgListModel.get(position).getOrderId();
                String mRefundsId = msgListModel.get(position).getRefundsId();
                if (mSecond != 1) {
                    if (!mRefundsId.equals("")) {
                        TuiXiangQingActivity.IntentActivity(MPushListActivityI.this, mRefundsId);
                    }
                } else {
                    // The callback is set again just before the request so that the order-detail
                    // answer reaches this screen's getSuccessOrderDetail.
                    carPresenter.setQueryOrderDetailCallBack(MPushListActivityI.this);
                    carPresenter.getSuccessOrderDetail(MPushListActivityI.this, Integer.parseInt(mOrderId));

                }
            }
        });

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // The spinner is hidden at once, not when data arrives; the list is replaced when the page
        // 1 response comes back.
        swipeLayout.setRefreshing(false);
        presenter.queryPushBusiness(this, currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // A page is requested only while currentPage is not above totalPage. Example: before any
        // response totalPage is 0, so with currentPage 1 the guard fails and nothing is requested.
        if (currentPage <= totalPage) {
            currentPage++;
            presenter.queryPushBusiness(this, currentPage);
        }
    }

    @Override
    public void queryPushBusiness(MsgListModel model) {
        if (model != null) {
            totalPage = model.getData().getTotalPage();
            // Page 1 replaces the list, also when totalPage is 0.
            if (currentPage == 1) {
                msgListModel.clear();
                msgListModel.addAll(model.getData().getList());
                pushListAdapter.loadMoreComplete();
            }
            if (currentPage == 1 && model.getData().getList().size() == 0) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
                TextView msg = emptyView.findViewById(R.id.tv_empty);
                msg.setText("暂无任何物流信息，请稍后查看。");
                pushListAdapter.setEmptyView(emptyView);
            }
            if (currentPage > 1) {
                msgListModel.addAll(model.getData().getList());
                Timber.e("加载更多 " + msgListModel.size());
                pushListAdapter.setNewData(msgListModel);
                pushListAdapter.loadMoreComplete();
            }
            // Reaching the last page makes the adapter stop offering load-more. Example: with
            // totalPage 2 the page 2 response ends loading, but with totalPage 0 page 1 does not
            // match.
            if (currentPage == totalPage) {
                pushListAdapter.loadMoreEnd();
            }
            pushListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getQueryLogistics(QueryLogisticsModel model) {
    }

    /**
     * Answer to a clicked order message: opens the order details screen with that order's state
     * and id.
     */
    @Override
    public void getSuccessOrderDetail(QueryOrderDetailModel model) {
        OrderDetailsActivityI.IntentActivity(this, model.getData().getOrderState(), model.getData().getOrderId());
    }
}
