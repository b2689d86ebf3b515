/*
 * Lists global-sale entries fetched through QuanQiuPresenter in a vertical RecyclerView. initView
 * sets up the title bar and layout manager and registers this activity as the presenter callback
 * before asking for data. When getGlobalSaleHome arrives, the list is refilled and a new adapter
 * is built and attached. Until that reply the RecyclerView has no adapter and shows nothing.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.GlobalSaleHomeAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.GlobaSaleMoudle;
import com.ixralia.bmec.android.presenter.QuanQiuPresenter;
import com.ixralia.bmec.android.view.interfaces.QuanQiuCallBack;

import java.util.ArrayList;
import java.util.List;

public class GlobalSaleHomeActivityI extends IBaseActivity implements QuanQiuCallBack.GlobalSaleHomeCallBack{
    @BindView(R.id.rlv_globalsale)
    RecyclerView rlvGlobalsale;
    private QuanQiuPresenter presenter;
    private List<GlobaSaleMoudle.DataBean.DatasBean> listBean = new ArrayList<>();
    private GlobalSaleHomeAdapter adapter;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, GlobalSaleHomeActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_globalsalehome;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.globalsale);
        initDate();
        rlvGlobalsale.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initDate() {
        presenter = QuanQiuPresenter.getInstance();
        presenter.setGlobalSaleHomeCallBack(this);
        presenter.getGobalSaleHome(this);
    }

    @Override
    public void getGlobalSaleHome(GlobaSaleMoudle globaSaleMoudle) {
        // Clear then addAll keeps listBean the same object across replies.
        listBean.clear();
        listBean.addAll(globaSaleMoudle.getData().getDatas());
        // A fresh adapter is built on every reply instead of notifying the old one, so adapter
        // stays null until the first response.
        adapter = new GlobalSaleHomeAdapter(listBean);
        rlvGlobalsale.setAdapter(adapter);
    }
}
