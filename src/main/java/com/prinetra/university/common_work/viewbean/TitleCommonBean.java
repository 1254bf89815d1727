/*
 * Holds the state of a shared title bar as data-binding fields. Observable fields carry values
 * that a bound layout reads again whenever they change, while commonClick, backTip and tabMode are
 * plain fields. The nested Builder fills a single instance through chained setters and returns it
 * from build(). After that, the few setters on the bean itself, or set() on the public fields,
 * update a bar that is already showing. Colour and drawable fields hold Android resource ids, not
 * colour values.
 */
package com.prinetra.university.common_work.viewbean;

import androidx.databinding.ObservableField;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.ViewClickListener;

/**
 * What the title bar (title_bar_bind, TitleBarBindBinding) shows: the title, the back arrow and its
 * tip, up to two menu icons or a text menu, colours, the bottom line, and the click handlers. The
 * observable fields can change while the bar shows; commonClick, backTip and tabMode are read when
 * the bean is set. Made by the Builder.
 */
public class TitleCommonBean {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> menu1 = new ObservableField<>("");
    /**
     * 0 is never a valid Android resource id, so it marks an icon that has not been chosen; the
     * same holds for menuIcon2 and menuBg.
     */
    public final ObservableField<Integer> menuIcon = new ObservableField<>(0);
    public final ObservableField<Integer> menuIcon2 = new ObservableField<>(0);
    public final ObservableField<Integer> menuBg = new ObservableField<>(0);
    public final ObservableField<Integer> menuTextColor = new ObservableField<>(R.color.color_333333);
    public final ObservableField<Integer> backArrow = new ObservableField<>(R.drawable.ic_back);
    public final ObservableField<Integer> titleTextColor = new ObservableField<>(R.color.color_333333);
    public final ObservableField<Integer> backTextColor = new ObservableField<>(R.color.color_333333);
    public final ObservableField<Boolean> hideTitle = new ObservableField<>(false);
    /**
     * Private, unlike the fields around it; outside code reaches it only through isShowBottom() or
     * the Builder.
     */
    private final ObservableField<Boolean> showBottom = new ObservableField<>(true);
    public final ObservableField<ViewClickListener> menuClick = new ObservableField<>();
    /**
     * These three are plain fields, not observable, so a change made after the bean is bound is
     * not pushed to the layout.
     */
    private ViewClickListener commonClick;
    private String backTip;
    private boolean tabMode;

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Integer> getMenuIcon() {
        return menuIcon;
    }

    public ObservableField<Integer> getMenuBg() {
        return menuBg;
    }

    /**
     * Returns the observable itself rather than a boolean, so a caller can both set it and observe
     * it.
     */
    public ObservableField<Boolean> isShowBottom() {
        return showBottom;
    }

    public ObservableField<ViewClickListener> getMenuClick() {
        return menuClick;
    }

    public ViewClickListener getCommonClick() {
        return commonClick;
    }

    public String getBackTip() {
        return backTip;
    }

    public boolean isTabMode() {
        return tabMode;
    }

    /**
     * These setters act on a built bean and change what a bound bar shows at once; the menu text
     * goes into menu1, the same field the Builder's setMenu1 writes.
     */
    public void setMenu(String menu) {
        menu1.set(menu);
    }

    public void setMenuIcon(int icon) {
        menuIcon.set(icon);
    }

    public void setMenuClick(ViewClickListener click) {
        menuClick.set(click);
    }

    /**
     * Expects a colour resource id such as R.color.color_333333, not an ARGB value.
     */
    public void setMenuTextColor(int colorRes) {
        menuTextColor.set(colorRes);
    }

    public static class Builder {
        /**
         * The one instance every setter writes into. build() returns it without copying, so a
         * setter called on the Builder afterwards still changes the bean already handed out.
         */
        private final TitleCommonBean bean = new TitleCommonBean();

        public Builder setTitle(String title) {
            bean.title.set(title);
            return this;
        }

        public Builder setCommonClick(ViewClickListener commonClick) {
            bean.commonClick = commonClick;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            bean.showBottom.set(showBottom);
            return this;
        }

        public Builder setBackArrow(int backArrow) {
            bean.backArrow.set(backArrow);
            return this;
        }

        public Builder setBackTip(String backTip) {
            bean.backTip = backTip;
            return this;
        }

        public Builder setMenu1(String menu) {
            bean.menu1.set(menu);
            return this;
        }

        public Builder setMenuIcon(int menuIcon) {
            bean.menuIcon.set(menuIcon);
            return this;
        }

        public Builder setMenuIcon2(int menuIcon2) {
            bean.menuIcon2.set(menuIcon2);
            return this;
        }

        public Builder setMenuClick(ViewClickListener menuClick) {
            bean.menuClick.set(menuClick);
            return this;
        }

        public Builder setMenuTextColor(int colorRes) {
            bean.menuTextColor.set(colorRes);
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            bean.titleTextColor.set(colorRes);
            return this;
        }

        public Builder setTabMode(boolean tabMode) {
            bean.tabMode = tabMode;
            return this;
        }

        public TitleCommonBean build() {
            return bean;
        }
    }
}
