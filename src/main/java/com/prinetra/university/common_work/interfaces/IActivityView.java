package com.prinetra.university.common_work.interfaces;

import android.view.View;

/**
 * A screen that hands out its content view, for dialogs and popups that anchor on it.
 */
public interface IActivityView {
    View getContentView();
}
