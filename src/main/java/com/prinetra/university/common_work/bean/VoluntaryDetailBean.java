/*
 * Wraps one list of Univ under info; the getter returns that stored list itself, or null.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

public class VoluntaryDetailBean implements Serializable {
    private List<Univ> info;

    public List<Univ> getInfo() {
        return info;
    }
}
