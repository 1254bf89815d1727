/*
 * Maps a probability class code from 1 to 4 to its label, two colors, two label icons and a
 * background drawable, and NONE covers every other code. getClassify does the lookup, and the
 * getters return the stored values and resource ids.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.R;

public enum ProbClassify {
    /**
     * Constructor arguments in order: code, label, text color, second color, icon, second icon,
     * background.
     */
    CHONG("1","冲", R.color.color_ff4e4e, R.color.color_ff710f, R.drawable.label_icon_chong, R.drawable.label_icon_chong_2, R.drawable.bg_probability_chong),
    WEN("2","稳",R.color.color_ff710f,R.color.color_0077ff,R.drawable.label_icon_wen,R.drawable.label_icon_wen_2,R.drawable.bg_probability_wen),
    BAO("3","保",R.color.color_00cd6F,R.color.color_17ce5c,R.drawable.label_icon_bao,R.drawable.label_icon_bao_2,R.drawable.bg_probability_bao),
    DANGER("4","危",R.color.color_900000,R.color.color_d70c0c,R.drawable.label_icon_wei,R.drawable.label_icon_wei_2,R.drawable.bg_probability_danger),
    /**
     * NONE has an empty code and 0 for both icons; 0 is not a valid Android resource id, so
     * callers need to check before loading getIcon or getIcon2 for this constant.
     */
    NONE("","没有概率",R.color.color_999999,R.color.color_999999,0
    ,0,R.drawable.bg_probability_none);


    private final String type;
    private final String desc;
    private final int textColor;
    private final int classifyColor2;
    private final int icon;
    private final int icon2 ;
    private final int bg;

    ProbClassify(String type, String desc, int textColor, int classifyColor2, int icon, int icon2, int bg) {
        this.type = type;
        this.desc = desc;
        this.textColor = textColor;
        this.classifyColor2 = classifyColor2;
        this.icon = icon;
        this.icon2 = icon2;
        this.bg = bg;
    }

    public int getBg() {
        return bg;
    }

    public int getClassifyColor2() {
        return classifyColor2;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getIcon2() {
        return icon2;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares against literal codes rather than each constant's type field, so a new constant
     * also needs its own branch here. Null, empty and unknown codes all return NONE.
     */
    public static ProbClassify getClassify(String type){
        if (TextUtils.equals(type,"1")){
            return CHONG;
        }else if (TextUtils.equals(type,"2")){
            return WEN;
        }else if (TextUtils.equals(type,"3")){
            return BAO;
        }else if (TextUtils.equals(type,"4")){
            return DANGER;
        }else {
            return NONE;
        }
    }

}
