/*
 * Wraps a profile made of an avatar, a name and a cached user token, so it can travel between
 * Android components as a Parcelable. The outer model writes only its DataBean as a nested
 * parcelable, and its CREATOR builds a new model around the bean it reads back. DataBean writes
 * and reads its three strings in one fixed order. Nothing other than data is written, so any other
 * state on the model is lost across a parcel.
 */
package com.ixralia.bmec.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 第三方登录未绑定用户（MB_NOT_BIND_USER）时返回的微信资料，经 Intent 传给绑定页
 */
public class LoginOtherWeiModel extends SYSModel implements Parcelable {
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
        // flags is passed through so the nested bean is written in the same context; a null data
        // is written as a null marker and reads back as null.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<LoginOtherWeiModel> CREATOR = new Creator<LoginOtherWeiModel>() {
        @Override
        public LoginOtherWeiModel createFromParcel(Parcel in) {
            LoginOtherWeiModel model = new LoginOtherWeiModel();
            // DataBean's class loader lets readParcelable find the nested CREATOR when the parcel
            // is read.
            model.data = in.readParcelable(DataBean.class.getClassLoader());
            return model;
        }

        @Override
        public LoginOtherWeiModel[] newArray(int size) {
            return new LoginOtherWeiModel[size];
        }
    };

    public static class DataBean implements Parcelable {
        private String memberAvatar;
        private String memberName;
        private String cacheUserToken;

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getCacheUserToken() {
            return cacheUserToken;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the read order in CREATOR below: avatar, name, token. All three are
            // strings, so swapping two would exchange their values without any error.
            dest.writeString(memberAvatar);
            dest.writeString(memberName);
            dest.writeString(cacheUserToken);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                bean.memberAvatar = in.readString();
                bean.memberName = in.readString();
                bean.cacheUserToken = in.readString();
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
