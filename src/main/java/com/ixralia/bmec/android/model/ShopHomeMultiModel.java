/*
 * Carries the content for one entry in a multi-item list built with the
 * BaseRecyclerViewAdapterHelper library. That content is a goods list, a coupon list and a list of
 * image strings, and any of them may be set or left null. The library's multi-item adapters call
 * getItemType to choose a layout, and here it returns a constant 0, so every instance gets the
 * same type. The three lists use nested classes of ShopHomeModel and CouponModel. The DataBean and
 * ListBean declared below are separate standalone beans of voucher and goods fields with plain
 * accessors.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Not Serializable, unlike ShopDetailModel, so an instance cannot be put into an Android Bundle or
 * Intent as a Serializable extra as it stands.
 */
public class ShopHomeMultiModel implements MultiItemEntity {

    /**
     * None of the three lists is initialised, so each is null until its setter runs. Callers must
     * check before iterating or reading size.
     */
    private List<ShopHomeModel.DataBean.ListBean> list;
    private List<CouponModel.DataBean> data;
    private List<String> imgs;


    /**
     * Returns the same list object that was set, so adding or removing items through it changes
     * what every holder of that list sees.
     */
    public List<ShopHomeModel.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here too.
     */
    public void setList(List<ShopHomeModel.DataBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Returns the coupon list as set, or null if setData was never called.
     */
    public List<CouponModel.DataBean> getData() {
        return data;
    }

    public void setData(List<CouponModel.DataBean> data) {
        this.data = data;
    }

    /**
     * Returned as given; the strings are not checked to be non-empty or well formed.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * The adapter picks the layout registered for the returned type. Because this is always 0,
     * every instance of this class maps to the type-0 layout. Giving two instances different
     * layouts would require returning different values here.
     */
    @Override
    public int getItemType() {
        return 0;
    }



    
    /**
     * A static nested bean that is not the CouponModel.DataBean type used by the data field. An
     * unqualified DataBean written inside this file refers to this class, not that one.
     */
    public static class DataBean {

        /**
         * Date fields here are plain ints. Nothing in this class converts them, so any date
         * arithmetic or formatting is done by callers.
         */
        private int voucherTAddDate;
        private int voucherTCreatorId;
        private String voucherTDesc;
        private int voucherTEachlimit;
        private int voucherTEndDate;
        /**
         * Boolean flags like this one are read through is-prefixed getters such as
         * isVoucherTFornew, following JavaBeans naming for boolean properties.
         */
        private boolean voucherTFornew;
        private boolean voucherTGettype;
        private int voucherTGiveout;
        private int voucherTId;
        private boolean voucherTIsbuild;
        private int voucherTLimit;
        private int voucherTMgradelimit;
        private int voucherTPoints;
        /**
         * An int, so only whole-number amounts can be held; no currency handling happens here.
         */
        private int voucherTPrice;
        private int voucherTQuotaid;
        private boolean voucherTRecommend;
        private int voucherTScId;
        private boolean voucherTShow;
        private int voucherTStartDate;
        private int voucherTState;
        private int voucherTStoreId;
        private String voucherTStorename;
        private String voucherTTitle;
        /**
         * The total, used and user-held counts are stored separately, and no method derives a
         * remaining amount. For example, a total of 100 and used of 30 gives 70 only if a caller
         * subtracts.
         */
        private int voucherTTotal;
        private int voucherTUsed;
        private int voucherUserHaveCount;

        /**
         * Each accessor below reads or overwrites one field with no validation; unset ints read
         * back as 0 and unset Strings as null.
         */
        public int getVoucherTAddDate() {
            return voucherTAddDate;
        }

        public void setVoucherTAddDate(int voucherTAddDate) {
            this.voucherTAddDate = voucherTAddDate;
        }

        public int getVoucherTCreatorId() {
            return voucherTCreatorId;
        }

        public void setVoucherTCreatorId(int voucherTCreatorId) {
            this.voucherTCreatorId = voucherTCreatorId;
        }

        public String getVoucherTDesc() {
            return voucherTDesc;
        }

        public void setVoucherTDesc(String voucherTDesc) {
            this.voucherTDesc = voucherTDesc;
        }

        public int getVoucherTEachlimit() {
            return voucherTEachlimit;
        }

        public void setVoucherTEachlimit(int voucherTEachlimit) {
            this.voucherTEachlimit = voucherTEachlimit;
        }

        public int getVoucherTEndDate() {
            return voucherTEndDate;
        }

        public void setVoucherTEndDate(int voucherTEndDate) {
            this.voucherTEndDate = voucherTEndDate;
        }

        public boolean isVoucherTFornew() {
            return voucherTFornew;
        }

        public void setVoucherTFornew(boolean voucherTFornew) {
            this.voucherTFornew = voucherTFornew;
        }

        public boolean isVoucherTGettype() {
            return voucherTGettype;
        }

        public void setVoucherTGettype(boolean voucherTGettype) {
            this.voucherTGettype = voucherTGettype;
        }

        public int getVoucherTGiveout() {
            return voucherTGiveout;
        }

        public void setVoucherTGiveout(int voucherTGiveout) {
            this.voucherTGiveout = voucherTGiveout;
        }

        public int getVoucherTId() {
            return voucherTId;
        }

        public void setVoucherTId(int voucherTId) {
            this.voucherTId = voucherTId;
        }

        public boolean isVoucherTIsbuild() {
            return voucherTIsbuild;
        }

        public void setVoucherTIsbuild(boolean voucherTIsbuild) {
            this.voucherTIsbuild = voucherTIsbuild;
        }

        public int getVoucherTLimit() {
            return voucherTLimit;
        }

        public void setVoucherTLimit(int voucherTLimit) {
            this.voucherTLimit = voucherTLimit;
        }

        public int getVoucherTMgradelimit() {
            return voucherTMgradelimit;
        }

        public void setVoucherTMgradelimit(int voucherTMgradelimit) {
            this.voucherTMgradelimit = voucherTMgradelimit;
        }

        public int getVoucherTPoints() {
            return voucherTPoints;
        }

        public void setVoucherTPoints(int voucherTPoints) {
            this.voucherTPoints = voucherTPoints;
        }

        public int getVoucherTPrice() {
            return voucherTPrice;
        }

        public void setVoucherTPrice(int voucherTPrice) {
            this.voucherTPrice = voucherTPrice;
        }

        public int getVoucherTQuotaid() {
            return voucherTQuotaid;
        }

        public void setVoucherTQuotaid(int voucherTQuotaid) {
            this.voucherTQuotaid = voucherTQuotaid;
        }

        public boolean isVoucherTRecommend() {
            return voucherTRecommend;
        }

        public void setVoucherTRecommend(boolean voucherTRecommend) {
            this.voucherTRecommend = voucherTRecommend;
        }

        public int getVoucherTScId() {
            return voucherTScId;
        }

        public void setVoucherTScId(int voucherTScId) {
            this.voucherTScId = voucherTScId;
        }

        public boolean isVoucherTShow() {
            return voucherTShow;
        }

        public void setVoucherTShow(boolean voucherTShow) {
            this.voucherTShow = voucherTShow;
        }

        public int getVoucherTStartDate() {
            return voucherTStartDate;
        }

        public void setVoucherTStartDate(int voucherTStartDate) {
            this.voucherTStartDate = voucherTStartDate;
        }

        /**
         * Returns the raw state int; no method in this class maps values to meanings.
         */
        public int getVoucherTState() {
            return voucherTState;
        }

        public void setVoucherTState(int voucherTState) {
            this.voucherTState = voucherTState;
        }

        public int getVoucherTStoreId() {
            return voucherTStoreId;
        }

        public void setVoucherTStoreId(int voucherTStoreId) {
            this.voucherTStoreId = voucherTStoreId;
        }

        public String getVoucherTStorename() {
            return voucherTStorename;
        }

        public void setVoucherTStorename(String voucherTStorename) {
            this.voucherTStorename = voucherTStorename;
        }

        public String getVoucherTTitle() {
            return voucherTTitle;
        }

        public void setVoucherTTitle(String voucherTTitle) {
            this.voucherTTitle = voucherTTitle;
        }

        /**
         * Returns the stored total unchanged; it is not checked against voucherTUsed.
         */
        public int getVoucherTTotal() {
            return voucherTTotal;
        }

        public void setVoucherTTotal(int voucherTTotal) {
            this.voucherTTotal = voucherTTotal;
        }

        public int getVoucherTUsed() {
            return voucherTUsed;
        }

        public void setVoucherTUsed(int voucherTUsed) {
            this.voucherTUsed = voucherTUsed;
        }

        public int getVoucherUserHaveCount() {
            return voucherUserHaveCount;
        }

        public void setVoucherUserHaveCount(int voucherUserHaveCount) {
            this.voucherUserHaveCount = voucherUserHaveCount;
        }
    }

    /**
     * Like DataBean, a standalone static bean. The list field above holds
     * ShopHomeModel.DataBean.ListBean rather than this class, so objects of the two types are not
     * interchangeable.
     */
    public static class ListBean {

        /**
         * downed, normal and violation are stored independently. Nothing here keeps them
         * consistent with each other or with goodsState.
         */
        private boolean downed;
        private int goodsCommonid;
        /**
         * Prices and freight are doubles so fractional amounts such as 19.9 are kept. A double
         * cannot hold every decimal exactly, so exact money sums need conversion by the caller.
         */
        private double goodsFreight;
        private int goodsId;
        private String goodsImage;
        private String goodsJingle;
        private double goodsMarketprice;
        private String goodsName;
        private double goodsPrice;
        private double goodsPromotionPrice;
        private int goodsSalenum;
        private int goodsState;
        private int goodsStorage;
        private boolean isSpkJf;
        private boolean normal;
        private int ptRate;
        private int storeId;
        private String storeName;
        private int transportId;
        private boolean violation;

        public boolean isDowned() {
            return downed;
        }

        public void setDowned(boolean downed) {
            this.downed = downed;
        }

        public int getGoodsCommonid() {
            return goodsCommonid;
        }

        public void setGoodsCommonid(int goodsCommonid) {
            this.goodsCommonid = goodsCommonid;
        }

        public double getGoodsFreight() {
            return goodsFreight;
        }

        public void setGoodsFreight(double goodsFreight) {
            this.goodsFreight = goodsFreight;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsJingle() {
            return goodsJingle;
        }

        public void setGoodsJingle(String goodsJingle) {
            this.goodsJingle = goodsJingle;
        }

        public double getGoodsMarketprice() {
            return goodsMarketprice;
        }

        public void setGoodsMarketprice(double goodsMarketprice) {
            this.goodsMarketprice = goodsMarketprice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getGoodsPromotionPrice() {
            return goodsPromotionPrice;
        }

        public void setGoodsPromotionPrice(double goodsPromotionPrice) {
            this.goodsPromotionPrice = goodsPromotionPrice;
        }

        public int getGoodsSalenum() {
            return goodsSalenum;
        }

        public void setGoodsSalenum(int goodsSalenum) {
            this.goodsSalenum = goodsSalenum;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public void setGoodsStorage(int goodsStorage) {
            this.goodsStorage = goodsStorage;
        }

        /**
         * Named isIsSpkJf because the boolean field starts with is; introspection derives the
         * property name isSpkJf, matching the field.
         */
        public boolean isIsSpkJf() {
            return isSpkJf;
        }

        public void setIsSpkJf(boolean isSpkJf) {
            this.isSpkJf = isSpkJf;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        public int getPtRate() {
            return ptRate;
        }

        public void setPtRate(int ptRate) {
            this.ptRate = ptRate;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getTransportId() {
            return transportId;
        }

        public void setTransportId(int transportId) {
            this.transportId = transportId;
        }

        /**
         * Returns the flag as last set, false by default.
         */
        public boolean isViolation() {
            return violation;
        }

        /**
         * Overwrites only this flag; like every setter here, it leaves the other fields untouched.
         */
        public void setViolation(boolean violation) {
            this.violation = violation;
        }
    }
}
