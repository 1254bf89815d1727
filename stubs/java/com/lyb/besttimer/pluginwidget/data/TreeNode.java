// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): one node of an
// expandable tree (see TreeDataManager).
package com.lyb.besttimer.pluginwidget.data;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

    private final Object data;
    private boolean expanded;
    private final TreeNode parent;
    private final List<TreeNode> children = new ArrayList<>();

    /** A node under the given parent (added to its children), or a root when parent is null. */
    public TreeNode(Object data, boolean expanded, TreeNode parent) {
        this.data = data;
        this.expanded = expanded;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Object getData() {
        return data;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }
}
