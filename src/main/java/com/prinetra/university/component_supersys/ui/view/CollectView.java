package com.prinetra.university.component_supersys.ui.view;

import com.prinetra.university.common_work.interfaces.OnSuccessListener;

/**
 * A form step of the student file: it loads its data (fetchData), checks its fields
 * (validateInputs), saves them (submit, then notifySuccess) and switches between the editable
 * choosers of collect mode and read-only text. The host's calls of the other steps map onto these.
 */
public interface CollectView extends com.prinetra.university.component_supersys.mvp.view.CollectView {
    void fetchData();

    boolean validateInputs();

    @Override
    void submit(OnSuccessListener onSuccessListener);

    void notifySuccess();

    void setCollectMode(boolean isCollect);

    @Override
    default boolean isReady() {
        return validateInputs();
    }

    @Override
    default void refresh() {
        fetchData();
    }

    @Override
    default void setEditable(boolean editable) {
        setCollectMode(editable);
    }
}
