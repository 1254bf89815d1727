package com.prinetra.university.component_major.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.component_major.ui.fragment.AllMajorFragment;

/**
 * CC component "COMPONENT_MAJOR". The "KEY_DATA" bundle goes to the page it opens.
 * <ul>
 * <li>no action: the major encyclopedia (MajorListActivity);</li>
 * <li>COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST: "KEY_FRAGMENT" the list of all majors, which the
 * caller shows with its own arguments;</li>
 * <li>COMPONENT_MAJOR_CATEGORY_DETAIL, component_major_detail_fromzhuanyexuankemu: a major's details
 * (MajorDetailActivity reads major, type and IS_SPRING).</li>
 * </ul>
 * Any other action is answered with an error.
 */
public class MajorComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_MAJOR";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        Bundle data = cc.getParamItem("KEY_DATA");
        if (TextUtils.isEmpty(action)) {
            CCActivityLauncher.startActivity(cc, MajorListActivity.class, data);
            return false;
        }
        switch (action) {
            case "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", AllMajorFragment.class));
                break;
            case "COMPONENT_MAJOR_CATEGORY_DETAIL":
            case "component_major_detail_fromzhuanyexuankemu":
                CCActivityLauncher.startActivity(cc, MajorDetailActivity.class, data);
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_MAJOR has no action " + action));
                break;
        }
        return false;
    }
}
