/*
 * A node identified by a group key, a parent id and its own id.
 */
package com.prinetra.university.common_work.util.selection.model;

public interface ExtendedNode {
    String getGroupKey();

    String getParentId();

    String getSelfId();
}
