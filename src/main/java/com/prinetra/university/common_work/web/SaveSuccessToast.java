/*
 * Posted to the UI thread by ImageSaveCallback.onSaveSuccess, after the media-scan broadcast, to
 * show a short success toast.
 */
package com.prinetra.university.common_work.web;

import android.widget.Toast;

class SaveSuccessToast implements Runnable {
    final ImageSaveCallback callback;

    SaveSuccessToast(ImageSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.task.fragment.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }
}
