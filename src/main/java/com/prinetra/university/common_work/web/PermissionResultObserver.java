/*
 * Relays the storage-permission answer that SaveImageAction requested. A grant calls saveImage on
 * the fragment with the stored URL. A denial, an error or completion does nothing, so the user
 * sees no message.
 */
package com.prinetra.university.common_work.web;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PermissionResultObserver implements Observer<Boolean> {
    final SaveImageAction action;

    PermissionResultObserver(SaveImageAction action) {
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            action.fragment.saveImage(action.imageUrl);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
