/*
 * Dialog action for saving a web image: it requests external-storage write permission through
 * RxPermissions, and PermissionResultObserver saves only on a grant.
 */
package com.prinetra.university.common_work.web;

import android.Manifest;

import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.tbruyelle.rxpermissions2.RxPermissions;

class SaveImageAction extends ConfirmAction {
    final WebBrowserFragment fragment;
    final String imageUrl;

    SaveImageAction(WebBrowserFragment fragment, String imageUrl) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean action() {
        // RxPermissions is built from the fragment's activity on each run, so the fragment must
        // still be attached.
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultObserver(this));
        return true;
    }
}
