/*
 * Adds BaseView callbacks for a passed phone check, a sent code and an error; both messages may be
 * null.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CheckPhoneView extends BaseView {
    void checkPhoneSuccess();
    void onGetCodeSuccess(@org.jetbrains.annotations.Nullable String msg);

    void onError(@org.jetbrains.annotations.Nullable String msg);
}
