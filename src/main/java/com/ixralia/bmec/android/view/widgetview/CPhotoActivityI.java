/*
 * Shows a horizontal, snapping gallery of image URLs passed through an Intent. IntentActivity
 * packs the URL list and a start index as extras and starts the activity. initView reads the
 * extras back, builds the adapter and scrolls to the index. A LinearSnapHelper makes scrolling
 * settle on a single item. Each item loads its URL with Glide, labels itself with its 1-based
 * position out of the total, and finishes the activity when its back view is tapped.
 */
package com.ixralia.bmec.android.view.widgetview;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class CPhotoActivityI extends IBaseActivity {
    private CPhotoAdapter photoAdapter;
    @BindView(R.id.photo_gallery)
    RecyclerView rvphotoGallery;

    private List<String> _imgUrl = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.common_view;
    }

    @Override
    public void initView() {
        // Replaces the empty default list with the list from the Intent, which is null if the
        // starter put no "imgUrl" extra.
        _imgUrl = getIntent().getStringArrayListExtra("imgUrl");
        photoAdapter = new CPhotoAdapter(_imgUrl);
        rvphotoGallery.setAdapter(photoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvphotoGallery.setLayoutManager(linearLayoutManager);
        // Falls back to the first image when "imgposition" is absent.
        rvphotoGallery.scrollToPosition(getIntent().getIntExtra("imgposition", 0));
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvphotoGallery);
    }


    public static void IntentActivity(Activity activity, List<String> imgUrl, int imgposition){
        Intent intent = new Intent(activity, CPhotoActivityI.class);
        // The caller's list must be an ArrayList at runtime, or this cast throws
        // ClassCastException.
        intent.putStringArrayListExtra("imgUrl",(ArrayList) imgUrl);
        intent.putExtra("imgposition",imgposition);
        activity.startActivity(intent);
    }


    class CPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CPhotoAdapter(List<String> data) {
            super(R.layout.common_view_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            PhotoView photoView = helper.getView(R.id.preview_img);
            Glide.with(CPhotoActivityI.this).load(item).placeholder(R.mipmap.icon_zhanweifu_chang).into(photoView);
            // Subtracts header views so numbering starts at the first image. For example, with no
            // headers and the third image, position is 2 and the label reads "3/N". N is
            // getItemCount.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            helper.setText(R.id.preview_tv, position + 1 + "/" + getItemCount());
            View viewBack = helper.getView(R.id.photo_back);
            viewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        }


    }
}
