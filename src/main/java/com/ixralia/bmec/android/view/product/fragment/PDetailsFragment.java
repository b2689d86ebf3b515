/*
 * Shows one product's detail screen and keeps it in step with the other product screens through
 * EventBus. initView reads the goods id from the arguments and makes this fragment the callback of
 * two presenter singletons. It then asks PDetailsPresenter for details, which arrive in
 * getPDetails. That method fills the banner, prices, store block, evaluations, promotion and gift
 * rows, parses the spec JSON into up to three ProductSpecModel slots, and requests coupons, with
 * the reply arriving in getShopCoupon. Group products start a second request that is answered by
 * GroupInfo. showPopWindow depends on getSpec having run, and an incoming code 5003 event
 * refetches everything for the newly chosen goods id.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.GoodsEvaluateAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CouponModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.PDetailsModel;
import com.ixralia.bmec.android.model.PGroupInfoModel;
import com.ixralia.bmec.android.model.ProductSpecModel;
import com.ixralia.bmec.android.presenter.PDetailsPresenter;
import com.ixralia.bmec.android.presenter.ShopHomePresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.view.interfaces.PDetailsCallBack;
import com.ixralia.bmec.android.view.interfaces.ShopDetailCallBack;
import com.ixralia.bmec.android.view.login.LoginActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.product.ProductDetailsCommentListAcitvity;
import com.ixralia.bmec.android.view.product.ShopHomeActivityI;
import com.ixralia.bmec.android.view.widgetview.CPhotoActivityI;
import com.ixralia.bmec.android.widget.SelectDetailCouponPopupWindow;
import com.ixralia.bmec.android.widget.SelectDetailNoneSpecPopWindow;
import com.ixralia.bmec.android.widget.SelectDetailOneSpecPopWindow;
import com.ixralia.bmec.android.widget.SelectDetailThreeSpecPopWindow;
import com.ixralia.bmec.android.widget.SelectDetailTwoSpecPopWindow;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PDetailsFragment extends BaseFragment implements PDetailsCallBack, ShopDetailCallBack.ShopCouponCallBack {
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.p_Product_name)
    TextView p_name;
    @BindView(R.id.p_Product_prcie_layout)
    LinearLayout p_Product_prcie_layout;
    @BindView(R.id.p_Shopicon)
    ImageView ivp_Shopname;
    @BindView(R.id.p_Shopname)
    TextView tvp_Shopname;
    @BindView(R.id.p_zuhe)
    LinearLayout pZuHe;
    @BindView(R.id.goods_zuhe)
    LinearLayout goodsZuHe;
    @BindView(R.id.p_baoyou)
    LinearLayout pBaoyou;
    @BindView(R.id.p_baoyoujia)
    TextView pBaoyoujia;
    @BindView(R.id.p_manjian)
    LinearLayout pManjian;
    @BindView(R.id.p_manjianjia)
    TextView pManjianjia;
    @BindView(R.id.p_cuxiao)
    LinearLayout pCuxiao;
    @BindView(R.id.p_cuxiaojia)
    TextView pCuxiaojia;
    @BindView(R.id.p_zengpin)
    LinearLayout pZengpin;
    @BindView(R.id.goods_zengPin)
    LinearLayout goodsZengPin;
    @BindView(R.id.s_Entershop)
    Button sEntershop;
    @BindView(R.id.p_xianshigou)
    LinearLayout pXianshigou;
    /**
     * Created only by setTimer and started right after. It is cancelled when replaced and in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    /**
     * Fields bound below carry their own view comments; they are filled on each getPDetails
     * response.
     */
    @BindView(R.id.tv_goods_jingle)//商品描述或口号
            TextView tv_goodsJingle;
    @BindView(R.id.tv_storegoodsnum)//宝贝总数量
            TextView tv_storegoodsnum;
    @BindView(R.id.tv_favornums)//累计收藏
            TextView tv_favornums;
    @BindView(R.id.tv_credit1)//"描述相符"
            TextView tv_credit1;
    @BindView(R.id.tv_credit2)//"服务态度"
            TextView tv_credit2;
    @BindView(R.id.tv_credit3)//"物流服务"
            TextView tv_credit3;
    @BindView(R.id.rl_detail_coupon)//优惠券
            LinearLayout rl_detail_coupon;
    @BindView(R.id.tv_goodsprice)//商品现价
            TextView tv_goodsPrice;
    @BindView(R.id.tv_goodsMarketprice)//商品原价
            TextView tv_goodsMarketprice;
    @BindView(R.id.p_xianshi)//倒计时
            TextView pXianshi;
    @BindView(R.id.p_yuanjia)//限时购商品原价
            TextView pYuanjia;
    @BindView(R.id.p_xianshijia)//限时购现价
            TextView pXianshijia;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.tv_evaluateCount)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    private GoodsEvaluateAdapter goodsEvaluateAdapter;

    /**
     * This is the same list instance handed to the adapter in initView, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<PDetailsModel.DataBean.GoodsEvaluateInfosBean> goodsEvaluateInfos = new ArrayList<>();
    /**
     * getSpec appends each spec slot that has a value map.
     */
    List<ProductSpecModel> productSpecModelList = new ArrayList<>();
    private PDetailsModel.DataBean.StoreInfoBean storeInfo;
    private PDetailsPresenter pDetailsPresenter;
    /**
     * The spec slots are filled by position: the first, second and third entries of the spec-value
     * JSON. They stay null until getSpec runs, which showPopWindow checks.
     */
    private ProductSpecModel productSpecModel1, productSpecModel2, productSpecModel3;
    private Map<String, String> specNames, specImage, goodsSpec;//规格名称（如尺码，颜色），规格图片，选中的规格值和规格名称
    private String goodsIdPass, pingKey;
    /**
     * Maps a spec name key to its own map of value key to value text, in JSON order.
     */
    private Map<String, Map<String, String>> sepcValues;
    private List<String> goodsImages = new ArrayList<>();//商品banner图片列表
    /**
     * Keyed by the chosen value keys joined with "|", the same shape that getSpec builds for its
     * combinations.
     */
    private Map<String, String> specListGoodsIds, specListGoodsPrices, specListInventory;//规格组合下标：商品编号/价格/库存
    private double goodsPrice;//商品促销价
    private int goodsId, storeId, goodsStorage;
    private boolean isGoodsGroup;//是否为组合商品
    private String choosed = "";//已选规格描述
    private List<CouponModel.DataBean> couponList = new ArrayList<>();//店铺优惠券列表
    private ShopHomePresenter shopHomePresenter;
    /**
     * Guards the first-response work in getPDetails so the initial 5003 post and the "商品规格" label
     * happen once per fragment.
     */
    private boolean firstTime = true;
    private int evaluateCount;

    public static boolean isAddCar = false;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pdetails;
    }

    @Override
    public void initView(View view) {
        // initData starts the detail request; the adapter is created right after, on the
        // goodsEvaluateInfos list that getPDetails later refills.
        initData();
        // Reads goodsImages at click time, so the viewer always gets the list from the latest
        // response along with the tapped index.
        banner1.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                CPhotoActivityI.IntentActivity(getActivity(), goodsImages, position);
            }
        });
        // storeId is 0 until the first detail response sets it. The shop screen is opened before
        // code 5102 is posted.
        sEntershop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopHomeActivityI.IntentActivity(getActivity(), storeId);
                EventBus.getDefault().post(new EventModel(5102));
            }
        });
        rlvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsEvaluateAdapter = new GoodsEvaluateAdapter(goodsEvaluateInfos);
        rlvComment.setAdapter(goodsEvaluateAdapter);
    }

    private void initData() {
        // The fragment must be created with an arguments bundle holding "goodsIdPass", because
        // getArguments() returns null otherwise and this call would throw.
        goodsIdPass = getArguments().getString("goodsIdPass");
        pDetailsPresenter = PDetailsPresenter.getInstance();
        // Registers this fragment as the callback before the request is made, so the response
        // reaches getPDetails or GroupInfo.
        pDetailsPresenter.setpDetailsCallBack(this);
        pDetailsPresenter.getPDetails(getActivity(), goodsIdPass);
        shopHomePresenter = ShopHomePresenter.getInstance();
        shopHomePresenter.setShopCouponCallBack(this);
    }

    @OnClick({R.id.rl_detail_coupon, R.id.rl_select_specifications, R.id.rl_to_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_detail_coupon:
                // An empty session string is treated as logged out and sends the user to login.
                // Otherwise the coupon popup opens for the current storeId, centred on the root
                // layout.
                if (Preference.getSession(getContext()).isEmpty()) {
                    LoginActivityI.IntentActivity(getActivity());
                } else {
                    SelectDetailCouponPopupWindow selectDetailCouponPopupWindow = new SelectDetailCouponPopupWindow(getActivity(), storeId, null);
                    selectDetailCouponPopupWindow.showAtLocation((View) getView().findViewById(R.id.ll_pdetailfragment), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.rl_select_specifications:
                showPopWindow();
                break;
            case R.id.rl_to_comment:
                // Passes the current goodsIdPass, which a 5003 event may have changed, together
                // with the evaluation count from the last response.
                Intent intent = new Intent(getActivity(), ProductDetailsCommentListAcitvity.class);
                intent.putExtra("goodsId", goodsIdPass);
                intent.putExtra("evaluateCount", evaluateCount);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getPDetails(Context cContext, PDetailsModel model) {
        // Runs on the first response and again after every 5003 event, so each view here is
        // overwritten rather than appended to.
        PDetailsModel.DataBean.GoodsInfoBean goodsInfo = model.getData().getGoodsInfo();
        storeInfo = model.getData().getStoreInfo();

        goodsImages = goodsInfo.getGoodsImages();
        goodsStorage = model.getData().getGoodsInfo().getGoodsStorage();
        isGoodsGroup = goodsInfo.isGroup();
        //组合商品另外处理库存和下架
        if (isGoodsGroup) {
            pDetailsPresenter.getGroupPDetails(getActivity(), goodsIdPass);
        } else {
            if (goodsStorage <= 0) {
                EventBus.getDefault().post(new EventModel(5004));
            }
        }

        // Code 5005 is posted for a downed product whether or not it is a group.
        if (model.getData().getGoodsInfo().isDowned()) {
            EventBus.getDefault().post(new EventModel(5005));
        }
        goodsPrice = model.getData().getGoodsInfo().getGoodsPromotionPrice();
        goodsId = model.getData().getGoodsInfo().getGoodsId();
        // EventBus delivers POSTING events synchronously, and this fragment is subscribed, so this
        // post also runs onEventModel right away. That handler refetches details for goodsId and
        // sets tvChoose, which the next line then overwrites. choosed is still empty here because
        // getSpec has not yet run.
        if (firstTime) {
            EventBus.getDefault().post(new EventModel(5003, 1, String.valueOf(goodsId), choosed));
            tvChoose.setText("商品规格");
            firstTime = false;
        }
        evaluateCount = model.getData().getEvaluateCount();
        tvEvaluateCount.setText("评论(" + evaluateCount + ")");

        //加载轮播器
        banner1.setImages(goodsImages).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtilis.loadingBigSquare(cContext, (String) path, imageView);
            }
        }).start();

        EventBus.getDefault().post(new EventModel(5006, model.getData().getGoodsInfo()));
        //商品名称,描述
        p_name.setText(goodsInfo.getGoodsName());
        tv_goodsJingle.setText(goodsInfo.getGoodsJingle());
        //商品现价
        tv_goodsPrice.setText(String.format("￥%.2f", goodsInfo.getGoodsPrice()));
        //商品原价
        tv_goodsMarketprice.setText(String.format("￥%.2f", goodsInfo.getGoodsMarketprice()));
        // setFlags replaces all paint flags, so anti-aliasing has to be given again next to the
        // strike-through.
        tv_goodsMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        if (goodsInfo.isIsSpkJf()) {

        }

        // A null evaluation list leaves the rows from the previous response on screen.
        if (model.getData().getGoodsEvaluateInfos() != null) {
            goodsEvaluateInfos.clear();
            goodsEvaluateInfos.addAll(model.getData().getGoodsEvaluateInfos());
            goodsEvaluateAdapter.setNewData(goodsEvaluateInfos);
            goodsEvaluateAdapter.notifyDataSetChanged();
        }

        //店铺数据
        //店铺头像
        GlideUtilis.loadingSmallSquare(cContext, storeInfo.getStoreAvatar(), ivp_Shopname);
        storeId = storeInfo.getStoreId();
        // The coupon list comes back through getShopCoupon, which can hide the coupon row.
        shopHomePresenter.getShopCoupon(cContext, storeInfo.getStoreId());
        //店铺名称
        tvp_Shopname.setText(storeInfo.getStoreName());
        //宝贝总数量
        tv_storegoodsnum.setText(storeInfo.getAllNums() + "");
        //累计收藏
        tv_favornums.setText(storeInfo.getStoreCollect()+"");//累计收藏
        //"描述相符"
        DecimalFormat df = new DecimalFormat(".0");
        tv_credit1.setText(df.format(storeInfo.getStoreDesccredit()) + "");
        //"服务态度"
        tv_credit2.setText(df.format(storeInfo.getStoreServicecredit()) + "");
        //"物流服务"
        tv_credit3.setText(df.format(storeInfo.getStoreDeliverycredit()) + "");
        //店铺收藏
        boolean isFollowed = model.getData().isIsFollowed();
        // Code 5002 carries the goods id and the follow state; code 5007 carries the store id.
        EventBus.getDefault().post(new EventModel(5002, goodsInfo.getGoodsId(), isFollowed));
        EventBus.getDefault().post(new EventModel(5007, storeId));//传递店铺id

        /**
         * 以下为商品规格相关处理
         *
         * specNames:规格列表  排列方式和规格值排列一一对应
         * sepcValues:规格值得列表，排列方式和规格名称一一对应
         * goodsSpec：选中规格值和规格名称
         * specListGoodsIds：根据规格值下标找不同的商品id
         */
        specListGoodsIds = model.getData().getSpecListGoodsIds();
        specListGoodsPrices = model.getData().getSpecListGoodsPrices();
        specListInventory = model.getData().getSpecListInventory();
        // A null JSON field becomes "", for which Gson.fromJson returns null. getSpec handles each
        // null map by skipping its loop.
        specNames = getMap(goodsInfo.getSpecNames() != null ? goodsInfo.getSpecNames() : "");
        sepcValues = getMap1(goodsInfo.getSepcValues() != null ? goodsInfo.getSepcValues() : "");
        // getTreeMap sorts the selected specs by key, so choosed is built in key order rather than
        // JSON order.
        goodsSpec = getTreeMap(goodsInfo.getGoodsSpec() != null ? goodsInfo.getGoodsSpec() : "");//已选规格
        specImage = goodsInfo.getSpecImage();
        //解析规格
        getSpec(specNames, sepcValues, goodsSpec);

        //商品营销相关
        //限时购
        if (goodsInfo.getGoodsPromotionType().equals("2")) {
            pXianshigou.setVisibility(View.VISIBLE);
            pCuxiao.setVisibility(View.VISIBLE);
            p_Product_prcie_layout.setVisibility(View.GONE);
            //限时活动价
            pXianshijia.setText(String.format("%.2f", goodsInfo.getGoodsPromotionPrice()));
            //商品原价
            pYuanjia.setText(String.format("￥%.2f", goodsInfo.getGoodsMarketprice()));
            pYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            //获取商品优惠信息
            PDetailsModel.DataBean.XianShiInfoBean xianShiInfoBean = model.getData().getXianShiInfo();
            //倒计时
            setTimer(xianShiInfoBean.getDiffEndTime() * 1000L);
            countDownTimer.start();
            //限时购的特殊限制解析
            if (xianShiInfoBean.getTopLimit() > 0) {
                pCuxiaojia.setText(String.format("满%1$d件享受折扣价,每笔订单限购%2$d件,此优惠限量%3$d件,超出则该商品全部恢复非活动价",
                        xianShiInfoBean.getLowerLimit(), xianShiInfoBean.getTopLimit(), xianShiInfoBean.getTopLimit()));
            } else {
                pCuxiaojia.setText(String.format("满%1$d件享受折扣价", xianShiInfoBean.getLowerLimit()));
            }
        } else {
            pXianshigou.setVisibility(View.GONE);
            p_Product_prcie_layout.setVisibility(View.VISIBLE);
        }

        //店铺活动类型
        if (!storeInfo.getMansongName().isEmpty()) {
            pManjian.setVisibility(View.VISIBLE);
            pManjianjia.setText(storeInfo.getMansongName());
        }

        if (storeInfo.getStoreFreePrice() > 0) {
            pBaoyou.setVisibility(View.VISIBLE);
            pBaoyoujia.setText(String.format("满￥%.2f元包邮", storeInfo.getStoreFreePrice()));
        }

        //赠品解析
        if(model.getData().getGoodsGiftVOS()!=null){
            pZengpin.setVisibility(View.VISIBLE);
            goodsZengPin.removeAllViews();
            for(PDetailsModel.DataBean.GoodsGiftVOSBean giftVOSBean:model.getData().getGoodsGiftVOS()){
                LinearLayout layout = new LinearLayout(cContext);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER);
                ImageView productImg = new ImageView(cContext);
                productImg.setPadding(15,10,15,10);
                productImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtilis.loadingSmallSquare(cContext,giftVOSBean.getGiftGoodsimage(),productImg);
                layout.addView(productImg);
                TextView productNum = new TextView(cContext);
                productNum.setPadding(10,0,15,0);
                productNum.setText("x "+giftVOSBean.getGiftAmount());
                layout.addView(productNum);
                goodsZengPin.addView(layout);
            }
        }
    }

    //GroupInfo组合商品解析
    @Override
    public void GroupInfo(PGroupInfoModel model) {
        // A null model leaves the group section untouched.
        if (model != null) {
            pZuHe.setVisibility(View.VISIBLE);
            goodsZuHe.removeAllViews();
            // Each group item becomes a vertical cell holding an image-and-count row, a name and a
            // group price. Tapping the cell opens that item's own detail screen.
            for (PGroupInfoModel.DataBean bean : model.getData()) {
                LinearLayout layout = new LinearLayout(getActivity());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);

                LinearLayout layout1 = new LinearLayout(getActivity());
                layout1.setOrientation(LinearLayout.HORIZONTAL);
                layout1.setGravity(Gravity.CENTER_VERTICAL);
                ImageView productImg = new ImageView(getActivity());
                productImg.setPadding(15, 10, 15, 10);
                productImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtilis.loadingSmallSquare(getActivity(), bean.getGoodsImage(), productImg);
                TextView productNum = new TextView(getActivity());
                productNum.setPadding(10, 0, 15, 0);
                productNum.setText("x " + bean.getGoodsNum());
                layout1.addView(productImg);
                layout1.addView(productNum);
                layout.addView(layout1);
                TextView productName = new TextView(getActivity());
                productName.setPadding(5, 5, 5, 5);
                productName.setText(bean.getGoodsName());
                productName.setGravity(Gravity.CENTER);
                TextView productPrice = new TextView(getActivity());
                productPrice.setPadding(5, 5, 5, 5);
                productPrice.setTextColor(getResources().getColor(R.color.color_a4));
                productPrice.setText(String.format("￥%.2f", bean.getGoodsGroupPrice()));
                productPrice.setGravity(Gravity.CENTER);
                layout.addView(productName);
                layout.addView(productPrice);
                layout.setOnClickListener(v ->ProductDetailsActivityI.IntentActivity(getActivity(),bean.getGoodsId()+""));
                goodsZuHe.addView(layout);

                // The first item that is not normal posts code 5005 and stops the loop, so later
                // items are neither drawn nor stock-checked. Among normal items, each one with
                // storage of exactly 0 posts its own code 5004.
                if (!bean.isNormal()) {
                    EventBus.getDefault().post(new EventModel(5005));
                    return;
                } else {
                    if (bean.getGoodsStorage() == 0) {
                        EventBus.getDefault().post(new EventModel(5004));
                    }
                }
            }
        }
    }

    //自定义规格解析
    private void getSpec(Map<String, String> specNames, Map<String, Map<String, String>> sepcValues, Map<String, String> goodsSpec) {
        // Fresh slots are made on every call, so stale values from an earlier goods id are not
        // carried into the new popup data.
        productSpecModel1 = new ProductSpecModel();
        productSpecModel2 = new ProductSpecModel();
        productSpecModel3 = new ProductSpecModel();
        //各规格值
        int i = 0;
        if (sepcValues != null) {
            // Entries are assigned to slots by iteration order, and any entry past the third is
            // ignored. This relies on getMap1 keeping JSON order.
            for (Map.Entry<String, Map<String, String>> entry : sepcValues.entrySet()) {
                if (i == 0) {
                    productSpecModel1.setSepcValueMap(entry.getValue());
                    productSpecModel1.setSpecNameKey(entry.getKey());
                } else if (i == 1) {
                    productSpecModel2.setSepcValueMap(entry.getValue());
                    productSpecModel2.setSpecNameKey(entry.getKey());
                } else if (i == 2) {
                    productSpecModel3.setSepcValueMap(entry.getValue());
                    productSpecModel3.setSpecNameKey(entry.getKey());
                }
                i++;
            }
        }
        //各规格值名称
        i = 0;
        if (specNames != null) {
            // Names are matched to slots only by position, so the name JSON must list specs in the
            // same order as the value JSON.
            for (Map.Entry<String, String> entry : specNames.entrySet()) {
                if (i == 0) {
                    productSpecModel1.setSpecName(entry.getValue());
                } else if (i == 1) {
                    productSpecModel2.setSpecName(entry.getValue());
                } else if (i == 2) {
                    productSpecModel3.setSpecName(entry.getValue());
                }
                i++;
            }
        }
        //选中的规格
        i = 0;
        String specKeys = null;
        if (goodsSpec != null) {
            for (Map.Entry<String, String> entry : goodsSpec.entrySet()) {
                if (i == 0) {
                    specKeys = entry.getKey();
                } else {
                    specKeys = specKeys + "|" + entry.getKey();
                }
                i++;
            }
        }

        //获取规格的简单封装
        if (productSpecModel1.getSepcValueMap() != null) {
            productSpecModel1.setKeyList();
            productSpecModelList.add(productSpecModel1);
        }
        if (productSpecModel2.getSepcValueMap() != null) {
            productSpecModel2.setKeyList();
            productSpecModelList.add(productSpecModel2);
        }
        if (productSpecModel3.getSepcValueMap() != null) {
            productSpecModel3.setKeyList();
            productSpecModelList.add(productSpecModel3);
        }

        //获取组合规格的key（即规格id拼接）
        List<String> pingKeyList = new ArrayList<>();
        // Builds every value-key combination. With one spec of keys [a,b] the result is "a","b".
        // With two specs, spec1 [a,b] and spec2 [x], the outer loop is spec2, giving "a|x","b|x".
        // With three specs, spec1 is the outer loop.
        if (productSpecModel3.getSepcValueMap() == null || productSpecModel2.getSepcValueMap() == null || productSpecModel1.getSepcValueMap() == null) {
            if (productSpecModel2.getSepcValueMap() == null || productSpecModel1.getSepcValueMap() == null) {
                //只有一项规格
                for (int j = 0; j < productSpecModel1.getSpecValueKeyList().size(); j++) {
                    pingKey = productSpecModel1.getSpecValueKeyList().get(j);
                    pingKeyList.add(pingKey);
                }
            } else {
                //有两项规格
                for (int j = 0; j < productSpecModel2.getSpecValueKeyList().size(); j++) {
                    for (int k = 0; k < productSpecModel1.getSpecValueKeyList().size(); k++) {
                        pingKey = productSpecModel1.getSpecValueKeyList().get(k) + "|" + productSpecModel2.getSpecValueKeyList().get(j);
                        pingKeyList.add(pingKey);
                    }
                }
            }
        } else {
            //有三项规格
            for (int j = 0; j < productSpecModel1.getSpecValueKeyList().size(); j++) {
                for (int k = 0; k < productSpecModel2.getSpecValueKeyList().size(); k++) {
                    for (int l = 0; l < productSpecModel3.getSpecValueKeyList().size(); l++) {
                        pingKey = productSpecModel1.getSpecValueKeyList().get(j) + "|" + productSpecModel2.getSpecValueKeyList().get(k) + "|" + productSpecModel3.getSpecValueKeyList().get(l);
                        pingKeyList.add(pingKey);
                    }
                }
            }
        }

        // Appends each selected value text to choosed, in the sorted key order from getTreeMap.
        if (goodsSpec != null) {
            for (Map.Entry<String, String> entry : goodsSpec.entrySet()) {
                choosed = choosed + entry.getValue();
            }
        }

    }

    //规格名称和标签(无需排序)
    private Map<String, String> getMap(String s) {
        // Passing a LinkedHashMap class makes Gson build a LinkedHashMap, which keeps the JSON key
        // order that getSpec needs for slot matching.
        Gson gson = new Gson();
        Map<String, String> map = new LinkedHashMap<String, String>();
        Map<String, String> map1 = gson.fromJson(s, map.getClass());
        return map1;
    }

    //规格value（无需排序）
    private Map<String, Map<String, String>> getMap1(String s) {
        Gson gson = new Gson();
        Map<String, Map<String, String>> map = new LinkedHashMap<String, Map<String, String>>();
        Map<String, Map<String, String>> map1 = gson.fromJson(s, map.getClass());
        return map1;
    }

    //已选规格
    private Map<String, String> getTreeMap(String s) {
        // A TreeMap sorts keys as strings, so for example "10" comes before "9".
        Gson gson = new Gson();
        Map<String, String> map = new TreeMap<String, String>();
        Map<String, String> map1 = gson.fromJson(s, map.getClass());
        return map1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so 5003 and 5100 events are handled for the whole
        // life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the timer stops ticks from writing into pXianshi after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            // For 5003, MsgStr2 holds the selection text, MsgInt holds the quantity and MsgStr
            // holds the goods id. A full detail refetch for that id follows.
            case 5003:
                choosed = event.getMsgStr2();
                tvChoose.setText(choosed + "  "+event.getMsgInt()+"件");
                goodsIdPass = event.getMsgStr();
                pDetailsPresenter.getPDetails(getActivity(), goodsIdPass);
                break;
            case 5100:
                showPopWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void getShopCoupon(CouponModel model) {
        // The list is replaced in place. An empty reply hides the coupon row, and nothing here
        // shows it again.
        couponList.clear();
        couponList.addAll(model.getData());
        if (couponList.size() == 0) {
            rl_detail_coupon.setVisibility(View.GONE);
        }
    }

    private void setTimer(long times) {
        // Cancelling the old timer first keeps only one countdown updating pXianshi when details
        // are reloaded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms and formats the remaining milliseconds with DateUtil.formatTime.
        countDownTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pXianshi.setText("距结束:" + DateUtil.formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
            }
        };
    }

    //跳转至规格选择页面
    private void showPopWindow() {
        // productSpecModel1 is null until getSpec has run, so a tap or a 5100 event before the
        // first response does nothing.
        if (productSpecModel1 == null) {
            return;
        }
        //根据商品规格个数弹出不同的popownindow
        if (productSpecModel1.getSpecName() != null && productSpecModel2.getSpecName() != null && productSpecModel3.getSpecName() != null) {//三种规格信息
            SelectDetailThreeSpecPopWindow pp = new SelectDetailThreeSpecPopWindow(getActivity(), specNames, productSpecModel1, productSpecModel2, productSpecModel3, specListInventory, specListGoodsIds, specListGoodsPrices, specImage);
            pp.showAtLocation((View) getView().findViewById(R.id.ll_pdetailfragment), Gravity.BOTTOM, 0, 0);
        } else if (productSpecModel1.getSpecName() != null && productSpecModel2.getSpecName() != null && productSpecModel3.getSpecName() == null) {//两组规格信息
            SelectDetailTwoSpecPopWindow pp = new SelectDetailTwoSpecPopWindow(getActivity(), specNames, productSpecModel1, productSpecModel2, specListInventory, specListGoodsIds, specListGoodsPrices, specImage);
            pp.showAtLocation((View) getView().findViewById(R.id.ll_pdetailfragment), Gravity.BOTTOM, 0, 0);
        } else if (productSpecModel1.getSpecName() != null && productSpecModel2.getSpecName() == null && productSpecModel3.getSpecName() == null) {//一组规格信息
            SelectDetailOneSpecPopWindow pp = new SelectDetailOneSpecPopWindow(getActivity(), specNames, productSpecModel1, specListGoodsPrices, specListInventory, specImage, specListGoodsIds);
            pp.showAtLocation((View) getView().findViewById(R.id.ll_pdetailfragment), Gravity.BOTTOM, 0, 0);
        }else if (productSpecModel1.getSpecName() == null && productSpecModel2.getSpecName() == null && productSpecModel3.getSpecName() == null){//判定为无商品规格
            // With no specs the popup gets the goods-level storage, promotion price and id instead
            // of the spec maps.
            SelectDetailNoneSpecPopWindow pp = new SelectDetailNoneSpecPopWindow(isGoodsGroup,getActivity(), goodsStorage, goodsPrice, goodsId, specImage);
            pp.showAtLocation((View) getView().findViewById(R.id.ll_pdetailfragment), Gravity.BOTTOM, 0, 0);
        }
    }
}
