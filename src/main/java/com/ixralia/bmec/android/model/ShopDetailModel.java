/*
 * Holds the detail record for one shop. The outer object carries whatever it inherits from
 * SYSModel plus a single nested DataBean. The DataBean keeps every store attribute in a private
 * field with a matching getter and setter. No method computes, validates or converts anything:
 * each getter returns the field as last assigned and each setter overwrites it. Both classes are
 * Serializable, so a filled instance can be written out whole, and getData returns null until
 * setData has been called.
 */
package com.ixralia.bmec.android.model;

import java.io.Serializable;

/**
 * Serializing an instance writes the inherited SYSModel state only if SYSModel is itself
 * Serializable; otherwise those inherited fields are rebuilt by SYSModel's no-argument constructor
 * on reading. No serialVersionUID is declared here, so the JVM computes one from the class shape.
 * Adding or removing a field therefore makes previously serialized instances fail to deserialize.
 */
public class ShopDetailModel extends SYSModel implements Serializable{


    /**
     * The only payload of the outer object. It is null until setData runs, and getData does no
     * null check, so callers must handle null themselves.
     */
    private DataBean data;


    /**
     * Returns the stored reference itself rather than a copy, so edits made through the returned
     * bean are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier bean; the previous instance is simply dropped from
     * this object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing ShopDetailModel and can be
     * created or serialized on its own. It must stay Serializable because the outer class has a
     * non-transient field of this type. Without that, writing the outer object would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Fields that are never set keep Java defaults: 0 for ints, 0.0 for doubles, false for
         * booleans and null for Strings. A reader therefore cannot tell a missing int from a real
         * 0, nor a missing flag from false.
         */
        private int allNums;
        private String areaInfo;
        private int bindAllGc;
        private String deliverRegion;
        private int fcodeMax;
        private int gradeId;
        private int gsChannel;
        private boolean isGy;
        /**
         * Held as int even though the name reads like a flag, so any integer is kept unchanged.
         * Code testing it compares numbers; it cannot treat the value as true or false.
         */
        private int isOwnShop;
        private int isQx;
        private int leftBarType;
        /**
         * Held as one String. Nothing in this class splits or parses it, so any multi-value
         * content must be taken apart by the caller; the same holds for storeSlide and
         * storeSlideUrl.
         */
        private String mbSliders;
        private String mbTitleImg;
        private int memberId;
        private String memberName;
        private int newNums;
        private int provinceId;
        private int ptRate;
        private int scId;
        private String sellerName;
        private String storeAddress;
        private String storeAftersales;
        private String storeAvatar;
        private String storeBanner;
        private String storeCloseInfo;
        private int storeCollect;
        private String storeCompanyName;
        /**
         * The four credit fields are doubles so fractional scores survive. For example, setting
         * 4.8 here reads back as 4.8, a value an int field could not hold.
         */
        private double storeCredit;
        private int storeDecorationImageCount;
        private boolean storeDecorationOnly;
        private int storeDecorationSwitch;
        private double storeDeliverycredit;
        private double storeDesccredit;
        private String storeDescription;
        private String storeDomain;
        private boolean storeDomainTimes;
        /**
         * Time-like values such as this one and storeTime are raw Strings. No parsing or format
         * check happens here, so an unparseable value is stored and returned exactly as given.
         */
        private String storeEndTime;
        /**
         * An int, so only whole numbers fit; an amount with a fractional part cannot be held in
         * this field.
         */
        private int storeFreePrice;
        private int storeId;
        private String storeKeywords;
        private String storeLabel;
        private String storeName;
        private String storePhone;
        private String storePresales;
        private String storePrintdesc;
        private String storeQq;
        private boolean storeRecommend;
        private int storeSales;
        private double storeServicecredit;
        private String storeSlide;
        private String storeSlideUrl;
        private int storeSort;
        private String storeStamp;
        private int storeState;
        private String storeTheme;
        private String storeTime;
        private int storeType;
        private String storeVrcodePrefix;
        private String storeWorkingtime;
        private String storeWw;
        private String storeZip;
        private String storeZy;
        private String xiSellerid;

        /**
         * Each accessor pair below reads or overwrites exactly one field, with no validation,
         * range check or conversion. A setter called twice keeps only the last value.
         */
        public int getAllNums() {
            return allNums;
        }

