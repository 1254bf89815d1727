/*
 * Combines BaseView with KeyCaller; call is redeclared unchanged, so implementers receive a string
 * key.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.interfaces.KeyCaller;

public interface KeyCallerFormView extends BaseView, KeyCaller {

    @Override
    void call(String key);
}
