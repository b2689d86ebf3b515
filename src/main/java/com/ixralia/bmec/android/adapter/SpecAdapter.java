/*
 * Shows one row per product spec: the spec name as a title, then a four-column grid of its values.
 * Each value is wrapped in a SpecChooseModel with state true and displayed by SpecAdapter1. The
 * constructor keeps the three String-keyed maps it is given.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.ProductSpecModel;
import com.ixralia.bmec.android.model.SpecChooseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpecAdapter extends BaseQuickAdapter<ProductSpecModel, BaseViewHolder> {
    /**
     * Reassigned on every bind, so after binding it holds only the values of the last row bound.
     */
    private List<SpecChooseModel> specChooseModelList = new ArrayList<>();
    private Map<String,String> specListGoodsIds;
    private Map<String,String> specListGoodsPrices;
    private Map<String,String> specListInventory;

    public SpecAdapter(Context context, List<ProductSpecModel> data, Map<String, String> specListGoodsIds, Map<String, String> specListGoodsPrices, Map<String, String> specListInventory) {
        super(R.layout.item_pop_spec, data);
        this.specListGoodsIds=specListGoodsIds;
        this.specListGoodsPrices=specListGoodsPrices;
        this.specListInventory=specListInventory;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductSpecModel productSpecModel) {
        baseViewHolder.setText(R.id.tv_title1, productSpecModel.getSpecName());
        RecyclerView recyclerView =baseViewHolder.getView(R.id.recyclerview_spec);
        // each row gets its own list holding all of its spec values
        specChooseModelList = new ArrayList<>();
        // For example, values ["S","M","L"] give three models, laid out as one grid row with one
        // of its four columns empty.
        for (int i = 0; i < productSpecModel.getSpecValueList().size(); i++) {
            SpecChooseModel specChooseModel = new SpecChooseModel();
            specChooseModel.setName(productSpecModel.getSpecValueList().get(i));
            specChooseModel.setState(true);
            specChooseModelList.add(specChooseModel);
        }
        // A new nested adapter and layout manager are made on each bind, so the grid always shows
        // this row's list.
        SpecAdapter1 specAdapter1 = new SpecAdapter1(mContext,specChooseModelList);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        recyclerView.setAdapter(specAdapter1);
    }

}
