/*
 * Lists the user's usable cards. initView sets up the RecyclerView and adapter, registers this
 * fragment with the shared WalletPresenter as the available-card callback, then requests the list.
 * The reply arrives in getAvailableCardList, which refills the list and redraws it.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannelMymeiliUseableAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.WMCardModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的美丽卡：可用的美丽卡列表
 */
public class ChannelMyMeilCardUseableFragment extends BaseFragment implements WalletCallBack.MeiLiKaCallBack.AvailableCard {
    /**
     * Created with the fragment and never replaced, so the list object given to the adapter stays
     * the one that every reply refills.
     */
    private List<WMCardModel.DataBean.CardListBean> cardList = new ArrayList<>();
    private ChannelMymeiliUseableAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mymeili_useable;
    }

    @Override
    public void initView(View view) {
        RecyclerView rlcMymeiliUseable = view.findViewById(R.id.rlc_mymeili_useable);
        rlcMymeiliUseable.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChannelMymeiliUseableAdapter(cardList);
        rlcMymeiliUseable.setAdapter(adapter);
        // The callback is registered before the request is sent so that the reply has a receiver.
        WalletPresenter presenter = WalletPresenter.getInstance();
        presenter.setAvailableCard(this);
        presenter.getAvailableCardList(getActivity());
    }

    @Override
    public void getAvailableCardList(WMCardModel wmCard) {
        // Clears and refills in place rather than assigning a new list, so a second reply replaces
        // the rows instead of adding duplicates.
        cardList.clear();
        cardList.addAll(wmCard.getData().getCardList());
        adapter.notifyDataSetChanged();
    }
}
