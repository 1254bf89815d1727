package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The province prompt, which only opens the province chooser through KqRule.
 */
public interface UserToCompleteView extends BaseView {
}
