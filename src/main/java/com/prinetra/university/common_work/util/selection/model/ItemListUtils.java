/*
 * List helpers for SelfIdentifiable items. Items are compared only by self id through
 * TextUtils.equals, so a null id matches another null id.
 */
package com.prinetra.university.common_work.util.selection.model;

import android.text.TextUtils;

import java.util.List;

public final class ItemListUtils {
    public static boolean containsItem(List<SelfIdentifiable> items, SelfIdentifiable item) {
        for (SelfIdentifiable target : items) {
            if (isSameItem(target, item)) return true;
        }
        return false;
    }

    public static boolean containsItemId(List<SelfIdentifiable> items, String itemId) {
        for (SelfIdentifiable target : items) {
            if(TextUtils.equals(target.getSelfId(), itemId)) return true;
        }
        return false;
    }

    public static boolean isSameItem(SelfIdentifiable itemA, SelfIdentifiable itemB) {
        return TextUtils.equals(itemA.getSelfId(), itemB.getSelfId());
    }

    /**
     * Removes the first item with the same id; returning right after the removal avoids iterating
     * further over the changed list.
     */
    public static void removeItem(List<SelfIdentifiable> items, SelfIdentifiable item) {
        for (SelfIdentifiable target : items) {
            if(isSameItem(target, item)) {
                items.remove(target);
                return;
            }
        }
    }
}
