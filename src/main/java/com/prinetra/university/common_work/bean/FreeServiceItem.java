/*
 * Grid entry that pairs int resource ids for icon and title with a Work callback that receives a
 * Fragment. After construction only isNew, showRedPoint and noticeMsg can change; moduleID and
 * point have no setter, and no constructor sets them.
 */
package com.prinetra.university.common_work.bean;

import androidx.fragment.app.Fragment;

/**
 * An entry of the service grid on the mine page: icon, title and what a tap does.
 */
public class FreeServiceItem {
    private int iconID;
    private int titleID;
    private Work work;
    private int moduleID;
    private String point;
    private boolean isNew;
    private boolean showRedPoint;
    private String noticeMsg;

    public int getIconID() {
        return iconID;
    }

    public int getTitleID() {
        return titleID;
    }

    public Work getWork() {
        return work;
    }

    public int getModuleID() {
        return moduleID;
    }

    public String getPoint() {
        return point;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    /**
     * Shorter form that marks the entry as not new.
     */
    public FreeServiceItem(int iconID, int titleID, Work work) {
        this(iconID, titleID, false, work);
    }

    /**
     * showRedPoint starts false and noticeMsg null until their setters run.
     */
    public FreeServiceItem(int iconID, int titleID, boolean isNew, Work work) {
        this.iconID = iconID;
        this.titleID = titleID;
        this.isNew = isNew;
        this.work = work;
    }

    /**
     * A single-method interface, so a lambda can supply the action; it receives a Fragment rather
     * than an Activity.
     */
    public interface Work {
        void work(Fragment fragment);
    }
}
