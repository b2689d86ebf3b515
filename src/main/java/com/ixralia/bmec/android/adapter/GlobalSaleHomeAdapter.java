/*
 * Binds a home page list built from stacked floors. Each row's item type picks one of the layouts
 * registered in the constructor, and convert fills that layout in. Image floors load each URL into
 * its ImageView with Glide. They also attach a click listener that passes the image URL, a data
 * string and a type string to invokeParams, which decides which screen to open. Floors three,
 * eight and nine instead host a nested RecyclerView whose adapter is rebuilt on every bind. All
 * navigation starts from mContext, the context held by the base adapter.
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
import com.ixralia.bmec.android.model.GlobaSaleMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.ixralia.bmec.android.utils.Utils;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 全球购
 */
public class GlobalSaleHomeAdapter extends BaseMultiItemQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean, BaseViewHolder> {

    private Banner banner;

    /**
     * Item types 0 to 9 get a layout keyed by the value getItemType() returns; 8 and 9 share
     * item_home_floor9, which holds rlc_home_floor8. Type 0 has a layout but no branch in convert,
     * so its view is shown exactly as inflated, with no data bound.
     */
    public GlobalSaleHomeAdapter(List<GlobaSaleMoudle.DataBean.DatasBean> data) {
        // The base adapter keeps this list and binds its elements in order. Each element's
        // getItemType value must match one of the types registered below for a layout to be found.
        super(data);
        addItemType(0, R.layout.item_quanqiuhome_floor0);
        addItemType(1, R.layout.item_home_floor1);
        addItemType(2, R.layout.item_home_floor2);
        addItemType(3, R.layout.item_home_floor3);
        addItemType(4, R.layout.item_home_floor4);
        addItemType(5, R.layout.item_home_floor5);
        addItemType(6, R.layout.item_home_floor6);
        addItemType(7, R.layout.item_home_floor7);
        addItemType(8, R.layout.item_home_floor9);
        addItemType(9, R.layout.item_home_floor9);
    }

