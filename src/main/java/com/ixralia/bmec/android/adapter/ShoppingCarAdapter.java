/*
 * Shows one cart group per shop, each with a nested Shopping2CarAdapter list of its carts, and
 * passes check, edit and refresh events to one AllCheck callback set by the host. convert builds a
 * new nested adapter on each bind, and its listeners capture the group's data position. Group
 * checks go through a price and count rule before they are reported. The edit flag is shared:
 * setIsEdit stores it and rebinds all rows, and the child adapters read it back through isEdit().
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ShopCarItemModel;
import com.ixralia.bmec.android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShopCarItemModel, BaseViewHolder> {
    private boolean isEdit = false;
    private Shopping2CarAdapter shopping2CarAdapter;
    /**
     * Receives every event; while it is null, the listeners below do nothing.
     */
    private AllCheck mCallBack;
    public List<ShopCarItemModel.CartsBean> _CartsBeen = new ArrayList<>();

    public ShoppingCarAdapter(List<ShopCarItemModel> data) {
        super(R.layout.shopcar_rc_item, data);
    }

    public void setCallBack(AllCheck mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Rebinding all rows is how the new mode reaches the nested adapters, which convert recreates.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarItemModel bean) {
        // This is the data index, not the adapter position: with one header, layout position 3
        // gives group 2. The listeners keep this value until the row is bound again.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another position
        // from its pool.
        holder.setIsRecyclable(false);
        holder.setText(R.id.p_shop, bean.getSupName() == null ? bean.getStoreName() : bean.getSupName());
        RecyclerView recyclerView = holder.getView(R.id.shopcar_child_item);
        // The field is overwritten on each bind, so it refers to the nested adapter of the group
        // bound most recently.
        shopping2CarAdapter = new Shopping2CarAdapter(bean.getCarts());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopping2CarAdapter);
        CheckBox pGroupIsSelect = holder.getView(R.id.p_group_isSelect);
        // The listener below is attached only after this, so this call does not reach it.
        pGroupIsSelect.setChecked(bean.isSelect());

        pGroupIsSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    // For each cart the amount is 0 unless isHasHaiTao() is true, in which case it
                    // is the group's getAmout(). A cart flagged isHaiTao, in a group over 2000
                    // with at least two carts, forces the value reported: false with a toast
                    // outside edit mode, true in edit mode. For example, an amount of 2500 with
                    // three carts, one of them flagged, outside edit mode gives false. Only the
                    // value passed on changes; the CheckBox is left as the user set it.
                    for (int i = 0; i < bean.getCarts().size(); i++) {
                        double mSeaHaiTaoPrice = 0;
                        if (bean.isHasHaiTao()) {
                            mSeaHaiTaoPrice += bean.getAmout();
                        }
                        if (bean.getCarts().get(i).isHaiTao()
                                && mSeaHaiTaoPrice > 2000 && bean.getCarts().size() >= 2) {
                            if (!isEdit) {
                                isChecked = false;
                                ToastUtil.showToast("海淘商品单笔订单价格不得大于2000且数量不能超过2件");
                            } else {
                                isChecked = true;
                            }
                        }
                    }
                    mCallBack.OnCheckListener(isChecked, position);
                }
            }
        });
        shopping2CarAdapter.setCallBack(new Shopping2CarAdapter.AllCheck() {
            @Override
            public void OnCheckListener(boolean flag, int childPosition) {
                if (mCallBack != null) {
                    mCallBack.OnItemCheckListener(flag, position, childPosition);
                }
            }

            @Override
            public void onEditClick(int rlsiPosition, int shopCarId, int count, boolean isHaiTaoYuGou, double maxAmt) {
                if (mCallBack != null) {
                    mCallBack.onEditClick(rlsiPosition, shopCarId, count, isHaiTaoYuGou, maxAmt);
                }
            }

            @Override
            public void onRefresh(boolean state) {
                if (mCallBack != null) {
                    // The result is true only when the list is not empty and every group isSelect.
                    // For groups [selected, unselected, selected], the loop stops at index 1 with
                    // false.
                    boolean isRrfresh = false;
                    for (int i = 0; i < getData().size(); i++) {
                        if (!getData().get(i).isSelect()) {
                            isRrfresh = false;
                            break;
                        } else {
                            isRrfresh = true;
                        }
                    }
                    mCallBack.onRefresh(isRrfresh);
                }
            }

            @Override
            public boolean isEdit() {
                return isEdit;
            }
        });


    }

    static class ViewHolder {
        @BindView(R.id.TuiKuan_img)
        ImageView TuiKuanImg;
        @BindView(R.id.TuiKuan_ProductName)
        TextView TuiKuanProductName;
        @BindView(R.id.TuiKuan_ProductSpec)
        TextView TuiKuanProductSpec;
        @BindView(R.id.p_price)
        TextView pPrice;
        @BindView(R.id.p_num)
        TextView pNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AllCheck {
        void OnCheckListener(boolean flag, int position);

        void OnItemCheckListener(boolean flag, int position, int childPosition);

        void onEditClick(int rlsiPosition, int shopCarId, int count, boolean isHaiTaoYuGou, double maxAmt);

        void onRefresh(boolean refreshState);

    }
}
