package com.evrelin.antpool.utils;

import com.evrelin.glide.GlideBannerImageLoader;

/**
 * The banners' image loader: Glide with rounded corners and the banner fallback image.
 */
public class GlideImageLoader extends GlideBannerImageLoader {
}
