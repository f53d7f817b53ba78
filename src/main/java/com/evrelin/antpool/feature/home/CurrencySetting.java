/*
 * Holds the chosen display currency as one shared instance, saved through SPUtil under the file
 * and key below. The first getCurrency call reads the saved key, falling back to "cny", and caches
 * the matching enum. Later calls return the cache. setCurrency updates the cache, saves the key
 * and posts the enum on the default EventBus so subscribers can refresh.
 */
package com.evrelin.antpool.feature.home;

import android.content.Context;

import com.evrelin.util.ContextUtil;
import com.evrelin.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class CurrencySetting {
    private static final String SP_CURRENCY_FILENAME = "currency_file";

    private static final String Currency_Key = "currency_key";
    private Currency currency;
    private static CurrencySetting instance;

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static CurrencySetting getInstance() {
        if (instance == null) {
            synchronized (CurrencySetting.class) {
                if (instance == null) {
                    instance = new CurrencySetting();
                }
            }
        }
        return instance;
    }

    private CurrencySetting() {
    }

    public Currency getCurrency() {
        // If the stored key matches neither constant, getInstance returns null, so the field stays
        // null and the store is read again on the next call.
        if (currency == null) {
            currency = Currency.getInstance((String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), SP_CURRENCY_FILENAME, Currency_Key, Currency.CNY.getCurrency()));
        }
        return currency;
    }

    /**
     * Same lazy read as above, but with the caller's context. Both overloads share one cached
     * field, so whichever runs first decides the value.
     */
    public Currency getCurrency(Context ctx) {
        if (currency == null) {
            currency = Currency.getInstance((String) SPUtil.get(ctx, SP_CURRENCY_FILENAME, Currency_Key, Currency.CNY.getCurrency()));
        }
        return currency;
    }

    /**
     * currency must be non-null, since its key is read for saving; the posted event carries the
     * enum itself.
     */
    public void setCurrency(Context ctx, Currency currency) {
        this.currency = currency;
        SPUtil.put(ctx, SP_CURRENCY_FILENAME, Currency_Key, this.currency.getCurrency());
        EventBus.getDefault().post(currency);
    }

    public enum Currency {
        Usd("usd", "$"), CNY("cny", "¥");
        private String currency;
        private String mark;

        public String getMark() {
            return mark;
        }

        Currency(String currency, String mark) {
            this.currency = currency;
            this.mark = mark;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Maps a stored key back to a constant, e.g. "usd" to Usd; any other string yields null.
         */
        public static final
        Currency getInstance(String key) {
            switch (key) {
                case "usd":
                    return Usd;
                case "cny":
                    return CNY;
                default:
                    break;
            }
            return null;
        }
    }
}
