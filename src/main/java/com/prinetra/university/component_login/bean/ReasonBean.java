/*
 * A serializable row of the deletion-reason list. id and title come from the server, while
 * selected is local state that stays false until the list sets it.
 */
package com.prinetra.university.component_login.bean;

import java.io.Serializable;

/**
 * A reason offered for deleting the account; selected is the row's checkbox.
 */
public class ReasonBean implements Serializable {
    private String id;
    private String title;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
