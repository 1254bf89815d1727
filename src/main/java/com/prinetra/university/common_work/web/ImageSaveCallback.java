/*
 * Receives the outcome of an image-loader save started by SaveImageTask and reports it to the
 * user. On success it first asks the media scanner to index the saved file. Both outcomes then
 * post a toast to the UI thread, and nothing happens once the fragment has no activity.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;

class ImageSaveCallback implements ImageSaveListener {
    final SaveImageTask task;

    public ImageSaveCallback(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onSaveFail() {
        Activity activity = task.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SaveFailToast(this));
    }

    @Override
    public void onSaveSuccess() {
        File file = new File(task.directory, task.fileName);
        Activity activity = task.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        activity.runOnUiThread(new SaveSuccessToast(this));
    }
}
