package com.prinetra.university.component_source.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_source.ui.view.HomeView;

/**
 * The home data section asks nothing of the server.
 */
public class HomePresenter extends BasePresent<HomeView> {
}
