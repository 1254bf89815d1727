/*
 * Data-binding model for one tab: its text, icon, colours, size, red-dot flag and two click
 * listeners, most held in ObservableFields that views can bind to. It can be built by the nested
 * Builder or by the constructors, and the deprecated ones chain into the eight-argument
 * constructor. Builder.build() calls the thirteen-argument constructor and then applies the values
 * that constructor does not take: selected, tabEntity and any non-zero indicator or hint colour.
 * Some setters change the value inside an existing field, while others replace the field object
 * itself.
 */
package com.prinetra.university.common_work.e;

import androidx.databinding.ObservableField;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.CommonClickListener;

public class TabItemViewModel {

    public String name;
    public ObservableField<String> subtitle;
    public ObservableField<String> title;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Integer> icon;
    /**
     * These declaration defaults last only under the deprecated constructors; the
     * thirteen-argument constructor replaces tabBackground, backIcon, tintColor and textColor with
     * new fields built from its arguments.
     */
    public ObservableField<Integer> textColor = new ObservableField<>(R.color.tc_333333);
    public ObservableField<Integer> tabHeight;
    public ObservableField<Integer> tabWidth;
    public ObservableField<Integer> tabBackground = new ObservableField<>(R.drawable.text_999999_5ba8ff_selector);
    public ObservableField<Integer> backIcon = new ObservableField<>(R.drawable.ic_back);
    public ObservableField<Integer> tintColor = new ObservableField<>(R.color.tc_333333);
    /**
     * No constructor sets indicatorColor or hintColor, so they keep these defaults unless
     * setIndicatorColor(), setHintColor() or a non-zero Builder value changes them.
     */
    public ObservableField<Integer> indicatorColor  = new ObservableField<>(R.color.colorPrimary);
    public ObservableField<Integer> hintColor  = new ObservableField<>(R.color.tc_8a9199);

    /**
     * A plain boolean rather than an ObservableField, so changing it notifies nothing.
     */
    public boolean selected = false;
    public ObservableField<CommonClickListener> selectedEntity;
    private CommonClickListener entity;
    private ObservableField<Boolean> dotVisible;
    /**
     * Stays null unless setTabEntity() is called, because no constructor assigns it.
     */
    private ObservableField<CustomTabEntity> tabEntity;

    @Deprecated
    public TabItemViewModel(String name, String subtitle, String title, CommonClickListener entity, CommonClickListener selectedEntity) {
        // Chains to the eight-argument constructor with a tab height and width of 0 and the dot
        // shown.
        this(name, subtitle, title, 0, 0, entity, selectedEntity, true);
    }

    @Deprecated
    public TabItemViewModel(String name, String subtitle, CommonClickListener entity) {
        this(name, subtitle, entity, true);
    }

    @Deprecated
    public TabItemViewModel(String name, String subtitle, CommonClickListener entity, boolean dotVisible) {
        // Title and selectedEntity are null, but selectedEntity is still wrapped, so
        // getSelectedEntity() returns a field holding null rather than null.
        this(name, subtitle, null, 0, 0, entity, null, dotVisible);
    }

    /**
     * Leaves icon null and keeps the colour and background defaults from the field
     * declarations.
     */
    @Deprecated
    public TabItemViewModel(String name, String subtitle, String title, int tabHeight, int tabWidth, CommonClickListener entity, CommonClickListener selectedEntity, boolean dotVisible) {
        this.name = name;
        this.subtitle = new ObservableField<>(subtitle);
        this.title = new ObservableField<>(title);
        this.tabHeight = new ObservableField<>(tabHeight);
        this.tabWidth = new ObservableField<>(tabWidth);
        this.entity = entity;
        this.selectedEntity = new ObservableField<>(selectedEntity);
        this.dotVisible = new ObservableField<>(dotVisible);
    }

    /**
     * Every ObservableField assigned here is a new object; indicatorColor and hintColor keep their
     * declared defaults.
     */
    public TabItemViewModel(int tabBackground, int backIcon, String name, String subtitle, int tintColor, String title, int icon,int textColor, int tabHeight, int tabWidth, CommonClickListener entity, CommonClickListener selectedEntity, boolean dotVisible) {
        this.name = name;
        this.tabBackground = new ObservableField<>(tabBackground);
        this.backIcon = new ObservableField<>(backIcon);
        this.tintColor = new ObservableField<>(tintColor);
        this.tabWidth = new ObservableField<>(tabWidth);
        this.subtitle = new ObservableField<>(subtitle);
        this.title = new ObservableField<>(title);
        this.icon = new ObservableField<>(icon);
        this.tabHeight = new ObservableField<>(tabHeight);
        this.entity = entity;
        this.selectedEntity = new ObservableField<>(selectedEntity);
        this.dotVisible = new ObservableField<>(dotVisible);
        this.textColor = new ObservableField<>(textColor);
    }

