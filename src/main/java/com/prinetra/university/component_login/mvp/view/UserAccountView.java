/*
 * Adds nothing to BaseView; implementers expose only BaseView's own members.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface UserAccountView extends BaseView {
}
