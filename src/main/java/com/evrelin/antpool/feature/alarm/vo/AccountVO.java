/*
 * Parcelable carrier for a list of UserInfo and an email address. The Parcel constructor reads the
 * list and then the email, the same order in which writeToParcel writes them. A new field must be
 * added at the same position on both sides, or later values are read from the wrong place.
 */
package com.evrelin.antpool.feature.alarm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.antpool.feature.alarm.bean.UserInfo;

import java.util.List;

public class AccountVO implements Parcelable{
    private List<UserInfo> userIdList;
    private String email;

    public AccountVO() {
    }

    protected AccountVO(Parcel in) {
        userIdList = in.createTypedArrayList(UserInfo.CREATOR);
        email = in.readString();
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public static final
     * and be called CREATOR.
     */
    public static final Creator<AccountVO> CREATOR = new Creator<AccountVO>() {
        @Override
        public AccountVO createFromParcel(Parcel in) {
            return new AccountVO(in);
        }

        @Override
        public AccountVO[] newArray(int size) {
            return new AccountVO[size];
        }
    };

    public List<UserInfo> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<UserInfo> userIdList) {
        this.userIdList = userIdList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(userIdList);
        dest.writeString(email);
    }
}
