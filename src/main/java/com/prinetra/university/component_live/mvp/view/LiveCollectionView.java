package com.prinetra.university.component_live.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The classroom's 我的收藏 page; its list loads itself (TaskListFragment), so the presenter tells it nothing.
 */
public interface LiveCollectionView extends BaseView {
}
