package com.prinetra.university.component_univ.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.university.component_univ.adapter.UnivTabAdapter;

/**
 * One entry of the 找大学 grid: the choice and the grid mode, which picks the item layout (SHOW
 * with the label, HIDE the icon alone).
 */
public class TabBean implements MultiItemEntity {
    private final UnivChooseType bean;
    private final UnivTabAdapter.TYPE type;

    public TabBean(UnivChooseType bean, UnivTabAdapter.TYPE type) {
        this.bean = bean;
        this.type = type;
    }

    public UnivChooseType getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return type == UnivTabAdapter.TYPE.SHOW ? 0 : 1;
    }
}
