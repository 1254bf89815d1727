/*
 * Adds callbacks for a sent code, whose text is never null, and for an error.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface GetCodeView extends BaseView {
    void onGetCodeSuccess(@org.jetbrains.annotations.NotNull String s);

    void onError(@org.jetbrains.annotations.Nullable String msg);
}
