/*
 * Shows a bottom popup for a product with a single specification, where the user picks one spec
 * value as a tag, sets a quantity and confirms. The constructor first calls date() to build the
 * value list, the value-to-key maps and the sold-out list from the spec model and inventory. It
 * then inflates the layout, fills the tag flow through MyTagAdapter and wires the click handlers.
 * Those handlers share defaultFirst, firstStr and amount. On confirm, the chosen spec key is
 * looked up in the caller's id map and sent over EventBus.
 */
package com.ixralia.bmec.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * 单规格处理
 */
public class SelectDetailOneSpecPopWindow extends PopupWindow {
    /**
     * Quantity to buy; starts at 1, goes no lower than 1 and is reset to 1 whenever a new value is
     * selected.
     */
    private int amount = 1;
    /**
     * Maps each display value to its spec key, used to find the image in specImage; holds the same
     * pairs as resultMap.
     */
    private Map<String, String> imgMap=new HashMap<>();
    private AttributeModel firstAtt = new AttributeModel();
    /**
     * Display value to spec key, used to index the price, inventory and goods-id maps; if two keys
     * share a display value, the one iterated last wins.
     */
    private Map<String, String> resultMap = new HashMap<>();
    private boolean isFirstChecked = false;
    private final Context context;
    /**
     * mFirstDate holds the display values in spec-map iteration order, so tag positions index into
     * it; mFailureSkuDate holds the values whose stock is zero or less.
     */
    private List<String> mFirstDate,mAllSkuDate,mFailureSkuDate;

