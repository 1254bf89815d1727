/*
 * Wraps a value that is fixed at construction, together with a selection flag that setSelected can
 * flip in place.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

/**
 * An entry of a list with its selected state.
 */
public class SelectBean<T> implements Serializable {
    private T bean;
    private boolean selected;

    public T getBean() {
        return bean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Note the argument order: the flag first, then the value.
     */
    public SelectBean(boolean selected, T bean) {
        this.selected = selected;
        this.bean = bean;
    }
}
