/*
 * Lets the user pick one value from each of two product specifications, plus a quantity, in a
 * popup with two rows of tags. First, date() turns the two spec maps into lists of display values,
 * a lookup from value pair to key pair, and a list of sold-out value pairs. The constructor then
 * inflates the views and sets up the tag, quantity and confirm listeners, which share the
 * selection fields. Picking a value in one row recomputes which values in the other row are sold
 * out and refreshes that row through MyTagAdapter. Confirming posts the chosen goods id and
 * quantity on the EventBus and dismisses the popup.
 */
package com.ixralia.bmec.android.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.TagAdapter;
import com.ixralia.bmec.android.model.AttributeModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.ProductSpecModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.product.fragment.PDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择规格型号窗口（两种属性）
 */

public class SelectDetailTwoSpecPopWindow extends PopupWindow {

    /**
     * Used for inflation, Glide loads and toasts, and cast to Activity in backgroundAlpha.
     */
    private final Context context;
    private View commodityAttributeView;//规格对话框的view
    private LinearLayout mLayout1;
    private LinearLayout mLayout2;
    private LinearLayout mLayout3;
    private TagFlowLayout mTfSize;
    /**
     * Color and Size are never assigned, so both stay 0 and the constructor reads index 0 of
     * mColorDate and mSizeDate.
     */
    private int Color;
    private int Size;

    /**
     * SizeAtt.aliasName holds the second spec's values; its FailureAliasName holds the values sold
     * out for the current first-spec choice, and MyTagAdapter draws from both.
     */
    private AttributeModel SizeAtt = new AttributeModel();
    private AttributeModel ColorAtt = new AttributeModel();
    /**
     * Maps a display pair "value1|value2" to the key pair "key1|key2" that indexes the inventory,
     * goods id and price maps.
     */
    private Map<String, String> resultMap = new HashMap<>();
    /**
     * Maps each first-spec display value to its key, which is the index into specImage.
     */
    private Map<String, String> imgMap = new HashMap<>();
    private List<String> mSizeDate;
    private List<String> mColorDate;
    /**
     * Display pairs "value1|value2" whose inventory is 0 or below.
     */
    private List<String> mFailureSkuDate;
    private List<String> mAllSkuDate;
    private TagFlowLayout mTfColor;
    private final MyTagAdapter mSizeAdapter;
    private final MyTagAdapter mColorAdapter;
    private Button okButton;
    private final TextView specname1;
    private final TextView specname2;
    private final ImageView iv_specification;
    private final TextView tv_price;
    private final ImageView iv_specification_close;
    private final Button btnDetailtDecrease;
    private final Button btnDetailIncrease;
    private final TextView etAmount;

    /**
     * Index of the selected tag in each row, or -1 for none; confirming and increasing the
     * quantity both require the two indexes to be set.
     */
    private int DefaultSize;
    private int DefaultColor;
    /**
     * Display value of the current choice in each row; set to "" when that row is deselected.
     */
    private String ColorStr;
    private String SizeStr;
    private boolean isFirstChecked = false;
    private boolean isSecondChecked = false;
    /**
     * Quantity, kept at 1 or more and below the selected pair's stock; reset to 1 whenever a new
     * value is picked.
     */
    private int amount = 1;
    private List<Integer> selectEventList = new ArrayList<>();

    /**
     * specNames supplies the two row titles; the inventory, goods id and price maps are keyed by
     * "key1|key2"; specImage is keyed by first-spec key.
     */
    public SelectDetailTwoSpecPopWindow(final Context context, final Map<String, String> specNames, final ProductSpecModel productSpecModel1, final ProductSpecModel productSpecModel2, final Map<String, String> specListInventory, final Map<String, String> specListGoodsIds, final Map<String, String> specListGoodsPrices, final Map<String, String> specImage) {
        super(context);
        this.context = context;

        amount = 1;

        // Has to run before the adapters are built, because they read ColorAtt and SizeAtt and the
        // constructor indexes mColorDate and mSizeDate.
        date(productSpecModel1, productSpecModel2, specListInventory);

        commodityAttributeView = LayoutInflater.from(context).inflate(R.layout.item_detail_specifications2, null);

        mLayout1 = commodityAttributeView.findViewById(R.id.specname1_layout);
        mLayout2 = commodityAttributeView.findViewById(R.id.specname2_layout);
        mLayout3 = commodityAttributeView.findViewById(R.id.specname3_layout);
        mTfSize = commodityAttributeView.findViewById(R.id.tf_size);
        mTfColor = commodityAttributeView.findViewById(R.id.tf_color);
        okButton = commodityAttributeView.findViewById(R.id.bt_detail_specifiaction);

        specname1 = commodityAttributeView.findViewById(R.id.specname1);
        specname2 = commodityAttributeView.findViewById(R.id.specname2);

        iv_specification = commodityAttributeView.findViewById(R.id.iv_specification);
        tv_price = commodityAttributeView.findViewById(R.id.tv_price);
        iv_specification_close = commodityAttributeView.findViewById(R.id.iv_specification_close);
        btnDetailtDecrease = commodityAttributeView.findViewById(R.id.btn_detailt_Decrease);
        btnDetailIncrease = commodityAttributeView.findViewById(R.id.btn_detail_Increase);
        etAmount = commodityAttributeView.findViewById(R.id.etAmount);

        // A row is made visible only when its spec has a non-null name; otherwise the layout's own
        // visibility stays.
        if (productSpecModel1.getSpecName() != null) {
            mLayout1.setVisibility(View.VISIBLE);
        }
        if (productSpecModel2.getSpecName() != null) {
            mLayout2.setVisibility(View.VISIBLE);
        }


        // Titles are taken in specNames' iteration order, and the next lines need at least two
        // entries or get() throws IndexOutOfBoundsException.
        List<String> name = new ArrayList<>();
        Iterator<Map.Entry<String, String>> iterator1 = specNames.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String, String> entry = iterator1.next();
            name.add(entry.getValue());
        }


