/*
 * Declares the data a tab needs as plain getters; both icon getters return drawable resource ids,
 * as their annotations require.
 */
package com.evrelin.antpool.ui.widget.tablayout.listener;

import android.support.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title and the icons for the selected and unselected states.
 */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
