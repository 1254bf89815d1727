// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): one node of an
// expandable tree (see b_2). Its callers know it only by these names: h() is the node's data,
// k()/m(boolean) read and set whether it is expanded, e() is its parent (null for a root) and b()
// its children.
package com.lyb.besttimer.pluginwidget.data;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final Object data;
    private boolean expanded;
    private final a_2 parent;
    private final List<a_2> children = new ArrayList<>();

    /** A node under the given parent (added to its children), or a root when parent is null. */
    public a_2(Object data, boolean expanded, a_2 parent) {
        this.data = data;
        this.expanded = expanded;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Object h() {
        return data;
    }

    public boolean k() {
        return expanded;
    }

    public void m(boolean expanded) {
        this.expanded = expanded;
    }

    public a_2 e() {
        return parent;
    }

    public List<a_2> b() {
        return children;
    }
}
