/*
 * Hosts two fragments in one container and switches between them with two radio buttons. initView
 * gets the fragment manager and builds a list indexed 0 and 1. It reuses fragments the manager
 * already holds under tags "0" and "1", adds only new ones, and then shows position 0.
 * showFragment hides every fragment and then shows the requested one, each in its own committed
 * transaction, so fragments stay attached while switching. The close button finishes the activity
 * and the message icon only shows a toast.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.channel.fragment.ChannelMyMeilCardUseableFragment;
import com.ixralia.bmec.android.view.channel.fragment.ChannelMyMeiliNotBandFragment;

import java.util.ArrayList;

public class ChannelMyMelicardActivityI extends IBaseActivity {

    @BindView(R.id.iv_mymeiliclose)
    ImageView ivMymeiliclose;
    @BindView(R.id.rb_keyongmeilicard)
    RadioButton rbKeyongmeilicard;
    @BindView(R.id.rb_weibangdingmeilicard)
    RadioButton rbWeibangdingmeilicard;
    @BindView(R.id.fl_mymeilicard)
    FrameLayout flMymeilicard;
    private FragmentManager fm;
    /**
     * A fragment's index in this list matches both its tag and the position passed to
     * showFragment.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Starts this screen from any context with no extras.
     */
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, ChannelMyMelicardActivityI.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_mymeilicard;
    }

    @Override
    public void initView() {
        fm = getSupportFragmentManager();
        initFragment();
        showFragment(0);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // The tag lookup lets a recreated activity reuse the fragment the manager restored,
        // instead of stacking a second copy in the container.
        Fragment useable = fm.findFragmentByTag("0");
        fragments.add(useable != null ? useable : new ChannelMyMeilCardUseableFragment());//可用的梅丽卡
        Fragment notBand = fm.findFragmentByTag("1");
        fragments.add(notBand != null ? notBand : new ChannelMyMeiliNotBandFragment());//查询未绑定渠道账户的梅丽卡发卡列表
        // Fragments not already restored by the manager are added to the same container in one
        // transaction and stay attached. Later they are only hidden and shown.
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                ft.add(R.id.fl_mymeilicard, fragments.get(i), String.valueOf(i));
            }
        }
        // One commit covers all the adds. Because commit is asynchronous, the hide and show
        // transactions from showFragment queue behind it.
        ft.commit();
    }

    /**
     * 展示具体的菜单
     */
    public void showFragment(int position) {
        // Position must be 0 or 1; any other value makes fragments.get throw
        // IndexOutOfBoundsException.
        hideFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragments.get(position));
        ft.commit();
    }

    /**
     * 隐藏所有fragment
     */
    public void hideFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    @OnClick({R.id.iv_msg, R.id.iv_mymeiliclose, R.id.rb_keyongmeilicard, R.id.rb_weibangdingmeilicard})
    public void onClick(View view) {
        // The first radio button selects position 0 and the second selects position 1, matching
        // the order the fragments were added.
        switch (view.getId()) {
            case R.id.iv_msg:
                ToastUtil.showToast("点击了消息");
                break;
            case R.id.iv_mymeiliclose:
                finish();
                break;
            case R.id.rb_keyongmeilicard:
                showFragment(0);
                break;
            case R.id.rb_weibangdingmeilicard:
                showFragment(1);
                break;
        }
    }
}
