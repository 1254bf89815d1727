/*
 * Adds queryPayStatus, which forwards to queryPayResult; everything else is inherited from
 * PayPresenter.
 */
package com.prinetra.university.common_work.mvp.presenter;

import android.app.Activity;
import android.content.Context;

/**
 * The name a dialog uses for PayPresenter.
 */
public class VipPayPresenter extends PayPresenter {

    public VipPayPresenter(Context context) {
        super(context);
    }

    public void queryPayStatus(Activity activity, boolean alipay) {
        queryPayResult(activity, alipay);
    }
}
