package com.prinetra.university.common_work.interfaces;

import com.prinetra.university.common_work.bean.IdAndName;

/**
 * Takes the entry chosen in a selector.
 */
public interface OnIdAndNameListener {
    void onResult(IdAndName result);
}
