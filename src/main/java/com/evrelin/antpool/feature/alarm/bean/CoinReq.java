/*
 * Builds a user and coin request whose two values are URL-encoded as UTF-8 at construction.
 * ifExists then hands these encoded values to the ICoin callback only when both are non-empty, and
 * otherwise returns a LiveData that never gets a value here.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import java.net.URLEncoder;

public class CoinReq {

    private String userId;
    private String coinType;

    public CoinReq(String userId, String coinType) {
        try {
            // Example: "a b" becomes "a+b". Callers of ICoin therefore receive already-encoded
            // values and should not encode them again.
            this.userId = URLEncoder.encode(userId, "UTF-8");
            this.coinType = URLEncoder.encode(coinType, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            this.userId = userId;
            this.coinType = coinType;
        }
    }

    public <T> LiveData<T> ifExists(ICoin<T> coin) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(coinType)) {
            return new MutableLiveData<>();
        } else {
            return coin.callBack(userId, coinType);
        }
    }

    public interface ICoin<T> {
        public LiveData<T> callBack(String userId, String coinType);
    }
}
