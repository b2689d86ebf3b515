/*
 * Binds a home-page list of floor rows, where each row's item type picks one of several layouts
 * and one binding branch that fills image slots through Glide or builds a nested grid list. Each
 * clickable image takes its own image URL, data string and type string from the row's bean and
 * passes them to invokeParams. invokeParams turns the type into navigation to a web page, a
 * special channel, a keyword search, a product detail or a shop screen. Types 3 and 9 hand their
 * cells to nested adapters in two-column grids. Type 8 puts all of its items in one row and opens
 * product details by the clicked position's goods id. A row is inflated only if its type number is
 * registered in the constructor, and filled only if convert has a matching case.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.ixralia.bmec.android.utils.Utils;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Multi-type adapter in which each DatasBean's getItemType value selects both the row layout and
 * the case in convert that fills it.
 */
public class ChannelQuanqiuRlcAdapter extends BaseMultiItemQuickAdapter<QuanqiuHomeMoudle.DataBean.DatasBean,BaseViewHolder> {

    private Banner banner;

    /**
     * Registers the item-type-to-layout table that the base adapter uses to inflate rows, and
     * passes the data list to the base class as the adapter's backing items.
     */
    public ChannelQuanqiuRlcAdapter(List<QuanqiuHomeMoudle.DataBean.DatasBean> data) {
        super(data);
        addItemType(1,R.layout.item_home_floor1);
        addItemType(2,R.layout.item_home_floor2);
        addItemType(3,R.layout.item_home_floor3);
        addItemType(4,R.layout.item_home_floor4);
        addItemType(5,R.layout.item_home_floor5);
        addItemType(6,R.layout.item_home_floor6);
        addItemType(7,R.layout.item_home_floor7);
        // Types 8 and 9 both inflate item_home_floor9, so both of their branches in convert look
        // up the same RecyclerView id, rlc_home_floor8, inside it.
        addItemType(8,R.layout.item_home_floor9);
        addItemType(9,R.layout.item_home_floor9);
    }

