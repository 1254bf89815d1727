// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): an expandable tree of
// a_2 nodes, flattened into the list of nodes to show: each root, then the children of every
// expanded node under it. Its callers know it only by these names: f() is the list of roots, l()
// rebuilds the shown list, c() is that list, b(index) collapses the shown node at that index.
package com.lyb.besttimer.pluginwidget.data;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private final List<a_2> roots;
    private final List<a_2> shown = new ArrayList<>();

    public b_2(List<a_2> roots) {
        this.roots = roots;
        l();
    }

    public List<a_2> f() {
        return roots;
    }

    public List<a_2> c() {
        return shown;
    }

    public void l() {
        shown.clear();
        for (a_2 root : roots) {
            addShown(root);
        }
    }

    public void b(int index) {
        shown.get(index).m(false);
        l();
    }

    private void addShown(a_2 node) {
        shown.add(node);
        if (node.k()) {
            for (a_2 child : node.b()) {
                addShown(child);
            }
        }
    }
}
