/*
 * Paged list of orders filtered by status. The filter code in mOrderState (8001–8006) comes from
 * the launch intent, from the drop-down popup (positions 0–5) or from EventBus codes 0–5.
 * onRefresh and onLoadMoreRequested turn that code into the status argument sent to the shared
 * OrderAllPresenter. Results come back through getSuccessOrderManager, which replaces the list on
 * page 1 and appends to it on later pages. Row buttons can cancel an order, confirm receipt, pay,
 * show logistics or open the comment screen. Successful cancel and receipt results remove the row
 * and post event 9000.
 */
package com.ixralia.bmec.android.view.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ItemOrderbtnAdapter;
import com.ixralia.bmec.android.adapter.OrderMultipleItemAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.OrderManagerModel;
import com.ixralia.bmec.android.model.SYSCheckedModel;
import com.ixralia.bmec.android.presenter.OrderAllPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;
import com.ixralia.bmec.android.view.pay.ShopCarOrderPayActivityI;
import com.ixralia.bmec.android.widget.DropDownPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAllActivityI extends IBaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ItemOrderbtnAdapter.callBack, OrderAllCallBack, OrderAllCallBack.OrderActionCallBack {
    @BindView(R.id.p_back)
    RelativeLayout pBack;
    @BindView(R.id.order_mine)
    TextView orderMine;
    @BindView(R.id.rc_roderList)
    RecyclerView rcOrderList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Page last requested. onRefresh resets it to 1, and it is incremented before each further
     * page request.
     */
    private int mPageNum = 1;
    private View notLoadingView;
    private DropDownPopWindow popWindow;
    private List<SYSCheckedModel> chList;
    private ItemOrderbtnAdapter orderbtnAdapter;
    private RecyclerView orderRc;
    /**
     * mTotalPage comes from the latest response. mOrderState is the filter code and is -1 when the
     * launch extra is missing; that value matches no branch in onRefresh, so nothing loads until
     * the code changes.
     */
    private int mTotalPage, mOrderState;
    /**
     * Title shown in the header, also used to preselect the matching popup entry.
     */
    private String orderTile;
    private OrderMultipleItemAdapter itemAdapter;
    /**
     * Backing list shared with itemAdapter. Row clicks index into it by adapter position.
     */
    private List<OrderManagerModel.DataBean.ListBean> _beBeanList = new ArrayList<>();
    private OrderAllPresenter presenter;
    /**
     * mPosition is read later by cancelSuccess and receiptSuccess to remove that row.
     * actionOrderId is the order id used by the receipt, logistics and comment actions.
     */
    private int mPosition;
    private int actionOrderId;

    /**
     * Starts the list with an initial filter code and header title, which initView reads back.
     */
    public static void IntentActivity(Activity mActivity, int orderState, String orderTile) {
        Intent intent = new Intent(mActivity, OrderAllActivityI.class);
        intent.putExtra("mOrderState", orderState);
        intent.putExtra("orderTile", orderTile);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_allorder;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The adapter has to exist before the load-more listener is set on it below.
        initAdapter();
        mOrderState = getIntent().getIntExtra("mOrderState", -1);
        orderTile = getIntent().getStringExtra("orderTile");
        orderMine.setText(orderTile);
        swipeLayout.setOnRefreshListener(this);
        itemAdapter.setOnLoadMoreListener(this);
        presenter = OrderAllPresenter.getInstance();
        presenter.setOrderAllCallBack(this);
        //订单管理
        presenter.setOrderActionCallBack(this);
        // Initial page-1 load for the launch filter.
        onRefresh();
    }

    private void initAdapter() {
        itemAdapter = new OrderMultipleItemAdapter(_beBeanList);
        rcOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcOrderList.setAdapter(itemAdapter);
        rcOrderList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the row's order state, evaluation state and order
                // id.
                OrderDetailsActivityI.IntentActivity(OrderAllActivityI.this, _beBeanList.get(position).getOrderState(), _beBeanList.get(position).getEvaluationState(), _beBeanList.get(position).getOrderId());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Stored because the cancel and receipt success callbacks receive no position of
                // their own.
                mPosition = position;
                actionOrderId = _beBeanList.get(mPosition).getOrderId();
                switch (view.getId()) {
                    //取消订单按钮
                    case R.id.daizhifu_quxiaodindan:
                        // Cancel passes the row's getPaySn value rather than its order id.
                        presenter.postOrderCancel(OrderAllActivityI.this, _beBeanList.get(mPosition).getPaySn());
                        break;
                    //点击付款按钮
                    case R.id.daizhifu_qufukuan:
                        ShopCarOrderPayActivityI.IntentActivity(OrderAllActivityI.this, _beBeanList.get(position).getPaySn());
                        // This screen closes after handing off to the payment screen.
                        finish();
                        break;
                  //确认收货
                    case R.id.daishouhuo_qurenshouhuo:
                        presenter.postOrderReceipt(OrderAllActivityI.this,actionOrderId);
                        break;
                    //查看物流
                    case R.id.daishouhuo_tuikuan:
                        QueryLogisticsActivityI.IntentActivity(OrderAllActivityI.this,actionOrderId);
                        break;
                  //待评论
                    case R.id.daipinlun_pinjia:
                        OrderCommentActivity.IntentActivity(OrderAllActivityI.this,actionOrderId);
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.p_back, R.id.order_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.p_back:
                finish();
                break;
            case R.id.order_mine:
                showPopWindow();
                break;

        }
    }

    private void showPopWindow() {
        // A new popup and option list are built on every header tap.
        popWindow = new DropDownPopWindow(this, R.layout.item_pop_list);
        popWindow.showAsDropDown(orderMine);
        // 初始化
        String[] orderArray = getResources().getStringArray(R.array.order_list);
        chList = new ArrayList<>();
        SYSCheckedModel checkedM;
        //初始化数据
        for (String sL : orderArray) {
            checkedM = new SYSCheckedModel();
            checkedM.setKey(sL);
            // Entries marked as selected are the one equal to the current title plus the one equal
            // to R.string.order_all, so two entries can be marked at once.
            if (sL.equals(orderTile) || sL.equals(getResources().getString(R.string.order_all))) {
                checkedM.setSelected(true);
            } else {
                checkedM.setSelected(false);
            }
            chList.add(checkedM);
        }
        orderbtnAdapter = new ItemOrderbtnAdapter(chList);
        orderRc = popWindow.getView().findViewById(R.id.rc_item);
        orderRc.setAdapter(orderbtnAdapter);
        // Options are laid out three per row.
        orderRc.setLayoutManager(new GridLayoutManager(this, 3));
        orderbtnAdapter.setCallBack(this);
    }

    @Override
    public void OnClickListener(int position) {
        popWindow.dismiss();
        orderTile = chList.get(position).getKey();
        orderMine.setText(orderTile);
        switch (position) {
            case 0:
                mOrderState = 8001;
                break;
            case 1:
                mOrderState = 8002;
                break;
            case 2:
                mOrderState = 8003;
                break;
            case 3:
                mOrderState = 8004;
                break;
            case 4:
                mOrderState = 8005;
                break;
            case 5:
                mOrderState = 8006;
                break;
        }
        _beBeanList.clear();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        swipeLayout.setRefreshing(false);
        if (mOrderState == 8001) {
            presenter.getSuccesssOrderManager(this, mPageNum, "");
        } else if (mOrderState == 8002) {
            //待付款
            presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(10));
        } else if (mOrderState == 8003) {
            //待发货
            presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(20));
        } else if (mOrderState == 8004) {
            //待收货
            presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(30));
        } else if (mOrderState == 8005) {
            //待评论
            presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(40));
        } else if (mOrderState == 8006) {
            //已取消
            presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(0));
        }

    }

    @Override
    public void onLoadMoreRequested() {
        if (mPageNum <= mTotalPage) {
            mPageNum++;
            if (mOrderState == 8001) {
                presenter.getSuccesssOrderManager(this, mPageNum, "");
            } else if (mOrderState == 8002) {
                //待付款
                presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(10));
            } else if (mOrderState == 8003) {
                //待发货
                presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(20));
            } else if (mOrderState == 8004) {
                //待收货
                presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(30));
            } else if (mOrderState == 8005) {
                //待评论
                presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(40));
            } else if (mOrderState == 8006) {
                //已取消
                presenter.getSuccesssOrderManager(this, mPageNum, String.valueOf(0));
            }
        }
    }

    @Override
    public void getSuccessOrderManager(OrderManagerModel model) {
        if (model.getData().getList() != null) {
            mTotalPage = model.getData().getTotalPage();
            //数据正确，请求成功
            //正常结束分页
            if (mPageNum == 1) {
                _beBeanList.clear();
                _beBeanList.addAll(model.getData().getList());
                itemAdapter.loadMoreComplete();
            }
            if (mPageNum == 1 && model.getData().getList().size() == 0) {
                itemAdapter.setEmptyView(R.layout.common_empty_search, (ViewGroup) rcOrderList.getParent());
            } if (mPageNum > 1 && mPageNum <= mTotalPage) {
                _beBeanList.addAll(model.getData().getList());
                itemAdapter.setNewData(_beBeanList);
                itemAdapter.loadMoreComplete();
            }
            //分页加载全部完成
            if (mPageNum == mTotalPage) {
                itemAdapter.loadMoreEnd();
            }
        }
        itemAdapter.notifyDataSetChanged();
    }


    @Override
    public void cancelSuccess() {
        itemAdapter.RemoveOrder(mPosition);
        ToastUtil.showToast("取消订单成功");
        EventBus.getDefault().post(new EventModel(9000));
    }

    @Override
    public void receiptSuccess() {
        itemAdapter.RemoveOrder(mPosition);
        ToastUtil.showToast("确认收货成功");
        EventBus.getDefault().post(new EventModel(9000));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 0:
                mOrderState = 8001;
                break;

            case 1:
                mOrderState = 8002;
                break;

            case 2:
                mOrderState = 8003;
                break;

            case 3:
                mOrderState = 8004;
                break;

            case 4:
                mOrderState = 8005;
                break;

            case 5:
                mOrderState = 8006;
                break;
            case 4006:
                if (event.getMsgInt() == 1) {
                    finish();
                }
                break;
        }
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }

}
