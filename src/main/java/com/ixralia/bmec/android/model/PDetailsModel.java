/*
 * A passive container for one product-details payload, made of a single DataBean with nested beans
 * for the store, a limited-time promotion, reviews, the main goods record and gifts. Data flows in
 * only through the setters and out only through the getters. No method computes, validates or
 * copies anything, and no static state is shared. The one ordering rule is that a value must be
 * set before it is read: until then, references read as null, numbers as 0 and booleans as false.
 * Readers walk from getData() into the nested getters and must expect null at every reference
 * step.
 */
package com.ixralia.bmec.android.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class PDetailsModel extends SYSModel {

    /**
     * The only payload of this model. It stays null until setData is called. getData hands back
     * the same DataBean instance, so changes made through it are seen by every holder of this
     * model.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so callers chaining getData().getGoodsInfo() get a
     * NullPointerException if either level was never set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload at once. The previous DataBean is dropped from this model, but
     * other code keeping a reference to it still sees the old values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Bundles every part of a product-details payload in one object. It is a static nested class,
     * so it can be created and filled without any PDetailsModel instance. Its nested beans are
     * also static, so each can be built on its own and attached through the matching setter.
     */
    public static class DataBean {

        /**
         * Primitive flags, so a value that was never set reads as false, the same as an explicit
         * false. Nothing here can tell "absent" from "off".
         */
        private boolean isCoupon;
        private boolean isFollowed;
        /**
         * Held apart from goodsEvaluateInfos, and nothing here ties the two together. A list of 3
         * reviews can sit beside a count of 40, so a "review count" display should read this field
         * rather than the list size.
         */
        private int evaluateCount;
        private StoreInfoBean storeInfo;
        private XianShiInfoBean xianShiInfo;
        /**
         * These three maps take String values, so stock and prices arrive as text and must be
         * parsed by the reader. For example, Double.parseDouble("12.50") gives 12.5, while a
         * non-numeric value throws NumberFormatException. The maps are independent: a key present
         * in one need not be present in another, and get on a missing key returns null.
         */
        private Map<String,String> specListInventory;
        private Map<String,String> specListGoodsPrices;
        private Map<String,String> specListGoodsIds;
        /**
         * Both lists may be null, which is different from empty. Code iterating them directly
         * needs a null check before the loop.
         */
        private List<GoodsEvaluateInfosBean> goodsEvaluateInfos;
        private GoodsInfoBean goodsInfo;
        private List<GoodsGiftVOSBean> goodsGiftVOS;

        /**
         * The accessor keeps the field's "is" prefix. Under JavaBeans naming,
         * isIsCoupon/setIsCoupon give the property name "isCoupon", matching the field name,
         * whereas isCoupon/setCoupon would give "coupon".
         */
        public boolean isIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(boolean isCoupon) {
            this.isCoupon = isCoupon;
        }

        /**
         * Same naming pattern as isIsCoupon: the JavaBeans property derived from this pair is
         * "isFollowed".
         */
        public boolean isIsFollowed() {
            return isFollowed;
        }

        public void setIsFollowed(boolean isFollowed) {
            this.isFollowed = isFollowed;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        /**
         * Returns the stored list without copying it, so adding or removing elements through the
         * result changes this bean's data.
         */
        public List<GoodsEvaluateInfosBean> getGoodsEvaluateInfos() {
            return goodsEvaluateInfos;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up here too.
         */
        public void setGoodsEvaluateInfos(List<GoodsEvaluateInfosBean> goodsEvaluateInfos) {
            this.goodsEvaluateInfos = goodsEvaluateInfos;
        }

        public List<GoodsGiftVOSBean> getGoodsGiftVOS() {
            return goodsGiftVOS;
        }

        public void setGoodsGiftVOS(List<GoodsGiftVOSBean> goodsGiftVOS) {
            this.goodsGiftVOS = goodsGiftVOS;
        }

        /**
         * All three map getters return the stored map itself, so put or remove calls on the result
         * alter the data this bean holds.
         */
        public Map<String, String> getSpecListInventory() {
            return specListInventory;
        }

        public void setSpecListInventory(Map<String, String> specListInventory) {
            this.specListInventory = specListInventory;
        }

        public Map<String, String> getSpecListGoodsPrices() {
            return specListGoodsPrices;
        }

        public void setSpecListGoodsPrices(Map<String, String> specListGoodsPrices) {
            this.specListGoodsPrices = specListGoodsPrices;
        }

        public Map<String, String> getSpecListGoodsIds() {
            return specListGoodsIds;
        }

        public void setSpecListGoodsIds(Map<String, String> specListGoodsIds) {
            this.specListGoodsIds = specListGoodsIds;
        }

        public XianShiInfoBean getXianShiInfo() {
            return xianShiInfo;
        }

        public void setXianShiInfo(XianShiInfoBean xianShiInfo) {
            this.xianShiInfo = xianShiInfo;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * This is the only type here declared Serializable, and its fields are all primitives or
         * Strings, so a StoreInfoBean serializes on its own with no nested objects to follow. No
         * serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
         * removing or retyping a field changes that value, and bytes written under the older shape
         * then fail to deserialize with InvalidClassException.
         */
        public static class StoreInfoBean implements Serializable {

            /**
             * Each int here reads as 0 when never set, so a count of zero and a missing count look
             * the same to readers.
             */
            private int fcodeMax;
            private String memberName;
            private String storeTheme;
            private int gsChannel;
            private int storeSales;
            private int memberId;
            private String storeEndTime;
            private String storeCompanyName;
            private String storeDescription;
            /**
             * allNums and newNums are two separate counts. Nothing here keeps newNums at or below
             * allNums.
             */
            private int allNums;
            /**
             * storeCredit is an int, while the three per-aspect credits below (delivery,
             * description, service) are doubles. An int holds only whole numbers, so it cannot
             * store a fraction such as 4.5, whereas the doubles can.
             */
            private int storeCredit;
            private String storeBanner;
            private int scId;
            private String storeAddress;
            private double storeDeliverycredit;
            /**
             * Store flags use mixed types: storeState, storeRecommend, isGy and storeDomainTimes
             * are booleans, but isOwnShop, isQx and bindAllGc are ints. Readers must compare the
             * int ones against numbers rather than test them as true or false.
             */
            private boolean storeState;
            private String storeZip;
            private int storeType;
            private int storeCollect;
            private String sellerName;
            private String storeName;
            private int provinceId;
            private int leftBarType;
            private int storeId;
            private int storeSort;
            /**
             * Stored as a double, so decimal amounts are binary approximations. For example, 0.1
             * plus 0.2 evaluates to 0.30000000000000004, which matters if this value is compared
             * for equality against a computed total.
             */
            private double storeFreePrice;
            private boolean storeDecorationOnly;
            private String areaInfo;
            private double storeDesccredit;
            private int newNums;
            private int ptRate;
            private int bindAllGc;
            private int storeDecorationSwitch;
            /**
             * Held as one String rather than a list. Any splitting into several items is up to the
             * reader.
             */
            private String mbSliders;
            /**
             * storeTime and storeEndTime are plain Strings here, not parsed dates. Ordering or
             * comparing them needs parsing by the caller.
             */
            private String storeTime;
            private int gradeId;
            private String storeAftersales;
            private double storeServicecredit;
            private String storeAvatar;
            private boolean storeRecommend;
            private String storeKeywords;
            private String storePresales;
            /**
             * An int flag, unlike the boolean isGy below. Treating it as nonzero-means-yes or
             * equals-one-means-yes is a choice the caller makes; this class encodes neither.
             */
            private int isOwnShop;
            private String storeCloseInfo;
            /**
             * storeDecorationSwitch and storeDecorationImageCount are ints, while
             * storeDecorationOnly is a boolean. These three values are stored independently and
             * are not checked against each other.
             */
            private int storeDecorationImageCount;
            private String storeLabel;
            private int isQx;
            private String mansongName;
            private boolean isGy;
            private boolean storeDomainTimes;

            public int getFcodeMax() {
                return fcodeMax;
            }

            public void setFcodeMax(int fcodeMax) {
                this.fcodeMax = fcodeMax;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getStoreTheme() {
                return storeTheme;
            }

            public void setStoreTheme(String storeTheme) {
                this.storeTheme = storeTheme;
            }

            public int getGsChannel() {
                return gsChannel;
            }

            public void setGsChannel(int gsChannel) {
                this.gsChannel = gsChannel;
            }

            public int getStoreSales() {
                return storeSales;
            }

            public void setStoreSales(int storeSales) {
                this.storeSales = storeSales;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getStoreEndTime() {
                return storeEndTime;
            }

            public void setStoreEndTime(String storeEndTime) {
                this.storeEndTime = storeEndTime;
            }

            public String getStoreCompanyName() {
                return storeCompanyName;
            }

            public void setStoreCompanyName(String storeCompanyName) {
                this.storeCompanyName = storeCompanyName;
            }

            public String getStoreDescription() {
                return storeDescription;
            }

            public void setStoreDescription(String storeDescription) {
                this.storeDescription = storeDescription;
            }

            public int getAllNums() {
                return allNums;
            }

            public void setAllNums(int allNums) {
                this.allNums = allNums;
            }

            public int getStoreCredit() {
                return storeCredit;
            }

            public void setStoreCredit(int storeCredit) {
                this.storeCredit = storeCredit;
            }

            public String getStoreBanner() {
                return storeBanner;
            }

            public void setStoreBanner(String storeBanner) {
                this.storeBanner = storeBanner;
            }

            public int getScId() {
                return scId;
            }

            public void setScId(int scId) {
                this.scId = scId;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public double getStoreDeliverycredit() {
                return storeDeliverycredit;
            }

            public void setStoreDeliverycredit(double storeDeliverycredit) {
                this.storeDeliverycredit = storeDeliverycredit;
            }

            public boolean isStoreState() {
                return storeState;
            }

            public void setStoreState(boolean storeState) {
                this.storeState = storeState;
            }

            public String getStoreZip() {
                return storeZip;
            }

            public void setStoreZip(String storeZip) {
                this.storeZip = storeZip;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public int getStoreCollect() {
                return storeCollect;
            }

            public void setStoreCollect(int storeCollect) {
                this.storeCollect = storeCollect;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getLeftBarType() {
                return leftBarType;
            }

            public void setLeftBarType(int leftBarType) {
                this.leftBarType = leftBarType;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getStoreSort() {
                return storeSort;
            }

            public void setStoreSort(int storeSort) {
                this.storeSort = storeSort;
            }

            public double getStoreFreePrice() {
                return storeFreePrice;
            }

            public void setStoreFreePrice(double storeFreePrice) {
                this.storeFreePrice = storeFreePrice;
            }

            public boolean isStoreDecorationOnly() {
                return storeDecorationOnly;
            }

            public void setStoreDecorationOnly(boolean storeDecorationOnly) {
                this.storeDecorationOnly = storeDecorationOnly;
            }

            public String getAreaInfo() {
                return areaInfo;
            }

            public void setAreaInfo(String areaInfo) {
                this.areaInfo = areaInfo;
            }

            public double getStoreDesccredit() {
                return storeDesccredit;
            }

            public void setStoreDesccredit(double storeDesccredit) {
                this.storeDesccredit = storeDesccredit;
            }

            public int getNewNums() {
                return newNums;
            }

            public void setNewNums(int newNums) {
                this.newNums = newNums;
            }

            public int getPtRate() {
                return ptRate;
            }

            public void setPtRate(int ptRate) {
                this.ptRate = ptRate;
            }

            public int getBindAllGc() {
                return bindAllGc;
            }

            public void setBindAllGc(int bindAllGc) {
                this.bindAllGc = bindAllGc;
            }

            public int getStoreDecorationSwitch() {
                return storeDecorationSwitch;
            }

            public void setStoreDecorationSwitch(int storeDecorationSwitch) {
                this.storeDecorationSwitch = storeDecorationSwitch;
            }

            public String getMbSliders() {
                return mbSliders;
            }

            public void setMbSliders(String mbSliders) {
                this.mbSliders = mbSliders;
            }

            public String getStoreTime() {
                return storeTime;
            }

            public void setStoreTime(String storeTime) {
                this.storeTime = storeTime;
            }

            public int getGradeId() {
                return gradeId;
            }

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public String getStoreAftersales() {
                return storeAftersales;
            }

            public void setStoreAftersales(String storeAftersales) {
                this.storeAftersales = storeAftersales;
            }

            public double getStoreServicecredit() {
                return storeServicecredit;
            }

            public void setStoreServicecredit(double storeServicecredit) {
                this.storeServicecredit = storeServicecredit;
            }

            public String getStoreAvatar() {
                return storeAvatar;
            }

            public void setStoreAvatar(String storeAvatar) {
                this.storeAvatar = storeAvatar;
            }

            public boolean isStoreRecommend() {
                return storeRecommend;
            }

            public void setStoreRecommend(boolean storeRecommend) {
                this.storeRecommend = storeRecommend;
            }

            public String getStoreKeywords() {
                return storeKeywords;
            }

            public void setStoreKeywords(String storeKeywords) {
                this.storeKeywords = storeKeywords;
            }

            public String getStorePresales() {
                return storePresales;
            }

            public void setStorePresales(String storePresales) {
                this.storePresales = storePresales;
            }

            public int getIsOwnShop() {
                return isOwnShop;
            }

            public void setIsOwnShop(int isOwnShop) {
                this.isOwnShop = isOwnShop;
            }

            public String getStoreCloseInfo() {
                return storeCloseInfo;
            }

            public void setStoreCloseInfo(String storeCloseInfo) {
                this.storeCloseInfo = storeCloseInfo;
            }

            public int getStoreDecorationImageCount() {
                return storeDecorationImageCount;
            }

            public void setStoreDecorationImageCount(int storeDecorationImageCount) {
                this.storeDecorationImageCount = storeDecorationImageCount;
            }

            public String getStoreLabel() {
                return storeLabel;
            }

            public void setStoreLabel(String storeLabel) {
                this.storeLabel = storeLabel;
            }

            public int getIsQx() {
                return isQx;
            }

            public void setIsQx(int isQx) {
                this.isQx = isQx;
            }

            public String getMansongName() {
                return mansongName;
            }

            public void setMansongName(String mansongName) {
                this.mansongName = mansongName;
            }

            /**
             * The pair isIsGy/setIsGy gives the JavaBeans property "isGy", the same as the field
             * name, following the pattern used for isCoupon.
             */
            public boolean isIsGy() {
                return isGy;
            }

            public void setIsGy(boolean isGy) {
                this.isGy = isGy;
            }

            public boolean isStoreDomainTimes() {
                return storeDomainTimes;
            }

            public void setStoreDomainTimes(boolean storeDomainTimes) {
                this.storeDomainTimes = storeDomainTimes;
            }
        }

        /**
         * Unlike StoreInfoBean, this type does not implement Serializable. Putting it through Java
         * serialization would throw NotSerializableException unless that is added.
         */
        public static class XianShiInfoBean {

            private String xianshiTitle;
            /**
             * Two prices are kept side by side: xianshiPrice and goodsPrice. This class never
             * compares them, so nothing guarantees the promotional one is the lower.
             */
            private double xianshiPrice;
            /**
             * Times are longs, so values beyond int's limit of 2,147,483,647 still fit.
             * diffEndTime is stored as given and is never recomputed from endTime or startTime
             * here, so it can drift from them if only one is updated.
             */
            private long endTime;
            private double goodsPrice;
            /**
             * limitType is text, while the bounds lowerLimit and topLimit are ints. Nothing here
             * checks that lowerLimit is at most topLimit.
             */
            private String limitType;
            private int lowerLimit;
            private String goodsName;
            private String xianshiName;
            private int xianshiId;
            private String xianshiExplain;
            private int xianshiRecommend;
            private String goodsImage;
            private int gcId1;
            private long diffEndTime;
            /**
             * A plain int with no named constants here. The meaning of each value has to come from
             * wherever this bean is filled.
             */
            private int state;
            private int topLimit;
            /**
             * goodsId, storeId and xianshiGoodsId repeat ids found in other beans (GoodsInfoBean,
             * StoreInfoBean). Copies are not kept in sync, so setting one leaves the others
             * unchanged.
             */
            private int goodsId;
            private long startTime;
            private int xianshiGoodsId;
            private int storeId;

            public String getXianshiTitle() {
                return xianshiTitle;
            }

            public void setXianshiTitle(String xianshiTitle) {
                this.xianshiTitle = xianshiTitle;
            }

            public double getXianshiPrice() {
                return xianshiPrice;
            }

            public void setXianshiPrice(double xianshiPrice) {
                this.xianshiPrice = xianshiPrice;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getLimitType() {
                return limitType;
            }

            public void setLimitType(String limitType) {
                this.limitType = limitType;
            }

            public int getLowerLimit() {
                return lowerLimit;
            }

            public void setLowerLimit(int lowerLimit) {
                this.lowerLimit = lowerLimit;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getXianshiName() {
                return xianshiName;
            }

            public void setXianshiName(String xianshiName) {
                this.xianshiName = xianshiName;
            }

            public int getXianshiId() {
                return xianshiId;
            }

            public void setXianshiId(int xianshiId) {
                this.xianshiId = xianshiId;
            }

            public String getXianshiExplain() {
                return xianshiExplain;
            }

            public void setXianshiExplain(String xianshiExplain) {
                this.xianshiExplain = xianshiExplain;
            }

            public int getXianshiRecommend() {
                return xianshiRecommend;
            }

            public void setXianshiRecommend(int xianshiRecommend) {
                this.xianshiRecommend = xianshiRecommend;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public int getGcId1() {
                return gcId1;
            }

            public void setGcId1(int gcId1) {
                this.gcId1 = gcId1;
            }

            public long getDiffEndTime() {
                return diffEndTime;
            }

            public void setDiffEndTime(long diffEndTime) {
                this.diffEndTime = diffEndTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getTopLimit() {
                return topLimit;
            }

            public void setTopLimit(int topLimit) {
                this.topLimit = topLimit;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public int getXianshiGoodsId() {
                return xianshiGoodsId;
            }

            public void setXianshiGoodsId(int xianshiGoodsId) {
                this.xianshiGoodsId = xianshiGoodsId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }
        }

        /**
         * One review entry from the goodsEvaluateInfos list. Every field is filled independently,
         * and the "Again" fields sit beside the first-round ones with no link enforced between
         * them.
         */
        public static class GoodsEvaluateInfosBean {

            private String gevalFromMemberImage;
            /**
             * Field names keep their mixed casing (gevalFrommembername next to
             * gevalFromMemberImage), and the accessor names follow each field exactly. Code that
             * maps by name must match each spelling as it stands.
             */
            private String gevalFrommembername;
            private int gevalFrommemberid;
            /**
             * gevalAddtimeAgain is an int, while gevalAddtime is a long. A value above
             * 2,147,483,647 fits the first-round time but cannot be stored in this one.
             */
            private int gevalAddtimeAgain;
            private String gevalExplain;
            private long gevalAddtime;
            /**
             * Images come in three forms: gevalImages is a list, while gevalImage and
             * gevalImageAgain are single Strings. Any of them may be null, and this class does not
             * keep them consistent.
             */
            private List<String> gevalImages;
            private String gevalExplainAgain;
            private String gevalContentAgain;
            private String gevalContent;
            private int gevalId;
            private String gevalImageAgain;
            /**
             * An int flag rather than a boolean. It reads as 0 when never set.
             */
            private int gevalIsanonymous;
            private String gevalImage;
            private String gevalGoodsimage;
            private int gevalScores;
            private int gevalOrdergoodsid;
            private String gevalGoodsname;
            /**
             * A long, unlike the int gevalOrderid and gevalOrdergoodsid. Order numbers too large
             * for an int still fit here.
             */
            private long gevalOrderno;
            private int gevalGoodsid;
            private int gevalOrderid;
            private int gevalStoreid;
            /**
             * A double copy of the goods price taken with the review. It is separate from
             * GoodsInfoBean.goodsPrice and not updated when that changes.
             */
            private double gevalGoodsprice;
            private String gevalStorename;

            public String getGevalFromMemberImage() {
                return gevalFromMemberImage;
            }

            public void setGevalFromMemberImage(String gevalFromMemberImage) {
                this.gevalFromMemberImage = gevalFromMemberImage;
            }

            public String getGevalFrommembername() {
                return gevalFrommembername;
            }

            public void setGevalFrommembername(String gevalFrommembername) {
                this.gevalFrommembername = gevalFrommembername;
            }

            public int getGevalFrommemberid() {
                return gevalFrommemberid;
            }

            public void setGevalFrommemberid(int gevalFrommemberid) {
                this.gevalFrommemberid = gevalFrommemberid;
            }

            public int getGevalAddtimeAgain() {
                return gevalAddtimeAgain;
            }

            public void setGevalAddtimeAgain(int gevalAddtimeAgain) {
                this.gevalAddtimeAgain = gevalAddtimeAgain;
            }

            public String getGevalExplain() {
                return gevalExplain;
            }

            public void setGevalExplain(String gevalExplain) {
                this.gevalExplain = gevalExplain;
            }

            public long getGevalAddtime() {
                return gevalAddtime;
            }

            public void setGevalAddtime(long gevalAddtime) {
                this.gevalAddtime = gevalAddtime;
            }

            public List<String> getGevalImages() {
                return gevalImages;
            }

            public void setGevalImages(List<String> gevalImages) {
                this.gevalImages = gevalImages;
            }

            public String getGevalExplainAgain() {
                return gevalExplainAgain;
            }

            public void setGevalExplainAgain(String gevalExplainAgain) {
                this.gevalExplainAgain = gevalExplainAgain;
            }

            public String getGevalContentAgain() {
                return gevalContentAgain;
            }

            public void setGevalContentAgain(String gevalContentAgain) {
                this.gevalContentAgain = gevalContentAgain;
            }

            public String getGevalContent() {
                return gevalContent;
            }

            public void setGevalContent(String gevalContent) {
                this.gevalContent = gevalContent;
            }

            public int getGevalId() {
                return gevalId;
            }

            public void setGevalId(int gevalId) {
                this.gevalId = gevalId;
            }

            public String getGevalImageAgain() {
                return gevalImageAgain;
            }

            public void setGevalImageAgain(String gevalImageAgain) {
                this.gevalImageAgain = gevalImageAgain;
            }

            public int getGevalIsanonymous() {
                return gevalIsanonymous;
            }

            public void setGevalIsanonymous(int gevalIsanonymous) {
                this.gevalIsanonymous = gevalIsanonymous;
            }

            public String getGevalImage() {
                return gevalImage;
            }

            public void setGevalImage(String gevalImage) {
                this.gevalImage = gevalImage;
            }

            public String getGevalGoodsimage() {
                return gevalGoodsimage;
            }

            public void setGevalGoodsimage(String gevalGoodsimage) {
                this.gevalGoodsimage = gevalGoodsimage;
            }

            public int getGevalScores() {
                return gevalScores;
            }

            public void setGevalScores(int gevalScores) {
                this.gevalScores = gevalScores;
            }

            public int getGevalOrdergoodsid() {
                return gevalOrdergoodsid;
            }

            public void setGevalOrdergoodsid(int gevalOrdergoodsid) {
                this.gevalOrdergoodsid = gevalOrdergoodsid;
            }

            public String getGevalGoodsname() {
                return gevalGoodsname;
            }

            public void setGevalGoodsname(String gevalGoodsname) {
                this.gevalGoodsname = gevalGoodsname;
            }

            public long getGevalOrderno() {
                return gevalOrderno;
            }

            public void setGevalOrderno(long gevalOrderno) {
                this.gevalOrderno = gevalOrderno;
            }

            public int getGevalGoodsid() {
                return gevalGoodsid;
            }

            public void setGevalGoodsid(int gevalGoodsid) {
                this.gevalGoodsid = gevalGoodsid;
            }

            public int getGevalOrderid() {
                return gevalOrderid;
            }

            public void setGevalOrderid(int gevalOrderid) {
                this.gevalOrderid = gevalOrderid;
            }

            public int getGevalStoreid() {
                return gevalStoreid;
            }

            public void setGevalStoreid(int gevalStoreid) {
                this.gevalStoreid = gevalStoreid;
            }

            public double getGevalGoodsprice() {
                return gevalGoodsprice;
            }

            public void setGevalGoodsprice(double gevalGoodsprice) {
                this.gevalGoodsprice = gevalGoodsprice;
            }

            public String getGevalStorename() {
                return gevalStorename;
            }

            public void setGevalStorename(String gevalStorename) {
                this.gevalStorename = gevalStorename;
            }
        }

        /**
         * The main goods record. Its fields are split into two declaration groups around the
         * isGroup accessors, and its accessor names do not always follow the field names.
         */
        public static class GoodsInfoBean {

            /**
             * The field is named isGroup, but its accessors are isGroup/setGroup, so the JavaBeans
             * property is "group" while the field name is "isGroup". Name-based mapping sees
             * different names depending on whether it reads fields or accessors.
             */
            private boolean isGroup;
            private String goodsJingle;
            private String goodsSpec;
            private double goodsFreight;
            private int goodsStorage;

            public boolean isGroup() {
                return isGroup;
            }

            /**
             * Assigns without "this." because the parameter is named group, so it does not shadow
             * the field isGroup.
             */
            public void setGroup(boolean group) {
                isGroup = group;
            }
            /**
             * These fields are declared after the isGroup methods, but they are still ordinary
             * instance fields. Java member order affects neither their defaults nor their access.
             */
            private int goodsSalenum;
            private boolean downed;
            private String goodsSpecName;
            /**
             * isSeaGoods follows the same pattern as isGroup: its accessors are
             * isSeaGoods/setSeaGoods, so the bean property is "seaGoods".
             */
            private boolean isSeaGoods;
            private int goodsId;
            private String goodsName;
            /**
             * Three prices live side by side: goodsPrice, goodsMarketprice and
             * goodsPromotionPrice. goodsPromotionType is free text. Which price applies is decided
             * by the reader, not by this class.
             */
            private double goodsPromotionPrice;
            private int goodsCommonid;
            private boolean isSpkJf;
            private int storeId;
            private String specNames;
            private String storeName;
            private String goodsImage;
            private double goodsMarketprice;
            /**
             * downed, normal and violation are three independent booleans. Nothing here stops
             * several from being true at once, or all from being false by default.
             */
            private boolean normal;
            private double goodsPrice;
            /**
             * The name is spelled sepcValues, and its accessors getSepcValues/setSepcValues use
             * the same spelling. It sits next to specNames and goodsSpecName, all as plain
             * Strings.
             */
            private String sepcValues;
            private String goodsPromotionType;
            private int transportId;
            private boolean violation;
            /**
             * The value type is String, so each entry is text. A missing key returns null from
             * get.
             */
            private Map<String,String> specImage;
            /**
             * The list goodsImages sits beside the single String goodsImage. Either may be set
             * without the other.
             */
            private List<String> goodsImages;

            public Map<String, String> getSpecImage() {
                return specImage;
            }

            public void setSpecImage(Map<String, String> specImage) {
                this.specImage = specImage;
            }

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

            public String getGoodsPromotionType() {
                return goodsPromotionType;
            }

            public void setGoodsPromotionType(String goodsPromotionType) {
                this.goodsPromotionType = goodsPromotionType;
            }

            public int getGoodsSalenum() {
                return goodsSalenum;
            }

            public void setGoodsSalenum(int goodsSalenum) {
                this.goodsSalenum = goodsSalenum;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsSpecName() {
                return goodsSpecName;
            }

            public void setGoodsSpecName(String goodsSpecName) {
                this.goodsSpecName = goodsSpecName;
            }

            public int getGoodsStorage() {
                return goodsStorage;
            }

            public void setGoodsStorage(int goodsStorage) {
                this.goodsStorage = goodsStorage;
            }

            public boolean isSeaGoods() {
                return isSeaGoods;
            }

            public void setSeaGoods(boolean seaGoods) {
                isSeaGoods = seaGoods;
            }

            /**
             * This pair yields the bean property "spkJf".
             */
            public boolean isSpkJf() {
                return isSpkJf;
            }

            public void setSpkJf(boolean spkJf) {
                isSpkJf = spkJf;
            }

            /**
             * A second accessor pair over the same field, yielding the property "isSpkJf". Both
             * setters write one field, so the last call wins: setSpkJf(true) followed by
             * setIsSpkJf(false) leaves it false.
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

            public String getSepcValues() {
                return sepcValues;
            }

            public void setSepcValues(String sepcValues) {
                this.sepcValues = sepcValues;
            }

            public String getSpecNames() {
                return specNames;
            }

            public void setSpecNames(String specNames) {
                this.specNames = specNames;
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

            public boolean isViolation() {
                return violation;
            }

            public void setViolation(boolean violation) {
                this.violation = violation;
            }

            public List<String> getGoodsImages() {
                return goodsImages;
            }

            public void setGoodsImages(List<String> goodsImages) {
                this.goodsImages = goodsImages;
            }
        }

        //赠品
        public static class GoodsGiftVOSBean {

            /**
             * The class has getters but no setters, so code outside it cannot assign these fields
             * through methods. Unless they are filled some other way, giftGoodsimage reads as null
             * and giftAmount as 0.
             */
            private String giftGoodsimage;
            private int giftAmount;

            public String getGiftGoodsimage() {
                return giftGoodsimage;
            }

            /**
             * Returns a plain int, so a gift amount that was never filled reads as 0, the same as
             * an explicit zero.
             */
            public int getGiftAmount() {
                return giftAmount;
            }
        }
    }
}
