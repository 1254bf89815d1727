package com.prinetra.university.common_work.interfaces;

/**
 * The action of a dialog button. action returns whether the dialog may close.
 */
public abstract class ConfirmAction {
    public abstract boolean action();

    /**
     * The action of a dialog with an input box, which hands over the text entered.
     */
    public boolean action(String input) {
        return action();
    }
}
