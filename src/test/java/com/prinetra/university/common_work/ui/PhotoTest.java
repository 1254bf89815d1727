package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.prinetra.university.common_work.util.PictureUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taking or picking a photo through the picture selector. The selector ignores an open within
 * 800 ms (wall clock) of the last one and keeps that time for the whole process, so its opens live
 * in this one test of a class of its own (each test class runs in a JVM of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    @Test
    public void aPhotoIsTakenWithTheCameraOrPickedFromTheGallery() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PictureUtils.requestCameraFromActivity(activity, PictureMimeType.ofImage());
        ShadowLooper.idleMainLooper();

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", camera.getComponent().getClassName());

        // a second open counts only 800 ms (wall clock) after the first
        Thread.sleep(900);
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();

        PictureUtils.openGallerySelector(fragment, PictureMimeType.ofImage());

        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());
    }
}
