/*
 * Callbacks for toggling a sliding menu and the bottom bar, and for opening a coin selector
 * anchored to a given view or closing it.
 */
package com.evrelin.antpool.feature.home.listener;

import android.view.View;

public interface OnSlidingClickListener {

    public void openSlidingMenu();

    public void closeSlidingMenu();


    public void showBottomBar();


    public void hideBottomBar();



    public void openSelectCoin(View anchorView);

    public void closeSelectCoin();



}
