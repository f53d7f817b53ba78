/*
 * Moves an account id and its list of alarm coins between screens by parceling. writeToParcel
 * writes the id and then the list as a typed list. The Parcel constructor reads them back in the
 * same order and rebuilds each element through AlarmCoins.CREATOR. The default constructor and
 * setters are for code that fills the object directly.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An account with its alarm coins, passed between screens as a Parcelable.
 */
public class UserInfo implements Parcelable {
    private String userId;
    private List<AlarmCoins> alarmCoins;

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        // The read order must match the write order in writeToParcel.
        userId = in.readString();
        // A null list is written as a null marker and read back as null; otherwise a new ArrayList
        // is built.
        alarmCoins = in.createTypedArrayList(AlarmCoins.CREATOR);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        // Each element is written by its own writeToParcel, so AlarmCoins must read back in the
        // same order it writes.
        dest.writeTypedList(alarmCoins);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AlarmCoins> getAlarmCoins() {
        return alarmCoins;
    }

    public void setAlarmCoins(List<AlarmCoins> alarmCoins) {
        this.alarmCoins = alarmCoins;
    }
}
