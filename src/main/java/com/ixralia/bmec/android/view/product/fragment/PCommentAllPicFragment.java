/*
 * Shows the comments returned by PDetailsPresenter.getPCommentPicList as a paged list. initView
 * asks for page 1, getPCommentPicList folds each reply into commentList and refreshes the adapter,
 * and onLoadMoreRequested requests the next page until pageNo reaches totalPage. The total count
 * of each reply that reaches an attached fragment is broadcast on EventBus.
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

public class PCommentAllPicFragment extends BaseFragment implements PDetailsCallBack.PCommentPicCallBack, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rlv_comment_pic)
    RecyclerView rlvCommentPic;
    private PCommentAdapter pCommentAdapter;
    private PDetailsPresenter presenter;
    private String goodsId = "";
    private static final String url = "http://203.0.113.4:7004/evaluate/listGoodsEvaluateHasImageByGoodsId";
    private View notLoadingView;
    private int pageSize = 10;
    /**
     * One-based page last requested; it is advanced before each follow-up request is sent.
     */
    private int pageNo = 1;
    /**
     * Zero until a non-empty reply arrives, so an early load-more request compares 1 < 0, fails
     * and calls loadMoreEnd.
     */
    private int totalPage = 0;

    /**
     * Backing list passed to the adapter; page 1 replaces it, later pages extend it.
     */
    private List<PCommentModel.DataBean.ListBean> commentList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_comment_piclist;
    }

    @Override
    public void initView(View v) {
        initData();

        pCommentAdapter = new PCommentAdapter(commentList);
        rlvCommentPic.setAdapter(pCommentAdapter);
        rlvCommentPic.setLayoutManager(new LinearLayoutManager(getActivity()));
        pCommentAdapter.setOnLoadMoreListener(this);


    }

    private void initData() {
        // The goodsId argument must parse as an int here and on every later request, or
        // NumberFormatException is thrown.
        goodsId = getArguments().getString("goodsId");
        presenter = PDetailsPresenter.getInstance();
        presenter.setpCommentPicCallBack(this);
        presenter.getPCommentPicList(getActivity(), Integer.parseInt(goodsId), pageNo, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Posted so the page check runs from the view's message queue after the adapter callback
        // finishes.
        rlvCommentPic.post(new Runnable() {
            @Override
            public void run() {
                if (pageNo < totalPage) {
                    pageNo++;
                    presenter.getPCommentPicList(getActivity(), Integer.parseInt(goodsId), pageNo, pageSize);
                } else {
                    pCommentAdapter.loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void getPCommentPicList(PCommentModel model) {
        // The count event below is sent only once this check passes, so a detached fragment
        // broadcasts nothing.
        if (getActivity() == null || getView() == null) {
            return;
        }
        EventBus.getDefault().post(new EventModel(5001, String.valueOf(model.getData().getTotalCount())));
        // An empty reply only adds the end-of-list footer; commentList and totalPage stay as they
        // were.
        if (model.getData().getList() == null || model.getData().getList().size() == 0) {
            if (notLoadingView == null) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.common_not_loading, (ViewGroup) rlvCommentPic.getParent(), false);
            }
            pCommentAdapter.addFooterView(notLoadingView);
            pCommentAdapter.notifyDataSetChanged();
        } else {
            totalPage = model.getData().getTotalPage();
            // Page 1 is refilled in place with no setNewData, so the final refresh depends on the
            // adapter reading commentList.
            if (pageNo == 1) {
                commentList.clear();
                commentList.addAll(model.getData().getList());
            } else {
                commentList.addAll(model.getData().getList());
                pCommentAdapter.setNewData(commentList);
            }
            // Example: with totalPage 2, page 2 adds the footer, and the next load-more request
            // finds 2 < 2 false and ends loading.
            if (pageNo == totalPage) {
                if (notLoadingView == null) {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.common_not_loading, (ViewGroup) rlvCommentPic.getParent(), false);
                }
                pCommentAdapter.addFooterView(notLoadingView);
            }
            pCommentAdapter.notifyDataSetChanged();
        }


    }
}
