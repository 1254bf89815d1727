package com.prinetra.university;

import android.content.ContentResolver;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's gallery, for the tests and run.sh (@Config(shadows = ShadowGallery.class)):
 * Robolectric's image decoder can't read a saved file back, so the gallery only records what it
 * was given.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowGallery {
    /** The path of the image saved last. */
    public static String lastImage;

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
        lastImage = imagePath;
        return imagePath;
    }
}
