/*
 * Quantity picker popup for a product shown without a spec choice. It displays the final price and
 * the product image. The user steps a count up from 1, capped by goodsStorage unless isGoodsGroup
 * is true. On confirm it posts two EventModel events to the default EventBus and then dismisses:
 * the first carries the count and goods id, the second PDetailsFragment.isAddCar. The close icon,
 * a lift above the inner layout and outside touches also dismiss it.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.product.fragment.PDetailsFragment;

import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectDetailNoneSpecPopWindow extends PopupWindow {

    private View commodityAttributeView;
    private Button okButton;

    /**
     * Only displays the count; confirm sends the amount field, not this text.
     */
    private final TextView etAmount;
    private final TextView tv_price;
    /**
     * Starts at 1 and never drops below it, because the decrease handler stops at 1.
     */
    private int amount = 1;


    private final Button btnDetailtDecrease;
    private final Button btnDetailIncrease;
    private final ImageView iv_specification_close;
    private final ImageView iv_specification;
    private final TextView tvXuanZeGuiGe;
    private final Context context;

    public SelectDetailNoneSpecPopWindow(final boolean isGoodsGroup, final Context context, final int goodsStorage, double prizeFinal, final int goodsId, Map<String, String> goodsImage) {


        super(context);
        this.context = context;
        commodityAttributeView = LayoutInflater.from(context).inflate(R.layout.item_detail_specifications2, null);
        okButton = commodityAttributeView.findViewById(R.id.bt_detail_specifiaction);
        iv_specification_close = commodityAttributeView.findViewById(R.id.iv_specification_close);

        btnDetailtDecrease = commodityAttributeView.findViewById(R.id.btn_detailt_Decrease);
        btnDetailIncrease = commodityAttributeView.findViewById(R.id.btn_detail_Increase);
        etAmount = commodityAttributeView.findViewById(R.id.etAmount);
        tv_price = commodityAttributeView.findViewById(R.id.tv_price);
        iv_specification = commodityAttributeView.findViewById(R.id.iv_specification);
        tvXuanZeGuiGe = commodityAttributeView.findViewById(R.id.tv_xuanzeguige);
        // Hidden but still takes up its space in the layout, since INVISIBLE, unlike GONE, keeps
        // the view's size.
        tvXuanZeGuiGe.setVisibility(View.INVISIBLE);


        // Shows two decimal places after the currency sign; for example, 12.5 is shown as
        // "￥12.50".
        tv_price.setText(String.format("￥%.2f", prizeFinal));
        // Every image is loaded into the same view, so the image left showing is the last one
        // requested, which depends on the map's iteration order. An empty map leaves the view as
        // the layout set it.
        Iterator<Map.Entry<String, String>> iterator = goodsImage.entrySet().iterator();
        while (iterator.hasNext()) {
            GlideUtilis.loadingBigSquare(context,iterator.next().getValue(),iv_specification);
        }


        //确认
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first event carries amount and the goods id as a string. The second reads
                // the static isAddCar flag at tap time. Both are posted before the popup is
                // dismissed.
                EventBus.getDefault().post(new EventModel(5003, amount, String.valueOf(goodsId), ""));
                EventBus.getDefault().post(new EventModel(5101, PDetailsFragment.isAddCar));
                dismiss();
            }
        });

        iv_specification_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //数量减
        btnDetailtDecrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // At amount 1 a tap does nothing, so the count stays at least 1.
                if (amount > 1) {
                    amount--;
                    etAmount.setText(amount + "");
                }

            }
        });
        //数量加
        btnDetailIncrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Group goods skip the stock check, so amount can keep rising. Otherwise, with
                // goodsStorage 3, taps take amount from 1 to 2 to 3, and the next tap only shows
                // the out-of-stock toast.
                if (isGoodsGroup){
                    amount++;
                    etAmount.setText(amount + "");
                }else {
                    if (amount < goodsStorage) {
                        amount++;
                        etAmount.setText(amount + "");
                    } else {
                        ToastUtil.showToast("没有更多库存了");
                    }
                }
            }
        });

        this.setOutsideTouchable(true);
        commodityAttributeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses on a finger lift above the top of ll_pop_layout, the area over the
                // visible panel. Returning true consumes every touch on the root view.
                int height = commodityAttributeView.findViewById(R.id.ll_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(commodityAttributeView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable is set along with focusable and outside-touchable, so outside
        // touches and the back key reach the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }
}
