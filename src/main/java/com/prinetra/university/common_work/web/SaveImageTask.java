/*
 * Background task that hands a non-data image URL to ImageLoaderUtil, to be saved as
 * directory/fileName. The loader reports the real outcome to an ImageSaveCallback, which reads
 * this task's fields.
 */
package com.prinetra.university.common_work.web;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.kyle.rxutil2.rxjava.task.RxAsyncTask;

class SaveImageTask extends RxAsyncTask<Object, Boolean> {
    final WebBrowserFragment fragment;
    final String imageUrl;
    final String directory;
    final String fileName;

    SaveImageTask(WebBrowserFragment fragment, Object rxnio, String imageUrl, String directory, String fileName) {
        super(rxnio);
        this.fragment = fragment;
        this.imageUrl = imageUrl;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public Boolean doInBackground(Object o) {
        ImageLoaderUtil.getInstance().saveImage(fragment.getContext(), imageUrl, directory, fileName, new ImageSaveCallback(this));
        // Returns true as soon as the save is requested, not when it ends, so onResult carries no
        // outcome.
        return true;
    }

    @Override
    public void onResult(Boolean aBoolean) {

    }
}
