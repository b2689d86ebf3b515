/*
 * Shows a product's comments in two stacked fragments, one for all comments and one for comments
 * with pictures, switched by a radio group. initView reads goodsId and evaluateCount from the
 * intent and adds both fragments to one container. It then hides every fragment and shows the
 * first. Checking a radio button maps its id to a fragment index. EventBus events, received
 * between registration in onCreate and unregistration in onDestroy, replace the two radio labels
 * with counts carried in the event.
 */
package com.ixralia.bmec.android.view.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.view.product.fragment.PCommentAllAllFragment;
import com.ixralia.bmec.android.view.product.fragment.PCommentAllPicFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailsCommentListAcitvity extends IBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup p__comment_details;
    private RadioButton p_comment_all, p_comment_pic;
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    @BindView(R.id.tv_alleva)
    TextView tvAllEva;

    private String goodsId = "";

    /**
     * Maps the checked radio id to an index in fragments: the all button gives 0 and the picture
     * button gives 1. Any other id is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.p_comment_all:
                showFragment(0);
                break;
            case R.id.p_comment_pic:
                showFragment(1);
                break;
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_details_commentlist;
    }

    @Override
    public void initView() {
        // initData has to run first, because the header label reads evaluateCount and initFragment
        // puts goodsId into the fragment arguments.
        initData();
        tvAllEva.setText("评论(" + evaluateCount + ")");
        p__comment_details = findViewById(R.id.p__comment_details);
        p_comment_all = findViewById(R.id.p_comment_all);
        p_comment_pic = findViewById(R.id.p_comment_pic);
        fm = getSupportFragmentManager();
        // The fragment list has to exist before showFragment(0) indexes it. The listener is
        // attached last, so no tab switch can run before the list is built.
        initFragment();
        showFragment(0);
        p__comment_details.setOnCheckedChangeListener(this);
    }

    private void initData() {
        // getStringExtra returns null when the "goodsId" extra is absent, which overwrites the ""
        // default. evaluateCount falls back to 0.
        goodsId = getIntent().getStringExtra("goodsId");
        evaluateCount = getIntent().getIntExtra("evaluateCount", 0);
    }

    /**
     * Hides every fragment in one transaction, then shows the chosen one in a second. position
     * must be 0 or 1, because initFragment puts exactly two fragments in the list.
     */
    private void showFragment(int position) {

        hideFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragments.get(position));
        ft.commit();
    }

    private void hideFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    private int evaluateCount;

    private void initFragment() {
        // Both fragments receive the same Bundle instance carrying goodsId. Both are added to the
        // same container in one transaction, so they overlap and only their hidden state decides
        // which one is seen.
        fragments = new ArrayList<Fragment>();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        PCommentAllAllFragment pCommentAllAllFragment = new PCommentAllAllFragment();
        PCommentAllPicFragment pCommentAllPicFragment = new PCommentAllPicFragment();
        pCommentAllAllFragment.setArguments(bundle);
        pCommentAllPicFragment.setArguments(bundle);
        fragments.add(pCommentAllAllFragment);
        fragments.add(pCommentAllPicFragment);
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.p_comment_fragment, fragment);
        }
        ft.commit();
    }

    /**
     * Code 5000 relabels the all button and code 5001 relabels the picture button, each with the
     * event's message string. All other codes are ignored.
     */
    @Subscribe
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            case 5000:
                p_comment_all.setText("全部（" + event.getMsgStr() + "）");
                break;
            case 5001:
                p_comment_pic.setText("有图（" + event.getMsgStr() + "）");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits onEventModel to posts made while
        // the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
