/*
 * Single-method callback invoked with a loaded ZnppBean through onZnppLoaded.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.university.component_match.bean.ZnppBean;

public interface ZnppListener {
    void onZnppLoaded(ZnppBean znppBean);
}
