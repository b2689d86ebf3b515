/*
 * Refresh and load-more come from touch over-scroll: ACTION_DOWN clears the pulled flag, and the
 * first over-scroll in a drag calls onRefresh when dragging down past the top, or startLoadMore
 * when dragging up past the end. Clicking the footer row also calls startLoadMore, and the loading
 * flag blocks further loads until the caller runs stopLoadMore.
 */
package net.selrozo.shop.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉（或点底部"查看更多"）加载下一页的 ListView。
 * 每次拖动到顶端再往下拉时 onRefresh，到底端再往上拉时 onLoadMore；加载完由调用方 stopLoadMore
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private boolean pullRefresh = true;
    private boolean pullLoad;
    private boolean loading;
    /**
     * Set by the first over-scroll in a gesture and cleared on the next ACTION_DOWN, so one long
     * drag fires at most one callback.
     */
    private boolean pulled;
    private final TextView footer;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout footerLayout = new LinearLayout(context);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setTextColor(Color.DKGRAY);
        footer.setText("查看更多");
        footer.setVisibility(GONE);
        footerLayout.addView(footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Passing false for isSelectable keeps the footer from being selectable as a list item.
        addFooterView(footerLayout, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoad = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Must follow every onLoadMore, whether the load worked or failed; otherwise loading stays
     * true and no later page can load.
     */
    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    private void startLoadMore() {
        // Ignored while a load is running, when load-more is off, or when no listener is set.
        if (pullLoad && !loading && listener != null) {
            loading = true;
            footer.setText("正在加载…");
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pulled = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (isTouchEvent && !pulled && listener != null) {
            if (deltaY < 0 && pullRefresh) {
                pulled = true;
                listener.onRefresh();
            } else if (deltaY > 0) {
                pulled = true;
                startLoadMore();
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
