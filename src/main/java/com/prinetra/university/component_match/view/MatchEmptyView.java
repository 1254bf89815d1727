/*
 * Marker view interface that adds no methods to BaseView.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MatchEmptyView extends BaseView{
}
