/*
 * Routes calls to COMPONENT_INTEGRAL. The POINT action starts the points page and COUPON starts
 * the coupon list, each with the caller's KEY_DATA bundle. Any other action, null included, gets
 * an error result.
 */
package com.prinetra.university.component_integral.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_integral.ui.point.activity.PointWinActivity;
import com.prinetra.university.mine.coupon.activity.MyCouponActivity;

/**
 * "COMPONENT_INTEGRAL": POINT opens the points page, COUPON the coupon list (with the caller's
 * "is_gk").
 */
public class IntegralComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_INTEGRAL";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        // Passed on as it is, so the started activity may receive no extras.
        Bundle bundle = cc.getParamItem("KEY_DATA");
        // The constant is compared first, so a null action name skips both branches and reaches
        // the error branch.
        if ("COMPONENT_INTEGRAL_ACTION_POINT".equals(action)) {
            CCActivityLauncher.startActivity(cc, PointWinActivity.class, bundle);
        } else if ("COMPONENT_INTEGRAL_ACTION_COUPON".equals(action)) {
            CCActivityLauncher.startActivity(cc, MyCouponActivity.class, bundle);
        } else {
            // A null action appears in the message as "unsupported action: null".
            CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        }
        // false is returned on every path, both after starting an activity and after sending the
        // error.
        return false;
    }
}
