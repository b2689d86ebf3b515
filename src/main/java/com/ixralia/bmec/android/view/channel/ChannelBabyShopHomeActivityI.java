/*
 * Shows a list screen for the specialId passed in the starting intent. initView turns on the
 * action bar and then runs initDate. initDate reads the id, registers this activity as the
 * presenter's callback and asks for the data. When the presenter calls rendBabyShopHome, the title
 * is set and the list is refilled behind a newly built adapter. The RecyclerView's layout manager
 * refuses vertical scrolling.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannelBabyShopMulipleItemAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;
import com.ixralia.bmec.android.presenter.BabyShopPresenter;
import com.ixralia.bmec.android.view.interfaces.BabyShopHomeCallback;

import java.util.ArrayList;
import java.util.List;

public class ChannelBabyShopHomeActivityI extends IBaseActivity implements BabyShopHomeCallback {

    @BindView(R.id.rlc_babyshophome)
    RecyclerView rlcBabyshophome;
    private BabyShopPresenter presenter;
    private int specialId;
    private List<BabyShopHomeMoudle.DataBean.DatasBean> dataBeanList = new ArrayList<>();
    private ChannelBabyShopMulipleItemAdapter adapter;

    /**
     * Callers must pass specialId here; initDate reads it back and falls back to 0 when the extra
     * is absent.
     */
    public static void IntentActivity(Context context, int specialId) {
        Intent intent = new Intent(context, ChannelBabyShopHomeActivityI.class);
        intent.putExtra("specialId", specialId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_babyshop_home;
    }

    @Override
    public void initView() {
        setActionBar(true);
        initDate();
        //设置线性布局管理器
        rlcBabyshophome.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    private void initDate() {
        specialId = getIntent().getIntExtra("specialId", 0);
        presenter = BabyShopPresenter.getInstance();
        // The callback is registered before the request so that the result is delivered to
        // rendBabyShopHome on this activity.
        presenter.setBabyShopHomeCallback(this);
        presenter.rendBabyShopHome(this, specialId);
    }

    @Override
    public void rendBabyShopHome(BabyShopHomeMoudle model) {
        // A null model is ignored, which leaves the previous title and rows on screen.
        if (model != null) {
            String title = model.getData().getTitle();
            setStringMiddle(title);
            // Clearing before addAll means a repeated callback replaces the rows instead of
            // appending a second copy.
            dataBeanList.clear();
            dataBeanList.addAll(model.getData().getDatas());
            // A fresh adapter is built on every callback, always over the same dataBeanList
            // instance.
            adapter = new ChannelBabyShopMulipleItemAdapter(dataBeanList, this);
            rlcBabyshophome.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
