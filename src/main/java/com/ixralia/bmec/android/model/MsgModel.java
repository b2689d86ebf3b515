/*
 * Makes the latest message summary Parcelable: an unread count, a push time, an item name and a
 * type code. The outer model writes only its DataBean as a nested parcelable, and CREATOR builds a
 * new model around the bean it reads back. DataBean writes and reads an int, a long, a string and
 * an int in one fixed order. Nothing other than data is written, so any other state on the model
 * is lost across a parcel.
 */
package com.ixralia.bmec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最新一条推送消息与未读数，经 Intent 传给消息页
 */
public class MsgModel extends SYSModel implements Parcelable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker and reads back as null through readParcelable.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<MsgModel> CREATOR = new Creator<MsgModel>() {
        @Override
        public MsgModel createFromParcel(Parcel in) {
            MsgModel model = new MsgModel();
            // DataBean's class loader lets readParcelable find the nested CREATOR.
            model.data = in.readParcelable(DataBean.class.getClassLoader());
            return model;
        }

        @Override
        public MsgModel[] newArray(int size) {
            return new MsgModel[size];
        }
    };

    public static class DataBean implements Parcelable {
        private int totalNoRead;
        /**
         * long here matches writeLong and readLong below, so changing this type means changing
         * both calls.
         */
        private long pushTime;
        private String itemName;
        // 1 已发货 2 请退货 3 退款成功 4 退款失败
        private int pushTypeSecond;

        public int getTotalNoRead() {
            return totalNoRead;
        }

        public long getPushTime() {
            return pushTime;
        }

        public String getItemName() {
            return itemName;
        }

        public int getPushTypeSecond() {
            return pushTypeSecond;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // CREATOR must read in exactly this order and with these types; a readInt where a
            // writeLong was written would shift every field after it.
            dest.writeInt(totalNoRead);
            dest.writeLong(pushTime);
            dest.writeString(itemName);
            dest.writeInt(pushTypeSecond);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                bean.totalNoRead = in.readInt();
                bean.pushTime = in.readLong();
                bean.itemName = in.readString();
                bean.pushTypeSecond = in.readInt();
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
