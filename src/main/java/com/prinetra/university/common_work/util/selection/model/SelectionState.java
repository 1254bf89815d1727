/*
 * State the list helpers read and edit: all items and nodes, the chosen ones, the current item,
 * and whether several may be chosen.
 */
package com.prinetra.university.common_work.util.selection.model;

import java.util.List;

public interface SelectionState {
    boolean isMultiple();

    List<SelfIdentifiable> getItems();

    List<SelfIdentifiable> getChosenItems();

    List<ParentChildNode> getAllNodes();

    List<ParentChildNode> getChosenNodes();

    SelfIdentifiable getCurrentItem();

    void clearSelection();
}
