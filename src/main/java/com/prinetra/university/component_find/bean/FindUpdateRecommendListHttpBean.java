/*
 * Carries one page of posts from the post list requests.
 */
package com.prinetra.university.component_find.bean;

import com.prinetra.university.common_work.bean.Update;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of posts.
 */
public class FindUpdateRecommendListHttpBean {
    private List<Update> info;

    public List<Update> getInfo() {
        // A missing info field yields a new empty list on each call, so callers can addAll without
        // a null check.
        return info == null ? new ArrayList<Update>() : info;
    }
}
