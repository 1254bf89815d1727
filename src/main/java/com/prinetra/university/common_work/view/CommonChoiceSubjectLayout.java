/*
 * Builds in code two grey TextViews stacked vertically: the first shows setSubject_range and the
 * second shows setSubject_range_second. The second line stays GONE until
 * setIsSecondChoiceType(true). Text and visibility are set separately, so the second text can be
 * filled before or after the type is chosen.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.common_work.R;

/**
 * The subjects a major requires: the first requirement, and for a second-choice type the second
 * one under it. An empty requirement reads "不限".
 */
public class CommonChoiceSubjectLayout extends LinearLayout {

    private final TextView firstText;
    private final TextView secondText;
    private boolean secondChoiceType;

    public CommonChoiceSubjectLayout(Context context) {
        this(context, null);
    }

    public CommonChoiceSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstText = new TextView(context);
        secondText = new TextView(context);
        // One resource colour is looked up once and applied to both lines.
        int color = getResources().getColor(R.color.color_666666);
        firstText.setTextColor(color);
        secondText.setTextColor(color);
        addView(firstText);
        addView(secondText);
        // GONE rather than INVISIBLE, so a hidden second line takes no height.
        secondText.setVisibility(GONE);
    }

    public void setSubject_range(String subjectRange) {
        // TextUtils.isEmpty treats null and "" alike, so both show 不限.
        firstText.setText(TextUtils.isEmpty(subjectRange) ? "不限" : subjectRange);
    }

    public void setSubject_range_second(String subjectRangeSecond) {
        secondText.setText(TextUtils.isEmpty(subjectRangeSecond) ? "不限" : subjectRangeSecond);
    }

    /**
     * Whether the second requirement shows.
     */
    public void setIsSecondChoiceType(boolean secondChoiceType) {
        // The field only mirrors the visibility so that isSecondChoiceType can report it.
        this.secondChoiceType = secondChoiceType;
        secondText.setVisibility(secondChoiceType ? View.VISIBLE : View.GONE);
    }

    public boolean isSecondChoiceType() {
        return secondChoiceType;
    }
}
