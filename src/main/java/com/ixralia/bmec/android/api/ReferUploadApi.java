/*
 * Uploads one image file under the part name "file" to the UserVip server, then reads the new
 * avatar address from the "data" field of the JSON reply. The file is offered alone through
 * getFile and as a one-element list through getFiles.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUpCallbackApi;
import com.ixralia.bmec.android.global.Preference;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 上传头像：服务器保存图片并设为会员头像，data 为新头像地址
 */
public class ReferUploadApi extends BaseUpCallbackApi {
    private File mFile;
    /**
     * Stays null until a reply with a "data" field has been parsed.
     */
    private String avatarUrl;

    public ReferUploadApi(Context context, File file) {
        super(context);
        mFile = file;
    }

    @Override
    public void parseJson(String resultJson) {
        try {
            // A missing "data" key or a body that cannot be parsed throws JSONException; the
            // exception is only printed, and avatarUrl keeps its earlier value.
            avatarUrl = new JSONObject(resultJson).getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/avatar";
    }

    @Override
    public String getFilePartName() {
        return "file";
    }

    @Override
    public File getFile() {
        return mFile;
    }

    @Override
    public List<File> getFiles() {
        // Wraps the same file in an immutable one-element list, so the single-file path and the
        // list path upload the same image.
        return Collections.singletonList(mFile);
    }

    @Override
    public Map<String, String> getParams() {
        // Returns null: only the file is sent, with no extra parameters.
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
