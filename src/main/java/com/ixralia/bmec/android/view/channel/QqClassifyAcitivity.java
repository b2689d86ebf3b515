/*
 * Shows two fragments stacked in one container, a category list and a brand list, and uses a
 * RadioGroup to switch between them by hiding one and showing the other. initView creates or
 * recovers both fragments, selects the starting tab from the "tab" extra, and applies that choice
 * at once. Later radio changes go through onCheckedChanged.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.view.channel.fragment.QqCategoryFragment;
import com.ixralia.bmec.android.view.classify.BrandFragment;

/**
 * 全球购分类：上方切换“分类”与“品牌”，tab 为 1 时先显示分类，否则先显示品牌
 */
public class QqClassifyAcitivity extends IBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private Fragment category;
    private Fragment brand;

    /**
     * Starts the screen. A tab value of 1 opens on categories; any other value opens on brands.
     */
    public static void IntentActivity(Context context, int tab) {
        Intent intent = new Intent(context, QqClassifyAcitivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        // Looks the fragments up by tag first, so that after the activity is recreated the
        // restored instances are reused instead of a second pair being added.
        category = getSupportFragmentManager().findFragmentByTag("category");
        brand = getSupportFragmentManager().findFragmentByTag("brand");
        if (category == null || brand == null) {
            category = new QqCategoryFragment();
            brand = new BrandFragment();
            // commitNow adds both fragments synchronously, so they are attached before the hide
            // and show transactions that follow run against them.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_classify, category, "category")
                    .add(R.id.fl_classify, brand, "brand")
                    .commitNow();
        }
        RadioGroup group = findViewById(R.id.rg_classify);
        // An intent without the extra reads as 1, so by default the category tab is checked.
        group.check(getIntent().getIntExtra("tab", 1) == 1 ? R.id.rb_category : R.id.rb_brand);
        group.setOnCheckedChangeListener(this);
        // check() ran before the listener was set and did not reach this class, so the starting
        // tab's hide/show is applied by calling the handler directly.
        onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_brand shows the category list, so an unexpected id falls back to
        // categories.
        if (checkedId == R.id.rb_brand) {
            getSupportFragmentManager().beginTransaction().hide(category).show(brand).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(brand).show(category).commit();
        }
    }
}
