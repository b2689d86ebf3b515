/*
 * Lists the user's card orders and lets any of them be cancelled after a confirmation dialog.
 * initView requests the order list from the shared presenter. getCardOrderList refills list and
 * switches between the RecyclerView and the empty-state layout llOrderList, depending on whether
 * data came back. A confirmed cancel sends the order number of the tapped row, and a non-null
 * cancel reply triggers a new list request. onResume also reloads, so the list is refreshed each
 * time the screen comes back.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannelMeliCardOrderMultipleItemAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.MeiliCardOrderListMoudle;
import com.ixralia.bmec.android.model.MeiliOrderCancleMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;
import com.ixralia.bmec.android.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ChannelMeiliCardListFragment extends BaseFragment implements MeiliCallBack.MeiliCardOrderListCallBack, MeiliCallBack.MeiliOrderCancleBack {
    @BindView(R.id.ll_orderList)
    LinearLayout llOrderList;
    private ChannelMeliCardOrderMultipleItemAdapter adapter;
    private MeiliCardPresenter presenter;
    private List<MeiliCardOrderListMoudle.DataBean> list = new ArrayList<>();
    /**
     * Not bound by annotation; initView looks it up by id.
     */
    RecyclerView rlvCardorderlist;
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_channel_meili_cardlist;
    }

    @Override
    public void initView(View view) {
        initDate();
        rlvCardorderlist = view.findViewById(R.id.rlv_cardorderlist);
        // Vertical scrolling is turned off, so this list does not scroll on its own.
        rlvCardorderlist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new ChannelMeliCardOrderMultipleItemAdapter(list);
        rlvCardorderlist.setAdapter(adapter);
        // A child click in any row opens the confirmation dialog; which child views are clickable
        // is set by the adapter.
        rlvCardorderlist.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setMessage("确定取消");
                builder.setTitle("提示");
                // The positive button only closes the dialog; the cancel request is sent from the
                // negative button.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The order number is read from list at the tapped position at the moment
                        // the user confirms.
                        String orderNo=list.get(position).getOrderSn();
                        // The cancel callback is registered just before each request, so the
                        // presenter reports back to this fragment.
                        presenter.setMeiliOrderCancleBack(ChannelMeiliCardListFragment.this);
                        presenter.meiliOrderCancle(getActivity(),""+orderNo);
                    }
                });
                builder.create().show();

            }
        });
    }

    private void initDate() {
        presenter = MeiliCardPresenter.getInstance();
        presenter.setMeiliCardOrderListCallBack(this);
        presenter.getCardOrderList(getActivity());
    }
    @Override
    public void getCardOrderList(MeiliCardOrderListMoudle dataBean) {
        if(dataBean.getData()==null){
            rlvCardorderlist.setVisibility(View.GONE);
            llOrderList.setVisibility(View.VISIBLE);
        }
        // The list is cleared in both branches, so a null reply also removes the rows that were
        // shown before.
        list.clear();
        if (dataBean.getData()!=null){
            list.addAll(dataBean.getData());
            rlvCardorderlist.setVisibility(View.VISIBLE);
            llOrderList.setVisibility(View.GONE);
        }else {
            rlvCardorderlist.setVisibility(View.GONE);
            llOrderList.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void meiliOrderCancle(MeiliOrderCancleMoudle data) {
        if (data!=null){
            // Reloads after a cancel so the list shows the order's new state.
            presenter.getCardOrderList(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, in addition to the request made from initView.
        presenter.getCardOrderList(getActivity());

    }
}
