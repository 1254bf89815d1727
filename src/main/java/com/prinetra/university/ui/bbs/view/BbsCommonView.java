package com.prinetra.university.ui.bbs.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * A BBS screen with no callbacks of its own.
 */
public interface BbsCommonView extends BaseView {
}
