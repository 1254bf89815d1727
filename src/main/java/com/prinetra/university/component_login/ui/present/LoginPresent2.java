package com.prinetra.university.component_login.ui.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_login.mvp.view.UserAccountView;

/**
 * The presenter of the account and security menu, which makes no request of its own.
 */
public class LoginPresent2 extends BasePresent<UserAccountView> {
}
