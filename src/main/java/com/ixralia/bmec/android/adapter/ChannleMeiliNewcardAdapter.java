/*
 * Shows gift cards for sale, each with an image, a name, two prices, a quantity stepper and a buy
 * button. The chosen quantity of each row is kept in amountNum, keyed by row position rather than
 * by card. The plus and minus buttons change that map and the quantity text, and the buy button
 * reads the map when it is clicked, so the quantity sent is the one shown at that moment.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.NewCardModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.channel.ChannelMeilcPayOrderActivityI;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ChannleMeiliNewcardAdapter extends BaseQuickAdapter<NewCardModel.DataBean, BaseViewHolder> {

    /**
     * Maps a data index to the quantity chosen for that row; it persists across rebinds, so a
     * scrolled-away row keeps its count.
     */
    private HashMap<Integer, Integer> amountNum = new HashMap<>();


    public ChannleMeiliNewcardAdapter(List data) {
        super(R.layout.item_buy_newcard, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, NewCardModel.DataBean dataBean) {
        // The layout position counts header views, so they are subtracted to get the index into
        // getData(); with one header, layout position 3 becomes index 2.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // The first bind of a row sets its chosen quantity to 1; later binds keep it.
        if (!amountNum.containsKey(position)) {
            amountNum.put(position, 1);
        }
        GlideUtilis.loadingBigSquare(mContext, dataBean.getCardsImage(), (ImageView) holder.getView(R.id.iv_meiliCard));
        TextView tv_cardName = holder.getView(R.id.tv_card_name);
        String cardsName = dataBean.getCardsName();
        if (dataBean.isIsVirtual()) {
            tv_cardName.setText("[电子卡]" + cardsName);
        } else {
            tv_cardName.setText(cardsName);
        }
        holder.setText(R.id.tv_card_date, "购买全平台商品");
        holder.setText(R.id.tv_card_salePrice, String.format("%.2f", dataBean.getSalePrice()));
        holder.setText(R.id.tv_cards_price, String.format("%.2f", dataBean.getCardsPrice()));

        Button bt_up = holder.getView(R.id.btn_detail_Increase);
        Button bt_down = holder.getView(R.id.btn_detailt_Decrease);
        TextView tv_card_num = holder.getView(R.id.tv_card_etAmount);
        tv_card_num.setText("" + amountNum.get(position));

        // A limit of 0 means no cap; any other value is the most cards one purchase may take.
        int limit = getData().get(position).getCardLimits();
        Timber.e("      limit      " + limit);

        bt_up.setOnClickListener(v -> {

            // With limit 3 and a current amount of 3, the amount stays at 3 and a toast names the
            // limit; with limit 0 it goes to 4 unchecked.
            int amount = amountNum.get(position);
            if (limit == 0) {
                amount++;
                amountNum.put(position, amount);
            } else {
                if (amount < limit) {
                    amount++;
                    amountNum.put(position, amount);
                } else {
                    ToastUtil.showToast("本次购买礼卡限购" + limit + "张");
                }
            }

            tv_card_num.setText("" + amount);

        });
        // The quantity goes down by one per click and stops at 0; at 0 the click changes nothing.
        bt_down.setOnClickListener(view -> {
            int amount = amountNum.get(position);
            if (amount > 0) {
                amount--;
                amountNum.put(position, amount);
                tv_card_num.setText("" + amount);
            }
        });
        int cardsId = dataBean.getCardsId();
        // The map is read when the button is clicked, not at bind time, so later stepper changes
        // reach the order screen.
        holder.getView(R.id.bt_buy_card).setOnClickListener(v -> ChannelMeilcPayOrderActivityI.IntentActivity(mContext, cardsId, amountNum.get(position)));

    }
}
