/*
 * Lists the member's cards that have no account bound, and binds one by its card number when the
 * bind button in its row is pressed. initView gives cardList to the adapter and registers this
 * fragment with the WalletPresenter for both the card-list reply and the bind reply. It then
 * requests the list. A press stores the row index in mPosition and posts a bind for that row's
 * card. When the bind reply's inner code is "0", the reply removes the row at mPosition.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannelMymeiliNotbandAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.WMBindModel;
import com.ixralia.bmec.android.model.WMUnCardModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的美丽卡：未绑定渠道账户的美丽卡，点“绑定账户”按卡号绑定
 */
public class ChannelMyMeiliNotBandFragment extends BaseFragment implements WalletCallBack.MeiLiKaCallBack.NoAvailableCard, WalletCallBack.MeiLiKaCallBack.BindAccountCallBack {
    @BindView(R.id.rlc_mymeili_notband)
    RecyclerView rlcMymeiliNotband;
    private WalletPresenter presenter;
    private List<WMUnCardModel.DataBean> cardList = new ArrayList<>();
    private ChannelMymeiliNotbandAdapter adapter;
    /**
     * Index of the row pressed last. The bind reply removes the row at this index, so the index
     * must still point at the same card when the reply arrives.
     */
    private int mPosition;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mymeili_notband;
    }

    @Override
    public void initView(View view) {
        rlcMymeiliNotband.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChannelMymeiliNotbandAdapter(cardList);
        rlcMymeiliNotband.setAdapter(adapter);
        // Row child views are handled by a listener added with addOnItemTouchListener. Presses
        // therefore arrive through the list's touch events, not through the button's own click
        // listener.
        rlcMymeiliNotband.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mPosition = i;
                presenter.postBindAccount(getActivity(), cardList.get(i).getCardNo());
            }
        });
        // The listener reads presenter only when a row is pressed, so presenter can be assigned
        // after the listener. Both setters run before the request so that its reply has a
        // receiver.
        presenter = WalletPresenter.getInstance();
        presenter.setNoAvailableCard(this);
        presenter.setBindAccountCallBack(this);
        presenter.getNoAvailableCardList(getActivity());
    }

    @Override
    public void getNoAvailableCardList(WMUnCardModel wmUnCard) {
        // Replaces the list instead of appending to it, so a repeated reply shows no duplicates.
        // getData() must not be null, because addAll(null) throws NullPointerException.
        cardList.clear();
        cardList.addAll(wmUnCard.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSuccessBindAccount(WMBindModel wmBind) {
        // Only code "0" (bound) takes the card off the list; the toast follows every reply.
        if (wmBind.getData().getCodeX().equals("0")) {
            cardList.remove(mPosition);
            adapter.notifyDataSetChanged();
        }
        ToastUtil.showToast(wmBind.getData().getMessage());
    }
}
