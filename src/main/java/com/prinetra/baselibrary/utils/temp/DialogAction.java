package com.prinetra.baselibrary.utils.temp;

/**
 * A dialog button's action. The dialog closes only when it returns true.
 */
public interface DialogAction {
    boolean action();
}
