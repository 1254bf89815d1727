/*
 * Presenter for BbsCommonView that declares no members of its own, relying wholly on BasePresent.
 */
package com.prinetra.university.ui.bbs.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.ui.bbs.view.BbsCommonView;

public class BbsCommonPresenter extends BasePresent<BbsCommonView> {
}
