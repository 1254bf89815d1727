/*
 * Anything identified by one string id, which the list helpers compare with TextUtils.equals.
 */
package com.prinetra.university.common_work.util.selection.model;

public interface SelfIdentifiable {
    String getSelfId();
}
