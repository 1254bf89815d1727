/*
 * Adapts a home tab to the tab layout library's CustomTabEntity interface, supplying its title and
 * its selected and unselected icon resource ids, plus a HomeTabEnum so code can tell tabs apart
 * without relying on title text.
 */
package com.prinetra.university.common_work.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.prinetra.university.common_work.bean.enums.HomeTabEnum;

public class HomeTabEntity implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    private HomeTabEnum tabType;

    public HomeTabEntity(String title, int selectedIcon, int unSelectedIcon,
            HomeTabEnum tabType) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.tabType = tabType;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    public HomeTabEnum getTabType() {
        return tabType;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
