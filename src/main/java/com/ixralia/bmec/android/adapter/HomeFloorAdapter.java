/*
 * Binds the home screen's "floor" rows to their layouts and routes taps on them to other screens.
 * Each row is a DatasBean whose item type selects both the layout registered in the constructor
 * and the branch of convert that fills it. convert loads images through GlideUtilis, nests a
 * RecyclerView with its own item adapter for types 3, 8 and 9, and attaches click listeners. Most
 * listeners hand an image URL, a data string and a type string to invokeParams, which picks the
 * target screen from the type. Type 0 also drives a banner and four shortcut entries, two of which
 * first check for a non-empty session from Preference.
 */
package com.ixralia.bmec.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.HomeModel;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.channel.ChannelBabyShopHomeActivityI;
import com.ixralia.bmec.android.view.channel.ChannelMeiliHomeActivityI;
import com.ixralia.bmec.android.view.channel.ChannelQuanqiuHomeActivityI;
import com.ixralia.bmec.android.view.channel.H5ActivityI;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 楼层适配器
 */

public class HomeFloorAdapter extends BaseMultiItemQuickAdapter<HomeModel.DataBean.DatasBean, BaseViewHolder> {

    /**
     * Holds the banner of the most recent type-0 row bound; each bind of such a row reassigns it
     * before it is configured and started.
     */
    private Banner banner;

    /**
     * Registers one layout per item type on top of the base multi-item adapter; the listeners and
     * image loads in convert use the inherited mContext rather than the context argument.
     */
    public HomeFloorAdapter(List data, Context context) {

        super(data);
        // Types 0 to 7 each get their own layout, matched by number (type 3 inflates
        // item_home_floor3, and so on).
        addItemType(0, R.layout.item_home_floor0);
        addItemType(1, R.layout.item_home_floor1);
        addItemType(2, R.layout.item_home_floor2);
        addItemType(3, R.layout.item_home_floor3);
        addItemType(4, R.layout.item_home_floor4);
        addItemType(5, R.layout.item_home_floor5);
        addItemType(6, R.layout.item_home_floor6);
        addItemType(7, R.layout.item_home_floor7);
        // Types 8 through 19 all inflate item_home_floor9, so rows of type 8 and type 9 both find
        // their nested list under the same id rlc_home_floor8. Types 10 to 19 have a layout but no
        // case in convert's switch, so nothing is bound into them.
        addItemType(8, R.layout.item_home_floor9);
        addItemType(9, R.layout.item_home_floor9);
        addItemType(10, R.layout.item_home_floor9);
        addItemType(11, R.layout.item_home_floor9);
        addItemType(12, R.layout.item_home_floor9);
        addItemType(13, R.layout.item_home_floor9);
        addItemType(14, R.layout.item_home_floor9);
        addItemType(15, R.layout.item_home_floor9);
        addItemType(16, R.layout.item_home_floor9);
        addItemType(17, R.layout.item_home_floor9);
        addItemType(18, R.layout.item_home_floor9);
        addItemType(19, R.layout.item_home_floor9);

    }


