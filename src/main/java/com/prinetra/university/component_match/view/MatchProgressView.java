/*
 * View contract told the index of the selected tab through onTabSelected.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MatchProgressView extends BaseView {
    void onTabSelected(int index);
}
