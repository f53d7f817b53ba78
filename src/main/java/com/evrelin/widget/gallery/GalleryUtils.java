/*
 * Shared helper for two Activity round trips: asking for the camera permission and picking one
 * image from the gallery. Each round trip starts with a call that hands control to the system
 * (openCamera, openPhotos). It ends when the activity passes its own onRequestPermissionsResult or
 * onActivityResult on to this class. Private request codes tie each answer to its request, so
 * answers to other requests are ignored. The permission outcome goes to an OnUnauthorizedCallback,
 * while a pick yields the path of a file copied into the cache directory.
 */
package com.evrelin.widget.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera permission and picking a photo from the gallery.
 */
public class GalleryUtils {

    /**
     * The result methods compare against these codes. They must stay different from each other and
     * from any request code the activity uses for its own requests, or those results would be
     * taken as these.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 0x201;
    private static final int REQUEST_PICK_PHOTO = 0x202;

    /**
     * The single shared instance; it has no mutable fields, so sharing it carries no state between
     * calls.
     */
    private static final GalleryUtils instance = new GalleryUtils();

    public static GalleryUtils getInstance() {
        return instance;
    }

    /**
     * Reports OnSuccess(CAMERA) at once when the camera permission is held; otherwise asks for it,
     * and onRequestPermissionsResult reports the answer.
     */
    public void openCamera(Activity activity, OnUnauthorizedCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.OnSuccess(GalleryEnums.AuthType.CAMERA);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, OnUnauthorizedCallback callback) {
        // Answers to other permission requests return here without calling the callback.
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty grantResults counts as refused. Only the first entry is read, because only one
        // permission is asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.OnSuccess(GalleryEnums.AuthType.CAMERA);
        } else {
            callback.OnUnauthorized(GalleryEnums.AuthType.CAMERA);
        }
    }

    /**
     * Opens the system picker for one image; the result comes back through onActivityResult.
     */
    public void openPhotos(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * The path of a readable copy of the picked photo in the cache directory, or null when the
     * result is not a picked photo.
     */
    public String onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results that carry no URI all end here with
        // null.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // The name is fixed, so each pick overwrites the previous copy. A caller that keeps the
        // path must read the file before the next pick.
        File file = new File(activity.getCacheDir(), "picked_photo");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening or copying returns null, just like a cancelled pick, and a
            // partly written file may be left in the cache.
            e.printStackTrace();
            return null;
        }
    }

    public interface OnUnauthorizedCallback {

        void OnSuccess(GalleryEnums.AuthType authType);

        void OnUnauthorized(GalleryEnums.AuthType authType);
    }
}
