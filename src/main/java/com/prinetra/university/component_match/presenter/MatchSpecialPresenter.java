package com.prinetra.university.component_match.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_match.view.MatchProgressView;

/**
 * Declares an empty presenter for MatchProgressView; all its behaviour comes from BasePresent.
 */
public class MatchSpecialPresenter extends BasePresent<MatchProgressView> {

}
