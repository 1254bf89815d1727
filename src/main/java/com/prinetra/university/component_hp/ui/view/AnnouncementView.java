package com.prinetra.university.component_hp.ui.view;

import androidx.annotation.Nullable;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_hp.bean.AnnouncementBean;

/**
 * One announcement's details; null when they could not be read.
 */
public interface AnnouncementView extends BaseView {
    void getDetails(@Nullable AnnouncementBean model);
}