    /**
     * Runs for each bound row and switches on the same type numbers the constructor registers,
     * filling only that type's views. A type with no case leaves the inflated views untouched.
     * Each branch reads the getHomeN or getGoods bean that matches its type, so that bean must be
     * non-null for a row of that type.
     */
    @Override
    protected void convert(BaseViewHolder holder, final QuanqiuHomeMoudle.DataBean.DatasBean dataBean) {
        switch (dataBean.getItemType()){
            case 1:
                // Single-image floor: the image URL, type and data are captured into final locals
                // at bind time, so a click uses the values the row had when it was bound.
                ImageView imageView = holder.getView(R.id.iv_home_floor1);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final String imgurl = dataBean.getHome1().getImage();
                // Glide shows the placeholder until the URL's image arrives. Every image slot in
                // this adapter uses this same placeholder.
                Glide.with(mContext).load(imgurl).placeholder(R.mipmap.icon_zhanweifu_chang).into(imageView);
                final String typehome1 = dataBean.getHome1().getType();
                final String datahome1 = dataBean.getHome1().getData();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bind-time snapshot rather than re-reading getHome1, unlike
                        // the multi-slot floors below.
                        invokeParams(imgurl,datahome1,typehome1);
                    }
                });
                break;
            // One square image and two rectangle images. Unlike case 1, these click listeners
            // re-read image, data and type from dataBean when tapped instead of using bind-time
            // locals.
            case 2:
                final ImageView imgFloor2_0 = holder.getView(R.id.iv_home_floor2_0);
                imgFloor2_0.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final ImageView imgFloor2_1 = holder.getView(R.id.iv_home_floor2_1);
                imgFloor2_1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final ImageView imgFloor2_2 = holder.getView(R.id.iv_home_floor2_2);
                imgFloor2_2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String imgurlFloor2_0 = dataBean.getHome2().getSquare_image();
                String imgurlFloor2_1 = dataBean.getHome2().getRectangle1_image();
                String imgurlFloor2_2 = dataBean.getHome2().getRectangle2_image();

                Glide.with(mContext).load(imgurlFloor2_0).placeholder(R.mipmap.icon_zhanweifu_chang).into(imgFloor2_0);
                Glide.with(mContext).load(imgurlFloor2_1).placeholder(R.mipmap.icon_zhanweifu_chang).into(imgFloor2_1);
                Glide.with(mContext).load(imgurlFloor2_2).placeholder(R.mipmap.icon_zhanweifu_chang).into(imgFloor2_2);
                // The square slot maps to the square_* fields, and slots 1 and 2 map to
                // rectangle1_* and rectangle2_*. This keeps each view paired with its own data and
                // type.
                imgFloor2_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String square_data = dataBean.getHome2().getSquare_data();
                        String square_type = dataBean.getHome2().getSquare_type();
                        String imgurl = dataBean.getHome2().getSquare_image();
                        invokeParams(imgurl,square_data,square_type);
                    }
                });
                imgFloor2_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle1_data = dataBean.getHome2().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome2().getRectangle1_type();
                        String imgurl = dataBean.getHome2().getRectangle1_image();
                        invokeParams(imgurl,rectangle1_data,rectangle1_type);
                    }
                });
                imgFloor2_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle2_data = dataBean.getHome2().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome2().getRectangle2_type();
                        String imgurl = dataBean.getHome2().getRectangle2_image();
                        invokeParams(imgurl,rectangle2_data,rectangle2_type);
                    }
                });
                break;
            case 3:
                // A new two-column grid and a new QuanQiuHomeFloor3Adapter are built on every
                // bind, so a recycled holder does not keep the previous row's nested list.
                RecyclerView rlc_floor3 = holder.getView(R.id.rlc_home_floor3);
                rlc_floor3.setLayoutManager(new GridLayoutManager(mContext,2));
                List<QuanqiuHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> itemBeanXXXList = dataBean.getHome3().getItem();
                QuanQiuHomeFloor3Adapter adapterFloor3 = new QuanQiuHomeFloor3Adapter(itemBeanXXXList);
                rlc_floor3.setAdapter(adapterFloor3);
                break;
            case 4:
                // Floor 4 uses the same three field groups as floor 2 in a different order: view 0
                // is rectangle1, view 1 is rectangle2 and view 2 is the square.
                String imgurl_floor4_0 = dataBean.getHome4().getRectangle1_image();
                String imgurl_floor4_1 = dataBean.getHome4().getRectangle2_image();
                String imgurl_floor4_2 = dataBean.getHome4().getSquare_image();
                final ImageView img_floor4_0 = holder.getView(R.id.iv_home_floor4_0);
                final ImageView img_floor4_1 = holder.getView(R.id.iv_home_floor4_1);
                final ImageView img_floor4_2 = holder.getView(R.id.iv_home_floor4_2);
                Glide.with(mContext).load(imgurl_floor4_0).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor4_0);
                Glide.with(mContext).load(imgurl_floor4_1).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor4_1);
                Glide.with(mContext).load(imgurl_floor4_2).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor4_2);
                img_floor4_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle1_data = dataBean.getHome4().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome4().getRectangle1_type();
                        String imgurl = dataBean.getHome4().getRectangle1_image();
                        invokeParams(imgurl,rectangle1_data,rectangle1_type);
                    }
                });
                img_floor4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle2_data = dataBean.getHome4().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome4().getRectangle2_type();
                        String imgurl = dataBean.getHome4().getRectangle2_image();
                        invokeParams(imgurl,rectangle2_data,rectangle2_type);
                    }
                });
                img_floor4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String square_data = dataBean.getHome4().getSquare_data();
                        String square_type = dataBean.getHome4().getSquare_type();
                        String imgurl = dataBean.getHome4().getSquare_image();
                        invokeParams(imgurl,square_data,square_type);
                    }
                });
                break;
            case 5:
                // Floor 5 reads indices 0 to 3 directly, so the item list must hold at least four
                // entries. With only three, get(3) throws IndexOutOfBoundsException while binding.
                // The list is final so the click listeners can index it later.
                final List<QuanqiuHomeMoudle.DataBean.DatasBean.Home5Bean.ItemBeanXXXX> xxxxList = dataBean.getHome5().getItem();
                String imgurl_floor5_0 = xxxxList.get(0).getImage();
                String imgurl_floor5_1 = xxxxList.get(1).getImage();
                String imgurl_floor5_2 = xxxxList.get(2).getImage();
                String imgurl_floor5_3 = xxxxList.get(3).getImage();
                final ImageView img_floor5_0 = holder.getView(R.id.iv_home_floor5_0);
                final ImageView img_floor5_1 = holder.getView(R.id.iv_home_floor5_1);
                final ImageView img_floor5_2 = holder.getView(R.id.iv_home_floor5_2);
                final ImageView img_floor5_3 = holder.getView(R.id.iv_home_floor5_3);
                Glide.with(mContext).load(imgurl_floor5_0).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor5_0);
                Glide.with(mContext).load(imgurl_floor5_1).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor5_1);
                Glide.with(mContext).load(imgurl_floor5_2).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor5_2);
                Glide.with(mContext).load(imgurl_floor5_3).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor5_3);
                // Each listener indexes the list at click time with the same fixed position as its
                // view. For example, tapping img_floor5_2 sends item 2's image, data and type.
                img_floor5_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_0 = xxxxList.get(0).getData();
                        String type5_0 = xxxxList.get(0).getType();
                        String imgurl = xxxxList.get(0).getImage();
                        invokeParams(imgurl,data5_0,type5_0);
                    }
                });
                img_floor5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_1 = xxxxList.get(1).getData();
                        String type5_1 = xxxxList.get(1).getType();
                        String imgurl = xxxxList.get(1).getImage();
                        invokeParams(imgurl,data5_1,type5_1);
                    }
                });
                img_floor5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_2 = xxxxList.get(2).getData();
                        String type5_2 = xxxxList.get(2).getType();
                        String imgurl = xxxxList.get(2).getImage();
                        invokeParams(imgurl,data5_2,type5_2);
                    }
                });
                img_floor5_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_3 = xxxxList.get(3).getData();
                        String type5_3 = xxxxList.get(3).getType();
                        String imgurl = xxxxList.get(3).getImage();
                        invokeParams(imgurl,data5_3,type5_3);
                    }
                });
                break;
            case 6:
                // Same four-slot pattern as floor 5 with its own item bean type: at least four
                // items are required, and view k is paired with item k.
                final List<QuanqiuHomeMoudle.DataBean.DatasBean.Home6Bean.ItemBeanXXXXX> itemFloor6List = dataBean.getHome6().getItem();
                String imgurl_floor6_0 = itemFloor6List.get(0).getImage();
                String imgurl_floor6_1 = itemFloor6List.get(1).getImage();
                String imgurl_floor6_2 = itemFloor6List.get(2).getImage();
                String imgurl_floor6_3 = itemFloor6List.get(3).getImage();
                final ImageView img_floor6_0 = holder.getView(R.id.iv_home_floor6_0);
                final ImageView img_floor6_1 = holder.getView(R.id.iv_home_floor6_1);
                final ImageView img_floor6_2 = holder.getView(R.id.iv_home_floor6_2);
                final ImageView img_floor6_3 = holder.getView(R.id.iv_home_floor6_3);
                Glide.with(mContext).load(imgurl_floor6_0).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor6_0);
                Glide.with(mContext).load(imgurl_floor6_1).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor6_1);
                Glide.with(mContext).load(imgurl_floor6_2).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor6_2);
                Glide.with(mContext).load(imgurl_floor6_3).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor6_3);
                img_floor6_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(0).getData();
                        String type = itemFloor6List.get(0).getType();
                        String imgurl = itemFloor6List.get(0).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                img_floor6_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(1).getData();
                        String type = itemFloor6List.get(1).getType();
                        String imgurl = itemFloor6List.get(1).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                img_floor6_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(2).getData();
                        String type = itemFloor6List.get(2).getType();
                        String imgurl = itemFloor6List.get(2).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                img_floor6_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(3).getData();
                        String type = itemFloor6List.get(3).getType();
                        String imgurl = itemFloor6List.get(3).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                break;
            case 7:
                // Floor 7 has three slots, so it needs at least three items. Any items beyond
                // index 2 are ignored.
                final List<QuanqiuHomeMoudle.DataBean.DatasBean.Home7Bean.ItemBeanX> itemFloor7List = dataBean.getHome7().getItem();
                String imgurl_floor7_0 = itemFloor7List.get(0).getImage();
                String imgurl_floor7_1 = itemFloor7List.get(1).getImage();
                String imgurl_floor7_2 = itemFloor7List.get(2).getImage();
                final ImageView img_floor7_0 = holder.getView(R.id.iv_home_floor7_0);
                final ImageView img_floor7_1 = holder.getView(R.id.iv_home_floor7_1);
                final ImageView img_floor7_2 = holder.getView(R.id.iv_home_floor7_2);
                Glide.with(mContext).load(imgurl_floor7_0).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor7_0);
                Glide.with(mContext).load(imgurl_floor7_1).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor7_1);
                Glide.with(mContext).load(imgurl_floor7_2).placeholder(R.mipmap.icon_zhanweifu_chang).into(img_floor7_2);
                img_floor7_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(0).getData();
                        String type = itemFloor7List.get(0).getType();
                        String imgurl = itemFloor7List.get(0).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                img_floor7_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(1).getData();
                        String type = itemFloor7List.get(1).getType();
                        String imgurl = itemFloor7List.get(1).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                img_floor7_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(2).getData();
                        String type = itemFloor7List.get(2).getType();
                        String imgurl = itemFloor7List.get(2).getImage();
                        invokeParams(imgurl,data,type);
                    }
                });
                break;
            case 8:
                // The grid span count equals the number of items, so all items sit in one row;
                // five items give five columns. An empty list would give a span count of 0, which
                // GridLayoutManager rejects, so this list must be non-empty.
                final List<QuanqiuHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> itemFloor8List = dataBean.getHome8().getItem();
                RecyclerView itemFloor8 = holder.getView(R.id.rlc_home_floor8);
                Quanqiu_floor8_itemAdapter floor8_itemAdapter = new Quanqiu_floor8_itemAdapter(itemFloor8List);
                itemFloor8.setLayoutManager(new GridLayoutManager(mContext,itemFloor8List.size()));
                itemFloor8.setAdapter(floor8_itemAdapter);
                // Clicks here do not go through invokeParams. They always open product details
                // with the clicked item's goods id, using the adapter position as an index into
                // the same list the nested adapter displays.
                Utils.setItemTouchListener(itemFloor8, new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String goods_id = itemFloor8List.get(position).getGoods_id();
                        // The cast requires the adapter's context to be an Activity. Any other
                        // Context fails with ClassCastException when an item is clicked.
                        ProductDetailsActivityI.IntentActivity((Activity) ChannelQuanqiuRlcAdapter.this.mContext,goods_id);
                    }
                });
                break;
            case 9:
                // Uses the floor-9 layout's rlc_home_floor8 view with a fixed two-column grid. Its
                // items come from getGoods rather than a getHomeN bean, and no click handling is
                // attached here.
                RecyclerView recyclerView = holder.getView(R.id.rlc_home_floor8);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                List<QuanqiuHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> itemBeanXXList = dataBean.getGoods().getItem();
                QuanQiuFloor9Adapter adapterFloor9 = new QuanQiuFloor9Adapter(itemBeanXXList);
                recyclerView.setAdapter(adapterFloor9);
                break;
        }
    }

    // Opens the target screen for a clicked floor item according to its type
    public void invokeParams(String imgurl,String data,String type){
        // Branches are tested in order with equals, so type must be non-null, and data must be
        // non-null for the url check. A url type with empty data matches no branch: type "url"
        // with data "" fails every test and nothing opens. Any unrecognised type likewise does
        // nothing.
        if (type.equals("url")&&!data.equals("")){
            // The url branch passes the clicked image's URL along with the address held in data.
            H5ActivityI.IntentActivity(mContext,imgurl,data);
        }else if (type.equals("special")){
            // The special and shop branches pass data through Integer.valueOf, so data must be a
            // decimal integer string. "12" gives 12, while "" or "abc" throws
            // NumberFormatException from inside the click handler.
            ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        }else if (type.equals("keyword")){
            // Keyword search starts its screen with a plain Intent that carries data under the
            // "keyword" extra. The other branches use a static IntentActivity helper instead.
            Intent intent = new Intent(mContext,SearchProductActivityI.class);
            intent.putExtra("keyword",data);
            mContext.startActivity(intent);
        }else if (type.equals("goods")){
            // The goods branch passes data as the product id and, like floor 8, casts mContext to
            // Activity, so the same Activity requirement applies.
            ProductDetailsActivityI.IntentActivity((Activity) mContext,data);
        }else if (type.equals("shop")){
            ShopHomeActivityI.IntentActivity(mContext,Integer.valueOf(data));
        }

    }

}
