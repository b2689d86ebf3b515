/*
 * Plain holder of two string lists for one attribute group; both lists start empty, so callers can
 * add to them without null checks.
 */
package com.ixralia.bmec.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格弹窗中一组规格值：aliasName 为全部值，FailureAliasName 为当前无货的值
 */
public class AttributeModel {
    public List<String> aliasName = new ArrayList<>();
    /**
     * Filled separately from aliasName; nothing here keeps it a subset of aliasName.
     */
    public List<String> FailureAliasName = new ArrayList<>();

    public List<String> getFailureAliasName() {
        return FailureAliasName;
    }
}
