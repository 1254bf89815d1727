/*
 * Adds one callback to BaseView, fired when the password reset succeeds.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ResetPwdView extends BaseView {
    void resetPwdSuccess();
}
