// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): an expandable tree of
// TreeNode nodes, flattened into the list of nodes to show: each root, then the children of every
// expanded node under it. Its callers know it only by these names: f() is the list of roots, l()
// rebuilds the shown list, c() is that list, b(index) collapses the shown node at that index.
package com.lyb.besttimer.pluginwidget.data;

import java.util.ArrayList;
import java.util.List;

public class TreeDataManager {

    private final List<TreeNode> roots;
    private final List<TreeNode> shown = new ArrayList<>();

    public TreeDataManager(List<TreeNode> roots) {
        this.roots = roots;
        l();
    }

    public List<TreeNode> f() {
        return roots;
    }

    public List<TreeNode> c() {
        return shown;
    }

    public void l() {
        shown.clear();
        for (TreeNode root : roots) {
            addShown(root);
        }
    }

    public void b(int index) {
        shown.get(index).m(false);
        l();
    }

    private void addShown(TreeNode node) {
        shown.add(node);
        if (node.k()) {
            for (TreeNode child : node.b()) {
                addShown(child);
            }
        }
    }
}
