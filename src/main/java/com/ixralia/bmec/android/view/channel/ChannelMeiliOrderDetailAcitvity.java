/*
 * Shows one card order looked up by the orderSn extra. initView registers this activity as the
 * presenter's detail callback and requests the order. getMeiliOrderDetail sets the state text,
 * hides the bottom bar for cancelled and completed orders, and fills the card, price, quantity,
 * time, total and attached card. Buttons open the pay-type screen, start a customer-service chat,
 * or confirm and send a cancellation. meiliOrderCancle then closes the screen.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.MeiliCardOrderDetailMoudle;
import com.ixralia.bmec.android.model.MeiliOrderCancleMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;
import com.ixralia.bmec.android.view.pay.ChannelMeilPayTypeActivityI;
import com.ixralia.bmec.android.widget.CustomDialog;

public class ChannelMeiliOrderDetailAcitvity extends IBaseActivity implements MeiliCallBack.MeiliCardOrderDetailBack, MeiliCallBack.MeiliOrderCancleBack {
    @BindView(R.id.tv_orderstate)
    TextView tvOrderstate;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.iv_card_detail)
    ImageView ivCardDetail;
    @BindView(R.id.tv_card_name_detail)
    TextView tvCardNameDetail;
    @BindView(R.id.tv_carddetail_price)
    TextView tvCarddetailPrice;
    @BindView(R.id.tv_paynum_detail)
    TextView tvPaynumDetail;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.iv_bind_detail)
    ImageView ivBindDetail;
    @BindView(R.id.tv_bind_detail_name)
    TextView tvBindDetailName;
    @BindView(R.id.ll_bindcard_detail)
    LinearLayout llBindcardDetail;
    @BindView(R.id.tv_detal_total)
    TextView tvDetalTotal;
    @BindView(R.id.tv_detail_paytotal)
    TextView tvDetailPaytotal;
    @BindView(R.id.rl_detail_bottom)
    RelativeLayout rlDetailBottom;

    private double salePrice;
    private int buyNum;
    /**
     * total stays 0.0 until the detail arrives, and it is what bt_topay passes to the pay screen
     * as "total".
     */
    private double total;

    private MeiliCardPresenter presenter;

    private String orderSn;
    private int cardsId;
    private String cardsName;
    private String typeId;
    private String typeName;
    private boolean isVirtual;
    private int cardsPrice;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_card_orderdetail;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.o_details);
        // getStringExtra returns null when the extra is absent, and that null goes straight to the
        // presenter.
        orderSn = getIntent().getStringExtra("orderSn");
        initDate();
    }

    private void initDate() {
        presenter = MeiliCardPresenter.getInstance();
        // The detail callback is registered before the request so that the reply reaches
        // getMeiliOrderDetail.
        presenter.setMeiliCardOrderDetailBack(this);
        presenter.getCarderOrderDetail(this, orderSn);
    }

    @Override
    public void getMeiliOrderDetail(MeiliCardOrderDetailMoudle moudle) {
        MeiliCardOrderDetailMoudle.DataBean data = moudle.getData();
        //订单状态  0:已取消 10:待付款 40:已完成
        int orderState = data.getOrderState();
        // Only state 10 (awaiting payment) keeps the bottom bar visible; a state other than 0, 10
        // or 40 leaves the state text unchanged and the bar visible.
        switch (orderState) {
            case 0:
                rlDetailBottom.setVisibility(View.GONE);
                tvOrderstate.setText("已取消");
                break;
            case 10:
                tvOrderstate.setText("待付款");
                break;
            case 40:
                rlDetailBottom.setVisibility(View.GONE);
                tvOrderstate.setText("已完成");
                break;
        }
        // The order number is inserted after the label through %s.
        tvOrderCode.setText(String.format("订单编号：%s", data.getOrderSn()));
        String image = data.getCardsImage();
        Glide.with(this).load(image).placeholder(R.mipmap.icon_zhanweifu_chang).into(ivCardDetail);
        cardsName = data.getCardsName();
        tvCardNameDetail.setText(cardsName);
        salePrice = data.getSalePrice();
        // Concatenation uses Double.toString, so 19.9 shows as "19.9" and 20 as "20.0", with no
        // fixed two-decimal format.
        tvCarddetailPrice.setText(salePrice + "");
        buyNum = data.getBuyNum();
        tvPaynumDetail.setText("x" + buyNum);
        int addTime = data.getAddTime();
        tvPaytime.setText("下单时间：" + DateUtil.dateToLong(addTime, "yyyy-MM-dd HH:mm:ss"));
        //商品总价
        total = BigDecimal.valueOf(salePrice).multiply(BigDecimal.valueOf(buyNum)).doubleValue();

        // The total is the decimal product of price and quantity. For example, 3 at 19.9 shows 59.7.
        tvDetalTotal.setText(total + "");
        // The payable total repeats the goods total, because this screen applies no discounts or
        // fees.
        tvDetailPaytotal.setText(total + "");

        cardsId = data.getCardsId();
        typeId = data.getTypeId();
        typeName = data.getTypeName();
        isVirtual = data.isIsVirtual();
        cardsPrice = data.getCardsPrice();

        //绑定卡（未绑定为0）
        int bindCard = data.getBindCard();
        // The bound-card row is only hidden here, never re-shown, so it keeps its layout
        // visibility whenever bindCard is non-zero.
        if (bindCard == 0) {//没有绑定卡
            llBindcardDetail.setVisibility(View.GONE);
        }
        MeiliCardOrderDetailMoudle.DataBean.AttachCardBean attachCard = data.getAttachCard();
        // The attached card's image and name are filled whenever attachCard is present, even if
        // the row was hidden just above.
        if (attachCard != null) {
            String imageBind = attachCard.getImage();
            Glide.with(this).load(imageBind).placeholder(R.mipmap.icon_zhanweifu_chang).into(ivBindDetail);
            String cardsNameBind = attachCard.getCardsName();
            tvBindDetailName.setText(cardsNameBind);
        }
    }

    @Override
    public void meiliOrderCancle(MeiliOrderCancleMoudle moudle) {
        // A null result keeps the screen open with no message; a non-null one closes it.
        if (moudle != null) {
            finish();
        }
    }

    @OnClick({R.id.bt_topay, R.id.ll_kefu, R.id.bt_detail_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_topay:
                // Opens the same pay-type screen as the order confirmation, with the same
                // "orderSn" and "total" extras.
                Intent intent = new Intent(this, ChannelMeilPayTypeActivityI.class);
                intent.putExtra("orderSn", orderSn);
                intent.putExtra("total", total);
                startActivity(intent);
                break;
            case R.id.ll_kefu:
                ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "美礼卡客服";
                chatparams.startPageUrl = "http://此处美礼卡订单详情[联系客服]_ChannelMeiliOrderDetailAcitvity-->发起客服";        //页面URL(标识客服是从哪个页面发起的)
                chatparams.itemparams.appgoodsinfo_type = 0;

                XiaoNenngKeFuUtilis.startChat(this, "mg_1000_9999", "美礼卡客服", chatparams);
                break;
            case R.id.bt_detail_cancel:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消");
                builder.setTitle("提示");

                //设置取消按钮，并设置其监听
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The confirming action sits on the negative button, while the positive button
                // only dismisses the dialog.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //接口访问
                        presenter.setMeiliOrderCancleBack(ChannelMeiliOrderDetailAcitvity.this);
                        presenter.meiliOrderCancle(ChannelMeiliOrderDetailAcitvity.this, orderSn);
                    }
                });
                builder.create().show();
                break;
        }
    }
}
