package com.prinetra.university.component_login.ui.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_login.mvp.view.UserDeleteView;

/**
 * The presenter of the account deletion intro; the phone is verified on UserPhoneActivity.
 */
public class VerifyPresent extends BasePresent<UserDeleteView> {
}
