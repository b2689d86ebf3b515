/*
 * Shows the list of new cards in a vertical list that does not scroll. initView asks the shared
 * presenter for the card list and builds the adapter over newCardLists. The adapter is attached to
 * the RecyclerView only when getNewCardList delivers data; that method then replaces the list
 * contents and refreshes the view.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannleMeiliNewcardAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.NewCardModel;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChannelMeiliNewCardFragment extends BaseFragment implements MeiliCallBack.NewCardMeliCallBack {
    private MeiliCardPresenter presenter;
    private List<NewCardModel.DataBean> newCardLists = new ArrayList<>();
    private ChannleMeiliNewcardAdapter mAdapter;
    @BindView(R.id.rlc_meili_newcardList)
    RecyclerView rlcMeiliNewcardList;
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_channel_meili_newcard;
    }

    @Override
    public void initView(View view) {
        initData();
        rlcMeiliNewcardList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new ChannleMeiliNewcardAdapter(newCardLists);
    }

    private void initData() {
        presenter = MeiliCardPresenter.getInstance();
        presenter.setNewCardMeliCallBack(this);
        presenter.getNewCardList(getActivity());
    }

    @Override
    public void getNewCardList(NewCardModel dataBean) {
        newCardLists.clear();
        newCardLists.addAll(dataBean.getData());
        // Attaching here means the view stays empty until the first reply arrives, and each later
        // reply sets the same adapter again.
        rlcMeiliNewcardList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
