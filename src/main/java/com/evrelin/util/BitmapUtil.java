/*
 * Singleton that writes bitmaps as PNG files into the cache directory of the application context
 * held by ContextUtil.
 */
package com.evrelin.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves bitmaps into the app's cache directory.
 */
public class BitmapUtil {

    private static final BitmapUtil instance = new BitmapUtil();

    public static BitmapUtil getInstance() {
        return instance;
    }

    /**
     * Writes the bitmap as PNG to cache/&lt;name&gt;.png; an empty name takes the current time.
     * Returns the file, or null when it could not be written.
     */
    public File saveBitmap(Bitmap bitmap, String name) {
        if (name == null || name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // ContextUtil must be initialised first. An existing file with the same name is
        // overwritten.
        File file = new File(ContextUtil.getUtilSDk().getContext().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect. The try block closes the stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