    public ObservableField<CommonClickListener> getSelectedEntity() {
        return selectedEntity;
    }

    public void setSelectedEntity(ObservableField<CommonClickListener> selectedEntity) {
        this.selectedEntity = selectedEntity;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor.set(indicatorColor);
    }

    public void setHintColor(int hintColor) {
        this.hintColor.set(hintColor);
    }

    public ObservableField<CustomTabEntity> getTabEntity() {
        return tabEntity;
    }

    public void setTabEntity(ObservableField<CustomTabEntity> tabEntity) {
        this.tabEntity = tabEntity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ObservableField<Integer> getTabHeight() {
        return tabHeight;
    }

    public void setTabHeight(ObservableField<Integer> tabHeight) {
        this.tabHeight = tabHeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Replaces the whole field object, unlike setTitle() and setIcon(), which call set() on the
     * existing one. Code already holding the old ObservableField keeps seeing the old text.
     */
    public void setSubtitle(ObservableField<String> subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public CommonClickListener getEntity() {
        return entity;
    }

    public void setEntity(CommonClickListener entity) {
        this.entity = entity;
    }

    public ObservableField<Boolean> getDotVisible() {
        return dotVisible;
    }

    public void setDotVisible(ObservableField<Boolean> dotVisible) {
        this.dotVisible = dotVisible;
    }

    public ObservableField<Integer> getIcon() {
        return icon;
    }

    /**
     * Updates the value in place, so icon must already exist; only the thirteen-argument
     * constructor creates it.
     */
    public void setIcon(Integer icon) {
        this.icon.set(icon);
    }

    /**
     * Collects values and passes them to the thirteen-argument constructor in build(). Unset ints
     * and booleans stay 0 or false, except tabBackground, backIcon, tintColor and textColor, which
     * start at the same resources the model declares.
     */
    public static class Builder{
        
        private String name;
        private int icon;
        public String subtitle;
        private String title;
        private CommonClickListener entity;
        public CommonClickListener selectedEntity;
        /**
         * Created here and never reassigned, so build() always passes it to the model.
         * setTabEntity() fills its value, which otherwise stays null.
         */
        private ObservableField<CustomTabEntity> tabEntity = new ObservableField<>();
        private boolean dotVisible;
        public int tabHeight;
        public int tabWidth;
        public boolean selected;
        public int tabBackground = R.drawable.text_999999_5ba8ff_selector;
        public int backIcon = R.drawable.ic_back;
        public int tintColor = R.color.tc_333333;
        private int textColor = R.color.tc_333333;
        private int indicatorColor;
        private int hintColor;

        public Builder() {
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setTabBackground(int background) {
            this.tabBackground = background;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackIcon(int backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        public Builder setTintColor(int tintColor) {
            this.tintColor = tintColor;
            return this;
        }

        public Builder setTabHeight(int tabHeight) {
            this.tabHeight = tabHeight;
            return this;
        }

        public Builder setTabWidth(int tabWidth) {
            this.tabWidth = tabWidth;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setEntity(CommonClickListener entity) {
            this.entity = entity;
            return this;
        }

        public Builder setTabEntity(CustomTabEntity tabEntity) {
            this.tabEntity.set(tabEntity);
            return this;
        }

        public Builder setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder setHintColor(int hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public Builder setSelectedEntity(CommonClickListener selectedEntity) {
            this.selectedEntity = selectedEntity;
            return this;
        }

        public Builder setDotVisible(boolean dotVisible) {
            this.dotVisible = dotVisible;
            return this;
        }

        public TabItemViewModel build() {
            TabItemViewModel model =  new TabItemViewModel(tabBackground, backIcon, name, subtitle, tintColor, title, icon, textColor, tabHeight, tabWidth, entity, selectedEntity, dotVisible);
            // The constructor takes no selected flag, so it is applied after construction.
            model.setSelected(selected);
            if (tabEntity != null)
                model.setTabEntity(tabEntity);
            // A colour of 0 means none was given, so the model keeps colorPrimary for the
            // indicator and tc_8a9199 for the hint.
            if (indicatorColor != 0)
                model.setIndicatorColor(indicatorColor);
            if (hintColor != 0)
                model.setHintColor(hintColor);
            return model;
        }
    }
}
