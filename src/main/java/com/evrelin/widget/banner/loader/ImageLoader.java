/*
 * Abstract hook a banner calls once per page; each subclass decides how the given path or model
 * reaches the ImageView.
 */
package com.evrelin.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (a URL or any model the loader takes) into the page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
