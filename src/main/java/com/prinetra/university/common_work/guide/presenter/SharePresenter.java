package com.prinetra.university.common_work.guide.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.view.CareerDailySignView;

/**
 * Presenter of the share screens (CommonShareActivity); they draw and share their picture
 * themselves.
 */
public class SharePresenter extends BasePresent<CareerDailySignView> {
}
