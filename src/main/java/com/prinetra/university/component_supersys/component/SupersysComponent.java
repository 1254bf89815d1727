/*
 * Routes calls to the CC component "COMPONENT_SUPERSYS" to SuperSysActivity. Both known actions
 * open the same activity and differ only in the collect flag put into its extras. Any other action
 * is answered at once with an error result naming it.
 */
package com.prinetra.university.component_supersys.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_supersys.ui.activity.SuperSysActivity;

/**
 * "COMPONENT_SUPERSYS": MY_FILES shows the super-VIP student file, STUDENT_INFO_COLLECT the same
 * steps as a form to fill in.
 */
public class SupersysComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_SUPERSYS";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        Bundle bundle = cc.getParamItem("KEY_DATA");
        // Copies the caller's KEY_DATA bundle, or starts an empty one, so adding the flag never
        // changes the caller's bundle.
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        if ("COMPONENT_SUPERSYS_MY_FILES".equals(action)) {
            extras.putBoolean(SuperSysActivity.EXTRA_IS_STUDENT_INFO_COLLECT, false);
            CCActivityLauncher.startActivity(cc, SuperSysActivity.class, extras);
        } else if ("COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT".equals(action)) {
            extras.putBoolean(SuperSysActivity.EXTRA_IS_STUDENT_INFO_COLLECT, true);
            CCActivityLauncher.startActivity(cc, SuperSysActivity.class, extras);
        } else {
            CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        }
        // False tells CC that this method will not send a result later from here. The error branch
        // sends its result before returning.
        return false;
    }
}
