package com.prinetra.baselibrary.base;

/**
 * Presenter base. The screen attaches itself as the view when it is created and detaches when it is
 * destroyed, so view is null for a reply that arrives after that.
 */
public abstract class BasePresent<V> {
    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }
}
