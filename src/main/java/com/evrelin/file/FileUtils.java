/*
 * Builds the File for a named file in a subdirectory of the app's internal files directory.
 */
package com.evrelin.file;

import android.content.Context;

import com.evrelin.util.ContextUtil;

import java.io.File;

public class FileUtils {

    /**
     * The file fileName in the directory dirName under the app's files directory. A null context
     * takes the application's; returns null while there is none. The directory is not created.
     */
    public static File contactFile(String dirName, String fileName, Context context) {
        if (context == null) {
            context = ContextUtil.getUtilSDk().getContext();
        }
        if (context == null) {
            return null;
        }
        // For example, ("img", "a.png") gives <filesDir>/img/a.png.
        return new File(new File(context.getFilesDir(), dirName), fileName);
    }
}
