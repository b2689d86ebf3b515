/*
 * Builds one review row per purchased item: product image, name, a text box with a live character
 * counter, and a three-column grid of pictures for that item. Each edit is written straight back
 * into the row's bean, so the list itself holds the review text. Pictures come from the public
 * _imgPath map, keyed by item index, which the caller fills. A tap on a picture is passed on
 * through the callback with both the item index and the picture index.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class EvaluatedAdapter extends BaseQuickAdapter<EvaluateRequest.DataBean.EvaluateGoodsInfoVOListBean, BaseViewHolder> {

    /**
     * Picture paths for each item, keyed by data index without headers; a row with no entry gets
     * an empty grid.
     */
    public HashMap<Integer, List<String>> _imgPath = new HashMap<>();
    /**
     * convert calls this without a null check, so it has to be set before any picture can be
     * tapped.
     */
    EvaluatedImgClickCallBack imgClickCallBack;

    public EvaluatedAdapter(List<EvaluateRequest.DataBean.EvaluateGoodsInfoVOListBean> data) {
        super(R.layout.common_evaluated_item, data);
    }

    public void setImgClickCallBack(EvaluatedImgClickCallBack imgClickCallBack) {
        this.imgClickCallBack = imgClickCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final EvaluateRequest.DataBean.EvaluateGoodsInfoVOListBean bean) {
        final int groupPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        GlideUtilis.loadingBigSquare(mContext, bean.getGevalGoodsimage(), (ImageView) holder.getView(R.id.evaluate_product_img));
        holder.setText(R.id.evaluate_product_name, bean.getGevalGoodsname());

        final EditText evaluatedEditText = holder.getView(R.id.evaluated_edit_text);
        // The watcher is kept as a tag on the EditText so that a recycled view can find and drop
        // the watcher it had for another item.
        TextWatcher oldWatcher = (TextWatcher) evaluatedEditText.getTag(R.id.evaluated_edit_text);
        if (oldWatcher != null) {
            // It is removed before setText so the text loaded below does not fire the old watcher
            // and overwrite the previous item's bean.
            evaluatedEditText.removeTextChangedListener(oldWatcher);
        }
        evaluatedEditText.setText(bean.getGevalContent());
        // The counter shows the current length over 500; with 12 characters loaded it reads
        // "12/500".
        holder.setText(R.id.evaluated_edit_text_num, evaluatedEditText.getText().length() + "/500");
        // Each bind removes the watcher of the row's previous bind and adds one that updates the
        // character counter and copies the text into this bean after every edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = evaluatedEditText.getText().toString();
                holder.setText(R.id.evaluated_edit_text_num, content.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setGevalContent(evaluatedEditText.getText().toString());
            }
        };
        evaluatedEditText.addTextChangedListener(watcher);
        evaluatedEditText.setTag(R.id.evaluated_edit_text, watcher);

        RecyclerView rc_evaluated_img = holder.getView(R.id.rc_evaluated_img);
        // A new image adapter is built on every bind, so changes to _imgPath appear once this row
        // is bound again.
        EvaluatedImgAdapter _imgAdapter = new EvaluatedImgAdapter(groupPosition, _imgPath.get(groupPosition));
        rc_evaluated_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        rc_evaluated_img.setAdapter(_imgAdapter);

        Utils.setItemTouchListener(rc_evaluated_img, new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's index and the index of the tapped picture within that item's
                // grid.
                imgClickCallBack.evaluatedImgOnClick(groupPosition, position);
            }
        });
    }

    /**
     * Receives picture taps from the rows; parPosition is the item index and position the picture
     * index inside it.
     */
    public interface EvaluatedImgClickCallBack {
        /**
         * @param parPosition 第几个商品
         */
        void evaluatedImgOnClick(int parPosition, int position);
    }


    /**
     * Lists the picture paths of one item in the row's grid and records which item they belong to.
     */
    public class EvaluatedImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        int mGroupPosition;

        public EvaluatedImgAdapter(int groupPosition, List<String> data) {
            super(R.layout.custom_add_img, data);
            this.mGroupPosition = groupPosition;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final String path) {
            // Shows the placeholder until Glide has loaded the path.
            Glide.with(mContext).load(path).placeholder(R.mipmap.icon_zhanweifu_chang).into((ImageView) holder.getView(R.id.custom_add_img));
        }
    }
}
