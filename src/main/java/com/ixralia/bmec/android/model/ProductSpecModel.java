/*
 * Describes one product spec as a name, a name key and a map from value id to value name, plus two
 * lists built from that map. After setSepcValueMap, call setKeyList before using the list getters;
 * otherwise they return null or lists built from the previous map.
 */
package com.ixralia.bmec.android.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品的一项规格：规格名和它的规格值（规格值id -> 规格值名称）
 */
public class ProductSpecModel {

    private String specName;
    private String specNameKey;
    private Map<String, String> sepcValueMap;
    private List<String> specValueKeyList;
    private List<String> specValueList;

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecNameKey(String specNameKey) {
        this.specNameKey = specNameKey;
    }

    public Map<String, String> getSepcValueMap() {
        return sepcValueMap;
    }

    public void setSepcValueMap(Map<String, String> sepcValueMap) {
        this.sepcValueMap = sepcValueMap;
    }

    //按 sepcValueMap 的顺序取出规格值id与名称
    public void setKeyList() {
        // keySet and values of one map iterate in the same order, so index i in both lists refers
        // to the same entry. A null map throws here, and a HashMap gives hash order rather than
        // insertion order.
        specValueKeyList = new ArrayList<>(sepcValueMap.keySet());
        specValueList = new ArrayList<>(sepcValueMap.values());
    }

    public List<String> getSpecValueKeyList() {
        return specValueKeyList;
    }

    public List<String> getSpecValueList() {
        return specValueList;
    }
}
