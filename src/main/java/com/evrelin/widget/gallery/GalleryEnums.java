/*
 * Holds the enum that says which permission a GalleryUtils callback is about.
 */
package com.evrelin.widget.gallery;

public class GalleryEnums {

    /**
     * What a permission request of GalleryUtils was for.
     */
    public enum AuthType {
        CAMERA
    }
}
