/*
 * Shows a paged, pull-to-refresh list of favourite goods or favourite stores, chosen by the
 * integer extra "favoritesType" (0 means goods, any other value stores). initView wires the
 * adapter, registers with EventBus and sets this activity as the favourites callback on the shared
 * MinePresenter, then calls onRefresh to request page 1. Results arrive in getFavoritesList, which
 * replaces or extends _beBeanList, the same list the adapter was built on. deleteFavoritesList
 * removes the row that a long press stored in mPosition. currentPage and totalPage are shared by
 * the refresh, load-more and result methods to decide whether to replace, append or stop.
 */
package com.ixralia.bmec.android.view.own;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.FavoritesAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.FavoritesModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的--商品关注/店铺关注界面
 */

public class FavoritesProductOrShopActivityI extends IBaseActivity implements  BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MineCallBack.FavoritesCallBack{

    @BindView(R.id.rc_cconcerns_list)
    RecyclerView rcCconcernsList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private FavoritesAdapter adapter;
    // 商品关注/店铺关注
    private int mFavoritesType;
    /**
     * The adapter is built over this very list, so edits here appear once the adapter is notified.
     */
    private List<FavoritesModel.DataBean.ListBean> _beBeanList = new ArrayList<>();
    MinePresenter presenter;
    /**
     * Page count from the latest response; stays 0 until the first result arrives, which keeps
     * load-more from requesting anything.
     */
    private int totalPage = 0;
    /**
     * 1-based page last requested; onRefresh resets it and onLoadMoreRequested advances it.
     */
    private int currentPage = 1;

    /**
     * Index of the row last long-pressed; deleteFavoritesList removes the entry at this index.
     */
    private int mPosition ;

    /**
     * FavoritesType is stored under the "favoritesType" extra; 0 opens the goods list and any
     * other value the store list.
     */
    public static void IntentActivity(Context mContext,int FavoritesType){
        Intent _Intent = new Intent(mContext, FavoritesProductOrShopActivityI.class);
        _Intent.putExtra("favoritesType",FavoritesType);
        mContext.startActivity(_Intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_commodity;
    }

    @Override
    public void initView() {
        // Needed for onEventModel to receive events; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setActionBar(true);
        // Defaults to -100 when the extra is missing, which takes the store branch everywhere
        // because only 0 selects goods.
        mFavoritesType = getIntent().getIntExtra("favoritesType",-100);
        if(mFavoritesType == 0) setTitleMiddle(R.string.my_Commodityconcerns);else setTitleMiddle(R.string.my_Shopattention);
        initAdapter();
        presenter = MinePresenter.getInstance();
        // Set before onRefresh issues the first request.
        presenter.setFavoritesCallBack(this);
        swipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        onRefresh();
    }

    //接收传的消息方法（运行在主线程）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModel(EventModel event) {
        //收到了EventBus发出的消息
        if(event.getMsgCode()==3500 ||event.getMsgCode()==6002){//刷新状态
            onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initAdapter() {
        adapter = new FavoritesAdapter(_beBeanList);
        rcCconcernsList.setLayoutManager(new LinearLayoutManager(this));
        rcCconcernsList.setAdapter(adapter);
        // Positions index _beBeanList directly. The product screen receives favId converted to a
        // String, while the shop screen receives it as an int.
        rcCconcernsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if(mFavoritesType == 0){
                    ProductDetailsActivityI.IntentActivity(FavoritesProductOrShopActivityI.this,_beBeanList.get(i).getFavId()+"");
                }else {
                    ShopHomeActivityI.IntentActivity(FavoritesProductOrShopActivityI.this,_beBeanList.get(i).getFavId());
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                // Stored before the dialog opens so the confirmed removal knows which row to drop.
                mPosition = position;
                showToastView(_beBeanList.get(position).getFavId());
            }
        });

    }


    /**
     * With a null list nothing changes, including no notify. Example with totalPage 3: page 1
     * replaces the rows, page 2 appends, and page 3 appends and ends load-more. With totalPage 1,
     * page 1 both replaces and ends.
     */
    @Override
    public void getFavoritesList(FavoritesModel model) {

        if(model.getData().getList() != null){
            totalPage = model.getData().getTotalPage();
            // Page 1 replaces the list, also when the server reports zero pages.
            if(currentPage == 1){
                _beBeanList.clear();
                _beBeanList.addAll(model.getData().getList());
                adapter.loadMoreComplete();
            }
            // An empty first page adds an empty-state view as a list header.
            if(currentPage == 1 &&  model.getData().getList().size() == 0){
                View _emptV = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
                adapter.addHeaderView(_emptV);
            }
            // Appends only while the page lies within the reported page count; a page number past
            // totalPage adds nothing.
            if (currentPage > 1 && currentPage <= totalPage) {
                _beBeanList.addAll(model.getData().getList());
                adapter.setNewData(_beBeanList);
                adapter.loadMoreComplete();
            }
            // Load-more is closed only on an exact match; with totalPage 0 and currentPage 1 this
            // branch does not run.
            if (currentPage == totalPage) {
                adapter.loadMoreEnd();
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteFavoritesList() {
        ToastUtil.showToast("取消关注成功");
        _beBeanList.remove(mPosition);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        currentPage = 1;
        // The spinner is hidden at once instead of waiting for the response.
        swipeLayout.setRefreshing(false);
        // The presenter receives "goods" or "store" according to mFavoritesType, together with
        // page 1.
        if(mFavoritesType == 0)presenter.getFavoritesList(this,"goods",currentPage);else presenter.getFavoritesList(this,"store",currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: totalPage 3 and currentPage 1 requests page 2. While totalPage is still 0,
        // nothing is requested.
        if (currentPage <= totalPage) {
            currentPage++;
            if(mFavoritesType == 0)presenter.getFavoritesList(this,"goods",currentPage);else presenter.getFavoritesList(this,"store",currentPage);
        }
    }


    /**
     * Builds the confirmation dialog from common_alert_default, with wording that depends on the
     * list type. Confirming asks the presenter to delete favId under "goods" or "store";
     * cancelling removes the dialog.
     */
    private void showToastView(final int favId){
        View _alertView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
        ((TextView)_alertView.findViewById(R.id.alert_Title)).setText("警告");
        if(mFavoritesType == 0)((TextView)_alertView.findViewById(R.id.alert_Message)).setText("您确定要取消对该商品的关注么？");else ((TextView)_alertView.findViewById(R.id.alert_Message)).setText("您确定要取消对该店铺的关注么？");
        AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                if(mFavoritesType == 0)presenter.deleteFavoritesList(FavoritesProductOrShopActivityI.this,"goods",favId);else presenter.deleteFavoritesList(FavoritesProductOrShopActivityI.this,"store",favId);
            }
            @Override
            public void onNegativeClick() {
                AbDialogUtil.removeDialog(FavoritesProductOrShopActivityI.this);
            }
        });
    }


}
