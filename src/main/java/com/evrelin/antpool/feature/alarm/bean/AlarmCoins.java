/*
 * Holds a coin's type and name. The type is Parcelable, so instances can travel in Android Intents
 * and Bundles, for example inside a user's alarm coin list.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmCoins implements Parcelable {
    private String coinType;
    private String coinName;

    public AlarmCoins() {
    }

    /**
     * Reads in the same order writeToParcel writes, coinType then coinName. Changing one order
     * without the other swaps the two values.
     */
    protected AlarmCoins(Parcel in) {
        coinType = in.readString();
        coinName = in.readString();
    }

    /**
     * Android calls this factory to rebuild instances and arrays when reading parcels.
     */
    public static final Creator<AlarmCoins> CREATOR = new Creator<AlarmCoins>() {
        @Override
        public AlarmCoins createFromParcel(Parcel in) {
            return new AlarmCoins(in);
        }

        @Override
        public AlarmCoins[] newArray(int size) {
            return new AlarmCoins[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coinType);
        dest.writeString(coinName);
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
