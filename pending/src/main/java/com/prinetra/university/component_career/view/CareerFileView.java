/*
 * Callback contract for a screen that receives either a loaded CareerFileBean or a bare,
 * detail-free error notification.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerFileBean;

public interface CareerFileView extends BaseView {
    void onGetFileSuccess(@org.jetbrains.annotations.e_2 CareerFileBean t);

    void onError();
}
