/*
 * Adds callbacks for a completed login and for an error with nullable text.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface QuickLoginView extends BaseView {
    void onLoginSuccess();
    void onError(@org.jetbrains.annotations.Nullable String msg);
}
