/*
 * Shows a product's comments as a paged list fed by the shared PDetailsPresenter. initView
 * requests page 1, getPCommentAllList merges each reply into commentList and refreshes the
 * adapter, and onLoadMoreRequested asks for the next page while pageNo is below totalPage. Every
 * reply also broadcasts its total count on EventBus.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.PCommentAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.PCommentModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PCommentAllAllFragment extends BaseFragment implements PDetailsCallBack.PCommentAllCallBack, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rlv_comment_all)
    RecyclerView rlvCommentAll;
    private PCommentAdapter pCommentAdapter;
    private PDetailsPresenter presenter;
    /**
     * Handed to the adapter; page 1 replaces its contents and later pages append to it.
     */
    private List<PCommentModel.DataBean.ListBean> commentList = new ArrayList<>();
    private static final String url = "http://203.0.113.4:7004/evaluate/listGoodsEvaluateByGoodsId";
    private String goodsId = "";
    private View notLoadingView;
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * Set from the latest non-empty reply; while it is 0, a load-more request finds 1 < 0 false
     * and ends loading at once.
     */
    private int totalPage = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_comment_alllist;
    }

    @Override
    public void initView(View v) {
        initData();

        pCommentAdapter = new PCommentAdapter(commentList);
        rlvCommentAll.setAdapter(pCommentAdapter);
        rlvCommentAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        pCommentAdapter.setOnLoadMoreListener(this);

    }

    private void initData() {
        // Needs a numeric string under goodsId; Integer.parseInt throws NumberFormatException
        // otherwise, null included.
        goodsId = getArguments().getString("goodsId");
        presenter = PDetailsPresenter.getInstance();
        presenter.setpCommentAllCallBack(this);
        presenter.getPCommentAllList(getActivity(), Integer.parseInt(goodsId), pageNo, pageSize);


    }

    @Override
    public void getPCommentAllList(PCommentModel model) {
        // Posted before the attachment check, so the count goes out even when the fragment has no
        // view.
        EventBus.getDefault().post(new EventModel(5000, String.valueOf(model.getData().getTotalCount())));
        if (getActivity() == null || getView() == null) {
            return;
        }
        // An empty reply adds the end-of-list footer and leaves commentList and totalPage
        // unchanged.
        if (model.getData().getList() == null || model.getData().getList().size() == 0) {
            // The footer view is inflated once and reused by both branches.
            if (notLoadingView == null) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.common_not_loading, (ViewGroup) rlvCommentAll.getParent(), false);
            }
            pCommentAdapter.addFooterView(notLoadingView);
            pCommentAdapter.notifyDataSetChanged();
        } else {
            totalPage = model.getData().getTotalPage();
            // Page 1 refills the list in place without setNewData, relying on the adapter reading
            // commentList itself.
            if (pageNo == 1) {
                commentList.clear();
                commentList.addAll(model.getData().getList());
            } else {
                commentList.addAll(model.getData().getList());
                pCommentAdapter.setNewData(commentList);
            }
            // Example: with totalPage 3, the footer is added when page 3 arrives, and the next
            // load-more request sees 3 < 3 false and calls loadMoreEnd.
            if (pageNo == totalPage) {
                if (notLoadingView == null) {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.common_not_loading, (ViewGroup) rlvCommentAll.getParent(), false);
                }
                pCommentAdapter.addFooterView(notLoadingView);
            }
            pCommentAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onLoadMoreRequested() {
        // Posting defers the page check to the view's message queue, so it runs after the
        // adapter's callback returns.
        rlvCommentAll.post(new Runnable() {
            @Override
            public void run() {
                if (pageNo < totalPage) {
                    pageNo++;
                    presenter.getPCommentAllList(getActivity(), Integer.parseInt(goodsId), pageNo, pageSize);
                } else {
                    pCommentAdapter.loadMoreEnd();
                }
            }
        });

    }
}
