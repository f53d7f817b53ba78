/*
 * Parcelable wrapper around one list of AlarmCoins. The list is written with writeTypedList and
 * read back with createTypedArrayList, using the element type's CREATOR. Because this is the only
 * field, each side handles exactly one value.
 */
package com.evrelin.antpool.feature.alarm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.antpool.feature.alarm.bean.AlarmCoins;

import java.util.List;

public class AlarmCoinsVO implements Parcelable{
    private List<AlarmCoins> alarmCoins;

    public AlarmCoinsVO() {
    }

    protected AlarmCoinsVO(Parcel in) {
        alarmCoins = in.createTypedArrayList(AlarmCoins.CREATOR);
    }

    /**
     * Android finds this by its name when rebuilding the object from a Parcel.
     */
    public static final Creator<AlarmCoinsVO> CREATOR = new Creator<AlarmCoinsVO>() {
        @Override
        public AlarmCoinsVO createFromParcel(Parcel in) {
            return new AlarmCoinsVO(in);
        }

        @Override
        public AlarmCoinsVO[] newArray(int size) {
            return new AlarmCoinsVO[size];
        }
    };

    public List<AlarmCoins> getAlarmCoins() {
        return alarmCoins;
    }

    public void setAlarmCoins(List<AlarmCoins> alarmCoins) {
        this.alarmCoins = alarmCoins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(alarmCoins);
    }
}
