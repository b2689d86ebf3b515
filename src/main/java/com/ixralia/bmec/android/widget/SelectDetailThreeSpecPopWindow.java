/*
 * Builds a popup in which a shopper picks one value in each of three spec rows, sets a quantity
 * and confirms. The constructor first calls date() to turn the three spec models into value-name
 * lists, a name-triple to key-triple map and a list of sold-out name triples. It then wires three
 * tag rows whose click listeners share the selected positions, selected names and per-row greyed
 * lists. Each selection recomputes which values of the other two rows to grey through allSoldOut
 * and redraws those rows through TagAdapNotify; when all three rows are chosen the price is looked
 * up by key triple. Confirming posts two EventBus events and dismisses the window.
 */
package com.ixralia.bmec.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：产品详情属性选择界面
 **/

public class SelectDetailThreeSpecPopWindow extends PopupWindow {

    private final ImageView iv_specification;
    private final TextView tv_price;
    private final ImageView iv_specification_close;
    private final Context context;
    private View commodityAttributeView;
    /**
     * Display names of each row's values, in the iteration order of the matching spec model's
     * value map; tag positions index into these lists.
     */
    private List<String> mColorDate,  mSizeDate, mVersionDate;
    private LinearLayout  mLayout1, mLayout2, mLayout3;
    private TagFlowLayout mTfColor, mTfSize, mTfVersion;
    private Button okButton,btnDetailtDecrease,btnDetailIncrease;
    private final TextView specname1, specname2, specname3, etAmount;
    private final MyTagAdapter mColorAdapter, mSizeAdapter, mVersionAdapter;

    /**
     * Each AttributeModel feeds one row's adapter: aliasName holds every value of the row, and
     * FailureAliasName holds the values currently drawn greyed and ignored on tap.
     */
    private AttributeModel sizeAtt = new AttributeModel();
    private AttributeModel colorAtt = new AttributeModel();
    private AttributeModel versionAtt = new AttributeModel();

    /**
     * Names of the selected value per row; they are joined with "|" to form the keys of resultMap.
     */
    private String colorStr, sizeStr, versionStr;
    /**
     * These stay at 0, so the constructor's initial colorStr, sizeStr and versionStr are the first
     * value of each row.
     */
    private int color, size, version;
    /**
     * imgMap maps a color name to its spec key for the specImage lookup. resultMap maps a name
     * triple such as "Red|S|A" to a key triple such as "11|21|31", which indexes the inventory, id
     * and price maps.
     */
    private Map<String, String> imgMap = new HashMap<>(),
            resultMap = new HashMap<>();
    /**
     * The price label is refreshed only when all three flags are true.
     */
    private boolean isFirstChecked = false, isSecondChecked = false, isThirdChecked = false;
    /**
     * Selected tag position per row, or -1 when nothing is selected; the OK and increase buttons
     * require all three to be set.
     */
    private int defaultColor, defaultSize, defaultVersion;
    /**
     * Order quantity, kept at 1 or more by the decrease button; it is not reset when the selection
     * changes.
     */
    private int amount = 1;
    /**
     * mFailureSkuDate holds name triples whose inventory is zero or less; allSoldOut checks
     * candidates against it.
     */
    private List<String>  mFailureSkuDate,mAllSkuDate;

