/*
 * Groups SourceType values into two categories with a display label each: the data category holds
 * only DATABASE, and the exam category holds EXAM and ANSWER.
 */
package com.prinetra.university.component_source.bean;

import com.prinetra.university.common_work.bean.SourceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SourceCategory
{
    SOURCE_DATA(Collections.singletonList(SourceType.DATABASE), "数据"),

    SOURCE_EXAM(Arrays.asList(SourceType.EXAM, SourceType.ANSWER), "试题");

    private final List<SourceType> sourceTypes;

    private final String desc;

    private SourceCategory(List<SourceType> sourceTypes, String desc)
    {
        this.sourceTypes = sourceTypes;
        this.desc = desc;
    }

    public String getDesc()
    {
        return desc;
    }

    /**
     * Returns the stored list itself; both lists are fixed-size, so adding to them throws.
     */
    public List<SourceType> getSourceTypes()
    {
        return sourceTypes;
    }
}
