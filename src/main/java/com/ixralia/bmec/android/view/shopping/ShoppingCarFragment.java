/*
 * Shows the signed-in user's shopping cart as groups of items, lets the user tick groups or items,
 * and then either settles or deletes the ticked items. Data comes from a shared ShopCarPresenter:
 * onRefresh asks it for the list, and its callbacks (getShopCarList, getSuccessSeperate,
 * getSuccessRemoveCarts, editCartSuccess) feed the results back here. Each non-empty list rebuilds
 * the adapter and calls showView, which inflates the bottom bar, totals the ticked items and flips
 * between settlement mode and delete mode, held in mEditSelect. Tick callbacks from the adapter
 * change the selection flags on ShopCarList in place, then post a redraw.
 */
package com.ixralia.bmec.android.view.shopping;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.library.utils.AbDialogUtil;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ShoppingCarAdapter;
import com.ixralia.bmec.android.adapter.ShoppingCarSeperateAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.ShopCarEditNumModel;
import com.ixralia.bmec.android.model.ShopCarItemModel;
import com.ixralia.bmec.android.model.ShopCarModel;
import com.ixralia.bmec.android.model.ShopCarSeperateModel;
import com.ixralia.bmec.android.presenter.ShopCarPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.ShopCarCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        ShopCarCallBack,
        ShoppingCarAdapter.AllCheck {

    private RecyclerView rcSeperate;//底部弹出框购物车分离商品rec
    private List<ShopCarItemModel> ShopCarList = new ArrayList<>();//购物车
    /**
     * showView flips this on every call; true means the bar offers settlement and group ticks skip
     * unavailable goods, false means delete mode.
     */
    private boolean mEditSelect = false;   //状态(true-结算 false-编辑删除)
    /**
     * Each reload sets this true and the action-bar tap sets it false; showView reads it to tell a
     * reload from a user toggle.
     */
    private boolean isRefresh = true;   //true 刷新  false不刷新


    @BindView(R.id.tv_actionbar)
    TextView tvActionbar;        //actionbar右面View
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rc_shopping_car)
    RecyclerView rcShoppingCar;
    @BindView(R.id.p_relative_layout)
    RelativeLayout pRelativeLayout;
    @BindView(R.id.cart_empty)
    LinearLayout cartEmpty; //空状态
    @BindView(R.id.cart_login)
    TextView cartLogin; //登录
    ShopCarPresenter presenter;   //购物车中转
    private TextView pBillSelect;      //全选
    private ShoppingCarAdapter carAdapter;
    int mTotalNum = 0;
    double mTotalPrice = 0;
    private TextView pSettlementOrEdit;     //结算或者删除
    private TextView settlementPrices;  //总价
    private RelativeLayout pBillSelectLinear;       //编辑linear
    /**
     * Cart ids of the ticked items, rebuilt as strings by showView and onRefresh(boolean) and
     * passed as an array to the split or remove request.
     */
    private List<String> mSelectCarId;

    private View _view, _sView;
    private List<ShopCarSeperateModel.DataBean.OrdersBean> cartsBeenList = new ArrayList<>();
    private ShoppingCarSeperateAdapter carSeperateAdapter;
    /**
     * Maps each split order's index in cartsBeenList to its cart ids, so a row's position in the
     * split dialog picks the ids to order.
     */
    private HashMap<Integer, List<Integer>> cartIdMap = new HashMap<>();
    private int editGoodsNum, editPosition;
    /**
     * Tracks the all-select icon; isAllSelect toggles it and onRefresh(boolean) sets it from the
     * adapter's value.
     */
    private boolean mDefaultSelect;


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_shopingcar;
    }

    @Override
    public void initView(View view) {
        setActionBar(false);
        setTitleMiddle(R.string.shopping_car);

        // Pairs with the unregister in onDestroy; without this, onEventModel never runs.
        EventBus.getDefault().register(this);
        swipeLayout.setOnRefreshListener(this);

        // The presenter is a shared instance, and its results come back through the
        // ShopCarCallBack methods below.
        presenter = ShopCarPresenter.getInstance();
        presenter.setShopCarCallBack(this);
        // The first load happens only when a session is stored; without one, the login hint set in
        // onResume stays on screen.
        if (!Preference.getSession(getActivity()).isEmpty()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        // Three message codes each trigger a full reload; any other code is ignored.
        if (event.getMsgCode() == 4000) {
            onRefresh();
        } else if (event.getMsgCode() == 4004) {
            onRefresh();
        } else if (event.getMsgCode() == 10001) {
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty session the list is hidden and the bottom bar and action-bar label are
        // cleared, leaving only the login hint.
        if (Preference.getSession(getActivity()).isEmpty()) {
            rcShoppingCar.setVisibility(View.INVISIBLE);
            cartEmpty.setVisibility(View.VISIBLE);
            cartLogin.setText("亲,您还未登录,下拉刷新登录哦!");
            pRelativeLayout.removeAllViews();
            tvActionbar.setText("");
        } else {
            rcShoppingCar.setVisibility(View.VISIBLE);
            cartLogin.setText("亲，快去首页商城看看吧！");
            // Reloading while the bar shows this label brings the screen back to settlement mode,
            // because the reload reaches showView with isRefresh set.
            if (tvActionbar.getText().toString().equals("完成")) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_actionbar)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Seperate_close:
                AbDialogUtil.removeDialog(getActivity());
                break;
            case R.id.p_SettlementOrEdit: //结算或删除
                // In settlement mode the ticked ids go to the split request, whose answer arrives
                // in getSuccessSeperate; in delete mode they are removed, and
                // getSuccessRemoveCarts follows.
                if (mEditSelect) {
                    presenter.postShopCarSeperate(getActivity(), mSelectCarId.toArray(new String[mSelectCarId.size()]));
                } else {
                    presenter.postShopCarRemoveCarts(getActivity(), mSelectCarId.toArray(new String[mSelectCarId.size()]));
                }
                break;
            case R.id.p_bill_Select:      //全选
                isAllSelect();
                break;
            case R.id.tv_actionbar: //编辑
                // Clearing isRefresh lets showView treat this as a toggle: settlement turns into
                // delete mode with the complete label, and delete mode goes back to settlement.
                isRefresh = false;
                showView(mEditSelect);
                break;
            default:
                break;
        }
    }

    @Override
    public void getShopCarList(ShopCarModel model) {
        if (model != null) {
            // The old groups are dropped before the empty check, so an empty answer also empties
            // the list the existing adapter shows when it is notified.
            ShopCarList.clear();
            if (model.getData().size() == 0) {
                cartEmpty.setVisibility(View.VISIBLE);
                cartLogin.setText("亲，快去首页商城看看吧！");
                if (carAdapter != null) {
                    carAdapter.notifyDataSetChanged();
                }
                pRelativeLayout.removeAllViews();
                tvActionbar.setText("");
            } else {
                cartEmpty.setVisibility(View.INVISIBLE);
                ShopCarList.addAll(model.getData());

                // A fresh adapter is built for each non-empty answer, and it must exist before
                // showView, which calls setIsEdit on it.
                carAdapter = new ShoppingCarAdapter(ShopCarList);
                rcShoppingCar.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcShoppingCar.setAdapter(carAdapter);
                carAdapter.setCallBack(this);

                showView(mEditSelect);
            }
        }
    }

    //编辑购物车是否成功
    @Override
    public void editCartSuccess(ShopCarEditNumModel model) {
        if (model != null) {
            // With isRefresh true, the showView run from getShopCarList ends in settlement mode;
            // after an action-bar tap (isRefresh false), mEditSelect being true makes it switch to
            // delete mode instead.
            mEditSelect = true;
            presenter.getShopCarList(getActivity());
        }
    }

    @Override
    public void getSuccessRemoveCart() {

    }

    //删除购物车成功
    @Override
    public void getSuccessRemoveCarts() {
        ToastUtil.showToast("商品删除成功");
        carAdapter.notifyDataSetChanged();
        onRefresh();
    }

    //拆单结算
    @Override
    public void getSuccessSeperate(ShopCarSeperateModel model) {
        cartsBeenList.clear();
        // Example: orders with carts [3,5] and [8] fill cartIdMap with {0:[3,5], 1:[8]}.
        cartsBeenList.addAll(model.getData().getOrders());
        for (int i = 0; i < cartsBeenList.size(); i++) {
            List<Integer> cardIds = new ArrayList<>();
            for (int j = 0; j < cartsBeenList.get(i).getCarts().size(); j++) {
                cardIds.add(cartsBeenList.get(i).getCarts().get(j).getCartId());
            }
            cartIdMap.put(i, cardIds);
        }
        // If the answer says the ticked items cannot settle together, the dialog lists each order
        // with its own settle button; otherwise all ids, [3,5,8] in the example above, go to one
        // fill-in order.
        if (!model.getData().isCanSettle()) {
            initSeperatePop();
            AbDialogUtil.showFullScreenDialog(_sView);
        } else {
            List<Integer> cardIds = new ArrayList<>();
            for (int i = 0; i < cartsBeenList.size(); i++) {
                for (int j = 0; j < cartsBeenList.get(i).getCarts().size(); j++) {
                    cardIds.add(cartsBeenList.get(i).getCarts().get(j).getCartId());
                }
            }
            ShoppingCarFillFillInOrderActivityI.IntentActivity(getActivity(), cardIds);
        }
    }

    //显示编辑或者完成View
    private void showView(boolean isCheckEdit) {
        // A new bar is inflated on each call and replaces the previous one, so the view fields
        // always point at the bar on screen.
        _view = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopcar_completeoredit, null);
        // These view fields are reassigned here, so the other methods that set the select icon or
        // labels need showView to have run at least once.
        pBillSelect = _view.findViewById(R.id.p_bill_Select);
        pBillSelectLinear = _view.findViewById(R.id.p_Settlement_linear);
        settlementPrices = _view.findViewById(R.id.p_Settlement_Price);
        pSettlementOrEdit = _view.findViewById(R.id.p_SettlementOrEdit);
        pBillSelect.setOnClickListener(this);
        pSettlementOrEdit.setOnClickListener(this);
        if(mSelectCarId != null){
            mSelectCarId.clear();
        }
        mSelectCarId = new ArrayList<>();
        mTotalNum = 0;
        mTotalPrice = 0;
        // Only ticked items count: two items at 12.50 and one at 3.00 give mTotalPrice 28.00,
        // shown as "28.00", and mTotalNum 3.
        for (int i = 0; i < ShopCarList.size(); i++) {
            for (int j = 0; j < ShopCarList.get(i).getCarts().size(); j++) {
                ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(i).getCarts().get(j);
                if (cartsBean.isItemSelect()) {
                    mTotalPrice += cartsBean.getGoodsPrice() * cartsBean.getGoodsNum();
                    mTotalNum += cartsBean.getGoodsNum();
                    mSelectCarId.add(String.valueOf(cartsBean.getCartId()));
                }
            }
        }
        // On a reload (isRefresh true), a true mEditSelect is reset so the flip below ends in
        // settlement mode; an action-bar tap skips this and just toggles.
        if (isCheckEdit && isRefresh) {
            mEditSelect = false;
        }
        if (mEditSelect) {
            mEditSelect = false;
            tvActionbar.setText(getResources().getString(R.string.complete));
            pBillSelectLinear.setVisibility(View.INVISIBLE);
        } else {
            mEditSelect = true;
            tvActionbar.setText(getResources().getString(R.string.edit));
            pBillSelectLinear.setVisibility(View.VISIBLE);
            settlementPrices.setText(String.format("%.2f", mTotalPrice));
        }
        // The adapter is told it is editing exactly when the bar is in delete mode.
        carAdapter.setIsEdit(!mEditSelect);
        // The format string takes the settle or delete wording by mode and fills in the ticked
        // count.
        pSettlementOrEdit.setText(String.format(getString(mEditSelect ? R.string.shopping_Settlement : R.string.shopping_delete), "" + mTotalNum));
        pRelativeLayout.removeAllViews();
        pRelativeLayout.addView(_view);
    }

    private void initSeperatePop() {
        _sView = LayoutInflater.from(getActivity()).inflate(R.layout.common_shopcar_seperate, null);
        rcSeperate = _sView.findViewById(R.id.rc_Seperate);
        // Closing goes through onClick, which removes the dialog.
        _sView.findViewById(R.id.Seperate_close).setOnClickListener(this);
        carSeperateAdapter = new ShoppingCarSeperateAdapter(cartsBeenList);
        rcSeperate.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcSeperate.setAdapter(carSeperateAdapter);

        rcSeperate.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.Settlement: //结算
                        // The row position indexes cartIdMap, so this depends on the adapter
                        // listing cartsBeenList in the order the map was built.
                        ShoppingCarFillFillInOrderActivityI.IntentActivity(getActivity(), cartIdMap.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //是否全选
    protected void isAllSelect() {
        // Each press toggles the flag; selecting ticks every group and item, unavailable ones
        // included.
        mDefaultSelect = !mDefaultSelect;
        Drawable left;
        if (mDefaultSelect) {
            left = getResources().getDrawable(R.mipmap.shopcar_selected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            for (int i = 0; i < ShopCarList.size(); i++) {
                if (!ShopCarList.get(i).isSelect()) {
                    ShopCarList.get(i).setSelect(true);
                }
                for (int j = 0; j < ShopCarList.get(i).getCarts().size(); j++) {
                    ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(i).getCarts().get(j);
                    if (!cartsBean.isItemSelect()) {
                        cartsBean.setItemSelect(true);
                    }
                }
            }
        } else {
            left = getResources().getDrawable(R.mipmap.shopcar_unselected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            // Unticking clears the flags only when every group is ticked; otherwise only the icon
            // changes.
            if (allSelect() == ShopCarList.size()) {
                for (int i = 0; i < ShopCarList.size(); i++) {
                    if (ShopCarList.get(i).isSelect()) {
                        ShopCarList.get(i).setSelect(false);
                    }
                    for (int j = 0; j < ShopCarList.get(i).getCarts().size(); j++) {
                        ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(i).getCarts().get(j);
                        if (cartsBean.isItemSelect()) {
                            cartsBean.setItemSelect(false);
                        }
                    }
                }
            }
        }
        UpdateRecyclerView();
    }

    //一级条目是否勾选或者取消勾选
    @Override
    public void OnCheckListener(final boolean isSelected, int position) {
        editPosition = position;
        ShopCarList.get(position).setSelect(isSelected);
        // The all-select icon follows whether every group is now ticked.
        if (allSelect() == ShopCarList.size()) {
            Drawable left = getResources().getDrawable(R.mipmap.shopcar_selected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            Drawable left = getResources().getDrawable(R.mipmap.shopcar_unselected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        }
        if (isSelected) {
            for (int i = 0; i < ShopCarList.get(position).getCarts().size(); i++) {
                ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(position).getCarts().get(i);
                // Available goods (normal and in stock) are always ticked; the others are ticked
                // only in delete mode (mEditSelect false), so settlement leaves them out.
                if (cartsBean.isNormal() && cartsBean.getGoodsStorage() > 0) {
                    if (!cartsBean.isItemSelect()) {
                        cartsBean.setItemSelect(true);
                    }
                } else {
                    if (mEditSelect) {
                        cartsBean.setItemSelect(false);
                    } else {
                        cartsBean.setItemSelect(true);
                    }
                }
            }
        } else {
            if (allChildSelect(position) == ShopCarList.get(position).getCarts().size()) {
                for (int i = 0; i < ShopCarList.get(position).getCarts().size(); i++) {
                    ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(position).getCarts().get(i);
                    if (cartsBean.isItemSelect()) {
                        cartsBean.setItemSelect(false);
                    }
                }
            } else {
                for (int i = 0; i < ShopCarList.get(position).getCarts().size(); i++) {
                    ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(position).getCarts().get(i);
                    if (cartsBean.isItemSelect()) {
                        cartsBean.setItemSelect(false);
                    }
                }
            }
        }
        UpdateRecyclerView();
    }

    //二级条目是否勾选或者取消勾选
    @Override
    public void OnItemCheckListener(boolean isSelected, int parentPosition, int childPosition) {
        ShopCarList.get(parentPosition).getCarts().get(childPosition).setItemSelect(isSelected);
        // When every item in the group is ticked, the loop rewrites the group flag for each item,
        // so it ends at the last item's availability; any unticked item clears the group flag.
        if (allChildSelect(parentPosition) == ShopCarList.get(parentPosition).getCarts().size()) {
            for (ShopCarItemModel.CartsBean cartsBean : ShopCarList.get(parentPosition).getCarts()) {
                if (cartsBean.isNormal() && cartsBean.getGoodsStorage() > 0) {
                    ShopCarList.get(parentPosition).setSelect(true);
                } else {
                    ShopCarList.get(parentPosition).setSelect(false);
                }
            }
        } else {
            ShopCarList.get(parentPosition).setSelect(false);
        }
        UpdateRecyclerView();
    }

    //一级条目勾选数量
    private int allSelect() {
        int sum = 0;
        for (int i = 0; i < ShopCarList.size(); i++) {
            if (ShopCarList.get(i).isSelect()) {
                sum = sum + 1;
            }
        }
        return sum;
    }

    //二级条目勾选数量
    private int allChildSelect(int position) {
        int sum = 0;
        for (int i = 0; i < ShopCarList.get(position).getCarts().size(); i++) {
            ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(position).getCarts().get(i);
            if (cartsBean.isItemSelect()) {
                sum = sum + 1;
            }
        }
        return sum;
    }

    private void UpdateRecyclerView() {
        // The handler uses the calling thread's looper, here the main thread, and posting delays
        // notifyDataSetChanged until the current tick callback has returned.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                carAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    //编辑购物车数量接口
    @Override
    public void onEditClick(int position, int carId, int count, boolean haiTao, double goodsAmount) {
        // Only the new count and the cart id are sent; the answer arrives in editCartSuccess,
        // which reloads the list.
        presenter.shopCarEditCart(getActivity(), String.valueOf(count), String.valueOf(carId));
    }

    //重新定价 是否选中
    @Override
    public void onRefresh(boolean isSelect) {
        // The adapter calls this to reprice; it recomputes totals and labels in the existing bar
        // without inflating a new one.
        mDefaultSelect = isSelect;
        Drawable left;
        if (mDefaultSelect) {
            left = getResources().getDrawable(R.mipmap.shopcar_selected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            left = getResources().getDrawable(R.mipmap.shopcar_unselected);
            pBillSelect.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        }
        // These totals are locals, so the mTotalNum and mTotalPrice fields keep the values from
        // the last showView.
        int mTotalNum = 0;
        double mTotalPrice = 0;
        if(mSelectCarId != null){
            mSelectCarId.clear();
        }
        mSelectCarId = new ArrayList<>();
        for (int i = 0; i < ShopCarList.size(); i++) {
            for (int j = 0; j < ShopCarList.get(i).getCarts().size(); j++) {
                ShopCarItemModel.CartsBean cartsBean = ShopCarList.get(i).getCarts().get(j);
                if (cartsBean.isItemSelect()) {
                    mTotalPrice += cartsBean.getGoodsPrice() * cartsBean.getGoodsNum();
                    mTotalNum += cartsBean.getGoodsNum();
                    mSelectCarId.add(String.valueOf(cartsBean.getCartId()));
                }
            }
            // The labels are rewritten after each group, so the text left on screen holds the
            // totals across all groups.
            if (!mEditSelect) {
                pSettlementOrEdit.setText(String.format(getString(R.string.shopping_delete), "" + mTotalNum));
            } else {
                tvActionbar.setText(getResources().getString(R.string.edit));
                settlementPrices.setText(String.format("%.2f", mTotalPrice));
                pSettlementOrEdit.setText(String.format(getString(R.string.shopping_Settlement), "" + mTotalNum));
            }
        }
    }

    @Override
    public void onRefresh() {
        if (!Preference.getSession(getActivity()).isEmpty()) {
            // Marking a reload makes the next showView end in settlement mode.
            isRefresh = true;
            presenter.getShopCarList(getActivity());
        } else {
            LoginActivityI.IntentActivity(getActivity());
        }
        // The spinner stops right away in both branches, not when the list arrives.
        swipeLayout.setRefreshing(false);
    }
}
