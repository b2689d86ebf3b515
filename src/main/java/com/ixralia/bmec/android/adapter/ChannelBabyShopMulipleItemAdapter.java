/*
 * Binds the rows of a multi-type RecyclerView list, each row a "floor" of a shop home page, to
 * images, a rotating banner or nested grids, and routes taps to other screens. The constructor
 * maps item types 0 to 9 to layouts, and convert switches on the same type to fill that layout
 * from the matching part of the data bean. Each click listener this class sets ends in
 * invokeParams with an image url, a data string and a type string. The one exception is the floor
 * 8 grid, whose cells open product details by goods id directly. The constructor's context is used
 * for every Glide load and every screen started.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.ixralia.bmec.android.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Items supply their own type through getItemType. BaseMultiItemQuickAdapter uses it to pick the
 * layout registered in the constructor, then hands the item and a holder for that layout to
 * convert.
 */
public class ChannelBabyShopMulipleItemAdapter
        extends BaseMultiItemQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean, BaseViewHolder> {
    /**
     * Context used for image loading and navigation. The goods branch of invokeParams and the
     * floor 8 grid cast it to Activity, so for those taps it must be an Activity or the cast
     * throws ClassCastException.
     */
    private Context mContext;
    /**
     * Holds the banner from the most recently bound type 0 row; each bind of such a row replaces
     * it, and within this class it is only used inside convert.
     */
    private Banner banner;

    /**
     * The data list goes to the base adapter, and layouts are registered here, before any binding,
     * so each item type has a view to inflate.
     */
    public ChannelBabyShopMulipleItemAdapter(List<BabyShopHomeMoudle.DataBean.DatasBean> data, Context context) {
        super(data);
        // Type 0 gets a layout of its own that contains the banner view; types 1 to 7 use the
        // matching home floor layouts.
        addItemType(0, R.layout.item_babyshophome_floor0);
        addItemType(1, R.layout.item_home_floor1);
        addItemType(2, R.layout.item_home_floor2);
        addItemType(3, R.layout.item_home_floor3);
        addItemType(4, R.layout.item_home_floor4);
        addItemType(5, R.layout.item_home_floor5);
        addItemType(6, R.layout.item_home_floor6);
        addItemType(7, R.layout.item_home_floor7);
        // Types 8 and 9 both inflate the floor 9 layout, so both cases below look up their grid by
        // the same id, rlc_home_floor8.
        addItemType(8, R.layout.item_home_floor9);
        addItemType(9, R.layout.item_home_floor9);
        mContext = context;
    }


    /**
     * Called for each bound row. Each case reads only the part of the bean for its floor
     * (adv_list, home1 to home8, or goods). Types outside 0 to 9 match no case and leave the view
     * unbound.
     */
    @Override
    protected void convert(BaseViewHolder holder, BabyShopHomeMoudle.DataBean.DatasBean dataBean) {
        switch (dataBean.getItemType()) {
            case 0:
                this.banner = holder.getView(R.id.banner_babyshop_home_head);
                // Slides are added in the order of this list, so the position the banner reports
                // on a click can index this list directly.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.AdvListBean.ItemBean> itemBeenList = dataBean.getAdv_list().getItem();
                // Only image urls go to the banner; the type and data of each slide stay in
                // itemBeenList for the click handler.
                List img_url = new ArrayList();
                for (BabyShopHomeMoudle.DataBean.DatasBean.AdvListBean.ItemBean itemBean : itemBeenList) {
                    img_url.add(itemBean.getImage());
                }
                // The banner asks this loader for each slide's image, and Glide fetches the url
                // into that slide's ImageView using the context the banner passes in.
                banner.setImages(img_url).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).into(imageView);
                    }
                });
                // The listener receives the slide's position. For example, a tap on the third
                // slide reads itemBeenList.get(2) and forwards its image, data and type to
                // invokeParams.
                banner.setOnBannerListener(position -> {
                    BabyShopHomeMoudle.DataBean.DatasBean.AdvListBean.ItemBean itemBean = itemBeenList.get(position);
                    String type = itemBean.getType();
                    String data = itemBean.getData();
                    final String imgurl = itemBean.getImage();
                    invokeParams(imgurl, data, type);
                });
                // start is called only after images, loader and listener are set, so the banner
                // begins running with its full configuration.
                banner.start();
                break;
            case 1:
                // Floor 1 is a single image. Its url, type and data are read once at bind time and
                // captured by the listener.
                ImageView imageView = holder.getView(R.id.iv_home_floor1);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String imgurl = dataBean.getHome1().getImage();
                Glide.with(mContext).load(imgurl).into(imageView);
                final String typehome1 = dataBean.getHome1().getType();
                final String datahome1 = dataBean.getHome1().getData();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invokeParams(imgurl, datahome1, typehome1);
                    }
                });
                break;
            case 2:
                // Each image uses FIT_CENTER, so it is scaled to fit inside its slot with its
                // aspect ratio kept and nothing cropped.
                ImageView imgFloor2_0 = holder.getView(R.id.iv_home_floor2_0);
                imgFloor2_0.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_1 = holder.getView(R.id.iv_home_floor2_1);
                imgFloor2_1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_2 = holder.getView(R.id.iv_home_floor2_2);
                imgFloor2_2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Floor 2 has one square slot and two rectangle slots, each with its own image,
                // data and type fields in home2.
                String imgurlFloor2_0 = dataBean.getHome2().getSquare_image();
                String imgurlFloor2_1 = dataBean.getHome2().getRectangle1_image();
                String imgurlFloor2_2 = dataBean.getHome2().getRectangle2_image();
                Glide.with(mContext).load(imgurlFloor2_0).into(imgFloor2_0);
                Glide.with(mContext).load(imgurlFloor2_1).into(imgFloor2_1);
                Glide.with(mContext).load(imgurlFloor2_2).into(imgFloor2_2);
                // Unlike floor 1, these listeners reread home2 from dataBean when tapped, so they
                // use the bean's values at click time.
                imgFloor2_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String square_data = dataBean.getHome2().getSquare_data();
                        String square_type = dataBean.getHome2().getSquare_type();
                        String imgurl = dataBean.getHome2().getSquare_image();
                        invokeParams(imgurl, square_data, square_type);
                    }
                });
                imgFloor2_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String rectangle1_data = dataBean.getHome2().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome2().getRectangle1_type();
                        String imgurl = dataBean.getHome2().getRectangle1_image();
                        invokeParams(imgurl, rectangle1_data, rectangle1_type);
                    }
                });
                imgFloor2_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String rectangle2_data = dataBean.getHome2().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome2().getRectangle2_type();
                        String imgurl = dataBean.getHome2().getRectangle2_image();
                        invokeParams(imgurl, rectangle2_data, rectangle2_type);
                    }
                });
                break;
            case 3:
                RecyclerView rlc_floor3 = holder.getView(R.id.rlc_home_floor3);
                // Two-column grid for the floor 3 items. Vertical scrolling is turned off here, so
                // the grid does not scroll by itself inside the outer list.
                rlc_floor3.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new nested adapter is built and attached on every bind of this row, and no
                // cell click handling is set for it here.
                List<BabyShopHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX> itemBeanXXXList = dataBean.getHome3().getItem();
                BaseQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> adapterFloor3 = new ShopHomeAdpter_Home3(itemBeanXXXList);

                rlc_floor3.setAdapter(adapterFloor3);
                break;
            case 4:
                // Floor 4 maps rectangle1, rectangle2 and square to views 0, 1 and 2. Floor 2 uses
                // a different order, with the square first.
                String imgurl_floor4_0 = dataBean.getHome4().getRectangle1_image();
                String imgurl_floor4_1 = dataBean.getHome4().getRectangle2_image();
                String imgurl_floor4_2 = dataBean.getHome4().getSquare_image();
                ImageView img_floor4_0 = holder.getView(R.id.iv_home_floor4_0);
                ImageView img_floor4_1 = holder.getView(R.id.iv_home_floor4_1);
                ImageView img_floor4_2 = holder.getView(R.id.iv_home_floor4_2);
                Glide.with(mContext).load(imgurl_floor4_0).into(img_floor4_0);
                Glide.with(mContext).load(imgurl_floor4_1).into(img_floor4_1);
                Glide.with(mContext).load(imgurl_floor4_2).into(img_floor4_2);

                // As in floor 2, each listener reads its slot's data, type and image from home4 at
                // the moment of the tap.
                img_floor4_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String rectangle1_data = dataBean.getHome4().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome4().getRectangle1_type();
                        String imgurl = dataBean.getHome4().getRectangle1_image();
                        invokeParams(imgurl, rectangle1_data, rectangle1_type);
                    }
                });
                img_floor4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String rectangle2_data = dataBean.getHome4().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome4().getRectangle2_type();
                        String imgurl = dataBean.getHome4().getRectangle2_image();
                        invokeParams(imgurl, rectangle2_data, rectangle2_type);
                    }
                });
                img_floor4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String square_data = dataBean.getHome4().getSquare_data();
                        String square_type = dataBean.getHome4().getSquare_type();
                        String imgurl = dataBean.getHome4().getSquare_image();
                        invokeParams(imgurl, square_data, square_type);
                    }
                });
                break;
            case 5:
                // Floor 5 reads fixed indexes 0 to 3, so its list needs at least four items or get
                // throws IndexOutOfBoundsException during binding; any items beyond the fourth are
                // ignored.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.Home5Bean.ItemBeanXXXX> xxxxList = dataBean.getHome5().getItem();
                String imgurl_floor5_0 = xxxxList.get(0).getImage();
                String imgurl_floor5_1 = xxxxList.get(1).getImage();
                String imgurl_floor5_2 = xxxxList.get(2).getImage();
                String imgurl_floor5_3 = xxxxList.get(3).getImage();
                ImageView img_floor5_0 = holder.getView(R.id.iv_home_floor5_0);
                ImageView img_floor5_1 = holder.getView(R.id.iv_home_floor5_1);
                ImageView img_floor5_2 = holder.getView(R.id.iv_home_floor5_2);
                ImageView img_floor5_3 = holder.getView(R.id.iv_home_floor5_3);

                Glide.with(mContext).load(imgurl_floor5_0).into(img_floor5_0);
                Glide.with(mContext).load(imgurl_floor5_1).into(img_floor5_1);
                Glide.with(mContext).load(imgurl_floor5_2).into(img_floor5_2);
                Glide.with(mContext).load(imgurl_floor5_3).into(img_floor5_3);
                // Each of the four listeners is tied to one fixed index and rereads that item from
                // the captured list when tapped.
                img_floor5_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_0 = xxxxList.get(0).getData();
                        String type5_0 = xxxxList.get(0).getType();
                        String imgurl = xxxxList.get(0).getImage();
                        invokeParams(imgurl, data5_0, type5_0);
                    }
                });
                img_floor5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String data5_1 = xxxxList.get(1).getData();
                        String type5_1 = xxxxList.get(1).getType();
                        String imgurl = xxxxList.get(1).getImage();
                        invokeParams(imgurl, data5_1, type5_1);
                    }
                });
                img_floor5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String data5_2 = xxxxList.get(2).getData();
                        String type5_2 = xxxxList.get(2).getType();
                        String imgurl = xxxxList.get(2).getImage();
                        invokeParams(imgurl, data5_2, type5_2);
                    }
                });
                img_floor5_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String data5_3 = xxxxList.get(3).getData();
                        String type5_3 = xxxxList.get(3).getType();
                        String imgurl = xxxxList.get(3).getImage();
                        invokeParams(imgurl, data5_3, type5_3);
                    }
                });
                break;
            case 6:
                // Same pattern as floor 5: the first four items fill four views, and a shorter
                // list throws IndexOutOfBoundsException while binding.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.Home6Bean.ItemBeanXXXXX> itemFloor6List = dataBean.getHome6().getItem();

                String imgurl_floor6_0 = itemFloor6List.get(0).getImage();
                String imgurl_floor6_1 = itemFloor6List.get(1).getImage();
                String imgurl_floor6_2 = itemFloor6List.get(2).getImage();
                String imgurl_floor6_3 = itemFloor6List.get(3).getImage();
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
                        String imgurl = itemFloor6List.get(0).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                img_floor6_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(1).getData();
                        String type = itemFloor6List.get(1).getType();
                        String imgurl = itemFloor6List.get(1).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                img_floor6_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(2).getData();
                        String type = itemFloor6List.get(2).getType();
                        String imgurl = itemFloor6List.get(2).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                img_floor6_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(3).getData();
                        String type = itemFloor6List.get(3).getType();
                        String imgurl = itemFloor6List.get(3).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });

                break;
            case 7:
                // Floor 7 uses the first three items by index, so its list must hold at least
                // three.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.Home7Bean.ItemBeanX> itemFloor7List = dataBean.getHome7().getItem();
                String imgurl_floor7_0 = itemFloor7List.get(0).getImage();
                String imgurl_floor7_1 = itemFloor7List.get(1).getImage();
                String imgurl_floor7_2 = itemFloor7List.get(2).getImage();
                ImageView img_floor7_0 = holder.getView(R.id.iv_home_floor7_0);
                ImageView img_floor7_1 = holder.getView(R.id.iv_home_floor7_1);
                ImageView img_floor7_2 = holder.getView(R.id.iv_home_floor7_2);
                Glide.with(mContext).load(imgurl_floor7_0).into(img_floor7_0);
                Glide.with(mContext).load(imgurl_floor7_1).into(img_floor7_1);
                Glide.with(mContext).load(imgurl_floor7_2).into(img_floor7_2);

                img_floor7_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(0).getData();
                        String type = itemFloor7List.get(0).getType();
                        String imgurl = itemFloor7List.get(0).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                img_floor7_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(1).getData();
                        String type = itemFloor7List.get(1).getType();
                        String imgurl = itemFloor7List.get(1).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                img_floor7_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(2).getData();
                        String type = itemFloor7List.get(2).getType();
                        String imgurl = itemFloor7List.get(2).getImage();
                        invokeParams(imgurl, data, type);
                    }
                });
                break;
            case 8:
                // Floor 8 shows its items in a grid whose span count equals the list size, so all
                // items sit in one row. For example, five items give five columns. An empty list
                // gives a span of 0, which GridLayoutManager rejects with
                // IllegalArgumentException.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> itemFloor8List
                        = dataBean.getHome8().getItem();
                RecyclerView itemFloor8 = holder.getView(R.id.rlc_home_floor8);
                Floor8_itemAdapter floor8_itemAdapter = new Floor8_itemAdapter(itemFloor8List);
                itemFloor8.setLayoutManager(new GridLayoutManager(mContext, itemFloor8List.size()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                itemFloor8.setAdapter(floor8_itemAdapter);
                // Cell taps come through the library's item click listener rather than
                // invokeParams. The position it reports indexes itemFloor8List, the same list the
                // nested adapter shows.
                Utils.setItemTouchListener(itemFloor8, new com.chad.library.adapter.base.listener.OnItemClickListener() {

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String goods_id = itemFloor8List.get(position).getGoods_id();
                        // Opens product details with the tapped cell's goods id; the cast needs
                        // mContext to be an Activity.
                        ProductDetailsActivityI.IntentActivity((Activity) mContext, goods_id);
                    }
                });
                break;
            case 9:
                // Shares the floor 9 layout with type 8, hence the rlc_home_floor8 id. The
                // two-column grid has vertical scrolling turned off.
                RecyclerView recyclerView = holder.getView(R.id.rlc_home_floor8);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Products come from the goods part of the bean. As with floor 3, a new adapter is
                // attached on each bind and no cell click is set here.
                final List<BabyShopHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX> itemBeanXXList
                        = dataBean.getGoods().getItem();
                BaseQuickAdapter<BabyShopHomeMoudle.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> adapterFloor9
                        = new ShopHomeAdapter_Home_9(itemBeanXXList);
                recyclerView.setAdapter(adapterFloor9);
                break;
        }
    }

    /**
     * Routes a tap by its type string. url opens H5ActivityI with imgurl and data, special and
     * shop parse data as an int id, keyword starts a product search, and goods opens product
     * details with data as the id. Any other type does nothing. A null type throws
     * NullPointerException at the first equals.
     */
    public void invokeParams(String imgurl, String data, String type) {
        // A url type with empty data falls through the remaining checks, which compare against
        // other strings, so nothing opens. With type url and a non-empty address in data,
        // H5ActivityI is started.
        if (type.equals("url") && !data.equals("")) {
            H5ActivityI.IntentActivity(mContext, imgurl, data);
        } else if (type.equals("special")) {
            // Integer.valueOf throws NumberFormatException unless data is a decimal integer. For
            // example, data 12 passes 12, while data abc throws during the tap.
            ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        } else if (type.equals("keyword")) {
            // Search is started with a plain Intent that carries data under the extra key keyword.
            Intent intent = new Intent(mContext, SearchProductActivityI.class);
            intent.putExtra("keyword", data);
            mContext.startActivity(intent);
        } else if (type.equals("goods")) {
            // Here data is passed on as the goods id string without parsing, unlike the integer
            // ids of special and shop. mContext must be an Activity for the cast.
            ProductDetailsActivityI.IntentActivity((Activity) mContext, data);
        } else if (type.equals("shop")) {
            // Shop ids are parsed like special ids: data 7 passes 7, and non-numeric data throws
            // NumberFormatException.
            ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        }
    }
}
