package com.prinetra.university.component_match.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_match.view.MatchProgressAltView;

/**
 * Declares an empty presenter for MatchProgressAltView; all its behaviour comes from BasePresent.
 */
public class MatchNormalPresenter extends BasePresent<MatchProgressAltView> {
}
