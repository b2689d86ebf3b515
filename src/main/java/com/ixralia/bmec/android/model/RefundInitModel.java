/*
 * Carries the data used to open or edit a refund request, and makes the whole tree Parcelable so
 * it can travel inside an Intent. RefundInitModel writes only its data field. DataBean writes its
 * numbers, strings and lists in a fixed order and reads them back in that same order, and
 * GoodsItemsBean does the same for its three strings. The code and msg inherited from SYSModel are
 * never written, so they are null after unparcelling.
 */
package com.ixralia.bmec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 退款初始化（及编辑退款）数据；编辑时整份经 Intent 传给 TuiActivity，所以是 Parcelable
 */
public class RefundInitModel extends SYSModel implements Parcelable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Passing DataBean's class loader lets readParcelable find DataBean.CREATOR. A null data
     * written by writeParcelable reads back as null.
     */
    protected RefundInitModel(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to DataBean.writeToParcel and must stay the counterpart of the read in the
        // constructor.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android locates this public static field by the name CREATOR to rebuild the object, so the
     * name and modifiers must not change.
     */
    public static final Creator<RefundInitModel> CREATOR = new Creator<RefundInitModel>() {
        @Override
        public RefundInitModel createFromParcel(Parcel in) {
            return new RefundInitModel(in);
        }

        @Override
        public RefundInitModel[] newArray(int size) {
            return new RefundInitModel[size];
        }
    };

    public static class DataBean implements Parcelable {

        private int goodsSnapshotId;
        private String orderSn;
        //20 待发货
        private int orderState;
        //0 未选，1 仅退款，2 退款/退货
        private int refundType;
        /**
         * Nothing here ties refundAmount to maxRefundAmount or to shippingAmount.
         */
        private double maxRefundAmount;
        private double refundAmount;
        private double shippingAmount;
        private String reasonInfo;
        private String refundMsg;
        private List<String> reasonList;
        private List<String> refundImgs;
        private List<GoodsItemsBean> goodsItems;

        public int getGoodsSnapshotId() {
            return goodsSnapshotId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getOrderState() {
            return orderState;
        }

        /**
         * The default 0, left when the key is absent, equals the not-chosen value.
         */
        public int getRefundType() {
            return refundType;
        }

        public double getMaxRefundAmount() {
            return maxRefundAmount;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public double getShippingAmount() {
            return shippingAmount;
        }

        public String getReasonInfo() {
            return reasonInfo;
        }

        public String getRefundMsg() {
            return refundMsg;
        }

        public List<String> getReasonList() {
            return reasonList;
        }

        public List<String> getRefundImgs() {
            return refundImgs;
        }

        public List<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        /**
         * Reads in exactly the order writeToParcel writes: int, String, two ints, three doubles,
         * two Strings, two string lists, then the typed list. A Parcel has no field tags, so a
         * mismatch shifts every later read. For example, reading refundType before orderState
         * would silently swap those two ints.
         */
        protected DataBean(Parcel in) {
            goodsSnapshotId = in.readInt();
            orderSn = in.readString();
            orderState = in.readInt();
            refundType = in.readInt();
            maxRefundAmount = in.readDouble();
            refundAmount = in.readDouble();
            shippingAmount = in.readDouble();
            reasonInfo = in.readString();
            refundMsg = in.readString();
            // createStringArrayList returns null for a list that writeStringList wrote as null, so
            // null lists survive the round trip.
            reasonList = in.createStringArrayList();
            refundImgs = in.createStringArrayList();
            // Each item is rebuilt with GoodsItemsBean.CREATOR, and a null list written by
            // writeTypedList reads back as null.
            goodsItems = in.createTypedArrayList(GoodsItemsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(goodsSnapshotId);
            dest.writeString(orderSn);
            dest.writeInt(orderState);
            dest.writeInt(refundType);
            dest.writeDouble(maxRefundAmount);
            dest.writeDouble(refundAmount);
            dest.writeDouble(shippingAmount);
            dest.writeString(reasonInfo);
            dest.writeString(refundMsg);
            dest.writeStringList(reasonList);
            dest.writeStringList(refundImgs);
            // goodsItems is written last to match the last read in the constructor. A new field
            // has to go in at the same position on both sides.
            dest.writeTypedList(goodsItems);
        }

        @Override
        public int describeContents() {
            // 0 because nothing here holds a file descriptor.
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class GoodsItemsBean implements Parcelable {

            private String goodsName;
            private String goodsImage;
            private String goodsSpec;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            /**
             * Three strings in the same order writeToParcel uses; any of them may be null.
             */
            protected GoodsItemsBean(Parcel in) {
                goodsName = in.readString();
                goodsImage = in.readString();
                goodsSpec = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(goodsName);
                dest.writeString(goodsImage);
                dest.writeString(goodsSpec);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in the DataBean constructor.
             */
            public static final Creator<GoodsItemsBean> CREATOR = new Creator<GoodsItemsBean>() {
                @Override
                public GoodsItemsBean createFromParcel(Parcel in) {
                    return new GoodsItemsBean(in);
                }

                @Override
                public GoodsItemsBean[] newArray(int size) {
                    return new GoodsItemsBean[size];
                }
            };
        }
    }
}
