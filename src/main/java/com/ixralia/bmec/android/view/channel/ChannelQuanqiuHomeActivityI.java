/*
 * Shows the global-shopping channel home as a vertical list whose rows come from dataBeanList,
 * topped by an inflated header with a banner image and four entry tiles. initView asks the shared
 * QuanQiuPresenter for two results, the floor list and the banner image address, and registers
 * this activity as the callback for each before asking. The presenter later calls rendQuanQiuHome,
 * which refills the list in place, and getQqImg, which loads the banner into the header. The list
 * object is never replaced, so the adapter keeps reading the same instance.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.ChannelQuanqiuRlcAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.QuanqiuHomeImgMoudle;
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;
import com.ixralia.bmec.android.presenter.QuanQiuPresenter;
import com.ixralia.bmec.android.view.interfaces.QuanQiuCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChannelQuanqiuHomeActivityI extends IBaseActivity implements QuanQiuCallBack.QuanQiuHomeCallBack,QuanQiuCallBack.QqHomeImgCallBack {

    @BindView(R.id.rlc_quanqiugouhome)
    RecyclerView rlcQuanqiugouhome;
    private LinearLayout ll_newproduct,ll_countrybuy, ll_globalbuy;
    private View view;
    private ImageView iv_quanqiuhome;
    private QuanQiuPresenter presenter;
    /**
     * The adapter holds this same list, and rendQuanQiuHome changes it in place rather than
     * reassigning it, so notifyDataSetChanged alone is enough to show new rows.
     */
    private List<QuanqiuHomeMoudle.DataBean.DatasBean> dataBeanList = new ArrayList<>();
    private ChannelQuanqiuRlcAdapter adapter;

    /**
     * Opens this screen from any Context without extras.
     */
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ChannelQuanqiuHomeActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_quanqiu_home;
    }

    @Override
    public void initView() {
        // Both presenter callbacks use adapter, which is only assigned a few lines below, so the
        // replies must arrive after initView has finished.
        initDate();
        // The header is inflated with no parent, so its tiles and banner are looked up on this
        // view and not on the activity layout.
        view = View.inflate(this, R.layout.item_quanqiuhome_floor0, null);
        iv_quanqiuhome = view.findViewById(R.id.iv_quanqiuhome);
        adapter = new ChannelQuanqiuRlcAdapter(dataBeanList);
        adapter.addHeaderView(view);
        rlcQuanqiugouhome.setLayoutManager(new LinearLayoutManager(this));
        rlcQuanqiugouhome.setAdapter(adapter);
        ll_newproduct = view.findViewById(R.id.ll_newproduct);
        ll_newproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewProductActivityI.IntentActivity(ChannelQuanqiuHomeActivityI.this);
            }
        });
        ll_countrybuy = view.findViewById(R.id.ll_countrybuy);
        ll_countrybuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NationalPavilionHomeActivityI.IntentActivity(ChannelQuanqiuHomeActivityI.this);
            }
        });
        ll_globalbuy = view.findViewById(R.id.ll_globalbuy);
        ll_globalbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalSaleHomeActivityI.IntentActivity(ChannelQuanqiuHomeActivityI.this);
            }
        });
        //分类
        LinearLayout ll_clasify = view.findViewById(R.id.ll_clasify);
        ll_clasify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 1 is handed to QqClassifyAcitivity as is; its meaning is decided there.
                QqClassifyAcitivity.IntentActivity(ChannelQuanqiuHomeActivityI.this, 1);
            }
        });
    }

    private void initDate() {
        // Each callback is set before its matching request, so every reply has a receiver when it
        // comes back.
        presenter = QuanQiuPresenter.getInstance();
        presenter.setQuanQiuHomeCallBack(this);
        presenter.rendQuanQiuHome(this);
        presenter.setQqHomeImgCallBack(this);
        presenter.getQqImg(this);
    }

    /**
     * The right-hand action bar button closes the screen.
     */
    @OnClick(R.id.action_right)
    public void onClick() {
        finish();
    }

    @Override
    public void rendQuanQiuHome(QuanqiuHomeMoudle moudle) {
        // Clearing before addAll replaces the rows, so a repeated reply does not add the floors
        // twice.
        dataBeanList.clear();
        dataBeanList.addAll(moudle.getData().getDatas());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getQqImg(QuanqiuHomeImgMoudle moudle) {
        // The returned data string is used directly as the Glide source, and the placeholder is
        // shown while it loads.
        String data = moudle.getData();
        Glide.with(this).load(data).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_quanqiuhome);
        // Refreshes the whole adapter, header included, after the banner changes.
        adapter.notifyDataSetChanged();
    }
}
