/*
 * Binds each card-package order to one list row. It shows the order number, a status label chosen
 * from the numeric order state, and the card's image, name, price and quantity. It also shows the
 * amount paid, computed here as price times quantity, and an attached card when one exists.
 * Tapping the row opens the order-detail screen with the order number, and the pay button opens
 * the payment-type screen with the total and the order number. The button fields are reassigned on
 * every bind, so they hold the views of whichever row was bound last.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.MeiliCardOrderListMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.channel.ChannelMeiliOrderDetailAcitvity;
import com.ixralia.bmec.android.view.pay.ChannelMeilPayTypeActivityI;

import java.math.BigDecimal;
import java.util.List;

public class ChannelMeliCardOrderMultipleItemAdapter extends BaseQuickAdapter<MeiliCardOrderListMoudle.DataBean,BaseViewHolder> {

    private Button btn_cancelorder;
    private Button btn_delete;
    private Button btn_payorder;
    private MeiliCardPresenter presenter;

    /**
     * Every row inflates the same layout, and the given list becomes the base adapter's data.
     */
    public ChannelMeliCardOrderMultipleItemAdapter(List data) {
        super(R.layout.item_cardorder_recycler,data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MeiliCardOrderListMoudle.DataBean dataBean) {
            // Registers the cancel button with the base adapter's child-click mechanism, so an
            // item-child listener set on the adapter receives the click with the row position;
            // this method sets no listener of its own for it.
            holder.addOnClickListener(R.id.btn_cancelorder);
            int orderState = dataBean.getOrderState();
            holder.setText(R.id.tv_order_code,"订单编号："+dataBean.getOrderSn());

        TextView tv_state = holder.getView(R.id.tv_orderstate);
        LinearLayout ll_bottom = holder.getView(R.id.ll_cardorder_bottom);
        btn_cancelorder = holder.getView(R.id.btn_cancelorder);
        btn_delete = holder.getView(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("删除订单");
            }
        });


        // State 10, labelled as awaiting payment, keeps the bottom bar but hides delete. States 40
        // (completed) and 0 (cancelled) hide the whole bottom bar, so the delete button's
        // visibility does not matter there.
        switch (orderState){
            case 10:
                tv_state.setText("待支付");
                btn_delete.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 40:
                tv_state.setText("已完成");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 0:
                tv_state.setText("已取消");
                ll_bottom.setVisibility(View.GONE);
                break;
            default:
                // Any other state shows the row as laid out, not what a recycled row last held.
                tv_state.setText("");
                btn_delete.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                break;
        }

        // A bindCard of 0 hides the bound-card section, and any other value shows it.
        int bindCard = dataBean.getBindCard();
        LinearLayout ll_bindcard = holder.getView(R.id.ll_bindcard);
        if(bindCard==0){
            ll_bindcard.setVisibility(View.GONE);
        }else{
            ll_bindcard.setVisibility(View.VISIBLE);
        }

        /**
         * 订单信息
         */
        //卡图片
        ImageView iv_card = holder.getView(R.id.iv_card_order);
        String imageurl = dataBean.getCardsImage();
        // The placeholder image stays visible until the load finishes, or whenever the URL gives
        // no image.
        Glide.with(mContext).load(imageurl).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_card);
        //卡包名字
        TextView tv_cardname = holder.getView(R.id.tv_card_name_order);
        String cardsName = dataBean.getCardsName();
        tv_cardname.setText(cardsName);
        //卡包价格
        TextView tv_cardorder_price = holder.getView(R.id.tv_cardorder_price);
        Double salePrice = dataBean.getSalePrice();
        tv_cardorder_price.setText(salePrice+"");
        //卡包数量
        TextView tv_paynum = holder.getView(R.id.tv_paynum);
        final int buyNum = dataBean.getBuyNum();
        tv_paynum.setText("x"+buyNum);
        //卡包实付款
        final double total = BigDecimal.valueOf(salePrice).multiply(BigDecimal.valueOf(buyNum)).doubleValue();
        TextView tv_truePay = holder.getView(R.id.tv_truePay);
        tv_truePay.setText(total+"");
        int cardsId = dataBean.getCardsId();
        String typeId =dataBean.getTypeId();
        String typeName = dataBean.getTypeName();
        boolean virtual = dataBean.isVirtual();
        int cardsPrice = dataBean.getCardsPrice();
        final String orderSn = dataBean.getOrderSn();


        MeiliCardOrderListMoudle.DataBean.AttachCardBean attachCard = dataBean.getAttachCard();

        /**
         * 绑定卡信息
         */
            if(attachCard!=null){
                String imagerul_bind = attachCard.getImage();

                ImageView iv_bind_card = holder.getView(R.id.iv_bind_card);
                Glide.with(mContext).load(imagerul_bind).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_bind_card);
                TextView tv_bind_card_name = holder.getView(R.id.tv_bind_card_name);
                String cardsName1 = attachCard.getCardsName();
                tv_bind_card_name.setText(cardsName1);
            }

       LinearLayout to_cardorderdetail = holder.getView(R.id.to_cardorderdetail);
        to_cardorderdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(mContext, ChannelMeiliOrderDetailAcitvity.class);
                // The dataBean captured at bind time supplies the order number, so the click opens
                // the detail screen for the order this row was bound to.
                String orderSn = dataBean.getOrderSn();

                intent.putExtra("orderSn",orderSn);
                mContext.startActivity(intent);
            }
        });


        btn_payorder = holder.getView(R.id.btn_payorder);
        btn_payorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ChannelMeilPayTypeActivityI.class);
                // The payment screen receives the total as a double extra under "total", together
                // with the order number captured when the row was bound.
                intent.putExtra("total",total);
                intent.putExtra("orderSn",orderSn);
                mContext.startActivity(intent);

            }
        });


    }
}
