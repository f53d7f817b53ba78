/*
 * Thin wrappers that turn storage directories into absolute path strings, falling back to internal
 * storage when the external directories are unavailable.
 */
package com.evrelin.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Paths of the app's storage directories, as strings to append file names to.
 */
public class BFileUtil {

    public static boolean isMountSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Root of shared external storage, not the app's own directory; check isMountSdcard first.
     */
    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Returned paths have no trailing separator, so callers add one before a file name.
     */
    public static String getFileDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * The app's external files directory, or its internal one when no external storage is mounted.
     */
    public static String getExternalFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir.getAbsolutePath() : getFileDir(context);
    }

    /**
     * The app's external cache directory, or its internal one when no external storage is mounted.
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir.getAbsolutePath() : getCacheDir(context);
    }
}
