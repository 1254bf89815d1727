/*
 * Callback contract through which a screen receives a message string to display.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerErrorView extends BaseView {
    void showMessage(@org.jetbrains.annotations.e_2 String msg);
}
