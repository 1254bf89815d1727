package com.prinetra.university.common_work.listener;

import android.view.View;

/**
 * A click handler handed to tab and title view models (TabItemViewModel) and to bindings that
 * take one.
 */
public interface CommonClickListener {

    void onClick(View view);
}
