/*
 * Hosts two child fragments, a category list and a brand list, in one container and switches
 * between them with a radio group. initView finds or creates both children, wires up the group,
 * and then applies the button that is already checked, so the right child is visible from the
 * start. Each later check change runs the same hide/show transaction.
 */
package com.ixralia.bmec.android.view.classify;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;

/**
 * 分类 tab：上方切换“分类”与“品牌”，下方显示对应的 Fragment
 */
public class ClassifyFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private Fragment category;
    private Fragment brand;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView(View view) {
        // 切换 tab 时视图会重建，子 Fragment 仍在，只加一次
        if (category == null) {
            // When this instance is new but the child manager still holds the children, the tags
            // find them. The add below always sets both tags together.
            category = getChildFragmentManager().findFragmentByTag("category");
            brand = getChildFragmentManager().findFragmentByTag("brand");
        }
        if (category == null) {
            category = new CategoryFragment();
            brand = new BrandFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_classify, category, "category")
                    .add(R.id.fl_classify, brand, "brand")
                    .commit();
        }
        RadioGroup group = view.findViewById(R.id.rg_classify);
        group.setOnCheckedChangeListener(this);
        // The listener is called by hand because setting a listener does not fire for the button
        // that is already checked.
        onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (checkedId == R.id.rb_brand) {
            ft.hide(category).show(brand);
        } else {
            ft.hide(brand).show(category);
        }
        ft.commit();
    }
}
