// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): one node of an
// expandable tree (see TreeDataManager). Its callers know it only by these names: h() is the node's data,
// k()/m(boolean) read and set whether it is expanded, e() is its parent (null for a root) and b()
// its children.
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

    public Object h() {
        return data;
    }

    public boolean k() {
        return expanded;
    }

    public void m(boolean expanded) {
        this.expanded = expanded;
    }

    public TreeNode e() {
        return parent;
    }

    public List<TreeNode> b() {
        return children;
    }
}
