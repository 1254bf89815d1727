/*
 * Adds callbacks for a failed password set with a nullable message and a successful one with a
 * non-null message.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SetPwdView extends BaseView {
    void setPwdFailed(@org.jetbrains.annotations.Nullable String msg);
    void setPwdSuccess(@org.jetbrains.annotations.NotNull String msg);
}
