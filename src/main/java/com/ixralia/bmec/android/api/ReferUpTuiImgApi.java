/*
 * Uploads refund images exactly like comment photos, with the same files, part name, session and
 * EvaluateImgModel parsing; only the endpoint changes, to the refund path on the "Order" server.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.ixralia.bmec.android.base.BaseAppSet;

import java.io.File;
import java.util.List;

/**
 * 上传退款凭证图片：与评价晒图一样上传、一样返回图片地址，只是接口不同
 */
public class ReferUpTuiImgApi extends ReferUpEvaluateImgApi {

    public ReferUpTuiImgApi(Context context, List<File> files) {
        super(context, files);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/refund/uploadPic";
    }
}
