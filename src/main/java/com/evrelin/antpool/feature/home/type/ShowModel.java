/*
 * Holds one int display mode, set in the constructor and changeable through setModel. The five
 * allowed values, 0 to 4, are the MODEL_ constants.
 */
package com.evrelin.antpool.feature.home.type;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShowModel {

    private int mModel;
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_ADDRESS = 1;
    public static final int MODEL_OBSERVER = 2;
    public static final int MODEL_SHOW_ACCOUNT = 3;
    public static final int MODEL_OBSERVER_JQC = 4;

    /**
     * The annotation has SOURCE retention, so only lint checks that callers pass one of these
     * constants; at runtime any int is stored and returned unchanged.
     */
    @IntDef({MODEL_NORMAL, MODEL_ADDRESS, MODEL_OBSERVER, MODEL_SHOW_ACCOUNT,MODEL_OBSERVER_JQC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Model {
    }

    public ShowModel(@Model int model) {
        this.mModel = model;
    }

    public int getValue() {
        return mModel;
    }

    public void setModel(@Model int model) {
        this.mModel = model;
    }
}
