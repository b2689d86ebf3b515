/*
 * Drives the order review screen. It loads the goods to review through the shared
 * OrderAllPresenter, keeps a list of uploaded image addresses for each item in the adapter's
 * _imgPath map, and submits the completed request. Picked images go from takeSuccess to an upload
 * and then to evaluateImgSuccess. Deletes go to the presenter and then to evaluateImgDeSuccess,
 * and both paths end in showImgs. mParPosition and mImgPosition carry the clicked item and image
 * from the click through to those callbacks.
 */
package com.ixralia.bmec.android.view.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.EvaluatedAdapter;
import com.ixralia.bmec.android.base.BasePhotoActivity;
import com.ixralia.bmec.android.model.EvaluateImgModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;
import com.ixralia.bmec.android.presenter.OrderAllPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价晒单：列表头是店铺的三项评分，每件商品一行写评价、晒图。每件商品的图片格最后一格是添加图片，
 * 点它选图上传，点已传的图删除它。提交时每件商品都要有评价内容。
 */
public class OrderCommentActivity extends BasePhotoActivity implements View.OnClickListener, EvaluatedAdapter.EvaluatedImgClickCallBack,
        OrderAllCallBack.OrderActionCallBack.OrderEvaluateCallBack, OrderAllCallBack.OrderActionCallBack.OrderEvaluateImgCallBack {
    //添加图片那一格，Glide 加载空地址时显示占位图
    private static final String ADD_IMG = "";
    @BindView(R.id.rc_product_comment)
    RecyclerView rcProductComment;
    private View headerView;
    private EvaluatedAdapter evaluatedAdapter;
    /**
     * The adapter is built over this same list, so appending to it and notifying is enough to show
     * the items. addAll copies the bean references, so setGevalImage changes the objects held in
     * the response list.
     */
    private List<EvaluateRequest.DataBean.EvaluateGoodsInfoVOListBean> goodsList = new ArrayList<>();
    private EvaluateRequest evaluateRequest;
    private String repToken;
    private OrderAllPresenter presenter;
    //正在加图或删图的商品和图片位置
    private int mParPosition, mImgPosition;

    /**
     * The order id travels as an int extra; initView reads it back with -1 as the default when it
     * is absent.
     */
    public static void IntentActivity(Activity mActivity, int orderId) {
        Intent intent = new Intent(mActivity, OrderCommentActivity.class);
        intent.putExtra("orderId", orderId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.order_comment);
        setTitleRight(R.string.order_comment_submit);
        // Inflated without a parent because the adapter adds it as a header. The store name and
        // the rating bars are read from it later.
        headerView = getLayoutInflater().inflate(R.layout.common_evaluated_header, null);
        evaluatedAdapter = new EvaluatedAdapter(goodsList);
        evaluatedAdapter.addHeaderView(headerView);
        evaluatedAdapter.setImgClickCallBack(this);
        rcProductComment.setLayoutManager(new LinearLayoutManager(this));
        rcProductComment.setAdapter(evaluatedAdapter);
        // The presenter is a shared instance, so its callbacks are pointed at this activity before
        // the two requests start.
        presenter = OrderAllPresenter.getInstance();
        presenter.setOrderEvaluateCallBack(this);
        presenter.setOrderEvaluateImgCallBack(this);
        presenter.getInitEvaluateToken(this);
        presenter.getInitEvaluate(this, getIntent().getIntExtra("orderId", -1));
    }

    @Override
    public void evaluateSuccess(EvaluateRequest evaluateResponse) {
        evaluateRequest = evaluateResponse;
        ((TextView) headerView.findViewById(R.id.evaluated_store_name)).setText(evaluateResponse.getData().getGevalStorename());
        goodsList.addAll(evaluateResponse.getData().getEvaluateGoodsInfoVOList());
        // Every item starts with a one-slot list that holds only the add cell, keyed by item
        // index. For two goods the map is {0:[add], 1:[add]}.
        for (int i = 0; i < goodsList.size(); i++) {
            List<String> paths = new ArrayList<>();
            paths.add(ADD_IMG);
            evaluatedAdapter._imgPath.put(i, paths);
        }
        evaluatedAdapter.notifyDataSetChanged();
        //有了要评价的商品才能提交
        mToolbar.findViewById(R.id.tv_actionbar).setOnClickListener(this);
    }

    @Override
    public void evaluateRepToken(String responsetoken) {
        repToken = responsetoken;
    }

    //提交评价
    @Override
    public void onClick(View v) {
        // Stops at the first item with empty content, so nothing is sent until every item has
        // text.
        for (EvaluateRequest.DataBean.EvaluateGoodsInfoVOListBean bean : goodsList) {
            if (TextUtils.isEmpty(bean.getGevalContent())) {
                ToastUtil.showToast("请填写评价内容");
                return;
            }
        }
        EvaluateRequest.DataBean data = evaluateRequest.getData();
        // getRating returns a float and the cast truncates it, so 4.5 stars is sent as 4.
        data.setSevalDesccredit((int) ((RatingBar) headerView.findViewById(R.id.evaluated_desc)).getRating());
        data.setSevalServicecredit((int) ((RatingBar) headerView.findViewById(R.id.evaluated_service)).getRating());
        data.setSevalDeliverycredit((int) ((RatingBar) headerView.findViewById(R.id.evaluated_delivery)).getRating());
        presenter.postOrderReceipt(this, evaluateRequest, repToken);
    }

    @Override
    public void receiptEvaluateSuccess() {
        ToastUtil.showToast("评价成功");
        //订单详情收到 9101 关闭，订单列表刷新
        EventBus.getDefault().post(new EventModel(9101));
        finish();
    }

    @Override
    public void evaluatedImgOnClick(int parPosition, int position) {
        mParPosition = parPosition;
        mImgPosition = position;
        List<String> paths = evaluatedAdapter._imgPath.get(parPosition);
        // The last slot is always the add cell. With [a, b, add], position 2 opens the picker for
        // one image, and position 0 or 1 asks the server to delete that address.
        if (position == paths.size() - 1) {
            getTakePhoto().onPickMultiple(1);
        } else {
            presenter.postDeEvaluateImg(this, paths.get(position));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        List<File> files = new ArrayList<>();
        for (TResult.TImage image : result.getImages()) {
            files.add(new File(image.getPath()));
        }
        presenter.postUpEvaluateImg(this, files);
    }

    @Override
    public void evaluateImgSuccess(EvaluateImgModel evaluateImg) {
        List<String> paths = evaluatedAdapter._imgPath.get(mParPosition);
        // Inserting at size-1 keeps the add cell last: [a, add] plus [b] becomes [a, b, add].
        paths.addAll(paths.size() - 1, evaluateImg.getData());
        showImgs();
    }

    @Override
    public void evaluateImgDeSuccess() {
        // Removes the slot that was clicked earlier. The add cell never reaches this path, because
        // clicking it picks an image instead of deleting.
        evaluatedAdapter._imgPath.get(mParPosition).remove(mImgPosition);
        showImgs();
    }

    /**
     * 商品的晒图地址用逗号连起来存进它的评价，并刷新它的图片格（图片格的适配器持有同一个列表）
     */
    private void showImgs() {
        List<String> paths = evaluatedAdapter._imgPath.get(mParPosition);
        // Leaves out the trailing add cell, so [a, b, add] is stored as "a,b". A list with only
        // the add cell joins to nothing.
        goodsList.get(mParPosition).setGevalImage(TextUtils.join(",", paths.subList(0, paths.size() - 1)));
        // Adapter positions count the header, so with one header, item 0 sits at position 1.
        RecyclerView.ViewHolder holder = rcProductComment.findViewHolderForAdapterPosition(mParPosition + evaluatedAdapter.getHeaderLayoutCount());
        // The holder is null when the row currently has no view, and in that case only the stored
        // string is updated here.
        if (holder != null) {
            ((RecyclerView) holder.itemView.findViewById(R.id.rc_evaluated_img)).getAdapter().notifyDataSetChanged();
        }
    }
}
