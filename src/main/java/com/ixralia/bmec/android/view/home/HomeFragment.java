/*
 * Drives the home screen: a swipe-to-refresh list of floors, a row of recommendation tags and an
 * optional notice header. initView creates a HomePresenter, registers this fragment as its
 * callback and requests the home data. renderHome builds the floor adapter and only then requests
 * the tags and the notice, so those callbacks find an adapter in place. The search and message
 * entries open the search screen or a customer-service chat.
 */
package com.ixralia.bmec.android.view.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.HomeFloorAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.model.HomePageTuijianModel;
import com.ixralia.bmec.android.presenter.HomePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.interfaces.HomeCallBack;
import com.ixralia.bmec.android.view.search.SearchHomeActivityI;
import com.ixralia.bmec.android.view.widgetview.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeCallBack, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.home_tag)
    LinearLayout homeTag;
    @BindView(R.id.rlv_home_00)
    RecyclerView rlvHome;
    @BindView(R.id.srl_home)
    SwipeRefreshLayout srlHome;
    private HomeFloorAdapter adapter;
    /**
     * This list is refilled in place by renderHome and passed to each new floor adapter.
     */
    private List<HomeModel.DataBean.DatasBean> dataBeanList = new ArrayList<>();
    HomePresenter presenter;
    /**
     * Holds the server's tags with a local first entry, and the tag click handlers look up URLs in
     * it by index.
     */
    private List<HomePageTuijianModel.DataBean.DatasBean.BodyBean> _tuiJian = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        initData();
        srlHome.setOnRefreshListener(this);
    }

    private void initData() {
        presenter = new HomePresenter();
        presenter.setHomeCallBack(this);
        // The result comes back through renderHome.
        presenter.rendHome(getActivity());
    }

    /**
     * Both click bindings land here, and any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_home_search, R.id.ll_msg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_search:
                SearchHomeActivityI.IntentActivity(getActivity());
                break;
            case R.id.ll_msg:
                // Fills in the chat's start-page title and URL, then opens the chat through the
                // chat library's singleton.
                ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "平台客服";
                chatparams.startPageUrl = "http://Android/home/kefufuwu";
                chatparams.itemparams.appgoodsinfo_type = 0;
                Ntalker.getInstance().startChat(this.getActivity(), "YOUR_NTALKER_SETTING_ID", "平台客服", null, null, chatparams);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right after the request is issued, not when renderHome receives
        // the data.
        presenter.rendHome(getActivity());
        srlHome.setRefreshing(false);
    }

    @Override
    public void renderHome(HomeModel homeModel) {
        dataBeanList.clear();
        dataBeanList.addAll(homeModel.getData().getDatas());
        // A new layout manager and adapter are set on every render, so a refresh drops any header
        // the old adapter held.
        rlvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeFloorAdapter(dataBeanList, getActivity().getApplication());
        rlvHome.setAdapter(adapter);
        // These two requests are chained here because their callbacks use the adapter that was
        // just created.
        presenter.getAppHomePageTuijianData(getActivity());
        presenter.getMessageData(getActivity());
    }


    // 初始化控件
    static class ViewHolder {
        /**
         * Fills homeTagName from the inflated tag layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.home_tagName)
        TextView homeTagName;

    }

    @Override
    public void getAppHomePageTuijianData(HomePageTuijianModel tuijianModel) {
        // Old tag views and entries are removed first, so a repeated callback does not duplicate
        // the row.
        homeTag.removeAllViews();
        _tuiJian.clear();
        // Only the first group's body is used, so the response must contain at least one group.
        _tuiJian.addAll(tuijianModel.getData().getDatas().get(0).getBody());
        HomePageTuijianModel.DataBean.DatasBean.BodyBean bean0 = new HomePageTuijianModel.DataBean.DatasBean.BodyBean();
        bean0.setTitle("推荐");
        bean0.setUrl("");
        // The local entry with an empty URL is put at index 0. For example, server tags [A, B]
        // become ["推荐", A, B] with indexes 0, 1 and 2.
        _tuiJian.add(0, bean0);
        {
            for (int i = 0; i < _tuiJian.size(); i++) {
                View _view = LayoutInflater.from(getActivity()).inflate(R.layout.common_home_tag, null);
                final ViewHolder holder = new ViewHolder(_view);
                // The highlight is chosen by title, so any server tag titled "推荐" would be
                // coloured too.
                if (_tuiJian.get(i).getTitle().equals("推荐")) {
                    holder.homeTagName.setTextColor(getResources().getColor(R.color.color_a4));
                }
                holder.homeTagName.setText(_tuiJian.get(i).getTitle());
                // The index is stored on the view so the click handler can find the matching entry
                // in _tuiJian.
                holder.homeTagName.setTag(i);
                holder.homeTagName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) holder.homeTagName.getTag();
                        // the first tag is the local "推荐" entry and has no page to open
                        if (position != 0) {
                            // Opens the tag's URL with an empty title.
                            H5ActivityI.IntentActivity(getActivity(), "", _tuiJian.get(position).getUrl());
                        }
                    }
                });
                homeTag.addView(_view);
            }
        }
    }

    @Override
    public void getMessageData(String messageModel) {
        // An empty message adds no notice header.
        if (!messageModel.equals("")) {
            View _view = LayoutInflater.from(getActivity()).inflate(R.layout.common_home_notice, null);
            final ViewNoticeHolder holder = new ViewNoticeHolder(_view);
            holder.tvAutoScroll.setText(String.format("系统公告：%s", messageModel));
            holder.tvAutoScroll.setDrawableRightClick(new DrawableTextView.DrawableRightClickListener() {
                @Override
                public void onDrawableRightClickListener(View v) {
                    // With a stored session, the presenter is asked to mark the notice read, and
                    // readMessage removes the header afterwards. Without a session, the header is
                    // removed at once.
                    if (!Preference.getSession(getActivity()).isEmpty())
                        presenter.readMessage(getActivity());
                    else
                        adapter.removeAllHeaderView();
                }
            });
            // The header goes onto the adapter created in renderHome, which this callback always
            // follows.
            adapter.addHeaderView(_view);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readMessage() {
        ToastUtil.showToast("感谢您的支持与厚爱！");
        // All headers are removed. The notice is the only header this fragment adds.
        adapter.removeAllHeaderView();
    }

    /**
     * Holds the notice view that ButterKnife fills from the inflated notice layout.
     */
    class ViewNoticeHolder {
        ViewNoticeHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tvAutoScroll)
        DrawableTextView tvAutoScroll;
    }
}
