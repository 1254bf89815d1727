/*
 * Callbacks that RaiseMyWrongPresenter uses to report the subject list or a failed load.
 */
package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.Subject;

import java.util.List;

/**
 * The subjects of the wrong-question book.
 */
public interface RaiseMyWrongView extends BaseView {
    /**
     * RaiseMyWrongPresenter never passes null here.
     */
    void onDataSuccess(List<Subject> data);

    void onDataFailure();
}
