/*
 * Read access to a selection's items, parent-child nodes and extended nodes, each as a full list
 * and a chosen list, plus the current node and current item.
 */
package com.prinetra.university.common_work.util.selection.model;

import java.util.List;

public interface MultiSelectionState {
    List<SelfIdentifiable> getItems();

    List<SelfIdentifiable> getChosenItems();

    List<ParentChildNode> getChosenNodes();

    List<ParentChildNode> getAllNodes();

    List<ExtendedNode> getAllExtendedNodes();

    List<ExtendedNode> getChosenExtendedNodes();

    ParentChildNode getCurrentNode();

    SelfIdentifiable getCurrentItem();

    void clearSelection();
}
