/*
 * Two-pane category browser, with channel categories on the left and a three-column grid of the
 * selected category's goods classes on the right. initView requests the categories from the shared
 * presenter. getCategoryList fills the left list and shows the first category's classes on the
 * right. Tapping a left row marks it as selected and switches the right grid to that row's
 * classes. Both adapters hold the field lists, so updates use clear and addAll on the same
 * instances.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.QqcateLeftAdapter;
import com.ixralia.bmec.android.adapter.QqcateRightAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.QqClassifyMoudle;
import com.ixralia.bmec.android.presenter.QuanQiuPresenter;
import com.ixralia.bmec.android.view.interfaces.QuanQiuCallBack;

import java.util.ArrayList;
import java.util.List;

//全球分类
public class QqCategoryFragment extends BaseFragment implements QuanQiuCallBack.QqCategoryCallBack {

    @BindView(R.id.main_left_rv)
    RecyclerView mainLeftRv;
    @BindView(R.id.main_right_rv)
    RecyclerView mainRightRv;
    private QqcateLeftAdapter leftAdapter;
    private QqcateRightAdapter rightAdapter;

    private QuanQiuPresenter presenter;
    /**
     * Data for the left pane; a tapped position indexes straight into this list.
     */
    private List<QqClassifyMoudle.DataBean.ChannelCategoryBean> leftList = new ArrayList<>();
    /**
     * Data for the right pane; it holds the classes of one left category at a time.
     */
    private List<QqClassifyMoudle.DataBean.ChannelCategoryBean.GoodsClassBean> rightList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(View view) {
        initDate();
        mainLeftRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainRightRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        leftAdapter = new QqcateLeftAdapter(leftList);
        rightAdapter = new QqcateRightAdapter(rightList);
        mainLeftRv.setAdapter(leftAdapter);
        mainRightRv.setAdapter(rightAdapter);
        //左边点击切换
        mainLeftRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //left
                leftAdapter.setSelectPos(position);
                leftAdapter.notifyDataSetChanged();
                //right
                rightList.clear();
                // For example, tapping position 2 loads the goods classes of leftList.get(2).
                rightList.addAll(leftList.get(position).getGoods_class());
                rightAdapter.setNewData(rightList);
                rightAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initDate() {
        presenter=QuanQiuPresenter.getInstance();
        presenter.setQqCategoryCallBack(this);
        presenter.getCategoryList(getActivity());
    }

    @Override
    public void getCategoryList(QqClassifyMoudle list) {
        leftList.clear();
        leftList.addAll(list.getData().getChannel_category());
        leftAdapter.notifyDataSetChanged();
        rightList.clear();
        // The right pane starts on the first category's classes.
        rightList.addAll(list.getData().getChannel_category().get(0).getGoods_class());
        rightAdapter.notifyDataSetChanged();

    }
}
