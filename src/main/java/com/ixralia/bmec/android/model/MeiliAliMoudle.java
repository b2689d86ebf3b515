/*
 * Carries a single string in data, which is null when the response omits it.
 */
package com.ixralia.bmec.android.model;

public class MeiliAliMoudle extends SYSModel {
    private String data;

    public String getData() {
        return data;
    }
}
