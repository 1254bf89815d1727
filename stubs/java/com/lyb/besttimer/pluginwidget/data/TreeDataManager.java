// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): an expandable tree of
// TreeNode nodes, flattened into the list of nodes to show: each root, then the children of every
// expanded node under it.
package com.lyb.besttimer.pluginwidget.data;

import java.util.ArrayList;
import java.util.List;

public class TreeDataManager {

    private final List<TreeNode> roots;
    private final List<TreeNode> shown = new ArrayList<>();

    public TreeDataManager(List<TreeNode> roots) {
        this.roots = roots;
        updateShownNodes();
    }

    public List<TreeNode> getRoots() {
        return roots;
    }

    public List<TreeNode> getShownNodes() {
        return shown;
    }

    public void updateShownNodes() {
        shown.clear();
        for (TreeNode root : roots) {
            addShown(root);
        }
    }

    public void collapse(int index) {
        shown.get(index).setExpanded(false);
        updateShownNodes();
    }

    private void addShown(TreeNode node) {
        shown.add(node);
        if (node.isExpanded()) {
            for (TreeNode child : node.getChildren()) {
                addShown(child);
            }
        }
    }
}
