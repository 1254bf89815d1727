package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.bean.Univ;

/**
 * Event: a university was marked as accepting adjustment (调剂) or unmarked.
 */
public class UnivTJEvent {
    private final Univ univ;
    private final boolean toTJ;

    public UnivTJEvent(Univ univ, boolean toTJ) {
        this.univ = univ;
        this.toTJ = toTJ;
    }

    public Univ getUniv() {
        return univ;
    }

    public boolean isToTJ() {
        return toTJ;
    }
}
