package com.prinetra.university.common_work.web;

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
        task.fragment.getActivity().runOnUiThread(new SaveFailToast(this));
    }

    @Override
    public void onSaveSuccess() {
        File file = new File(task.directory, task.fileName);
        task.fragment.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        task.fragment.getActivity().runOnUiThread(new SaveSuccessToast(this));
    }
}
