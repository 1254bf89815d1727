/*
 * A tree node known by its own id and its parent's id.
 */
package com.prinetra.university.common_work.util.selection.model;

public interface ParentChildNode {
    String getParentId();

    String getSelfId();
}
