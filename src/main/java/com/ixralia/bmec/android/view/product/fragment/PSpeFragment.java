/*
 * Loads a product's attributes for the goods id passed in the arguments and shows them as
 * "name=value" rows in a vertical RecyclerView. initView first asks the shared PDetailsPresenter
 * for the data, with this fragment as the callback. It then attaches an AttAdapter built on the
 * field list. getProductAttribute later refills that same list from the JSON string through
 * getMap1 and notifies the adapter.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.AttAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.ProductAttributeModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PSpeFragment extends BaseFragment implements PDetailsCallBack.ProductAttributeCallBack {

    @BindView(R.id.rv_att)
    RecyclerView rvAtt;
    /**
     * The same object backs attAdapter, and getProductAttribute clears and refills it in place
     * instead of replacing it.
     */
    private List<String> list = new ArrayList<>();
    private AttAdapter attAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pspe;
    }

    @Override
    public void initView(View view) {

        initData();

        attAdapter = new AttAdapter(list);
        rvAtt.setAdapter(attAdapter);
        rvAtt.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    private void initData() {
        // Requires arguments carrying the key "goodsIdPass"; the value goes to the presenter as
        // the goods id.
        String goodsId = getArguments().getString("goodsIdPass");
        PDetailsPresenter presenter = PDetailsPresenter.getInstance();
        // The presenter is a shared instance, so the callback set here decides where the attribute
        // response is delivered.
        presenter.setProductAttributeCallBack(this);
        presenter.getProductAttribute(getActivity(), goodsId);
    }

    @Override
    public void getProductAttribute(ProductAttributeModel data) {
        // Clearing first makes each response replace earlier rows rather than add to them.
        list.clear();
        String goodsAttrList = data.getData().getGoodsAttrList();
        // A blank or whitespace-only string skips parsing and the adapter calls.
        if (!goodsAttrList.trim().isEmpty()) {
            list.addAll(getMap1(data.getData().getGoodsAttrList()));
            attAdapter.setNewData(list);
            attAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scratch values for getMap1, reset at the start of each attribute entry.
     */
    private String firstPart, secondPart;

    // Turns the attribute JSON into "name=value" strings, one per attribute entry
    private List<String> getMap1(String data) {

        List<String> list = new ArrayList<>();

        Gson gson = new Gson();
        Map<String, Map<String, String>> linkedHashMap = new LinkedHashMap<>();


        // Passing the runtime class LinkedHashMap keeps the JSON's top-level key order in the
        // result rows; the inner objects come back as maps built by Gson.
        linkedHashMap = gson.fromJson(data, linkedHashMap.getClass());

        Set<Map.Entry<String, Map<String, String>>> entries = linkedHashMap.entrySet();
        Iterator<Map.Entry<String, Map<String, String>>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Map<String, String>> next = iterator.next();

            // Each inner map's fields are read directly, so values may contain "," or "="; names
            // must not contain "=". For example, {name=Color, value=Red} yields "Color=Red".
            Map<?, ?> fields = next.getValue();
            firstPart = "";
            // Null means no non-name field has been seen yet, so only the first such field is
            // kept: {name=Size, value=XL, code=7} gives "Size=XL", and an entry with no name field
            // gives "=" followed by its value.
            secondPart = null;
            for (Map.Entry<?, ?> field : fields.entrySet()) {
                if (String.valueOf(field.getKey()).contains("name")) {
                    firstPart = String.valueOf(field.getValue());
                } else if (secondPart == null) {
                    secondPart = String.valueOf(field.getValue());
                }
            }

            // Whichever field holds "name" supplies the left side, so the key order inside the map
            // does not matter.
            list.add(firstPart + "=" + (secondPart == null ? "" : secondPart));
        }
        return list;
    }
}
