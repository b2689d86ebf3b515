/*
 * Shows the user's shipping addresses with pull-to-refresh and paged loading, and lets the user
 * edit, mark as default or pick an address. Pages come through the shared MinePresenter, which
 * calls back getAddressList; mPageNum and mTotalPage track paging, and listBeanList is the
 * adapter's backing list. EventBus keeps the list in step with other screens: event 2003, which
 * the create screen posts after saving, reloads from page one, and 2004 removes the row last
 * opened for editing. When DEFAULT_ADDRESS is true, tapping a row makes it the default, posts
 * event 4001 carrying that row and closes the screen.
 */
package com.ixralia.bmec.android.view.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.AccountAddressAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.AAddressModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AAddressActivityI extends IBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, MineCallBack.AddressCallBack {

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, AAddressActivityI.class);
        context.startActivity(intent);
    }

    /**
     * Static, so its value carries over to every later instance of this screen until some code
     * changes it.
     */
    public static boolean DEFAULT_ADDRESS = false;
    /**
     * Inflated without attaching to a parent (attachToRoot false) so the adapter can show it
     * whenever a load or deletion leaves the list empty.
     */
    View emptyView = null;

    @BindView(R.id.rc_account_address)
    RecyclerView RcAccountAddress;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private AccountAddressAdapter adapter;
    /**
     * Set when an edit button is tapped; event 2004 later removes the row at this index.
     */
    private int deletePosition;
    private View notLoadingView;
    MinePresenter presenter;
    private int mPageNum = 1;
    /**
     * Updated from each server response; onLoadMoreRequested compares mPageNum against it.
     */
    private int mTotalPage = 1;

    /**
     * The adapter holds this same list, so clearing or appending it changes what is shown once
     * notifyDataSetChanged runs.
     */
    private List<AAddressModel.DataBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountaddress;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account_address);
        setTitleRight(R.string.new_address);
        EventBus.getDefault().register(this);
        initAdapter();
        presenter = MinePresenter.getInstance();
        presenter.setAddressCallBack(this);
        // Requests page one on open; the page number goes to the presenter as a string.
        presenter.getAddressList(this, mPageNum + "");
        swipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, RcAccountAddress);
        emptyView = getLayoutInflater().inflate(R.layout.common_empty,
                (ViewGroup) RcAccountAddress.getParent(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        if (event.getMsgCode() == 2003) {
            onRefresh();
        } else if (event.getMsgCode() == 2004) {
            // Removes by the stored index, so it depends on the list being unchanged since the
            // edit button was tapped.
            listBeanList.remove(deletePosition);
            if (listBeanList.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClickActionbar(View view) {
        AAddressCrateActivityI.IntentActivity(this);
    }

    private void initAdapter() {

        adapter = new AccountAddressAdapter(listBeanList);
        adapter.openLoadAnimation();
        RcAccountAddress.setLayoutManager(new LinearLayoutManager(this));
        RcAccountAddress.setAdapter(adapter);
        RcAccountAddress.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //判断是否需要跳转
                if (DEFAULT_ADDRESS) {
                    // Sends the default-address request, hands the tapped row to any listener of
                    // event 4001 and closes the screen without waiting for the reply.
                    presenter.postDefaultAddress(AAddressActivityI.this, listBeanList.get(i).getAddressId()+"");
                    EventBus.getDefault().post(new EventModel(4001, listBeanList.get(i)));
                    finish();
                }

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.a_address_edit:
                        deletePosition = position;
                        AAddressEditActivityI.IntentActivity(AAddressActivityI.this,
                                listBeanList.get(deletePosition));
                        break;

                }
            }
        });
        // Only turning a switch on sends a request; turning one off does nothing. On success the
        // presenter calls getSuccessDefaultAddress, which reloads page one.
        adapter.setCheckedCallBack(new AccountAddressAdapter.CheckedCallBack() {
            @Override
            public void CheckedChangeListener(int position, boolean isChecked) {
                if (isChecked) {
                    presenter.postDefaultAddress(AAddressActivityI.this, listBeanList.get(position).getAddressId()+"");
                }
            }
        });


    }

    @Override
    public void getAddressList(AAddressModel addressBean) {
        mTotalPage = addressBean.getData().getTotalPage();
        if (mPageNum == 1 && addressBean.getData().getList().size() == 0) {
            adapter.setEmptyView(emptyView);
        } else if (mPageNum == 1 && addressBean.getData().getList().size() > 0) {
            listBeanList.clear();
            listBeanList.addAll(addressBean.getData().getList());
            adapter.loadMoreComplete();
        } else if (mPageNum > 1 && addressBean.getData().getList().size() > 0) {
            listBeanList.addAll(addressBean.getData().getList());
            adapter.setNewData(listBeanList);
            adapter.loadMoreComplete();
        }
        if (mPageNum == mTotalPage) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }




    @Override
    public void getSuccessDefaultAddress() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Hides the refresh spinner at once instead of when the reply arrives.
        swipeLayout.setRefreshing(false);
        presenter.getAddressList(this, mPageNum + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // With mPageNum 2 and mTotalPage 3 this asks for page 3; the page number is raised before
        // the request is made.
        if (mPageNum <= mTotalPage) {
            mPageNum++;
            presenter.getAddressList(this, mPageNum + "");
        }
    }
}
