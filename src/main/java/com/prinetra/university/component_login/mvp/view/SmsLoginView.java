/*
 * Adds callbacks for a passed SMS check carrying a non-null flag, a completed login and an error
 * with nullable text.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SmsLoginView extends BaseView {
    void smsCheckSuccess(@org.jetbrains.annotations.NotNull String flag);

    void onLoginSuccess();

    void onError(@org.jetbrains.annotations.Nullable String msg);
}
