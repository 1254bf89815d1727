package com.prinetra.university.common_work.interfaces;

import android.widget.AdapterView;

/**
 * Told which position of a drop-down was chosen.
 */
public interface OnSelectedListener {
    void onSelected(AdapterView<?> parent, int position);
}
