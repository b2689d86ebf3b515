/*
 * Shows the available cards under a header that holds the total amount and a bind button. initView
 * subscribes to EventBus, registers both callbacks on the shared WalletPresenter and requests the
 * list, which getAvailableCardList later fills in. The header button opens a dialog for card
 * number and password; a positive click sends the bind request, and getSuccessBindCardPwd reloads
 * the list when the code is "0", shows the message and posts event 3003. Event 3002, posted by
 * WalletMNoAvailableFragment after a card is bound, adds that card here without a reload.
 * noAvailableAmount and cardAlimit are shared by both paths.
 */
package com.ixralia.bmec.android.view.own.wallet.meilika;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WMAvailableAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.WMBindModel;
import com.ixralia.bmec.android.model.WMCardModel;
import com.ixralia.bmec.android.model.WMUnCardModel;
import com.ixralia.bmec.android.presenter.WalletPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.WalletCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletMAvailableFragment extends BaseFragment implements View.OnClickListener, WalletCallBack.MeiLiKaCallBack.AvailableCard, WalletCallBack.MeiLiKaCallBack.BindCardPwdCallBack {
    WalletPresenter presenter;
    @BindView(R.id.rc_m_isAvailable)
    RecyclerView rcMIsAvailable;
    private WMAvailableAdapter adapter;

    private List<WMCardModel.DataBean.CardListBean> cardListBeen = new ArrayList<>();
    /**
     * Points to the total TextView of the most recently inflated header. Each headerView call
     * reassigns it, so the text must be set after the header is rebuilt, or it lands on a detached
     * view.
     */
    private TextView cardAlimit;

    /**
     * The running total shown in the header. getAvailableCardList sets it from
     * getTotalAvailableAmount, and each 3002 event adds a card price to it.
     */
    private double noAvailableAmount;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wallet_m_availbale;
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);

        // The returned view is not kept; this call only assigns cardAlimit, and initAdapter
        // reassigns it when it inflates the header it attaches.
        headerView();

        presenter = WalletPresenter.getInstance();
        presenter.setAvailableCard(this);
        presenter.setBindCardPwdCallBack(this);
        presenter.getAvailableCardList(getActivity());
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel m) {
        // Only code 3002 is handled. Its object is cast to WMUnCardModel.DataBean, so a 3002 event
        // that carries any other type throws ClassCastException.
        if (m.getMsgCode() == 3002) {
            WMUnCardModel.DataBean dataBean = (WMUnCardModel.DataBean) m.getObject();
            // The header is rebuilt before setText so that cardAlimit refers to the attached
            // header.
            adapter.removeAllHeaderView();
            adapter.addHeaderView(headerView());

            // Example: a total of 100 plus a card price of 50 gives 150, shown as "150.00".
            noAvailableAmount += dataBean.getCardsPrice();
            cardAlimit.setText(String.format("%.2f", noAvailableAmount));

            // Copies the bound card's price, name, end time and image into a row of the available
            // list, so it appears at once without a server reload.
            WMCardModel.DataBean.CardListBean listBean = new WMCardModel.DataBean.CardListBean();
            listBean.setBalance(dataBean.getCardsPrice());
            listBean.setCardsName(dataBean.getCardsName());
            listBean.setEndTime(dataBean.getEndTime());
            listBean.setImage(dataBean.getCardsImage());

            cardListBeen.add(listBean);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so a destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        adapter = new WMAvailableAdapter(cardListBeen);
        // The header is attached when the adapter is created, so the bind button is visible before
        // the first reply arrives.
        adapter.addHeaderView(headerView());
        rcMIsAvailable.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcMIsAvailable.setAdapter(adapter);
    }

    private View headerView() {


        View _view = LayoutInflater.from(getActivity()).inflate(R.layout.item_wallet_m_add, null);

        cardAlimit = _view.findViewById(R.id.card_a_limit);

        // This fragment handles the click itself; onClick dispatches on the view id.
        _view.findViewById(R.id.card_a_bound).setOnClickListener(this);
        _view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return _view;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_a_bound:
                //绑定美礼卡
                View _alertView = LayoutInflater.from(getActivity()).inflate(R.layout.common_alert_edit2, null);

                TextView alertTitle = _alertView.findViewById(R.id.alert_Title);
                alertTitle.setText("美礼卡·绑定");

                EditText alertEdit1 = _alertView.findViewById(R.id.alert_edit_1);
                alertEdit1.setHint("请输入美礼卡卡号");

                EditText alertEdit2 = _alertView.findViewById(R.id.alert_edit_2);
                alertEdit2.setHint("请输入美礼卡卡密");

                // Both fields are read only on a positive click and are sent as typed, including
                // empty text; a negative click does nothing.
                AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        String _code = alertEdit1.getText().toString();
                        String _pwd = alertEdit2.getText().toString();
                        presenter.postBindCardPwd(getActivity(), _code, _pwd);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });


                break;
        }
    }

    @Override
    public void getAvailableCardList(WMCardModel wmCardModel) {
        // The total is stored first, then written into the new header's TextView once the header
        // has been rebuilt.
        noAvailableAmount = wmCardModel.getData().getTotalAvailableAmount();
        cardListBeen.clear();
        // Removing every header before adding one keeps exactly one header however many replies
        // arrive.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView());

        cardAlimit.setText(String.format("%.2f", noAvailableAmount));

        cardListBeen.addAll(wmCardModel.getData().getCardList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSuccessBindCardPwd(WMBindModel wmBindModel) {
        // Only code "0" triggers a reload, but the message toast and event 3003 follow every
        // reply.
        if (wmBindModel.getData().getCodeX().equals("0")) {
            //重新获取可用列表
            presenter.getAvailableCardList(getActivity());
        }

        ToastUtil.showToast(wmBindModel.getData().getMessage());
        // onEventModel in this class ignores 3003, because it reacts only to 3002.
        EventBus.getDefault().post(new EventModel(3003));

    }
}
