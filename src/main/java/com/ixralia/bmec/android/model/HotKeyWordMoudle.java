/*
 * Carries a response whose datas field is a string-to-string map.
 */
package com.ixralia.bmec.android.model;

import java.util.Map;

public class HotKeyWordMoudle extends SYSModel {
    private Map<String,String> datas;

    public Map<String,String> getDatas() {
        return datas;
    }
}
