package com.prinetra.university.component_supersys.mvp.view;

import com.prinetra.university.common_work.interfaces.OnSuccessListener;

/**
 * A step of the super-VIP student file, as its host drives it: whether its input is complete, load
 * it again, save it (the listener hears a save that went through), and allow or stop editing.
 */
public interface CollectView {
    boolean isReady();

    void refresh();

    void submit(OnSuccessListener listener);

    void setEditable(boolean editable);
}
