/*
 * Mutable settings-list row holding texts, a colour int, an icon int, the Class to open and five
 * display flags. Only some fields have setters: img, showNew, hide_jump, is_check and show_switch
 * are read-only here, so on a row built with the implicit no-argument constructor they stay 0 or
 * false.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A row of a settings list: title, text on the right, and the screen a tap opens (cls).
 */
public class ToDo implements Serializable {
    private String title;
    private String title2;
    private String more;
    /**
     * more_color is a plain int and stays 0 until setMore_color is called.
     */
    private int more_color;
    private int img;
    /**
     * Class objects are serializable, so a row holding a screen class can still be written with
     * Java serialization.
     */
    private Class<?> cls;
    private boolean showLock;
    private boolean showNew;
    private boolean hide_jump;
    private boolean is_check;
    private boolean show_switch;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public int getMore_color() {
        return more_color;
    }

    public void setMore_color(int more_color) {
        this.more_color = more_color;
    }

    public int getImg() {
        return img;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public boolean isShowLock() {
        return showLock;
    }

    public void setShowLock(boolean showLock) {
        this.showLock = showLock;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public boolean isHide_jump() {
        return hide_jump;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public boolean isShow_switch() {
        return show_switch;
    }
}
