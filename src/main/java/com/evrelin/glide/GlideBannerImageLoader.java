/*
 * Adapts the banner widget's ImageLoader to Glide, so each banner image loads with rounded corners
 * and a banner fallback image on error.
 */
package com.evrelin.glide;

import android.content.Context;
import android.widget.ImageView;

import com.evrelin.widget.banner.loader.ImageLoader;

public class GlideBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.roundedCornersLoadImage(imageView,path);
    }

}