        public void setAllNums(int allNums) {
            this.allNums = allNums;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public int getBindAllGc() {
            return bindAllGc;
        }

        public void setBindAllGc(int bindAllGc) {
            this.bindAllGc = bindAllGc;
        }

        public String getDeliverRegion() {
            return deliverRegion;
        }

        public void setDeliverRegion(String deliverRegion) {
            this.deliverRegion = deliverRegion;
        }

        public int getFcodeMax() {
            return fcodeMax;
        }

        public void setFcodeMax(int fcodeMax) {
            this.fcodeMax = fcodeMax;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getGsChannel() {
            return gsChannel;
        }

        public void setGsChannel(int gsChannel) {
            this.gsChannel = gsChannel;
        }

        /**
         * The getter is named isIsGy because the boolean field itself starts with is. JavaBeans
         * introspection derives the property name isGy from it, which matches the field name;
         * renaming either side breaks that match for tools that rely on it.
         */
        public boolean isIsGy() {
            return isGy;
        }

        public void setIsGy(boolean isGy) {
            this.isGy = isGy;
        }

        /**
         * Returns the raw int; interpreting particular values is left to callers.
         */
        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public int getIsQx() {
            return isQx;
        }

        public void setIsQx(int isQx) {
            this.isQx = isQx;
        }

        public int getLeftBarType() {
            return leftBarType;
        }

        public void setLeftBarType(int leftBarType) {
            this.leftBarType = leftBarType;
        }

        public String getMbSliders() {
            return mbSliders;
        }

        public void setMbSliders(String mbSliders) {
            this.mbSliders = mbSliders;
        }

        public String getMbTitleImg() {
            return mbTitleImg;
        }

        public void setMbTitleImg(String mbTitleImg) {
            this.mbTitleImg = mbTitleImg;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getNewNums() {
            return newNums;
        }

        public void setNewNums(int newNums) {
            this.newNums = newNums;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getPtRate() {
            return ptRate;
        }

        public void setPtRate(int ptRate) {
            this.ptRate = ptRate;
        }

        public int getScId() {
            return scId;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreAftersales() {
            return storeAftersales;
        }

        public void setStoreAftersales(String storeAftersales) {
            this.storeAftersales = storeAftersales;
        }

        public String getStoreAvatar() {
            return storeAvatar;
        }

        public void setStoreAvatar(String storeAvatar) {
            this.storeAvatar = storeAvatar;
        }

        public String getStoreBanner() {
            return storeBanner;
        }

        public void setStoreBanner(String storeBanner) {
            this.storeBanner = storeBanner;
        }

        public String getStoreCloseInfo() {
            return storeCloseInfo;
        }

        public void setStoreCloseInfo(String storeCloseInfo) {
            this.storeCloseInfo = storeCloseInfo;
        }

        public int getStoreCollect() {
            return storeCollect;
        }

        public void setStoreCollect(int storeCollect) {
            this.storeCollect = storeCollect;
        }

        public String getStoreCompanyName() {
            return storeCompanyName;
        }

        public void setStoreCompanyName(String storeCompanyName) {
            this.storeCompanyName = storeCompanyName;
        }

        /**
         * Returns the double as stored; any rounding for display is up to the caller.
         */
        public double getStoreCredit() {
            return storeCredit;
        }

        public void setStoreCredit(double storeCredit) {
            this.storeCredit = storeCredit;
        }

        public int getStoreDecorationImageCount() {
            return storeDecorationImageCount;
        }

        public void setStoreDecorationImageCount(int storeDecorationImageCount) {
            this.storeDecorationImageCount = storeDecorationImageCount;
        }

        /**
         * A boolean, while the related storeDecorationSwitch is an int. The two are stored
         * independently, and nothing here keeps them consistent with each other.
         */
        public boolean isStoreDecorationOnly() {
            return storeDecorationOnly;
        }

        public void setStoreDecorationOnly(boolean storeDecorationOnly) {
            this.storeDecorationOnly = storeDecorationOnly;
        }

        public int getStoreDecorationSwitch() {
            return storeDecorationSwitch;
        }

        public void setStoreDecorationSwitch(int storeDecorationSwitch) {
            this.storeDecorationSwitch = storeDecorationSwitch;
        }

        /**
         * Same handling as getStoreCredit: the fractional value comes back unchanged.
         */
        public double getStoreDeliverycredit() {
            return storeDeliverycredit;
        }

        public void setStoreDeliverycredit(double storeDeliverycredit) {
            this.storeDeliverycredit = storeDeliverycredit;
        }

        public double getStoreDesccredit() {
            return storeDesccredit;
        }

        public void setStoreDesccredit(double storeDesccredit) {
            this.storeDesccredit = storeDesccredit;
        }

        public String getStoreDescription() {
            return storeDescription;
        }

        public void setStoreDescription(String storeDescription) {
            this.storeDescription = storeDescription;
        }

        public String getStoreDomain() {
            return storeDomain;
        }

        public void setStoreDomain(String storeDomain) {
            this.storeDomain = storeDomain;
        }

        public boolean isStoreDomainTimes() {
            return storeDomainTimes;
        }

        public void setStoreDomainTimes(boolean storeDomainTimes) {
            this.storeDomainTimes = storeDomainTimes;
        }

        public String getStoreEndTime() {
            return storeEndTime;
        }

        public void setStoreEndTime(String storeEndTime) {
            this.storeEndTime = storeEndTime;
        }

        /**
         * Returns the whole-number value; fractional amounts cannot appear here.
         */
        public int getStoreFreePrice() {
            return storeFreePrice;
        }

        public void setStoreFreePrice(int storeFreePrice) {
            this.storeFreePrice = storeFreePrice;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreKeywords() {
            return storeKeywords;
        }

        public void setStoreKeywords(String storeKeywords) {
            this.storeKeywords = storeKeywords;
        }

        public String getStoreLabel() {
            return storeLabel;
        }

        public void setStoreLabel(String storeLabel) {
            this.storeLabel = storeLabel;
        }

        /**
         * May return null if the name was never set, so display code should guard before calling
         * String methods on it.
         */
        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStorePresales() {
            return storePresales;
        }

        public void setStorePresales(String storePresales) {
            this.storePresales = storePresales;
        }

        public String getStorePrintdesc() {
            return storePrintdesc;
        }

        public void setStorePrintdesc(String storePrintdesc) {
            this.storePrintdesc = storePrintdesc;
        }

        public String getStoreQq() {
            return storeQq;
        }

        public void setStoreQq(String storeQq) {
            this.storeQq = storeQq;
        }

        /**
         * Boolean getters in this class use the is prefix, following JavaBeans naming for boolean
         * properties.
         */
        public boolean isStoreRecommend() {
            return storeRecommend;
        }

        public void setStoreRecommend(boolean storeRecommend) {
            this.storeRecommend = storeRecommend;
        }

        public int getStoreSales() {
            return storeSales;
        }

        public void setStoreSales(int storeSales) {
            this.storeSales = storeSales;
        }

        /**
         * The fourth credit double, returned exactly as last set.
         */
        public double getStoreServicecredit() {
            return storeServicecredit;
        }

        public void setStoreServicecredit(double storeServicecredit) {
            this.storeServicecredit = storeServicecredit;
        }

        public String getStoreSlide() {
            return storeSlide;
        }

        public void setStoreSlide(String storeSlide) {
            this.storeSlide = storeSlide;
        }

        public String getStoreSlideUrl() {
            return storeSlideUrl;
        }

        public void setStoreSlideUrl(String storeSlideUrl) {
            this.storeSlideUrl = storeSlideUrl;
        }

        public int getStoreSort() {
            return storeSort;
        }

        public void setStoreSort(int storeSort) {
            this.storeSort = storeSort;
        }

        public String getStoreStamp() {
            return storeStamp;
        }

        public void setStoreStamp(String storeStamp) {
            this.storeStamp = storeStamp;
        }

        public int isStoreState() {
            return storeState;
        }

        public void setStoreState(int storeState) {
            this.storeState = storeState;
        }

        public String getStoreTheme() {
            return storeTheme;
        }

        public void setStoreTheme(String storeTheme) {
            this.storeTheme = storeTheme;
        }

        public String getStoreTime() {
            return storeTime;
        }

        public void setStoreTime(String storeTime) {
            this.storeTime = storeTime;
        }

        public int getStoreType() {
            return storeType;
        }

        public void setStoreType(int storeType) {
            this.storeType = storeType;
        }

        public String getStoreVrcodePrefix() {
            return storeVrcodePrefix;
        }

        public void setStoreVrcodePrefix(String storeVrcodePrefix) {
            this.storeVrcodePrefix = storeVrcodePrefix;
        }

        public String getStoreWorkingtime() {
            return storeWorkingtime;
        }

        public void setStoreWorkingtime(String storeWorkingtime) {
            this.storeWorkingtime = storeWorkingtime;
        }

        public String getStoreWw() {
            return storeWw;
        }

        public void setStoreWw(String storeWw) {
            this.storeWw = storeWw;
        }

        public String getStoreZip() {
            return storeZip;
        }

        public void setStoreZip(String storeZip) {
            this.storeZip = storeZip;
        }

        public String getStoreZy() {
            return storeZy;
        }

        public void setStoreZy(String storeZy) {
            this.storeZy = storeZy;
        }

        public String getXiSellerid() {
            return xiSellerid;
        }

        /**
         * Stores the String as given, including null or empty, with no trimming or check.
         */
        public void setXiSellerid(String xiSellerid) {
            this.xiSellerid = xiSellerid;
        }
    }
}
