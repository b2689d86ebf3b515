/*
 * Describes an upload of comment photos to the OrderAction server for BaseUpCallbackApi: the URL,
 * part name, file list and session come from these overrides. parseJson turns the response text
 * into an EvaluateImgModel, which getModel returns. ReferUpTuiImgApi reuses all of this with a
 * different path.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUpCallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.EvaluateImgModel;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 上传评价晒图：data 为上传后的图片地址
 */
public class ReferUpEvaluateImgApi extends BaseUpCallbackApi {
    private List<File> mFiles;
    /**
     * Null until parseJson has run.
     */
    private EvaluateImgModel model;

    public ReferUpEvaluateImgApi(Context context, List<File> files) {
        super(context);
        mFiles = files;
    }

    @Override
    public void parseJson(String resultJson) {
        // Gson maps the whole response body; a body that is not valid JSON makes fromJson throw
        // and leaves model unchanged.
        model = baseGson.fromJson(resultJson, EvaluateImgModel.class);
    }

    public EvaluateImgModel getModel() {
        return model;
    }

    @Override
    public String getUrl() {
        // The base address is looked up under "OrderAction"; a subclass overrides only this method
        // to reach another endpoint.
        return BaseAppSet.getHttpMap().get("OrderAction") + "/evaluate/uploadPic";
    }

    @Override
    public String getFilePartName() {
        // Every file is sent under this same part name.
        return "file";
    }

    @Override
    public List<File> getFiles() {
        // Returns the caller's list as passed, so changes to it before sending change what gets
        // uploaded.
        return mFiles;
    }

    @Override
    public File getFile() {
        // 只用 run(int)，按 getFiles 上传
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns null: no extra parameters are sent with the files.
        return null;
    }

    @Override
    public String setSessionId() {
        // Attaches the session stored by Preference.
        return Preference.getSession(mContext);
    }
}
