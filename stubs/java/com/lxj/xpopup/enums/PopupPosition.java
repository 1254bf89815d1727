// Stands in for XPopup (com.lxj.xpopup): where an attached popup sits against its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
