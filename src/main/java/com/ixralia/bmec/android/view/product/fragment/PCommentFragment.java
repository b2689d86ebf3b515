/*
 * Shows the comment page: two child fragments in one container, one for all comments and one for
 * comments with pictures, switched by a radio group. Both are created with this fragment and added
 * together in initView, with the picture fragment hidden. Each radio change shows one and hides
 * the other.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;

/**
 * 评价页：全部（PCALLFragment）与有图（PCFigureFragment）两个标签
 */
public class PCommentFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.p_details)
    RadioGroup pDetails;

    /**
     * Created once per instance and added in initView without any check, so initView is expected
     * to run once per instance.
     */
    private final Fragment allFragment = new PCALLFragment();
    private final Fragment figureFragment = new PCFigureFragment();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pcomment;
    }

    @Override
    public void initView(View view) {
        getChildFragmentManager().beginTransaction()
                .add(R.id.p_comment_fragment, allFragment)
                .add(R.id.p_comment_fragment, figureFragment)
                .hide(figureFragment)
                .commit();
        pDetails.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group is bound from p_details, but the check is against p_comment_all; any other id,
        // including -1 on clear, shows the picture tab.
        boolean all = checkedId == R.id.p_comment_all;
        getChildFragmentManager().beginTransaction()
                .show(all ? allFragment : figureFragment)
                .hide(all ? figureFragment : allFragment)
                .commit();
    }
}
