/*
 * Reads asset files into strings.
 */
package com.evrelin.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ResourceUtil {

    /**
     * The whole text of an assets file as UTF-8, or "" when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4 KB chunks until read returns -1 at the end of the stream. The try block
            // closes the asset stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // A missing file or read error only prints the trace, so callers cannot tell it from
            // an empty file.
            return "";
        }
    }
}
