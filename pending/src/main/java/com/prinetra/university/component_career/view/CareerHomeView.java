/*
 * Callback contract for a home screen with a separate success callback for each of the two home
 * bean types, so each can be handled independently, plus one shared parameterless error callback.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.bean.CareerHomeBean2;

public interface CareerHomeView extends BaseView {
    void onGetHomeSuccess(@org.jetbrains.annotations.e_2 CareerHomeBean data);

 void onError();

    void onGetHome2Success(@org.jetbrains.annotations.d_2 CareerHomeBean2 bean);
}
