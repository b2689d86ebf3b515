/*
 * Base screen that inflates a layout id supplied by the subclass, binds views with ButterKnife and
 * then hands over to initView, so a subclass only declares a layout and sets up its views. The
 * toolbar helpers depend on one another: setActionBar must run first because it assigns mToolbar,
 * and the title helpers then search that toolbar for their text views. The home item closes the
 * screen, and each resume and pause is passed on to ShareUtils.
 */
package com.ixralia.bmec.android.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixralia.bmec.android.R;
import com.sharelibrary.ShareUtils;

public abstract class IBaseActivity extends AppCompatActivity{
    protected Toolbar mToolbar; // 在引用的 Activity 中必须有一个 id 为 main_toolbar 的 Toolbar
    protected ActionBar mActionBar;
    private RelativeLayout toolbar_view;
    private TextView mTitle;
    private TextView mTitleRight;

    public abstract int getLayoutResID();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before binding, and binding must happen before initView, or
        // the bound fields are still null when initView reads them.
        setContentView(getLayoutResID());
        ButterKnife.bind(this);
        initView();
    }

    /**
     * if up SHOW true; else false
     */
    protected void setActionBar(boolean UPSHOW) {
        mToolbar = this.findViewById(R.id.main_toolbar);
        this.setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.base_arrow_left);
        mActionBar = getSupportActionBar();
        assert mActionBar != null;
        mActionBar.setHomeAsUpIndicator(R.mipmap.base_arrow_left);
        // UPSHOW decides whether the up arrow is shown, and so whether the home item can reach
        // onOptionsItemSelected.
        mActionBar.setDisplayHomeAsUpEnabled(UPSHOW);

    }
    /**
     * 居中标题（字符串资源）
     */
    protected void setTitleMiddle(int title) {
        // toolbar_view doubles as a once-only flag: the first call looks up both views and shows
        // the centred title container, and later calls reuse mTitle.
        if (toolbar_view == null) {
            mTitle = mToolbar.findViewById(R.id.toolbar_title);
            toolbar_view = mToolbar.findViewById(R.id.toolbar_view);
            toolbar_view.setVisibility(View.VISIBLE);
        }
        // Clearing the activity title keeps the default left-aligned title from showing beside the
        // centred one.
        this.setTitle("");
        mTitle.setText(this.getResources().getString(title));
    }
    /**
     * 居中标题（字符串）
     */
    protected void setStringMiddle(String title) {
        if (toolbar_view == null) {
            mTitle = mToolbar.findViewById(R.id.toolbar_title);
            toolbar_view = mToolbar.findViewById(R.id.toolbar_view);
            toolbar_view.setVisibility(View.VISIBLE);
        }
        this.setTitle("");
        mTitle.setText(title);
    }

    /**
     * title 右边的文字
     */
    protected void setTitleRight(int titleRight) {
        // Unlike the centred title, this view is looked up again on every call.
        mTitleRight = mToolbar.findViewById(R.id.tv_actionbar);
        mTitleRight.setText(this.getResources().getString(titleRight));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Tapping the up arrow closes the screen and returns false without calling the
            // superclass.
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShareUtils.analysisOnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ShareUtils.analysisOnPause(this);
    }

}
