/*
 * Declares the callback a banner calls with the index of the tapped image.
 */
package com.evrelin.widget.banner.listener;

/**
 * Told which image was tapped, by its index in the list given to setImages.
 */
public interface OnBannerListener {

    void onBannerClick(int position);
}
