/*
 * List helpers for ExtendedNode values. Two nodes are equal when group key, parent id and self id
 * all match under TextUtils.equals, so two null ids count as equal.
 */
package com.prinetra.university.common_work.util.selection.model;

import android.text.TextUtils;

import java.util.List;

public final class ExtendedNodeListUtils {
    public static boolean containsExtendedNode(List<ExtendedNode> nodes, ExtendedNode node) {
        for (ExtendedNode target : nodes) {
            if (isSameExtendedNode(target, node)) return true;
        }
        return false;
    }

    /**
     * Matches on self id alone, ignoring group key and parent id.
     */
    public static boolean containsExtendedNodeId(List<ExtendedNode> nodes, String nodeId) {
        for (ExtendedNode target : nodes) {
            if(TextUtils.equals(target.getSelfId(), nodeId)) return true;
        }
        return false;
    }

    public static boolean isSameExtendedNode(ExtendedNode nodeA, ExtendedNode nodeB) {
        return TextUtils.equals(nodeA.getGroupKey(), nodeB.getGroupKey())
                && TextUtils.equals(nodeA.getParentId(), nodeB.getParentId())
                && TextUtils.equals(nodeA.getSelfId(), nodeB.getSelfId());
    }

    /**
     * Removes only the first equal node. Returning right after the removal keeps the for-each loop
     * from stepping over a list it has just changed.
     */
    public static void removeExtendedNode(List<ExtendedNode> nodes, ExtendedNode node) {
        for (ExtendedNode target : nodes) {
            if(isSameExtendedNode(target, node)) {
                nodes.remove(target);
                return;
            }
        }
    }
}
