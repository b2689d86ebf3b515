/*
 * Lists cards that are not yet bound. Tapping an item child sends a bind request for that card's
 * number, and mPosition records which row was tapped. When the reply has code "0", the card is
 * posted as event 3002, which WalletMAvailableFragment adds to its own list, and the card is
 * removed from this list. Every reply shows its message.
 */
package com.ixralia.bmec.android.view.own.wallet.meilika;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WMUnAvailableAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.WMBindModel;
import com.ixralia.bmec.android.model.WMUnCardModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WalletMNoAvailableFragment extends BaseFragment implements WalletCallBack.MeiLiKaCallBack.NoAvailableCard, WalletCallBack.MeiLiKaCallBack.BindAccountCallBack {
    WalletPresenter presenter;
    @BindView(R.id.rc_m_isAvailable)
    RecyclerView rcMIsAvailable;
    private WMUnAvailableAdapter adapter;

    private List<WMUnCardModel.DataBean> cardListBeen = new ArrayList<>();
    /**
     * Read by getSuccessBindAccount to find the card a reply refers to; it always holds the
     * position of the latest tap.
     */
    private int mPosition;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_m_noavailbale;
    }

    @Override
    public void initView(View view) {
        presenter = WalletPresenter.getInstance();
        presenter.setNoAvailableCard(this);
        presenter.setBindAccountCallBack(this);
        presenter.getNoAvailableCardList(getActivity());
        initAdapter();

    }

    private void initAdapter() {
        adapter = new WMUnAvailableAdapter(cardListBeen);
        rcMIsAvailable.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcMIsAvailable.setAdapter(adapter);

        // No header is added to this adapter, so the position i reported here indexes cardListBeen
        // directly.
        rcMIsAvailable.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mPosition = i;
                presenter.postBindAccount(getActivity(), cardListBeen.get(i).getCardNo());
            }
        });
    }

    @Override
    public void getNoAvailableCardList(WMUnCardModel wmUnCardModel) {
        // Appends to the current rows without clearing them, so each reply adds its cards after
        // any already listed.
        cardListBeen.addAll(wmUnCardModel.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSuccessBindAccount(WMBindModel wmBindModel) {

        // Only code "0" (bound) moves the card; the toast follows every reply.
        if (wmBindModel.getData().getCodeX().equals("0")) {
            // Posting happens before the removal so that get(mPosition) still returns the bound
            // card; in the reverse order it would return the next card or throw
            // IndexOutOfBoundsException.
            EventBus.getDefault().post(new EventModel(3002, cardListBeen.get(mPosition)));

            cardListBeen.remove(mPosition);
            adapter.notifyDataSetChanged();
        }
        ToastUtil.showToast(wmBindModel.getData().getMessage());
    }
}
