package com.prinetra.university.common_work.guide.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.view.AdView;

/**
 * The splash ad's presenter. The ad comes from the saved server configuration, which the screen
 * reads itself, so the presenter holds only the view.
 */
public class AdPresenter extends BasePresent<AdView> {
}
