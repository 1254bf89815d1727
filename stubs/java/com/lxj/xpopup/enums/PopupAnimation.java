// Stands in for XPopup (com.lxj.xpopup), which no registry serves: how a popup appears. The
// stand-in shows every popup without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
