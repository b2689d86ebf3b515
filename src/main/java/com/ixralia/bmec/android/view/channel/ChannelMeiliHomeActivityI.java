/*
 * Home screen showing a banner image above two tabbed fragments that share one FrameLayout.
 * initView asks the presenter for the banner, creates both fragments and adds them in one
 * transaction, then shows the first. The tab buttons switch tabs by hiding every fragment and
 * showing the chosen one. The my-card button opens the wallet screen, and the close control
 * finishes the activity. getMmImg loads the returned image into the banner.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.ChannelMmHomeImgMoudle;
import com.ixralia.bmec.android.presenter.MeiliCardPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.channel.fragment.ChannelMeiliCardListFragment;
import com.ixralia.bmec.android.view.channel.fragment.ChannelMeiliNewCardFragment;
import com.ixralia.bmec.android.view.interfaces.MeiliCallBack;
import com.ixralia.bmec.android.view.own.wallet.meilika.WalletMActivityI;

import java.util.ArrayList;

public class ChannelMeiliHomeActivityI extends IBaseActivity implements MeiliCallBack.MmHomeImgCallBack {


    @BindView(R.id.iv_meilihome)
    ImageView ivMeilihome;

    @BindView(R.id.rb_newcard)
    RadioButton rbNewcard;
    @BindView(R.id.rb_cardlist)
    RadioButton rbCardlist;
    @BindView(R.id.fl_meilicard)
    FrameLayout flMeilicard;
    @BindView(R.id.iv_meiliclose)
    LinearLayout ivMeiliclose;

    @BindView(R.id.rb_mycard)
    Button rbMycard;
    /**
     * Index 0 holds the new-card fragment and index 1 the card list; the positions used in onClick
     * depend on this order.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private MeiliCardPresenter presenter;

    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ChannelMeiliHomeActivityI.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_meili_home;
    }

    @Override
    public void initView() {

        initDate();

        // fm must be set before initFragment and showFragment, because both begin transactions on
        // it.
        fm = getSupportFragmentManager();
        //初始化Fragment
        initFragment();
        //默认显示
        showFragment(0);


    }


    private void initDate() {
        presenter = MeiliCardPresenter.getInstance();
        presenter.setMmHomeImgCallBack(this);
        presenter.getMmHomeImg(this);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new ChannelMeiliNewCardFragment());
        fragments.add(new ChannelMeiliCardListFragment());
        //将Fragment实例添加到FrameLayout中
        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments are added once and kept; switching only hides and shows them, so neither
        // is recreated on a tab change.
        for (Fragment fragment : fragments) {
            ft.add(R.id.fl_meilicard, fragment);
        }
        ft.commit();
    }

    /**
     * position must be 0 or 1, otherwise fragments.get throws IndexOutOfBoundsException. Hiding
     * and showing are committed as two separate transactions.
     */
    public void showFragment(int position) {
        hideFragment();
        //显示当前Fragment
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragments.get(position));
        ft.commit();
    }

    public void hideFragment() {
        //开启事务，隐藏全部Fragment
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }



    @OnClick({R.id.iv_msg, R.id.iv_sousou, R.id.rb_newcard, R.id.rb_cardlist, R.id.rb_mycard})
    public void onClick(View view) {
        switch (view.getId()) {
            // The message and search icons only show a toast.
            case R.id.iv_msg:
                ToastUtil.showToast("点击了消息");
                break;
            case R.id.iv_sousou:
                ToastUtil.showToast("点击了搜索");
                break;
            case R.id.rb_newcard:
                showFragment(0);
                break;
            case R.id.rb_cardlist:
                showFragment(1);
                break;
            // Despite the rb prefix this is a plain Button, and it opens the wallet screen instead
            // of switching tabs.
            case R.id.rb_mycard:
                WalletMActivityI.IntentActivity(this);
                break;
        }
    }

    /**
     * The close control is the LinearLayout bound as ivMeiliclose, and tapping it just finishes
     * the activity.
     */
    @OnClick(R.id.iv_meiliclose)
    public void onClick() {
        finish();
    }

    @Override
    public void getMmImg(ChannelMmHomeImgMoudle moudle) {
        // The response data is loaded as the banner image, with the placeholder shown until it
        // arrives.
        String data = moudle.getData();
        Glide.with(this).load(data).placeholder(R.mipmap.icon_zhanweifu_chang).into(ivMeilihome);
    }
}
