/*
 * Holds a list of Strings in data, which is null when never assigned.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

/**
 * 上传图片后返回的地址
 */
public class EvaluateImgModel extends SYSModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
