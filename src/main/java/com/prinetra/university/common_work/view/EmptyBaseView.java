/*
 * Declares nothing beyond BaseView; implementing it only tags a view type.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EmptyBaseView extends BaseView {
}
