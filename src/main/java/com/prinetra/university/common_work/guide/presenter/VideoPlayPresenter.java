package com.prinetra.university.common_work.guide.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.view.MarkerBaseView;

/**
 * Presenter of VideoPlayActivity; the player fragment that the activity hosts does the loading.
 */
public class VideoPlayPresenter extends BasePresent<MarkerBaseView> {
}