    private View commodityAttributeView;
    private LinearLayout mLayout1;
    private TagFlowLayout mTfSize;
    private TagFlowLayout mTfFirstr;
    private Button okButton;
    private final TextView specname1;
    private final TextView specname2;
    private final ImageView iv_specification;
    private final TextView tv_price;
    private final ImageView iv_specification_close;
    private final Button btnDetailtDecrease;
    private final Button btnDetailIncrease;
    private final TextView etAmount;
    private final MyTagAdapter mFirstAdapter;
    private String firstStr;
    private int first;
    /**
     * Position of the selected tag, or -1 when nothing is selected; confirm and increase both
     * check it.
     */
    private int defaultFirst;
    public SelectDetailOneSpecPopWindow(final Context context, Map<String, String> specNames, ProductSpecModel productSpecModel1
            , final Map<String, String> specListGoodsPrices, final Map<String, String> specListInventory, final Map<String, String> specImage, final Map<String, String> specListGoodsIds) {
        super(context);
        this.context = context;

        // Must run before the adapter is built, because it fills mFirstDate and
        // firstAtt.aliasName, which the tags and firstStr read.
        date(productSpecModel1, specListInventory);

        final LayoutInflater logspec = LayoutInflater.from(context);
        commodityAttributeView = logspec.inflate(R.layout.item_detail_specifications2, null);

        mLayout1 = commodityAttributeView.findViewById(R.id.specname1_layout);
        mTfSize = commodityAttributeView.findViewById(R.id.tf_size);
        mTfFirstr = commodityAttributeView.findViewById(R.id.tf_color);
        okButton = commodityAttributeView.findViewById(R.id.bt_detail_specifiaction);
        specname1 = commodityAttributeView.findViewById(R.id.specname1);
        specname2 = commodityAttributeView.findViewById(R.id.specname2);
        iv_specification = commodityAttributeView.findViewById(R.id.iv_specification);
        tv_price = commodityAttributeView.findViewById(R.id.tv_price);
        iv_specification_close = commodityAttributeView.findViewById(R.id.iv_specification_close);
        btnDetailtDecrease = commodityAttributeView.findViewById(R.id.btn_detailt_Decrease);
        btnDetailIncrease = commodityAttributeView.findViewById(R.id.btn_detail_Increase);
        etAmount = commodityAttributeView.findViewById(R.id.etAmount);

        if (productSpecModel1.getSpecName() != null) {
            mLayout1.setVisibility(View.VISIBLE);
        }

        List<String> nameList = new ArrayList<>();
        Iterator<Map.Entry<String, String>> nameIterator = specNames.entrySet().iterator();
        //遍历数据目标
        while (nameIterator.hasNext()) {
            Map.Entry<String, String> nameNext = nameIterator.next();
            nameList.add(nameNext.getValue());
        }
        // Only the first name is shown, so an empty specNames throws IndexOutOfBoundsException
        // here.
        specname1.setText(nameList.get(0));

            mFirstAdapter = new MyTagAdapter(firstAtt);
            mTfFirstr.setAdapter(mFirstAdapter);
            // first is never assigned, so this reads index 0, and an empty spec map throws here.
            // Price and image start from the first value even though nothing is selected yet.
            firstStr = mFirstDate.get(first);
            defaultFirst = -1;
            // Sold-out names are cleared and the tags redrawn before the list is refilled below,
            // so getView never sees stale entries.
            firstAtt.FailureAliasName.clear();
            TagAdapterNotifyClear(mFirstAdapter);
            tv_price.setText(specListGoodsPrices.get(resultMap.get(firstStr)));
            GlideUtilis.loadingBigSquare(context, specImage.get(imgMap.get(firstStr)), iv_specification);
            // Compares every value with every sold-out value, so the work grows as values ×
            // sold-out entries; a value sold out under two keys is added twice.
            for (int i = 0; i < mFirstDate.size(); i++) {
                for (int j = 0; j < mFailureSkuDate.size(); j++) {
                    if (mFirstDate.get(i).equals(mFailureSkuDate.get(j))) {
                        firstAtt.FailureAliasName.add(mFirstDate.get(i));
                    }
                }
            }
            // defaultFirst is -1 here, so this only clears pre-checked tags and redraws; no tag
            // starts selected.
            TagAdapNotify(mFirstAdapter, defaultFirst);
            mTfFirstr.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                boolean is ;
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    is = false;
                    // A tag counts as unavailable when its display value appears in the sold-out
                    // list.
                    List<String> st = firstAtt.getFailureAliasName();
                    for (int i = 0; i < st.size(); i++) {
                        if (st.get(i).equals(mFirstDate.get(position))) {
                            is = true;
                        }
                    }
                    if (is) {
                        // Tapping a sold-out tag drops the selection index but leaves firstStr and
                        // isFirstChecked as they were, so confirm and increase then report that
                        // nothing is selected.
                        defaultFirst = -1;
                    } else {
                        // Tapping the selected tag again deselects it, so each tag toggles.
                        if (position == defaultFirst) {
                            isFirstChecked = false;
                            defaultFirst = -1;
                            firstStr = "";
                        } else {
                            isFirstChecked = true;
                            defaultFirst = position;
                            firstStr = mFirstDate.get(position);
                            amount = 1;
                            etAmount.setText("" + amount);
                            if (isFirstChecked) {
                                // isFirstChecked was just set true, so this always runs; the price
                                // comes from the selected value's key via resultMap.
                                tv_price.setText(specListGoodsPrices.get(resultMap.get(firstStr)));
                            }
                            Glide.with(context)
                                    .load(specImage.get(imgMap.get(firstStr))).
                                    placeholder(R.mipmap.icon_zhanweifu_chang).
                                    into(iv_specification);
                        }
                    }
                    return true;
                }
            });
        //确定，加入购物车
        okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                // Only defaultFirst decides whether a choice exists, so a deselected or sold-out
                // tap blocks confirmation.
                if (defaultFirst == -1) {
                    Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                }else {
                    String pingValue = firstStr;
                    String choose = firstStr;

                    // Event 5003 carries the quantity, the goods id found through the selected
                    // value's spec key, and the value's name; 5101 follows with
                    // PDetailsFragment.isAddCar.
                    EventBus.getDefault().post(new EventModel(5003,amount,specListGoodsIds.get(resultMap.get(pingValue)),choose));
                    EventBus.getDefault().post(new EventModel(5101, PDetailsFragment.isAddCar));
                    dismiss();
                }
                }
            });
        //关闭规格弹窗
        iv_specification_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //减
        btnDetailtDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 1 or more; it works even with no value selected.
                if (amount > 1) {
                    amount--;
                    etAmount.setText("" + amount);
                }
            }
        });
        //加
        btnDetailIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (defaultFirst == -1){
                    ToastUtil.showToast("请选择规格型号");
                }else {
                  // The stock limit is the selected key's inventory, parsed each time. A key
                  // missing from the inventory map passes null to parseInt, which throws
                  // NumberFormatException. Example: stock "3" lets amount rise 1→2→3, and a fourth
                  // tap shows the no-stock toast.
                  if (amount < Integer.parseInt(specListInventory.get(resultMap.get(firstStr)))) {
                      amount++;
                      etAmount.setText("" + amount);
                  } else {
                      ToastUtil.showToast("没有更多库存了");
                  }
                }
            }
        });

        //如果不设置这个，点击外部消失的效果出不来
        setOutsideTouchable(true);
        // The root view covers space above the visible panel. An ACTION_UP whose y is above
        // ll_pop_layout's top is treated as a tap outside and dismisses. Returning true consumes
        // every touch on the root.
        commodityAttributeView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = commodityAttributeView.findViewById(R.id.ll_pop_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        /* 设置弹出窗口特征 */
        // 设置视图
        setContentView(commodityAttributeView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // -0x50000000 as an int is 0xB0000000, black with alpha 176 of 255, which dims the area
        // around the panel.
        ColorDrawable dw = new ColorDrawable(-0x50000000);
        this.setTouchable(true);
        // Focus lets the window take back and outside touches, so the outside-touch dismissal set
        // above takes effect.
        this.setFocusable(true);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * 当刷新数据时，把上次选择的模型数据清空，更新数据
     */
    public void TagAdapNotify(MyTagAdapter Adapter ,int CcInt) {
        // Clears any previous pre-checks first, then marks position CcInt if it is not -1, so at
        // most one tag is pre-checked after the redraw.
        Adapter.getPreCheckedList().clear();
        if(CcInt !=-1) {
            Adapter.setSelectedList(CcInt);
        }
        Adapter.notifyDataChanged();
    }
    public void TagAdapterNotifyClear(MyTagAdapter adapter) {
        // Same as TagAdapNotify with -1: clears pre-checks and redraws with nothing selected.
        adapter.getPreCheckedList().clear();
        adapter.notifyDataChanged();
    }

    //处理数据
    private void date(ProductSpecModel productSpecModel1,Map<String, String> specListInventory ){

        // Rebuilt on each call. Values are added in the spec map's iteration order, and the tag
        // positions depend on that order.
        mFirstDate = new ArrayList<>();
        Map<String, String> sepcValueMap1 = productSpecModel1.getSepcValueMap();
        Iterator<Map.Entry<String, String>> specIterator1 = sepcValueMap1.entrySet().iterator();
        //遍历规格数据
        while(specIterator1.hasNext()){
            Map.Entry<String, String> next = specIterator1.next();
            mFirstDate.add(next.getValue());
            imgMap.put(next.getValue(),next.getKey());
        }
        // firstAtt.aliasName is what the adapter renders, so it must match mFirstDate position for
        // position for the click handler's lookups.
        firstAtt.aliasName.addAll(mFirstDate);
        getResultMap(sepcValueMap1);

        mFailureSkuDate = new ArrayList<>();

        // Pairs each inventory entry with the spec entry that has the same key. A value is sold
        // out when its stock parses to 0 or less, and a non-numeric stock throws
        // NumberFormatException. Example: inventory {k1:"0", k2:"5"} with specs {k1:"Red",
        // k2:"Blue"} gives ["Red"].
        Iterator<Map.Entry<String, String>> inventoryIterator = specListInventory.entrySet().iterator();
        while(inventoryIterator.hasNext()){
            Map.Entry<String, String> inventoryNext = inventoryIterator.next();
            Iterator<Map.Entry<String, String>> firstIterator = sepcValueMap1.entrySet().iterator();
            while (firstIterator.hasNext()) {
                Map.Entry<String, String> firstNext = firstIterator.next();
                if(firstNext.getKey().equals(inventoryNext.getKey())){
                    if(Integer.parseInt(inventoryNext.getValue())<=0){

                        mFailureSkuDate.add(firstNext.getValue());
                    }
                }
            }
        }
        // A plain copy of mFirstDate; the code here never reads it.
        mAllSkuDate = new ArrayList<>();
        for(int i = 0;i < mFirstDate.size(); i++){
            mAllSkuDate.add(mFirstDate.get(i));
        }
    }

    /**
     * resultMap:记录每一个key值代表的数据
     */
    private void getResultMap(Map<String, String> sepcValueMap1){
        // Cleared first so repeated calls do not keep keys from an earlier spec map.
        resultMap.clear();
        Iterator<Map.Entry<String, String>> iterator = sepcValueMap1.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String, String> next = iterator.next();
            resultMap.put(next.getValue(),next.getKey());
        }
    }

    /**
     * Renders each spec value as a tag, choosing the layout by whether the value is in the model's
     * sold-out list.
     */
    class MyTagAdapter extends TagAdapter<String> {
        private TextView tv;

        public MyTagAdapter(AttributeModel ab) {
            super(ab);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(FlowLayout parent, int position, AttributeModel t) {
            // The sold-out list may be null, in which case every tag uses the normal layout.
            boolean is = false;
            List<String> st = t.FailureAliasName;
            if (st != null) {
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(t.aliasName.get(position))) {
                        is = true;
                    }
                }
            }
            // Both branches set the same text; only the inflated layout differs, popupwindow_tv
            // for available values and popupwindow_tv1 for sold-out ones.
            if (!is) {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv, parent, false);
                tv.setText(t.aliasName.get(position));
            }else {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv1, parent, false);
                tv.setText(t.aliasName.get(position));
            }
            return tv;
        }
    }
}