        specname1.setText(name.get(0));
        specname2.setText(name.get(1));

        mColorAdapter = new MyTagAdapter(ColorAtt);
        mTfColor.setAdapter(mColorAdapter);
        // Empty value lists would make this get(0) throw.
        ColorStr = mColorDate.get(Color);

        mSizeAdapter = new MyTagAdapter(SizeAtt);
        mTfSize.setAdapter(mSizeAdapter);
        SizeStr = mSizeDate.get(Size);

        // Starts with nothing selected and both failure lists empty, so every tag is drawn with
        // the in-stock layout.
        DefaultSize = -1;
        SizeAtt.FailureAliasName.clear();
        TagAdapterNotifyClear(mSizeAdapter);

        DefaultColor = -1;
        ColorAtt.FailureAliasName.clear();
        TagAdapterNotifyClear(mColorAdapter);
        TagAdapNotify(mSizeAdapter, DefaultSize);
        TagAdapNotify(mColorAdapter, DefaultColor);

        // The first price and image come from index 0 of each list, e.g. "Red|S" gives "c1|s1" and
        // that pair's price, even though no tag is selected yet.
        tv_price.setText(specListGoodsPrices.get(resultMap.get(ColorStr + "|" + SizeStr)));
        GlideUtilis.loadingBigSquare(context,specImage.get(imgMap.get(ColorStr)),iv_specification);
        mTfColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            // Reset at every click, so the sold-out check only reflects the tag just tapped.
            boolean is = false;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                is = false;
                // ColorAtt's failure list is filled by the size listener from the size currently
                // chosen.
                List<String> st = ColorAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mColorDate.get(position))) {
                        is = true;
                    }
                }
                // A sold-out tap only resets DefaultColor; ColorStr, isFirstChecked and both
                // failure lists keep their values and nothing is refreshed.
                if (is) {
                    DefaultColor = -1;

                } else {
                    // Tapping the selected tag again deselects it and clears every sold-out mark
                    // in the size row, since those marks depend on a chosen first-spec value.
                    if (position == DefaultColor) {
                        isFirstChecked = false;
                        DefaultColor = -1;
                        ColorStr = "";
                        SizeAtt.FailureAliasName.clear();
                        TagAdapNotify(mSizeAdapter, DefaultSize);
                    } else {
                        isFirstChecked = true;
                        DefaultColor = position;
                        ColorStr = mColorDate.get(position);
                        amount = 1;
                        etAmount.setText("" + amount);

                        // The price is shown only once both rows have a choice, because both
                        // values are needed to form the lookup pair.
                        if (isFirstChecked && isSecondChecked) {
                            tv_price.setText(specListGoodsPrices.get(resultMap.get(ColorStr + "|" + SizeStr)));
                        }
                        SizeAtt.FailureAliasName.clear();
                        // Pairs ColorStr with every size, e.g. "Red" with S and M gives "Red|S"
                        // and "Red|M"; any pair found in mFailureSkuDate marks that size sold out.
                        for (int i = 0; i < mSizeDate.size(); i++) {
                            String sku = ColorStr + "|" + mSizeDate.get(i);
                            for (int j = 0; j < mFailureSkuDate.size(); j++) {
                                if (sku.equals(mFailureSkuDate.get(j))) {
                                    Log.e("select1", sku);
                                    SizeAtt.FailureAliasName.add(mSizeDate.get(i));
                                }
                            }
                        }
                        Glide.with(context).load(specImage.get(imgMap.get(ColorStr))).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_specification);
                        // Refreshes the size row while keeping its current selection index.
                        TagAdapNotify(mSizeAdapter, DefaultSize);

                    }


                }

                return true;
            }
        });


        // Mirrors the first-spec listener with the rows swapped; the sold-out marks for the
        // first-spec row are rebuilt from the chosen SizeStr.
        mTfSize.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            boolean is = false;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                is = false;
                List<String> st = SizeAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mSizeDate.get(position))) {
                        is = true;
                    }
                }
                if (is) {
                    DefaultSize = -1;

                } else {
                    if (position == DefaultSize) {
                        isSecondChecked = false;
                        DefaultSize = -1;
                        SizeStr = "";
                        ColorAtt.FailureAliasName.clear();
                        TagAdapNotify(mColorAdapter, DefaultColor);

                    } else {
                        isSecondChecked = true;
                        DefaultSize = position;
                        SizeStr = mSizeDate.get(position);
                        amount = 1;
                        etAmount.setText("" + amount);
                        if (isFirstChecked && isSecondChecked) {
                            tv_price.setText(specListGoodsPrices.get(resultMap.get(ColorStr + "|" + SizeStr)));
                        }

                        ColorAtt.FailureAliasName.clear();
                        for (int i = 0; i < mColorDate.size(); i++) {
                            // The first-spec value stays first in the pair, matching the format of
                            // mFailureSkuDate.
                            String sku = mColorDate.get(i) + "|" + SizeStr;
                            for (int j = 0; j < mFailureSkuDate.size(); j++) {
                                if (sku.equals(mFailureSkuDate.get(j))) {
                                    Log.e("select2", sku);
                                    ColorAtt.FailureAliasName.add(mColorDate.get(i));
                                }
                            }
                        }
                        TagAdapNotify(mColorAdapter, DefaultColor);

                    }
                }
                return true;
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DefaultColor == -1 || DefaultSize == -1) {
                    Toast.makeText(context, "请选择属性", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // pingValue goes through resultMap to the key pair that indexes
                    // specListGoodsIds; choose joins the two values with no separator, e.g. "Red"
                    // and "XL" give "RedXL".
                    String pingValue = ColorStr + "|" + SizeStr;
                    String choose = ColorStr + SizeStr;
                    EventBus.getDefault().post(new EventModel(5003, amount, specListGoodsIds.get(resultMap.get(pingValue)), choose));
                    // PDetailsFragment.isAddCar is read at click time, not when the popup is
                    // built.
                    EventBus.getDefault().post(new EventModel(5101, PDetailsFragment.isAddCar));
                    dismiss();
                }
            }
        });

        iv_specification_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnDetailtDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, so the quantity never drops below one.
                if (amount > 1) {
                    amount--;
                    etAmount.setText(amount + "");
                }
            }
        });
        btnDetailIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DefaultColor == -1 || DefaultSize == -1) {
                    ToastUtil.showToast("请选择规格型号");
                } else {
                    // Stock is parsed on every press; with stock "3", amount goes 1→2→3 and the
                    // next press shows the toast. A missing or non-numeric stock value throws
                    // NumberFormatException.
                    if (amount < Integer.parseInt(specListInventory.get(resultMap.get(ColorStr + "|" + SizeStr)))) {
                        amount++;
                        etAmount.setText(amount + "");
                    } else {
                        ToastUtil.showToast("没有更多库存了");
                    }
                }
            }
        });
        setOutsideTouchable(true);
        // A release whose y lies above the top of ll_pop_layout dismisses the popup; returning
        // true consumes every touch on the root view.
        commodityAttributeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = commodityAttributeView.findViewById(R.id.ll_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });


        //设置界面
        this.setContentView(commodityAttributeView);
        // Full width, height sized to the content.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setTouchable(true);
        // Focusable, so the popup takes input focus from the window below it.
        this.setFocusable(true);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);

    }

    /**
     * Clears the adapter's pre-checked list, reselects CcInt unless it is -1, then calls
     * notifyDataChanged; the failure list must be updated before this call for getView to pick the
     * right layouts.
     */
    public void TagAdapNotify(MyTagAdapter Adapter, int CcInt) {
        Adapter.getPreCheckedList().clear();
        if (CcInt != -1) {
            Adapter.setSelectedList(CcInt);
        }
        Adapter.notifyDataChanged();
    }

    /**
     * Same as TagAdapNotify with no reselection, leaving the row with nothing checked.
     */
    public void TagAdapterNotifyClear(MyTagAdapter adapter) {
        adapter.getPreCheckedList().clear();
        adapter.notifyDataChanged();
    }

    /*
   *设置背景透明度
    */
    public void backgroundAlpha(float bgAlpha) {
        // context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Puts the activity window back to full opacity when the popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    class MyTagAdapter extends TagAdapter<String> {
        private TextView tv;

        public MyTagAdapter(AttributeModel ab) {
            super(ab);
        }


        @Override
        public View getView(FlowLayout parent, int position, AttributeModel t) {


            boolean is = false;
            List<String> st = t.FailureAliasName;
            if (st != null) {
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(t.aliasName.get(position))) {
                        is = true;
                    }
                }
            }

            // popupwindow_tv is for in-stock values and popupwindow_tv1 for sold-out ones; both
            // show the same text.
            if (!is) {
                //不在缺货列表中
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv, parent, false);
                tv.setText(t.aliasName.get(position));
            } else {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv1, parent, false);
                tv.setText(t.aliasName.get(position));
            }
            return tv;
        }

    }


    /**
     * Builds every lookup the listeners use, from the two spec maps (keys mapped to display
     * values) and the inventory keyed "key1|key2".
     */
    public void date(ProductSpecModel productSpecModel1, ProductSpecModel productSpecModel2, Map<String, String> specListInventory) {
        mSizeDate = new ArrayList<>();
        // Tag position i in the size row is the i-th value in this map's iteration order.
        Map<String, String> sepcValueMap2 = productSpecModel2.getSepcValueMap();
        Iterator<Map.Entry<String, String>> iterator2 = sepcValueMap2.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, String> entry = iterator2.next();
            mSizeDate.add(entry.getValue());
        }
        SizeAtt.aliasName.addAll(mSizeDate);


        mColorDate = new ArrayList<>();
        Map<String, String> sepcValueMap1 = productSpecModel1.getSepcValueMap();
        Iterator<Map.Entry<String, String>> iterator1 = sepcValueMap1.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String, String> entry = iterator1.next();
            mColorDate.add(entry.getValue());
            // Records value → key so a chosen first-spec value can find its image.
            imgMap.put(entry.getValue(), entry.getKey());
        }
        ColorAtt.aliasName.addAll(mColorDate);

        getResultMap(sepcValueMap2, sepcValueMap1);


        // For example, the inventory entry "c1|s2" → "0", with c1 → "Red" and s2 → "XL", adds
        // "Red|XL". Inventory keys that match no key pair are ignored.
        mFailureSkuDate = new ArrayList<>();
        Iterator<Map.Entry<String, String>> inventory = specListInventory.entrySet().iterator();
        while (inventory.hasNext()) {
            Map.Entry<String, String> inventoryentry = inventory.next();
            for (Map.Entry<String, String> spSize : sepcValueMap2.entrySet()) {
                for (Map.Entry<String, String> spColor : sepcValueMap1.entrySet()) {
                    String pingKey = spColor.getKey() + "|" + spSize.getKey();
                    if (pingKey.equals(inventoryentry.getKey())) {
                        // Stock of 0 or below counts as sold out; a non-numeric stock value throws
                        // NumberFormatException.
                        if (Integer.parseInt(inventoryentry.getValue()) <= 0) {
                            Log.e("pingkey", pingKey);
                            Log.e("value", spColor.getValue() + "|" + spSize.getValue());
                            mFailureSkuDate.add(spColor.getValue() + "|" + spSize.getValue());
                        }
                    }
                }
            }
        }


        // Lists every first-spec × second-spec display pair, first-spec value first.
        mAllSkuDate = new ArrayList<>();
        for (int i = 0; i < mColorDate.size(); i++) {
            String Colorstr = mColorDate.get(i);
            for (int j = 0; j < mSizeDate.size(); j++) {
                String s = mSizeDate.get(j);
                mAllSkuDate.add(Colorstr + "|" + s);
            }

        }


    }

    /**
     * Fills resultMap with one entry per key combination, e.g. c1 → "Red" and s2 → "XL" give
     * "Red|XL" → "c1|s2".
     */
    private void getResultMap(Map<String, String> sepcValueMap2, Map<String, String> sepcValueMap1) {
        resultMap.clear();
        Iterator<Map.Entry<String, String>> iterator1 = sepcValueMap1.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String, String> next1 = iterator1.next();
            Iterator<Map.Entry<String, String>> iterator2 = sepcValueMap2.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, String> next2 = iterator2.next();
                // If two keys share a display value, the later pair overwrites the earlier one in
                // resultMap.
                resultMap.put(next1.getValue() + "|" + next2.getValue(), next1.getKey() + "|" + next2.getKey());
            }
        }
    }


}
