package com.prinetra.university.component_user.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_user.mvp.view.UserToCompleteView;

/**
 * The presenter of the province prompt; the province is chosen and saved by KqRule.
 */
public class UserToCompletePresenter extends BasePresent<UserToCompleteView> {
}