    /**
     * The base adapter calls this for each row it shows, including rows whose views are recycled.
     * Every branch therefore resets image sources, click listeners or nested adapters instead of
     * relying on what the view held before. setOnClickListener replaces the previous listener, so
     * a recycled view never keeps a click target from its old row.
     */
    @Override
    protected void convert(BaseViewHolder holder, final GlobaSaleMoudle.DataBean.DatasBean dataBean) {
        // There is no default branch, so type 0, or any value outside 1 to 9, binds nothing here.
        switch (dataBean.getItemType()) {
            case 1://楼层一
                ImageView imageView = holder.getView(R.id.iv_home_floor1);
                // The scale type is set in code on every bind, which overrides whatever the
                // floor-one layout declares.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A type-1 row must carry a non-null getHome1(). Otherwise the chained getter call
                // throws before the image loads.
                final String imgUrl = dataBean.getHome1().getImage();
                Glide.with(mContext).load(imgUrl).into(imageView);
                // The type and data are read once at bind time and captured as finals, so the
                // listener below needs no further lookups on dataBean.
                final String typehome1 = dataBean.getHome1().getType();
                final String datahome1 = dataBean.getHome1().getData();
                // A tap sends the same URL that was loaded into the view. For example, type
                // "goods" with data "1001" opens product details for id 1001.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invokeParams(imgUrl, datahome1, typehome1);
                    }
                });
                break;
            case 2://楼层二
                ImageView imgFloor2_0 = holder.getView(R.id.iv_home_floor2_0);
                imgFloor2_0.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_1 = holder.getView(R.id.iv_home_floor2_1);
                imgFloor2_1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_2 = holder.getView(R.id.iv_home_floor2_2);
                imgFloor2_2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The square image goes to view 0, the first rectangle to view 1 and the second
                // rectangle to view 2. The listeners below follow the same mapping.
                final String imgurlFloor2_0 = dataBean.getHome2().getSquare_image();//方形图片
                final String imgurlFloor2_1 = dataBean.getHome2().getRectangle1_image();//矩形图片1
                final String imgurlFloor2_2 = dataBean.getHome2().getRectangle2_image();//矩形图片2
                Glide.with(mContext).load(imgurlFloor2_0).into(imgFloor2_0);
                Glide.with(mContext).load(imgurlFloor2_1).into(imgFloor2_1);
                Glide.with(mContext).load(imgurlFloor2_2).into(imgFloor2_2);
                // Unlike floor one, these listeners re-read data, type and image from dataBean
                // when tapped. They still read the same bean that was bound here.
                imgFloor2_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String square_data = dataBean.getHome2().getSquare_data();//方形图片跳转数据
                        String square_type = dataBean.getHome2().getSquare_type();//方形图片跳转类型
                        String imgUrl = dataBean.getHome2().getSquare_image();//方形图片跳转图片
                        invokeParams(imgUrl, square_data, square_type);

                    }
                });
                imgFloor2_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle1_data = dataBean.getHome2().getRectangle1_data();//矩形图片1跳转数据
                        String rectangle1_type = dataBean.getHome2().getRectangle1_type();//矩形图片1跳转类型
                        String imgUrl = dataBean.getHome2().getRectangle1_image();
                        invokeParams(imgUrl, rectangle1_data, rectangle1_type);
                    }
                });
                imgFloor2_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle2_data = dataBean.getHome2().getRectangle2_data();//矩形图片2跳转数据
                        String rectangle2_type = dataBean.getHome2().getRectangle2_type();//矩形图片2跳转类型
                        String imgUrl = dataBean.getHome2().getRectangle2_image();//矩形图片2跳转图片
                        invokeParams(imgUrl, rectangle2_data, rectangle2_type);
                    }
                });


                break;
            case 3://楼层三
                RecyclerView rlc_floor3 = holder.getView(R.id.rlc_home_floor3);
                // A new two-column grid and a new adapter are created on each bind. A recycled
                // floor-three view therefore always shows this row's items rather than another
                // row's.
                rlc_floor3.setLayoutManager(new GridLayoutManager(mContext, 2));
                // The item list goes straight into GlobalSaleFloor3Adapter, which owns how each
                // grid cell is drawn.
                List<GlobaSaleMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> itemBeanXXXList = dataBean.getHome3().getItem();
                BaseQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> adapterFloor3 = new GlobalSaleFloor3Adapter(itemBeanXXXList);
                rlc_floor3.setAdapter(adapterFloor3);
                break;
            case 4://楼层四
                // Floor four reverses floor two's order. Rectangle one fills view 0, rectangle two
                // fills view 1 and the square fills view 2.
                final String imgurl_floor4_0 = dataBean.getHome4().getRectangle1_image();//矩形图片1
                final String imgurl_floor4_1 = dataBean.getHome4().getRectangle2_image();//矩形图片2
                final String imgurl_floor4_2 = dataBean.getHome4().getSquare_image();//方形图片3
                ImageView img_floor4_0 = holder.getView(R.id.iv_home_floor4_0);
                ImageView img_floor4_1 = holder.getView(R.id.iv_home_floor4_1);
                ImageView img_floor4_2 = holder.getView(R.id.iv_home_floor4_2);
                Glide.with(mContext).load(imgurl_floor4_0).into(img_floor4_0);
                Glide.with(mContext).load(imgurl_floor4_1).into(img_floor4_1);
                Glide.with(mContext).load(imgurl_floor4_2).into(img_floor4_2);
                // Each listener here uses the same field group as the image loaded into its view,
                // so a tap on view 0 routes with the rectangle-one data and type.
                img_floor4_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle1_data = dataBean.getHome4().getRectangle1_data();//矩形图片1跳转数据
                        String rectangle1_type = dataBean.getHome4().getRectangle1_type();//矩形图片1跳转类型
                        String imgUrl = dataBean.getHome4().getRectangle1_image();
                        invokeParams(imgUrl, rectangle1_data, rectangle1_type);
                    }
                });
                img_floor4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle2_data = dataBean.getHome4().getRectangle2_data();//矩形图片2跳转数据
                        String rectangle2_type = dataBean.getHome4().getRectangle2_type();//矩形图片2跳转类型
                        String imgUrl = dataBean.getHome4().getRectangle2_image();//矩形图片2跳转图片
                        invokeParams(imgUrl, rectangle2_data, rectangle2_type);
                    }
                });
                img_floor4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String square_data = dataBean.getHome4().getSquare_data();//方形图片3跳转数据
                        String square_type = dataBean.getHome4().getSquare_type();//方形图片3跳转类型
                        String imgUrl = dataBean.getHome4().getSquare_image();//方形图片3跳转图片
                        invokeParams(imgUrl, square_data, square_type);
                    }
                });
                break;
            case 5://楼层五
                // Floor five needs at least four entries. A shorter list makes get(3) throw
                // IndexOutOfBoundsException while binding, and entries past index 3 are never
                // shown.
                final List<GlobaSaleMoudle.DataBean.DatasBean.Home5Bean.ItemBeanXXXX> xxxxList = dataBean.getHome5().getItem();
                // Each image view shows the list entry that its listener opens.
                final String imgurl_floor5_0 = xxxxList.get(0).getImage();
                final String imgurl_floor5_1 = xxxxList.get(1).getImage();
                final String imgurl_floor5_2 = xxxxList.get(2).getImage();
                final String imgurl_floor5_3 = xxxxList.get(3).getImage();
                ImageView img_floor5_0 = holder.getView(R.id.iv_home_floor5_0);
                ImageView img_floor5_1 = holder.getView(R.id.iv_home_floor5_1);
                ImageView img_floor5_2 = holder.getView(R.id.iv_home_floor5_2);
                ImageView img_floor5_3 = holder.getView(R.id.iv_home_floor5_3);
                Glide.with(mContext).load(imgurl_floor5_0).into(img_floor5_0);
                Glide.with(mContext).load(imgurl_floor5_1).into(img_floor5_1);
                Glide.with(mContext).load(imgurl_floor5_2).into(img_floor5_2);
                Glide.with(mContext).load(imgurl_floor5_3).into(img_floor5_3);
                // The list is indexed again when the tap happens, so the click routes with
                // whatever entry sits at index 0 at that moment.
                img_floor5_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_0 = xxxxList.get(0).getData();
                        String type5_0 = xxxxList.get(0).getType();
                        String imgUrl = xxxxList.get(0).getImage();
                        invokeParams(imgUrl, data5_0, type5_0);
                    }
                });
                img_floor5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_1 = xxxxList.get(1).getData();
                        String type5_1 = xxxxList.get(1).getType();
                        String imgUrl = xxxxList.get(1).getImage();
                        invokeParams(imgUrl, data5_1, type5_1);
                    }
                });
                img_floor5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_2 = xxxxList.get(2).getData();
                        String type5_2 = xxxxList.get(2).getType();
                        String imgUrl = xxxxList.get(2).getImage();
                        invokeParams(imgUrl, data5_2, type5_2);
                    }
                });
                img_floor5_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_3 = xxxxList.get(3).getData();
                        String type5_3 = xxxxList.get(3).getType();
                        String imgUrl = xxxxList.get(3).getImage();
                        invokeParams(imgUrl, data5_3, type5_3);
                    }
                });
                break;
            case 6://楼层六
                // Floor six also needs at least four entries. Its images and click targets both use
                // indices 0 to 3 in order.
                final List<GlobaSaleMoudle.DataBean.DatasBean.Home6Bean.ItemBeanXXXXX> itemFloor6List = dataBean.getHome6().getItem();
                // As with floor five, the image for view n is taken from entry n, and the listener
                // for view n reads entry n again on click.
                final String imgurl_floor6_0 = itemFloor6List.get(0).getImage();
                final String imgurl_floor6_1 = itemFloor6List.get(1).getImage();
                final String imgurl_floor6_2 = itemFloor6List.get(2).getImage();
                final String imgurl_floor6_3 = itemFloor6List.get(3).getImage();
                ImageView img_floor6_0 = holder.getView(R.id.iv_home_floor6_0);
                ImageView img_floor6_1 = holder.getView(R.id.iv_home_floor6_1);
                ImageView img_floor6_2 = holder.getView(R.id.iv_home_floor6_2);
                ImageView img_floor6_3 = holder.getView(R.id.iv_home_floor6_3);
                Glide.with(mContext).load(imgurl_floor6_0).into(img_floor6_0);
                Glide.with(mContext).load(imgurl_floor6_1).into(img_floor6_1);
                Glide.with(mContext).load(imgurl_floor6_2).into(img_floor6_2);
                Glide.with(mContext).load(imgurl_floor6_3).into(img_floor6_3);

                img_floor6_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(0).getData();
                        String type = itemFloor6List.get(0).getType();
                        String imgUrl = itemFloor6List.get(0).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                img_floor6_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(1).getData();
                        String type = itemFloor6List.get(1).getType();
                        String imgUrl = itemFloor6List.get(1).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                img_floor6_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(2).getData();
                        String type = itemFloor6List.get(2).getType();
                        String imgUrl = itemFloor6List.get(2).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                img_floor6_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(3).getData();
                        String type = itemFloor6List.get(3).getType();
                        String imgUrl = itemFloor6List.get(3).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                break;
            case 7://楼层七
                // Floor seven uses exactly three entries, at indices 0 to 2. Fewer makes get(2)
                // throw, and any extras are ignored.
                final List<GlobaSaleMoudle.DataBean.DatasBean.Home7Bean.ItemBeanX> itemFloor7List = dataBean.getHome7().getItem();
                final String imgurl_floor7_0 = itemFloor7List.get(0).getImage();
                final String imgurl_floor7_1 = itemFloor7List.get(1).getImage();
                final String imgurl_floor7_2 = itemFloor7List.get(2).getImage();
                ImageView img_floor7_0 = holder.getView(R.id.iv_home_floor7_0);
                ImageView img_floor7_1 = holder.getView(R.id.iv_home_floor7_1);
                ImageView img_floor7_2 = holder.getView(R.id.iv_home_floor7_2);
                Glide.with(mContext).load(imgurl_floor7_0).into(img_floor7_0);
                Glide.with(mContext).load(imgurl_floor7_1).into(img_floor7_1);
                Glide.with(mContext).load(imgurl_floor7_2).into(img_floor7_2);

                // Each of the three listeners routes through invokeParams with the data, type and
                // image of the entry shown in its own view.
                img_floor7_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(0).getData();
                        String type = itemFloor7List.get(0).getType();
                        String imgUrl = itemFloor7List.get(0).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                img_floor7_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(1).getData();
                        String type = itemFloor7List.get(1).getType();
                        String imgUrl = itemFloor7List.get(1).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                img_floor7_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(2).getData();
                        String type = itemFloor7List.get(2).getType();
                        String imgUrl = itemFloor7List.get(2).getImage();
                        invokeParams(imgUrl, data, type);
                    }
                });
                break;
            case 8://楼层八
                // Floor eight does not use invokeParams. A tap opens product details directly with
                // the tapped entry's goods id.
                final List<GlobaSaleMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> itemFloor8List = dataBean.getHome8().getItem();
                // The view id is rlc_home_floor8 because this type uses the item_home_floor9
                // layout, which holds that list.
                RecyclerView itemFloor8 = holder.getView(R.id.rlc_home_floor8);
                Global_Floor8_item_Adapter floor8_itemAdapter = new Global_Floor8_item_Adapter(itemFloor8List);
                // The span count equals the list size, so every entry sits in one row. For
                // example, five entries give five columns of equal width. An empty list gives a
                // span count of 0, which GridLayoutManager rejects with IllegalArgumentException.
                itemFloor8.setLayoutManager(new GridLayoutManager(mContext, itemFloor8List.size()));
                itemFloor8.setAdapter(floor8_itemAdapter);
                // The listener receives a position, which is used as an index into itemFloor8List,
                // the same list handed to the floor-eight adapter above.
                Utils.setItemTouchListener(itemFloor8, new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String goods_id = itemFloor8List.get(position).getGoods_id();
                        // mContext is cast to Activity here, so this floor only works when the
                        // adapter was created with an Activity context.
                        ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
                    }
                });
                break;
            case 9://楼层九至底部
                // Type 9 shares the item_home_floor9 layout with type 8, so it binds into the same
                // rlc_home_floor8 list but with a fixed two-column grid.
                RecyclerView rlc_floor8 = holder.getView(R.id.rlc_home_floor8);
                rlc_floor8.setLayoutManager(new GridLayoutManager(mContext, 2));
                // This floor takes its items from getGoods() rather than a homeN getter, and the
                // list is handed to GlobalSaleFloor9Adapter for drawing.
                List<GlobaSaleMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> itemBeanXXList = dataBean.getGoods().getItem();
                BaseQuickAdapter<GlobaSaleMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> adapterFloor9 = new GlobalSaleFloor9Adapter(itemBeanXXList);
                rlc_floor8.setAdapter(adapterFloor9);
                break;
        }
    }

    /**
     * Chooses a destination from type and runs the checks in order, so the first match wins. A
     * type that matches none of the five, such as "coupon", does nothing. type must be non-null
     * because equals is called on it. The image URL is only used on the "url" route.
     */
    public void invokeParams(String imgUrl, String data, String type) {
        // A "url" entry needs non-empty data. With data "" the condition fails, none of the later
        // types match "url", and the tap opens nothing. A null data with type "url" would throw at
        // data.equals.
        if (type.equals("url") && !data.equals("")) {
            // The image URL and the data string are both handed to the H5 screen for "url"
            // entries.
            H5ActivityI.IntentActivity(mContext, imgUrl, data);
        } else if (type.equals("special")) {
            // For "special", data must parse as an integer. For example, "37" opens the channel
            // screen with 37, while a non-numeric string makes Integer.valueOf throw
            // NumberFormatException.
            ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        } else if (type.equals("keyword")) {
            // The search screen is started with a plain Intent built here, unlike the other
            // routes, which go through each activity's IntentActivity helper.
            Intent intent = new Intent(mContext, SearchProductActivityI.class);
            // The search term is passed unchanged under the extra key "keyword".
            intent.putExtra("keyword", data);
            mContext.startActivity(intent);
        } else if (type.equals("goods")) {
            // For "goods", data is passed as the product id string. mContext must be an Activity
            // for the cast to succeed.
            ProductDetailsActivityI.IntentActivity((Activity) mContext, data);
        } else if (type.equals("shop")) {
            // For "shop", data must be numeric, since Integer.valueOf throws NumberFormatException
            // on any other text, such as "abc".
            ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        }
    }
}