    @SuppressLint("InflateParams")
    public SelectDetailThreeSpecPopWindow(final Context context, final Map<String, String> specNames,
                                          ProductSpecModel productSpecModel1, ProductSpecModel productSpecModel2,
                                          ProductSpecModel productSpecModel3, final Map<String, String> specListInventory,
                                          final Map<String, String> specListGoodsIds, final Map<String, String> specListGoodsPrices,
                                          final Map<String, String> specImage) {
        amount = 1;
        this.context = context;
        //初始化数据
        date(productSpecModel1, productSpecModel2, productSpecModel3, specListInventory);
        // The date() call above must run first, because the adapters and the initial strings below
        // read the lists it fills.
        commodityAttributeView = LayoutInflater.from(context).inflate(R.layout.item_detail_specifications2, null);
        //布局
        mLayout1 = commodityAttributeView.findViewById(R.id.specname1_layout);
        mLayout2 = commodityAttributeView.findViewById(R.id.specname2_layout);
        mLayout3 = commodityAttributeView.findViewById(R.id.specname3_layout);
        //属性布局
        mTfSize = commodityAttributeView.findViewById(R.id.tf_size);
        mTfColor = commodityAttributeView.findViewById(R.id.tf_color);
        mTfVersion = commodityAttributeView.findViewById(R.id.tf_version);
        //确定按钮
        okButton = commodityAttributeView.findViewById(R.id.bt_detail_specifiaction);
        //属性名称TextView
        specname1 = commodityAttributeView.findViewById(R.id.specname1);
        specname2 = commodityAttributeView.findViewById(R.id.specname2);
        specname3 = commodityAttributeView.findViewById(R.id.specname3);
        //示意图片
        iv_specification = commodityAttributeView.findViewById(R.id.iv_specification);
        //价格
        tv_price = commodityAttributeView.findViewById(R.id.tv_price);
        iv_specification_close = commodityAttributeView.findViewById(R.id.iv_specification_close);

        //详细布局中的数量减、数量加，数量
        btnDetailtDecrease = commodityAttributeView.findViewById(R.id.btn_detailt_Decrease);
        btnDetailIncrease = commodityAttributeView.findViewById(R.id.btn_detail_Increase);
        etAmount = commodityAttributeView.findViewById(R.id.etAmount);
        //根据产品属性集合中每个有值的属性将所在的布局的可见度设置为可见的
        if (productSpecModel1.getSpecName() != null)
            mLayout1.setVisibility(View.VISIBLE);
        if (productSpecModel2.getSpecName() != null)
            mLayout2.setVisibility(View.VISIBLE);
        if (productSpecModel3.getSpecName() != null)
            mLayout3.setVisibility(View.VISIBLE);
        List<String> nameList = new ArrayList<>();
        for (Map.Entry<String, String> entry : specNames.entrySet()) {
            nameList.add(entry.getValue());
        }
        // specNames must hold at least three entries, or get throws IndexOutOfBoundsException; its
        // labels go to the rows in the map's iteration order.
        specname1.setText(nameList.get(0));
        specname2.setText(nameList.get(1));
        specname3.setText(nameList.get(2));


        mColorAdapter = new MyTagAdapter(colorAtt);
        mTfColor.setAdapter(mColorAdapter);//初始化第一条
        // Each value list must be non-empty, since index 0 is read here for the initial strings.
        colorStr = mColorDate.get(color);
        mSizeAdapter = new MyTagAdapter(sizeAtt);
        mTfSize.setAdapter(mSizeAdapter);//初始化第二条
        sizeStr = mSizeDate.get(size);
        mVersionAdapter = new MyTagAdapter(versionAtt);
        mTfVersion.setAdapter(mVersionAdapter);//初始化第三条
        versionStr = mVersionDate.get(version);

        //初始化默认选中项
        defaultSize = -1;
        // All three rows start with nothing greyed and nothing selected.
        sizeAtt.FailureAliasName.clear();
        TagAdapterNotifyClear(mSizeAdapter);

        defaultColor = -1;
        colorAtt.FailureAliasName.clear();
        TagAdapterNotifyClear(mColorAdapter);

        defaultVersion = -1;
        versionAtt.FailureAliasName.clear();
        TagAdapterNotifyClear(mVersionAdapter);

        //初始化价格
        tv_price.setText(specListGoodsPrices.get(resultMap.get(colorStr + "|" + sizeStr + "|" + versionStr)));
        //初始化图片
        GlideUtilis.loadingBigSquare(context, specImage.get(imgMap.get(colorStr)), iv_specification);

        // With -1 each row is only redrawn, with no tag checked. The price and image set just
        // above belong to the first value of each row even though no flag is set yet.
        TagAdapNotify(mSizeAdapter, defaultSize);
        TagAdapNotify(mColorAdapter, defaultColor);
        TagAdapNotify(mVersionAdapter, defaultVersion);

        mTfColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Scratch flag kept on the listener; it is reset at the start of every click.
            boolean is = false;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                is = false;
                // Tests whether the tapped color is currently greyed.
                List<String> st = colorAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mColorDate.get(position))) {
                        is = true;
                    }
                }
                // A tap on a greyed color only sets defaultColor to -1; colorStr, isFirstChecked
                // and the other rows are left as they are.
                if (is) {
                    defaultColor = -1;

                } else {
                    // Tapping the selected color deselects it and clears the greyed lists of both
                    // other rows. Those rows are redrawn keeping their own selections.
                    if (position == defaultColor) {
                        isFirstChecked = false;
                        defaultColor = -1;
                        colorStr = ""; //第一个选择的属性存值
                        sizeAtt.FailureAliasName.clear();
                        versionAtt.FailureAliasName.clear();
                        TagAdapNotify(mVersionAdapter, defaultVersion);
                        TagAdapNotify(mSizeAdapter, defaultSize);

                    } else {
                        // A new color is selected; the price is refreshed only if the other two
                        // rows are already chosen.
                        isFirstChecked = true;
                        defaultColor = position;
                        colorStr = mColorDate.get(position);  //第一个选择的属性存值
                        if (isFirstChecked && isSecondChecked && isThirdChecked) {
                            tv_price.setText(specListGoodsPrices.get(resultMap.get(colorStr + "|" + sizeStr + "|" + versionStr))); //注意顺序保持一致
                        }
                        //更新其他属性
                        sizeAtt.FailureAliasName.clear();
                        versionAtt.FailureAliasName.clear();
                        // A size or version is greyed only when every triple with the chosen color,
                        // that value and the other row's current selection (or any value of it
                        // when nothing is selected there) is sold out.
                        for (int i = 0; i < mSizeDate.size(); i++) {
                            if (allSoldOut(colorStr, mSizeDate.get(i), defaultVersion != -1 ? versionStr : null))
                                sizeAtt.FailureAliasName.add(mSizeDate.get(i));
                        }
                        for (int k = 0; k < mVersionDate.size(); k++) {
                            if (allSoldOut(colorStr, defaultSize != -1 ? sizeStr : null, mVersionDate.get(k)))
                                versionAtt.FailureAliasName.add(mVersionDate.get(k));
                        }
                        // Only the color row changes the picture. The color name is mapped to its
                        // key via imgMap and then to a URL via specImage, with a placeholder shown
                        // while it loads.
                        Glide.with(context).load(specImage.get(imgMap.get(colorStr))).placeholder(R.mipmap.icon_zhanweifu_chang).into(iv_specification);
                        TagAdapNotify(mSizeAdapter, defaultSize);
                        TagAdapNotify(mVersionAdapter, defaultVersion);
                    }
                }
                return true;
            }
        });


        // Mirrors the color listener for the size row, except that the image is not changed.
        mTfSize.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            boolean is = false;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                is = false;
                List<String> st = sizeAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mSizeDate.get(position))) {
                        is = true;
                    }

                }
                if (is) {
                    defaultSize = -1;

                } else {
                    if (position == defaultSize) {
                        isSecondChecked = false;
                        defaultSize = -1;
                        sizeStr = "";//第二个选择的属性存值
                        colorAtt.FailureAliasName.clear();
                        versionAtt.FailureAliasName.clear();
                        TagAdapNotify(mColorAdapter, defaultColor);
                        TagAdapNotify(mVersionAdapter, defaultVersion);
                    } else {
                        isSecondChecked = true;
                        defaultSize = position;
                        sizeStr = mSizeDate.get(position);
                        if (isFirstChecked && isSecondChecked && isThirdChecked) {
                            tv_price.setText(specListGoodsPrices.get(resultMap.get(colorStr + "|" + sizeStr + "|" + versionStr))); //注意顺序保持一致
                        }

                        colorAtt.FailureAliasName.clear();
                        versionAtt.FailureAliasName.clear();
                        // Greys each color for which every triple with the chosen size and the
                        // version row's current selection (or any version when none is selected)
                        // is sold out.
                        for (int i = 0; i < mColorDate.size(); i++) {
                            if (allSoldOut(mColorDate.get(i), sizeStr, defaultVersion != -1 ? versionStr : null)) {
                                Log.e("select2", mColorDate.get(i) + "|" + sizeStr);
                                colorAtt.FailureAliasName.add(mColorDate.get(i));
                            }
                        }
                        for (int k = 0; k < mVersionDate.size(); k++) {
                            if (allSoldOut(defaultColor != -1 ? colorStr : null, sizeStr, mVersionDate.get(k)))
                                versionAtt.FailureAliasName.add(mVersionDate.get(k));
                        }
                        TagAdapNotify(mColorAdapter, defaultColor);
                        TagAdapNotify(mVersionAdapter, defaultVersion);
                    }
                }
                return true;
            }
        });

        // Mirrors the other two listeners for the version row.
        mTfVersion.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            boolean is = false;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                is = false;
                List<String> st = versionAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mVersionDate.get(position))) {
                        is = true;
                    }

                }
                if (is) {
                    defaultVersion = -1;

                } else {
                    if (position == defaultVersion) {
                        isThirdChecked = false;
                        defaultVersion = -1;
                        versionStr = "";//第三个选择的属性存值
                        colorAtt.FailureAliasName.clear();
                        sizeAtt.FailureAliasName.clear();
                        TagAdapNotify(mColorAdapter, defaultColor);
                        TagAdapNotify(mSizeAdapter, defaultSize);
                    } else {
                        isThirdChecked = true;
                        defaultVersion = position;
                        versionStr = mVersionDate.get(position);
                        if (isFirstChecked && isSecondChecked && isThirdChecked) {
                            tv_price.setText(specListGoodsPrices.get(resultMap.get(colorStr + "|" + sizeStr + "|" + versionStr))); //注意顺序保持一致
                        }

                        colorAtt.FailureAliasName.clear();
                        sizeAtt.FailureAliasName.clear();
                        for (int i = 0; i < mColorDate.size(); i++) {
                            if (allSoldOut(mColorDate.get(i), defaultSize != -1 ? sizeStr : null, versionStr))
                                colorAtt.FailureAliasName.add(mColorDate.get(i));
                        }
                        for (int k = 0; k < mSizeDate.size(); k++) {
                            if (allSoldOut(defaultColor != -1 ? colorStr : null, mSizeDate.get(k), versionStr))
                                sizeAtt.FailureAliasName.add(mSizeDate.get(k));
                        }
                        TagAdapNotify(mColorAdapter, defaultColor);
                        TagAdapNotify(mSizeAdapter, defaultSize);
                    }
                }
                return true;
            }
        });

        //确定按钮
        okButton.setOnClickListener(new View.OnClickListener() {
            // Ignores the quantity when a row is missing and shows a toast instead.
            @Override
            public void onClick(View v) {
                // The order is sent only when all three rows have a selection and the amount is
                // within that triple's stock. Otherwise the popup stays open.
                if (defaultColor != -1 && defaultSize != -1 && defaultVersion != -1) {
                    // The name triple is translated through resultMap into the key triple that
                    // indexes the inventory and goods-id maps.
                    String idValue = colorStr + "|" + sizeStr + "|" + versionStr;
                    String stock = specListInventory.get(resultMap.get(idValue));
                    // The quantity persists across selection changes, so a count raised for one
                    // triple can exceed another triple's stock; this check catches that. A missing
                    // stock entry skips the check, and a non-numeric one makes parseInt throw.
                    if (stock != null && amount > Integer.parseInt(stock)) {
                        ToastUtil.showToast("没有更多库存了");
                        return;
                    }
                    // The choice label joins the three names with no separator, unlike the
                    // "|"-joined lookup keys.
                    String choose = colorStr + sizeStr + versionStr;
                    // Event 5003 carries the quantity, the goods id of the chosen triple and the
                    // label. Event 5101 follows with the current value of
                    // PDetailsFragment.isAddCar.
                    EventBus.getDefault().post(new EventModel(5003,
                            amount, specListGoodsIds.get(resultMap.get(idValue)),choose));
                    EventBus.getDefault().post(new EventModel(5101, PDetailsFragment.isAddCar));

                    dismiss();
                } else {
                    Toast.makeText(context, "请选择属性", Toast.LENGTH_SHORT).show();
                }
            }
        });


        iv_specification_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //数量减
        btnDetailtDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1.
                if (amount > 1) {
                    amount--;
                    etAmount.setText("" + amount);
                }
            }
        });
        //数量加
        btnDetailIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increasing needs a full selection, because the stock limit belongs to one
                // triple.
                if(defaultColor==-1||defaultSize==-1||defaultVersion==-1){
                    ToastUtil.showToast("请选择规格型号");
                }else {
                    // This lookup expects an inventory entry for the triple; parseInt throws
                    // NumberFormatException on a missing or non-numeric value. Example: with stock
                    // "3", taps raise the amount 1→2→3, and the next tap shows the toast.
                    if (amount < Integer.parseInt(specListInventory.get(resultMap.get(colorStr + "|" + sizeStr + "|" + versionStr)))) {
                        amount++;
                        etAmount.setText("" + amount);
                    } else {
                        ToastUtil.showToast("没有更多库存了");
                    }
                }
            }
        });


        // Together with the focusable flag and the background drawable set below, this lets a
        // touch outside the window dismiss it.
        setOutsideTouchable(true);
        //点击弹出布局上方区域时关闭弹窗
        commodityAttributeView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top of ll_pop_layout is the boundary; touches above it fall on the dimmed
                // area of the content view.
                int height = commodityAttributeView.findViewById(R.id.ll_pop_layout).getTop();

                int y = (int) event.getY();
                // The window dismisses only on ACTION_UP, so a touch must be lifted above the
                // panel.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those inside the
                // panel that no child handled.
                return true;
            }
        });


        setContentView(commodityAttributeView);
        //设置SelectSpecPopupWindow弹出窗体的宽
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        //设置SelectSpecPopupWindow弹出窗体的高
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);

        //设置SelectSpecPopupWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // Focusable lets the window take key events such as Back and lets outside taps reach it.
        setTouchable(true);
        setFocusable(true);
        // The background is semi-transparent black, matching the full-width window.
        setBackgroundDrawable(dw);
        //设置SelectSpecPopupWindow弹出窗体动画效果
        setAnimationStyle(R.style.take_photo_anim);

    }

    //刷新布局
    public void TagAdapNotify(MyTagAdapter Adapter, int CcInt) {
        // Drops the row's previous check, checks the given position unless it is -1, then redraws,
        // so getView re-reads FailureAliasName and restyles every tag.
        Adapter.getPreCheckedList().clear();
        if (CcInt != -1)
            Adapter.setSelectedList(CcInt);
        Adapter.notifyDataChanged();
    }

    // null stands for any value of that row
    private boolean allSoldOut(String c, String s, String v) {
        for (String ci : mColorDate) {
            if (c != null && !c.equals(ci)) continue;
            for (String si : mSizeDate) {
                if (s != null && !s.equals(si)) continue;
                for (String vi : mVersionDate) {
                    if (v != null && !v.equals(vi)) continue;
                    if (!mFailureSkuDate.contains(ci + "|" + si + "|" + vi)) return false;
                }
            }
        }
        return true;
    }

    //恢复布局样式
    public void TagAdapterNotifyClear(MyTagAdapter adapter) {
        // Unchecks every tag of the row without selecting one.
        adapter.getPreCheckedList().clear();
        adapter.notifyDataChanged();
    }

    /**
     * 数据初始化
     **/
    private void date(ProductSpecModel productSpecModel1, ProductSpecModel productSpecModel2, ProductSpecModel productSpecModel3, Map<String, String> specListInventory) {
        // Values are read from each model's value map, whose keys are spec ids and whose values
        // are display names. Duplicate names in a row stay in the lists but collapse to one entry
        // in imgMap and resultMap.
        mColorDate = new ArrayList<>();
        //从产品属性1的sepcValueMap获取属性值
        Map<String, String> pri1Map = productSpecModel1.getSepcValueMap();
        for (Map.Entry<String, String> entry : pri1Map.entrySet()) {
            mColorDate.add(entry.getValue());
            //用于获取图片
            imgMap.put(entry.getValue(), entry.getKey());
        }
        // The adapter's aliasName must follow the same order as mColorDate, because tag positions
        // index both.
        colorAtt.aliasName.addAll(mColorDate);
        mSizeDate = new ArrayList<>();
        //从产品属性2的sepcValueMap获取属性值

        Map<String, String> pri2Map = productSpecModel2.getSepcValueMap();
        for (Map.Entry<String, String> entry : pri2Map.entrySet()) {
            mSizeDate.add(entry.getValue());
        }
        sizeAtt.aliasName.addAll(mSizeDate);
        mVersionDate = new ArrayList<>();

        //从产品属性3的sepcValueMap获取属性值
        Map<String, String> pri3Map = productSpecModel3.getSepcValueMap();
        for (Map.Entry<String, String> entry : pri3Map.entrySet()) {
            mVersionDate.add(entry.getValue());
        }
        versionAtt.aliasName.addAll(mVersionDate);


        // resultMap is filled before the stock scan, though the scan itself matches key triples
        // directly.
        getResultMap(pri1Map, pri2Map, pri3Map);

        mFailureSkuDate = new ArrayList<>();
        // Each inventory entry is compared with every key triple of the three value maps. A match
        // whose stock is zero or less is recorded as the corresponding name triple. Example:
        // "11|21|31" → "0" with 11→Red, 21→S, 31→A records "Red|S|A".
        for (Map.Entry<String, String> entryE : specListInventory.entrySet()) {

            for (Map.Entry<String, String> entry4 : pri3Map.entrySet()) {

                for (Map.Entry<String, String> entry2 : pri2Map.entrySet()) {

                    for (Map.Entry<String, String> entry1 : pri1Map.entrySet()) {

                        String pingKey = entry1.getKey() + "|" + entry2.getKey() + "|" + entry4.getKey();

                        if (pingKey.equals(entryE.getKey())) {
                            // The stock must parse as an int, or NumberFormatException stops
                            // construction.
                            if (Integer.parseInt(entryE.getValue()) <= 0) {
                                String sku = entry1.getValue() + "|" + entry2.getValue() + "|" + entry4.getValue();
                                mFailureSkuDate.add(sku);
                            }

                        }
                    }
                }
            }
        }



        // Builds every name triple in row order, with colors outermost and versions innermost.
        mAllSkuDate = new ArrayList<>();
        for (int i = 0; i < mColorDate.size(); i++) {
            String Colorstr = mColorDate.get(i);

            for (int j = 0; j < mSizeDate.size(); j++) {
                String s = mSizeDate.get(j);
                for (int k = 0; k < mVersionDate.size(); k++) {

                    String v = mVersionDate.get(k);
                    String sku = Colorstr + "|" + s + "|" + v;
                    mAllSkuDate.add(sku);
                }
            }
        }
    }


    /**
     * Builds the full product of the three maps: each name triple maps to its key triple, and a
     * later duplicate name triple overwrites an earlier one.
     */
    private void getResultMap(Map<String, String> sepcValueMap1, Map<String, String> sepcValueMap2, Map<String, String> sepcValueMap3) {
        resultMap.clear();
        for (Map.Entry<String, String> com1 : sepcValueMap1.entrySet()) {
            for (Map.Entry<String, String> com2 : sepcValueMap2.entrySet()) {
                for (Map.Entry<String, String> com3 : sepcValueMap3.entrySet()) {
                    resultMap.put(com1.getValue() + "|" + com2.getValue() + "|" + com3.getValue(), com1.getKey() + "|" + com2.getKey() + "|" + com3.getKey());
                }
            }
        }
    }


    /**
     * Draws one row's tags from the AttributeModel handed to the base adapter.
     */
    class MyTagAdapter extends TagAdapter<String> {

        private TextView tv;

        public MyTagAdapter(AttributeModel ab) {
            super(ab);
        }

        @Override
        public View getView(FlowLayout parent, int position, AttributeModel t) {
            // Chooses the greyed layout popupwindow_tv1 when the value at this position is listed
            // in FailureAliasName, and popupwindow_tv otherwise.
            boolean is = false;
            List<String> st = t.FailureAliasName;
            if (st != null) {
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(t.aliasName.get(position))) {
                        is = true;
                    }
                }
            }
            // The tv field is overwritten on every call; it only carries the view being returned.
            if (!is) {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv, parent, false);
                tv.setText(t.aliasName.get(position));
            } else {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.popupwindow_tv1, parent, false);
                tv.setText(t.aliasName.get(position));
            }

            return tv;
        }

    }
}
