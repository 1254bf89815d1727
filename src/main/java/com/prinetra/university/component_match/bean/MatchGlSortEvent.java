package com.prinetra.university.component_match.bean;

/**
 * Posted when the probability sort is switched: "2" sorts by probability, "1" restores the default order.
 */
public class MatchGlSortEvent {
    private String glsort;

    public String getGlsort() {
        return glsort;
    }

    public void setGlsort(String glsort) {
        this.glsort = glsort;
    }
}
