/*
 * Binds each shopping-cart entry to a row and pushes user actions back through the AllCheck
 * callback. It handles selection, quantity plus and minus, and opening product details. Each bind
 * checks the whole data list for all-selected and reports it through onRefresh. isEdit switches
 * rows between the quantity stepper and plain quantity text. Bundle entries get their sub-goods
 * rows inflated into p_zuhe. Off-shelf or out-of-stock entries are greyed with a state icon. A
 * setCallBack call must precede binding, since isEdit is called on mCallBack without a null check.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopCarItemModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Shopping2CarAdapter extends BaseQuickAdapter<ShopCarItemModel.CartsBean, BaseViewHolder> {

    /**
     * Callbacks the host implements: selection change per position, quantity edit, edit-mode query
     * and the all-selected refresh.
     */
    public interface AllCheck {
        void OnCheckListener(boolean isSelect, int position);

        //编辑
        void onEditClick(int position, int kcId, int num, boolean isTaobao, double amount);

        //判断是否是管理模式
        boolean isEdit();

        void onRefresh(boolean isRefresh);
    }

    private AllCheck mCallBack;

    public void setCallBack(AllCheck callBack) {
        this.mCallBack = callBack;
    }

    public Shopping2CarAdapter(List<ShopCarItemModel.CartsBean> data) {
        super(R.layout.shopcar_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarItemModel.CartsBean item) {
        // Data index, not layout position. The click listeners below capture it, so they report
        // the index this row had when it was bound.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // The holder is never recycled. Views added to p_zuhe therefore stay in this row rather
        // than piling up in a reused one.
        holder.setIsRecyclable(false);

        //组合 购买商品显示
        if (item.getSubGoodsList() != null && item.getSubGoodsList().size() > 0) {
            RelativeLayout p_zuhe = holder.getView(R.id.p_zuhe);
            for (int j = 0; j < item.getSubGoodsList().size(); j++) {
                LinearLayout _llPag = new LinearLayout(mContext);
                _llPag.setOrientation(LinearLayout.VERTICAL);

                for (ShopCarItemModel.CartsBean.SubGoodsListBean _itemPack : item.getSubGoodsList()) {
                    // Each sub-goods row reuses ShoppingCarAdapter's ViewHolder to find its image,
                    // name, price and quantity views.
                    View _viewPag = LayoutInflater.from(mContext).inflate(R.layout.common_p_item1, null);
                    ShoppingCarAdapter.ViewHolder _holderPag = new ShoppingCarAdapter.ViewHolder(_viewPag);

                    //套装的图片
                    GlideUtilis.loadingSmallSquare(mContext, _itemPack.getGoodsImage(), _holderPag.TuiKuanImg);

                    _holderPag.TuiKuanProductName.setText(_itemPack.getGoodsName());
                    // The price is prefixed with "¥" and shown with two decimals, so 5 shows as
                    // "¥5.00".
                    _holderPag.pPrice.setText(String.format("%s%.2f", "¥", _itemPack.getGoodsPrice()));
                    _holderPag.pNum.setText("x" + _itemPack.getGoodsNum());

                    _llPag.addView(_viewPag);
                }
                p_zuhe.addView(_llPag);
            }

        }

        //遍历判断所有的商品是否全部被全选

        if (mCallBack != null) {
            // The flag ends true only when every entry is selected. The first unselected entry
            // breaks with false, and an empty list leaves it false.
            boolean isSelect = false;
            for (int i = 0; i < getData().size(); i++) {
                if (!getData().get(i).isItemSelect()) {
                    isSelect = false;
                    break;
                } else {
                    isSelect = true;
                }
            }
            // The host hears the all-selected state on every row bind, not only when a checkbox
            // changes.
            mCallBack.onRefresh(isSelect);
        }

        CheckBox p_child_isSelect = holder.getView(R.id.p_child_isSelect);
        // The checked state is set before the listener is attached, so restoring it during binding
        // does not fire this new listener.
        p_child_isSelect.setChecked(item.isItemSelect());
        p_child_isSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    boolean isSelect = isChecked;

                    //判断海淘商品被选中的商品（大于2000元）
                    double mSeaHaiTaoPrice = 0;
                    // Only overseas goods get a line total; for any other item the total stays 0.
                    if (item.isHaiTao()) {
                        mSeaHaiTaoPrice += item.getGoodsPrice() * item.getGoodsNum();
                    }
                    //大于2000不能为true
                    if (item.isHaiTao() && mSeaHaiTaoPrice > 2000 && item.getGoodsNum() >= 2) {
                        if (mCallBack.isEdit()) {
                            isSelect = true;
                        } else {
                            isSelect = false;
                            ToastUtil.showToast("海淘商品单笔订单价格不得大于2000且数量不能超过2件");
                        }
                    }
                    // The host decides what to store; the adapter does not change
                    // item.isItemSelect itself.
                    mCallBack.OnCheckListener(isSelect, position);
                }
            }
        });

        //数字记加减操作
        LinearLayout add_and_subtract = holder.getView(R.id.add_and_subtract);
        TextView p_num2 = holder.getView(R.id.p_num2);
        // Edit mode shows the plus/minus stepper and hides the plain "xN" quantity, while keeping
        // its space.
        if (mCallBack.isEdit()) {
            add_and_subtract.setVisibility(View.VISIBLE);
            p_num2.setVisibility(View.INVISIBLE);
        } else {
            add_and_subtract.setVisibility(View.INVISIBLE);
            p_num2.setVisibility(View.VISIBLE);
        }

        RelativeLayout p_child_rel = holder.getView(R.id.p_child_rel);
        ImageView p_img_state = holder.getView(R.id.p_img_state);
        // A row is active only when the item is normal and its storage is above 0. Otherwise it is
        // greyed, the stepper is hidden and the checkbox shows only in edit mode.
        if (item.isNormal() && item.getGoodsStorage() > 0) {
            p_child_rel.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff));
            p_img_state.setVisibility(View.INVISIBLE);
            p_child_isSelect.setVisibility(View.VISIBLE);
        } else {
            p_child_rel.setBackgroundColor(mContext.getResources().getColor(R.color.color_bag));
            // Not normal takes priority over stock: such an item shows the shelves icon even with
            // stock, and a normal item with zero storage shows the sold-out icon.
            if (!item.isNormal()) {
                p_img_state.setImageResource(R.mipmap.index_shelves);
            } else {
                p_img_state.setImageResource(R.mipmap.index_soldout);
            }
            p_img_state.setVisibility(View.VISIBLE);
            add_and_subtract.setVisibility(View.INVISIBLE);
            p_num2.setVisibility(View.VISIBLE);
            if (mCallBack.isEdit()) {
                p_child_isSelect.setVisibility(View.VISIBLE);
            } else {
                p_child_isSelect.setVisibility(View.INVISIBLE);
            }
        }

        //图片
        GlideUtilis.loadingBigRectangle(mContext, item.getGoodsImage(), holder.getView(R.id.TuiKuan_img));

        //商品名
        holder.setText(R.id.TuiKuan_ProductName, item.getGoodsName());
        //规格
        Gson mSpec = new Gson();
        // specName is parsed as a JSON object of string values.
        Map<String, String> mSpecModel = mSpec.fromJson(item.getSpecName(), new TypeToken<Map<String, String>>() {
        }.getType());
        // With no parsed map the spec text is left unchanged.
        if (mSpecModel != null) {
            // All values are joined with no separator in the map's iteration order, then ":" and
            // specValue follow. For example, {"k":"颜色"} with specValue "红" gives "颜色:红".
            Collection<String> keys = mSpecModel.values();
            StringBuffer stringBuffer = new StringBuffer();
            for (String key : keys) {
                stringBuffer.append(key);
            }
            holder.setText(R.id.TuiKuan_ProductSpec, stringBuffer.toString() + ":" + item.getSpecValue());
        }

        //价格
        holder.setText(R.id.p_price, String.format("%.2f", item.getGoodsPrice()));
        //数量
        holder.setText(R.id.p_num2, "x" + item.getGoodsNum());
        //跳商品详情
        View p_rel = holder.getView(R.id.p_rel);
        p_rel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ProductDetailsActivityI.IntentActivity((Activity) mContext, "" + item.getGoodsId());
            }
        });
        //编辑模式
        holder.setText(R.id.p_num, "" + item.getGoodsNum());

        Button p_child_add = holder.getView(R.id.p_child_add);
        p_child_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new count goes to the host before the local item is updated.
                int num = item.getGoodsNum() + 1;
                if (mCallBack != null) {
                    mCallBack.onEditClick(position, item.getCartId(), num, item.isHaiTao(), item.getGoodsAmount());
                }
                item.setGoodsNum(num);
                // Updating the item and then refreshing every row keeps the text, stepper and
                // all-selected state in sync.
                notifyDataSetChanged();
            }
        });

        Button p_child_minus = holder.getView(R.id.p_child_minus);
        p_child_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below 1; tapping minus at 1 does nothing and sends no
                // callback.
                if (item.getGoodsNum() > 1) {
                    int num = item.getGoodsNum() - 1;
                    if (mCallBack != null) {
                        mCallBack.onEditClick(position, item.getCartId(), num, item.isHaiTao(), item.getGoodsAmount());
                    }
                    item.setGoodsNum(num);

                    notifyDataSetChanged();
                }
            }
        });


    }


}
