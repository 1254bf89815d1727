/*
 * Adds callbacks for a sent code, a completed login, a general error with nullable text and a
 * password error.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface LoginView extends BaseView {
    void onGetCodeSuccess(@org.jetbrains.annotations.NotNull String s);

    void onLoginSuccess();

    void onError(@org.jetbrains.annotations.Nullable String msg);

    void onShowPwdErr(@org.jetbrains.annotations.NotNull String msg);
}
