/*
 * List helpers for ParentChildNode values. Two nodes are equal only when both parent id and self
 * id match, so nodes with the same self id under different parents differ.
 */
package com.prinetra.university.common_work.util.selection.model;

import android.text.TextUtils;

import java.util.List;

public final class NodeListUtils {
    public static boolean containsNode(List<ParentChildNode> nodes, ParentChildNode node) {
        for (ParentChildNode target : nodes) {
            if (isSameNode(target, node)) return true;
        }
        return false;
    }

    /**
     * Matches on self id only; the parent id is ignored.
     */
    public static boolean containsNodeId(List<ParentChildNode> nodes, String nodeId) {
        for (ParentChildNode target : nodes) {
            if(TextUtils.equals(target.getSelfId(), nodeId)) return true;
        }
        return false;
    }

    public static boolean isSameNode(ParentChildNode nodeA, ParentChildNode nodeB) {
        return TextUtils.equals(nodeA.getParentId(), nodeB.getParentId())
                && TextUtils.equals(nodeA.getSelfId(), nodeB.getSelfId());
    }

    /**
     * Removes the first equal node and returns at once, so the for-each loop never continues over
     * the changed list.
     */
    public static void removeNode(List<ParentChildNode> nodes, ParentChildNode node) {
        for (ParentChildNode target : nodes) {
            if(isSameNode(target, node)) {
                nodes.remove(target);
                return;
            }
        }
    }
}
