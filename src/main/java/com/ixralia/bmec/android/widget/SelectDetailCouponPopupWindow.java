/*
 * Lists a store's coupons in a full-screen popup and lets the user claim one by tapping it. The
 * constructor registers the popup as both coupon callbacks on ShopHomePresenter and requests the
 * store's coupons. getShopCoupon refills the list when the coupons arrive. Tapping an item that
 * still has claims left asks the presenter to receive that coupon. A successful receive reloads
 * the list so the counts update. The cancel button, a lift above the inner layout and outside
 * touches all dismiss the popup.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ProductCouponAdapter;
import com.ixralia.bmec.android.model.CouponModel;
import com.ixralia.bmec.android.model.ReceiveCouponModel;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectDetailCouponPopupWindow extends PopupWindow implements ShopDetailCallBack.ShopCouponCallBack, ShopDetailCallBack.ReceiveShopCouponCallBack {

    private View view;
    private Button btn_pick_photo;
    private Button btn_take_photo;
    private Context mContext;
    private Button btn_cancel;

    /**
     * Kept so receiveShopCoupon can reload the same store's coupons after a claim.
     */
    private int storeId;
    private final ShopHomePresenter shopHomePresenter;

    private final ProductCouponAdapter productCouponAdapter;
    private List<CouponModel.DataBean> couponList = new ArrayList<>();

    public SelectDetailCouponPopupWindow(Context context, int id, View.OnClickListener itemsOnClick) {
        super();
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_counpon, null);
        storeId = id;
        shopHomePresenter = ShopHomePresenter.getInstance();
        // Both callbacks are registered before getShopCoupon is requested, so the response can be
        // delivered to this popup.
        shopHomePresenter.setReceiveShopCouponCallBack(this);
        shopHomePresenter.setShopCouponCallBack(this);
        shopHomePresenter.getShopCoupon(mContext, id);
        // The adapter wraps couponList itself, so it shows nothing until getShopCoupon fills the
        // list.
        productCouponAdapter = new ProductCouponAdapter(couponList);
        RecyclerView rlvCoupon = view.findViewById(R.id.rlv_counpon);
        rlvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        rlvCoupon.setAdapter(productCouponAdapter);
        rlvCoupon.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only coupons with a remaining user count above zero send a request; other taps
                // are ignored. The constant 1 and the coupon's id are passed to the presenter as
                // they are.
                if (couponList.get(i).getVoucherUserCanGetCount() > 0) {
                    shopHomePresenter.receiveShopCoupon(mContext, 1, couponList.get(i).getVoucherTId());
                }
            }
        });
        btn_cancel = view.findViewById(R.id.bt_coupon_off);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });

        this.setOutsideTouchable(true);
        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Dismisses on a finger lift whose y is above the top of pop_layout. For example,
                // if the top is at 600, a lift at 400 dismisses and a lift at 700 does not.
                // Returning true consumes every touch on the root view.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    @Override
    public void receiveShopCoupon(ReceiveCouponModel receiveCouponModel) {
        // Any code other than "200" leaves the list unchanged and shows no toast.
        if ("200".equals(receiveCouponModel.getCode())) {
            ToastUtil.showToast("领取成功");
            shopHomePresenter.getShopCoupon(mContext, storeId);
        }
    }

    @Override
    public void getShopCoupon(CouponModel couponModel) {
        // Clears and refills the same list the adapter holds, then passes it back and redraws. If
        // getData returns null, addAll throws.
        couponList.clear();
        couponList.addAll(couponModel.getData());
        productCouponAdapter.setNewData(couponList);
        productCouponAdapter.notifyDataSetChanged();
    }
}
