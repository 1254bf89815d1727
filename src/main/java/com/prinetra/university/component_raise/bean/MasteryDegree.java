package com.prinetra.university.component_raise.bean;

import com.prinetra.university.component_raise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * How well a wrong question is mastered (the id the server uses, and its label and badge). ALL
 * stands for no filter.
 */
public enum MasteryDegree {
    ALL("", "不限", R.color.color_999999, R.drawable.raise_bg_mastery_all),
    LEVEL1("1", "未掌握", R.color.color_ff4e4e, R.drawable.raise_bg_mastery_1),
    LEVEL2("2", "初步掌握", R.color.color_ff7225, R.drawable.raise_bg_mastery_2),
    LEVEL3("3", "基本掌握", R.color.colorPrimary, R.drawable.raise_bg_mastery_3),
    LEVEL4("4", "熟练掌握", R.color.color_2cc040, R.drawable.raise_bg_mastery_4);

    private final String id;
    private final String desc;
    private final int textColor;
    private final int iconBG;

    MasteryDegree(String id, String desc, int textColor, int iconBG) {
        this.id = id;
        this.desc = desc;
        this.textColor = textColor;
        this.iconBG = iconBG;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIconBG() {
        return iconBG;
    }

    /**
     * The degree of a server id, or null for an unknown one.
     */
    public static MasteryDegree findById(String id) {
        for (MasteryDegree degree : values()) {
            if (degree != ALL && degree.id.equals(id)) {
                return degree;
            }
        }
        return null;
    }

    /**
     * The labels of the degrees, in order, for a filter list.
     */
    public static List<String> showTypes(List<MasteryDegree> degrees) {
        List<String> types = new ArrayList<>();
        for (MasteryDegree degree : degrees) {
            types.add(degree.getDesc());
        }
        return types;
    }
}