    /**
     * Called by the base adapter for each row it binds. Views come from the holder, and every bind
     * calls setOnClickListener again, which replaces the listener left on a reused view, so a tap
     * always acts on the bean bound last.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeModel.DataBean.DatasBean dataBean) {
        switch (dataBean.getItemType()) {

            case 0:
                // The banner is read from the holder on every bind and kept in the shared field
                // while it is set up below.
                banner = holder.getView(R.id.banner_home_head);
                // The ad list must not be null, since the for-each loop reads it directly; an
                // empty list yields a banner with no images. img_url keeps the same order as
                // itemBeenList, and the click handler relies on that.
                List<HomeModel.DataBean.DatasBean.AdvListBean.ItemBean> itemBeenList = dataBean.getAdv_list().getItem();
                List<String> img_url = new ArrayList<>();
                for (HomeModel.DataBean.DatasBean.AdvListBean.ItemBean itemBean : itemBeenList) {
                    img_url.add(itemBean.getImage());
                }

                // The loader casts each path back to String, which holds because img_url contains
                // only the Strings collected above.
                banner.setImages(img_url).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtilis.loadingBigRectangle(mContext, (String) path, imageView);
                    }
                });

                //设置点击监听
                banner.setOnBannerListener(position -> {
                    // position is the index of the clicked page, and it matches the index in
                    // itemBeenList because img_url was built from that list in order; for example,
                    // tapping the third page opens the ad item at index 2.
                    HomeModel.DataBean.DatasBean.AdvListBean.ItemBean itemBean = itemBeenList.get(position);

                    String type = itemBean.getType();
                    String data = itemBean.getData();
                    String imgUrl = itemBean.getImage();
                    invokeParams(imgUrl,data,type);

                });
                // Called after the images, loader and click listener are set, so the banner starts
                // with all three.
                banner.start();

                LinearLayout ll_meilicard = holder.getView(R.id.ll_hometomeilicard_head);
                ll_meilicard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty session string counts as signed in; otherwise the login
                        // screen opens instead of the channel.
                        if (!Preference.getSession(mContext).isEmpty()) {
                            ChannelMeiliHomeActivityI.IntentActivity(mContext);
                        } else {
                            LoginActivityI.IntentActivity(mContext);
                        }
                    }
                });

                LinearLayout ll_points = holder.getView(R.id.ll_hometojifenhuangou_head);
                ll_points.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Preference.getSession(mContext).isEmpty()) {
                            // The current session is appended as the appsession query value. The
                            // session is read again here rather than reused from the check above,
                            // and it is concatenated without URL encoding.
                            String url = "https://wap.shop.example/other/active1/renchages_lt/index.html?appsession=" + Preference.getSession(mContext);
                            // Passes an empty string in the slot where invokeParams passes the
                            // tapped image URL.
                            H5ActivityI.IntentActivity(mContext, "", url);
                        }else {
                            LoginActivityI.IntentActivity(mContext);
                        }
                    }
                });

                LinearLayout ll_quanqiugou = holder.getView(R.id.ll_hometoquanqiugou_head);
                ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the two entries above, this one opens without a session check.
                        ChannelQuanqiuHomeActivityI.IntentActivity(mContext);
                    }
                });

                LinearLayout ll_muyingdian = holder.getView(R.id.ll_hometomuyingdian_head);
                ll_muyingdian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the fixed value 162 to the same launcher that invokeParams uses
                        // for "special" links.
                        ChannelBabyShopHomeActivityI.IntentActivity(mContext,162);
                    }
                });
                break;

            case 1:

                // A single full-width image. Its type and data are read once at bind time and
                // captured by the listener, whereas the cases below read them again from dataBean
                // when the tap happens.
                ImageView imageView = holder.getView(R.id.iv_home_floor1);
                String imgUrl = dataBean.getHome1().getImage();
                GlideUtilis.loadingBigRectangle(mContext, imgUrl, imageView);
                String typehome1 = dataBean.getHome1().getType();
                String datahome1 = dataBean.getHome1().getData();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invokeParams(imgUrl,datahome1,typehome1);

                    }
                });
                break;

            case 2:

                ImageView imgFloor2_0 = holder.getView(R.id.iv_home_floor2_0);
                // FIT_CENTER is set on all three views before loading. All three images then go
                // through loadingBigSquare, including the two rectangle images.
                imgFloor2_0.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_1 = holder.getView(R.id.iv_home_floor2_1);
                imgFloor2_1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView imgFloor2_2 = holder.getView(R.id.iv_home_floor2_2);
                imgFloor2_2.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // View 0 shows the square image and views 1 and 2 show the two rectangles. Type 4
                // below uses the reverse order.
                String imgurlFloor2_0 = dataBean.getHome2().getSquare_image();
                String imgurlFloor2_1 = dataBean.getHome2().getRectangle1_image();
                String imgurlFloor2_2 = dataBean.getHome2().getRectangle2_image();
                GlideUtilis.loadingBigSquare(mContext,imgurlFloor2_0,imgFloor2_0);
                GlideUtilis.loadingBigSquare(mContext,imgurlFloor2_1,imgFloor2_1);
                GlideUtilis.loadingBigSquare(mContext,imgurlFloor2_2,imgFloor2_2);

                imgFloor2_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads square_data, square_type and the image from home2 at tap time, so
                        // the values come from the bean as it is when the user taps.
                        String square_data = dataBean.getHome2().getSquare_data();
                        String square_type = dataBean.getHome2().getSquare_type();
                        String imgUrl1 = dataBean.getHome2().getSquare_image();
                        invokeParams(imgUrl1,square_data,square_type);
                    }
                });

                imgFloor2_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern for the first rectangle, keeping its image, data and type
                        // together so invokeParams gets a matching set.
                        String rectangle1_data = dataBean.getHome2().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome2().getRectangle1_type();
                        String imgUrl2 = dataBean.getHome2().getRectangle1_image();
                        invokeParams(imgUrl2,rectangle1_data,rectangle1_type);
                    }
                });

                imgFloor2_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern for the second rectangle.
                        String rectangle2_data = dataBean.getHome2().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome2().getRectangle2_type();

                        String imgUrl3 = dataBean.getHome2().getRectangle2_image();
                        invokeParams(imgUrl3,rectangle2_data,rectangle2_type);

                    }
                });
                break;
            case 3:
                // Type 3 nests a two-column grid of home3 items inside this row.
                RecyclerView rlc_floor3 = holder.getView(R.id.rlc_home_floor3);
                // Returning false from canScrollVertically stops the inner grid from scrolling by
                // itself, so vertical scrolling stays with the outer home list.
                rlc_floor3.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                List<HomeModel.DataBean.DatasBean.Home3Bean.ItemBeanXXX> itemBeanXXXList = dataBean.getHome3().getItem();
                // A new item adapter is created on every bind of this row, fed the home3 item list
                // directly.
                BaseQuickAdapter<HomeModel.DataBean.DatasBean.Home3Bean.ItemBeanXXX, BaseViewHolder> adapterFloor3 = new Home_Floor3_itemAdapter(itemBeanXXXList);
                rlc_floor3.setAdapter(adapterFloor3);
                break;
            case 4:
                // Type 4 maps rectangle1, rectangle2 and square onto views 0, 1 and 2 in that
                // order, which differs from type 2. All three are loaded as squares.
                String imgurl_floor4_0 = dataBean.getHome4().getRectangle1_image();
                String imgurl_floor4_1 = dataBean.getHome4().getRectangle2_image();
                String imgurl_floor4_2 = dataBean.getHome4().getSquare_image();
                ImageView img_floor4_0 = holder.getView(R.id.iv_home_floor4_0);
                ImageView img_floor4_1 = holder.getView(R.id.iv_home_floor4_1);
                ImageView img_floor4_2 = holder.getView(R.id.iv_home_floor4_2);
                GlideUtilis.loadingBigSquare(mContext,imgurl_floor4_0,img_floor4_0);
                GlideUtilis.loadingBigSquare(mContext,imgurl_floor4_1,img_floor4_1);
                GlideUtilis.loadingBigSquare(mContext,imgurl_floor4_2,img_floor4_2);

                img_floor4_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // As in type 2, each listener re-reads its slot's data, type and image
                        // from home4 at tap time.
                        String rectangle1_data = dataBean.getHome4().getRectangle1_data();
                        String rectangle1_type = dataBean.getHome4().getRectangle1_type();
                        String imgUrl4_1 = dataBean.getHome4().getRectangle1_image();
                        invokeParams(imgUrl4_1,rectangle1_data,rectangle1_type);
                    }
                });
                img_floor4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String rectangle2_data = dataBean.getHome4().getRectangle2_data();
                        String rectangle2_type = dataBean.getHome4().getRectangle2_type();
                        String imgUrl4_2 = dataBean.getHome4().getRectangle2_image();
                        invokeParams(imgUrl4_2,rectangle2_data,rectangle2_type);
                    }
                });
                img_floor4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String square_data = dataBean.getHome4().getSquare_data();
                        String square_type = dataBean.getHome4().getSquare_type();
                        String imgUrl4_3 = dataBean.getHome4().getSquare_image();
                        invokeParams(imgUrl4_3,square_data,square_type);
                    }
                });
                break;

            case 5:
                // Type 5 requires at least four items. Indexes 0 to 3 are read at bind time, so a
                // shorter list throws IndexOutOfBoundsException here, and any items past the
                // fourth are never shown.
                List<HomeModel.DataBean.DatasBean.Home5Bean.ItemBeanXXXX> xxxxList = dataBean.getHome5().getItem();
                String imgurl_floor5_0 = xxxxList.get(0).getImage();
                String imgurl_floor5_1 = xxxxList.get(1).getImage();
                String imgurl_floor5_2 = xxxxList.get(2).getImage();
                String imgurl_floor5_3 = xxxxList.get(3).getImage();
                ImageView img_floor5_0 = holder.getView(R.id.iv_home_floor5_0);
                ImageView img_floor5_1 = holder.getView(R.id.iv_home_floor5_1);
                ImageView img_floor5_2 = holder.getView(R.id.iv_home_floor5_2);
                ImageView img_floor5_3 = holder.getView(R.id.iv_home_floor5_3);
                // The four home5 images use the rectangle loader, unlike the square loads of types
                // 2, 4 and 7.
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor5_0,img_floor5_0);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor5_1,img_floor5_1);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor5_2,img_floor5_2);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor5_3,img_floor5_3);

                img_floor5_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener indexes the captured list again at tap time with the same
                        // fixed index as its view, so view n always opens item n.
                        String data5_0 = xxxxList.get(0).getData();
                        String type5_0 = xxxxList.get(0).getType();
                        String imgUrl5_0 = xxxxList.get(0).getImage();
                        invokeParams(imgUrl5_0,data5_0,type5_0);
                    }
                });
                img_floor5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_1 = xxxxList.get(1).getData();
                        String type5_1 = xxxxList.get(1).getType();
                        String imgUrl5_1 = xxxxList.get(1).getImage();
                        invokeParams(imgUrl5_1,data5_1,type5_1);
                    }
                });
                img_floor5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_2 = xxxxList.get(2).getData();
                        String type5_2 = xxxxList.get(2).getType();
                        String imgUrl5_2 = xxxxList.get(2).getImage();
                        invokeParams(imgUrl5_2,data5_2,type5_2);
                    }
                });
                img_floor5_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data5_3 = xxxxList.get(3).getData();
                        String type5_3 = xxxxList.get(3).getType();
                        String imgUrl5_3 = xxxxList.get(3).getImage();
                        invokeParams(imgUrl5_3,data5_3,type5_3);

                    }
                });
                break;
            case 6:
                // Type 6 follows the same four-slot layout as type 5 over home6 items, with the
                // same minimum of four entries.
                List<HomeModel.DataBean.DatasBean.Home6Bean.ItemBeanXXXXX> itemFloor6List = dataBean.getHome6().getItem();
                String imgurl_floor6_0 = itemFloor6List.get(0).getImage();
                String imgurl_floor6_1 = itemFloor6List.get(1).getImage();
                String imgurl_floor6_2 = itemFloor6List.get(2).getImage();
                String imgurl_floor6_3 = itemFloor6List.get(3).getImage();


                ImageView img_floor6_0 = holder.getView(R.id.iv_home_floor6_0);
                ImageView img_floor6_1 = holder.getView(R.id.iv_home_floor6_1);
                ImageView img_floor6_2 = holder.getView(R.id.iv_home_floor6_2);
                ImageView img_floor6_3 = holder.getView(R.id.iv_home_floor6_3);

                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor6_0,img_floor6_0);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor6_1,img_floor6_1);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor6_2,img_floor6_2);
                GlideUtilis.loadingBigRectangle(mContext,imgurl_floor6_3,img_floor6_3);
                img_floor6_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads item 0's data, type and image together, so the tapped
                        // view and its link stay paired.
                        String data = itemFloor6List.get(0).getData();
                        String type = itemFloor6List.get(0).getType();
                        String imgUrl6_0 = itemFloor6List.get(0).getImage();
                        invokeParams(imgUrl6_0,data,type);
                    }
                });
                img_floor6_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(1).getData();
                        String type = itemFloor6List.get(1).getType();
                        String imgUrl6_1 = itemFloor6List.get(1).getImage();
                        invokeParams(imgUrl6_1,data,type);
                    }
                });
                img_floor6_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(2).getData();
                        String type = itemFloor6List.get(2).getType();
                        String imgUrl6_2 = itemFloor6List.get(2).getImage();
                        invokeParams(imgUrl6_2,data,type);
                    }
                });
                img_floor6_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor6List.get(3).getData();
                        String type = itemFloor6List.get(3).getType();
                        String imgUrl6_3 = itemFloor6List.get(3).getImage();
                        invokeParams(imgUrl6_3,data,type);
                    }
                });

                break;
            case 7:
                // Type 7 needs at least three items. Entries 0 to 2 fill three views with the
                // square loader, and any further items are ignored.
                List<HomeModel.DataBean.DatasBean.Home7Bean.ItemBeanX> itemFloor7List = dataBean.getHome7().getItem();
                String imgurl_floor7_0 = itemFloor7List.get(0).getImage();
                String imgurl_floor7_1 = itemFloor7List.get(1).getImage();
                String imgurl_floor7_2 = itemFloor7List.get(2).getImage();


                ImageView img_floor7_0 = holder.getView(R.id.iv_home_floor7_0);
                ImageView img_floor7_1 = holder.getView(R.id.iv_home_floor7_1);
                ImageView img_floor7_2 = holder.getView(R.id.iv_home_floor7_2);

                GlideUtilis.loadingBigSquare(mContext,imgurl_floor7_0,img_floor7_0);
                GlideUtilis.loadingBigSquare(mContext,imgurl_floor7_1,img_floor7_1);
                GlideUtilis.loadingBigSquare(mContext,imgurl_floor7_2,img_floor7_2);

                img_floor7_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tap-time lookup by fixed index, as in types 5 and 6.
                        String data = itemFloor7List.get(0).getData();
                        String type = itemFloor7List.get(0).getType();
                        String imgUrl7_0 = itemFloor7List.get(0).getImage();
                        invokeParams(imgUrl7_0,data,type);
                    }
                });
                img_floor7_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(1).getData();
                        String type = itemFloor7List.get(1).getType();
                        String imgUrl7_1 = itemFloor7List.get(1).getImage();
                        invokeParams(imgUrl7_1,data,type);
                    }
                });
                img_floor7_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = itemFloor7List.get(2).getData();
                        String type = itemFloor7List.get(2).getType();
                        String imgUrl7_2 = itemFloor7List.get(2).getImage();
                        invokeParams(imgUrl7_2,data,type);
                    }
                });

                break;
            case 8:
                // Type 8 lays its items out across a single row.
                List<HomeModel.DataBean.DatasBean.Home8Bean.ItemBeanXXXXXX> itemFloor8List = dataBean.getHome8().getItem();
                // With an empty list the nested RecyclerView is left unset. This guard also keeps
                // the column count from being zero.
                if (itemFloor8List.size()>0) {
                    RecyclerView itemFloor8 = holder.getView(R.id.rlc_home_floor8);
                    Home_floor8_itemAdapter floor8_itemAdapter = new Home_floor8_itemAdapter(itemFloor8List);
                    // The span count equals the item count, so every item fits on one row; for
                    // example, 3 items give 3 columns. Unlike types 3 and 9, vertical scrolling is
                    // not switched off here.
                    itemFloor8.setLayoutManager(new GridLayoutManager(mContext, itemFloor8List.size()));
                    itemFloor8.setAdapter(floor8_itemAdapter);
                }
                break;
            case 9:
                // Type 9 uses the same view id as type 8 because both inflate item_home_floor9.
                RecyclerView recyclerView = holder.getView(R.id.rlc_home_floor8);

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // The grid is fed from getGoods rather than a numbered home bean, shown two per
                // row with inner scrolling disabled.
                List<HomeModel.DataBean.DatasBean.GoodsBean.ItemBeanXX> itemBeanXXList = dataBean.getGoods().getItem();
                BaseQuickAdapter<HomeModel.DataBean.DatasBean.GoodsBean.ItemBeanXX, BaseViewHolder> adapterFloor9 = new Home_Floor9_itemAdapter(itemBeanXXList);
                recyclerView.setAdapter(adapterFloor9);
                break;
        }
    }
    /**
     * Maps a tapped slot to a screen by its type string: "url" opens the H5 page, "special" opens
     * the baby shop channel, "keyword" opens product search, "goods" opens product details and
     * "shop" opens a shop home. Any other type does nothing. type.equals is called directly, so a
     * null type throws a NullPointerException. The "special" and "shop" branches parse data with
     * Integer.valueOf, so "162" becomes 162, while non-numeric data throws a
     * NumberFormatException.
     */
    public void invokeParams(String imgUrl,String data,String type){
        //url（链接）、special（主题）、keyword（关键词）、goods（商品）、shop（店铺）
        if (type.equals("url")) {

            //跳转到h5界面
            if (!data.equals("")) {
                // An empty data string is skipped, so a "url" slot without a link does nothing.
                // The image URL is passed along with the link.
                H5ActivityI.IntentActivity(mContext, imgUrl, data);
            }
        }else if (type.equals("special")){
            //主题
            ChannelBabyShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        }else if (type.equals("keyword")){
            // Builds the intent here instead of using a static launcher, passing the keyword under
            // the extra key "keyword".
            Intent intent = new Intent(mContext, SearchProductActivityI.class);
            intent.putExtra("keyword", data);
            mContext.startActivity(intent);
        }else if (type.equals("goods")){
            //商品
            ProductDetailsActivityI.IntentActivity((Activity) mContext,data);
            // The goods branch casts mContext to Activity, so it requires the adapter's context to
            // be an Activity. The product data is logged after the launch call.
            Timber.i("data "+data);
        }else if (type.equals("shop")){
            //店铺
            ShopHomeActivityI.IntentActivity(mContext, Integer.valueOf(data));
        }
    }
}
