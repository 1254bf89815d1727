package com.prinetra.university.component_find.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a follow or fan list.
 */
public class FocusMsg {
    private List<Ff> info;

    public List<Ff> getInfo() {
        return info == null ? new ArrayList<Ff>() : info;
    }
}
