package com.prinetra.university.component_live.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.mvp.view.LiveCollectionView;

/**
 * The presenter of the classroom's 我的收藏 page; the page's list requests its own pages.
 */
public class LiveCollectionPresenter extends BasePresent<LiveCollectionView> {
}
