/*
 * Callback that reports which position was selected in an AdapterView.
 */
package com.prinetra.university.listeners;

import android.widget.AdapterView;

public interface ItemSelectListener {

    void onItemSelected(AdapterView<?> parent, int position);

}
