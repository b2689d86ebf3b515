/*
 * Confirms an order for numCard cards of cardsId. initView reads both extras and initDate asks the
 * presenter for the card's details. gerBindCard stores the prices and descriptive fields, computes
 * orderAmount and fills the views. The pay button then submits all stored fields as strings.
 * getMeiCardPay either opens the pay-type screen with the returned order number and total, or
 * shows a failure toast.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.CardBindMoudle;
import com.ixralia.bmec.android.model.CardPayMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;
import com.ixralia.bmec.android.view.pay.ChannelMeilPayTypeActivityI;

public class ChannelMeilcPayOrderActivityI extends IBaseActivity implements MeiliCallBack.MeiliBindCardCallBack, MeiliCallBack.MeiliCardPayBack {

    @BindView(R.id.iv_card_pay)
    ImageView ivCardPay;
    @BindView(R.id.tv_card_name_pay)
    TextView tvCardNamePay;
    @BindView(R.id.tv_cardpay_price)
    TextView tvCardpayPrice;
    @BindView(R.id.tv_paynum)
    TextView tvPaynum;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.totol_pices)
    TextView totolPices;
    @BindView(R.id.true_pay)
    TextView truePay;
    private int cardsId;
    private int numCard;
    private MeiliCardPresenter presenter;
    private double salePrice = 0;
    private double orderAmount;
    private String cardsName;
    private String typeName;
    private String typeId;
    private boolean isVirtual;
    private double cardsPrice;

    /**
     * Puts the "cardsId" and "num" extras; initView reads a missing one as 0.
     */
    public static void IntentActivity(Context context, int cardsId, int num) {
        Intent intent = new Intent(context, ChannelMeilcPayOrderActivityI.class);
        intent.putExtra("cardsId", cardsId);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.actvity_meilipayorder;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.writer_order);
        Intent intent = getIntent();
        numCard = intent.getIntExtra("num", 0);
        cardsId = intent.getIntExtra("cardsId", 0);
        initDate();
    }

    private void initDate() {
        presenter = MeiliCardPresenter.getInstance();
        presenter.setMeiliBindCardCallBack(this);
        // Concatenating with an empty string turns the int id into the string the presenter
        // expects.
        presenter.getBindCard(this, "" + cardsId);
    }

    @Override
    public void gerBindCard(CardBindMoudle cardBindMoudle) {
        CardBindMoudle.DataBean bindCard = cardBindMoudle.getData();
        // cardsPrice and salePrice are kept separately and both go out on submit; only salePrice
        // feeds the order amount.
        cardsPrice = bindCard.getCardsPrice();
        salePrice = bindCard.getSalePrice();
        // For example, 3 cards at 19.9 give the double 59.699999999999996. The amount is rounded to
        // two decimals so onClick sends the same value the text views show.
        orderAmount = BigDecimal.valueOf(salePrice).multiply(BigDecimal.valueOf(numCard))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
        cardsName = bindCard.getCardsName();
        typeName = bindCard.getTypeName();
        typeId = bindCard.getTypeId();
        isVirtual = bindCard.isIsVirtual();
        GlideUtilis.loadingBigSquare(this, bindCard.getCardsImage(), ivCardPay);
        tvCardNamePay.setText(cardsName);
        // Two-decimal formatting shows 19.9 as "19.90", matching the rounded totals below.
        tvCardpayPrice.setText(String.format("%.2f", salePrice));
        tvPaynum.setText("x" + numCard);
        totalNum.setText("共" + numCard + "件商品");
        totolPices.setText(String.format("%.2f", orderAmount));
        truePay.setText(String.format("%.2f", orderAmount));
    }

    @OnClick(R.id.btn_topaycard)
    public void onClick() {
        // The pay callback is set on each click, just before the request, so the reply reaches
        // getMeiCardPay on this activity.
        presenter = MeiliCardPresenter.getInstance();
        presenter.setMeiliCardPayBack(this);
        // Each value becomes a string by concatenation: orderAmount 59.7 gives "59.7", isVirtual
        // gives "true" or "false", and a null String field gives "null".
        presenter.getCardPay(this, numCard + "", orderAmount + "", cardsId + "", cardsName + "", typeId + "", typeName + "", isVirtual + "", salePrice + "", cardsPrice + "");
    }

    @Override
    public void getMeiCardPay(CardPayMoudle moudle) {
        // A null result means no order was created, so the user stays here and sees a toast
        // instead.
        if (moudle != null) {
            Intent intent = new Intent(this, ChannelMeilPayTypeActivityI.class);
            String orderSn = moudle.getData();
            // The pay-type screen receives the server's order number as "orderSn" and the already
            // rounded double as "total".
            intent.putExtra("orderSn", orderSn);
            intent.putExtra("total", orderAmount);
            startActivity(intent);
        } else {
            ToastUtil.showToast("生成订单失败");
        }
    }
}
