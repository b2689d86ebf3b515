/*
 * Paged address-list response: data gives the page count and the addresses on this page. Each
 * address can be written to a Parcel and rebuilt from one, so it can be passed between screens.
 */
package com.ixralia.bmec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址列表（分页）
 */
public class AAddressModel extends SYSModel {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total number of pages reported by the server; 0 when the key is missing.
         */
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Null, not an empty list, when the JSON has no list field.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条地址，经 Intent 传给编辑页
         */
        public static class ListBean implements Parcelable {
            /**
             * Held as an int, so a missing key reads as 0 and not as null.
             */
            private int addressId;
            private String trueName;
            private String mobPhone;
            /**
             * cityId and areaId are ints that default to 0; areaInfo holds the text form of the
             * region.
             */
            private int cityId;
            private int areaId;
            private String areaInfo;
            private String address;
            // "1" 为默认地址
            private String isDefault;
            // 身份证号，licVerify 为 1 时已实名
            private String licNum;
            private int licVerify;

            public int getAddressId() {
                return addressId;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getMobPhone() {
                return mobPhone;
            }

            public int getCityId() {
                return cityId;
            }

            public int getAreaId() {
                return areaId;
            }

            public String getAreaInfo() {
                return areaInfo;
            }

            public String getAddress() {
                return address;
            }

            public String getIsDefault() {
                // Returned as a string, so compare it with equals("1") and not as a number.
                return isDefault;
            }

            public String getLicNum() {
                return licNum;
            }

            public int getLicVerify() {
                return licVerify;
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the ten fields in a fixed order, and createFromParcel reads them back in
                // exactly the same order. If a field is added, removed or moved, both places must
                // change, or every later field is read from the wrong position. Null strings pass
                // through writeString and readString unchanged.
                dest.writeInt(addressId);
                dest.writeString(trueName);
                dest.writeString(mobPhone);
                dest.writeInt(cityId);
                dest.writeInt(areaId);
                dest.writeString(areaInfo);
                dest.writeString(address);
                dest.writeString(isDefault);
                dest.writeString(licNum);
                dest.writeInt(licVerify);
            }

            /**
             * Android looks up this static field by name to rebuild a ListBean from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    // The fields are assigned directly on a new bean because the class has no
                    // setters; the implicit no-argument constructor is available because no other
                    // constructor is declared.
                    ListBean bean = new ListBean();
                    bean.addressId = in.readInt();
                    bean.trueName = in.readString();
                    bean.mobPhone = in.readString();
                    bean.cityId = in.readInt();
                    bean.areaId = in.readInt();
                    bean.areaInfo = in.readString();
                    bean.address = in.readString();
                    bean.isDefault = in.readString();
                    bean.licNum = in.readString();
                    bean.licVerify = in.readInt();
                    return bean;
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Supplies a typed array when a Parcel holds several addresses.
                    return new ListBean[size];
                }
            };
        }
    }
}
