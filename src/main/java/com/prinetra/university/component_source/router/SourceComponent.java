/*
 * Routes named component calls to this module's screens: fragment classes are returned as results,
 * and activities are launched with the call's data bundle. onCall reads the action name and the
 * KEY_DATA bundle, then either sends a result at once or, for the buy flow, leaves the result to
 * the launched activity.
 */
package com.prinetra.university.component_source.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_source.fragment.ExamHomeFragment;
import com.prinetra.university.component_source.fragment.HomeFragment;
import com.prinetra.university.component_source.ui.activity.SourceBuy2CollegeDataActivity;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.component_source.ui.activity.SourceDownloadClassActivity;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;

public class SourceComponent implements IComponent {
    @Override
    public String getName() {
        // Callers address this component by this exact name.
        return "COMPONENT_SOURCE";
    }

    /**
     * Returns true only when the launched screen will send the result later. Every other path
     * returns false; an unknown or missing action gets an error result.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The bundle under KEY_DATA is forwarded unchanged to the launched activities; the
        // download-list case reads its type and FROM_SOURSE entries directly.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // ObjectUtils.isEmpty treats both null and an empty string as no action, which leads to
        // the error result below.
        if (!ObjectUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "COMPONENT_SOURCE_ACTION_LIST_FRAGMENT":
                    // The result carries the fragment class, not an instance, under KEY_FRAGMENT,
                    // leaving instantiation to the caller.
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", HomeFragment.class));
                    break;
                case "COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ExamHomeFragment.class));
                    break;
                case "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST":
                    // The screen is opened with three null arguments, and FROM_SOURSE defaults to
                    // false when absent; success is sent right after the launch.
                    SourceDownloadClassActivity.goHere(
                            cc.getContext(),
                            (SourceType) bundle.getSerializable("type"),
                            null,
                            null,
                            null, bundle.getBoolean("FROM_SOURSE", false));
                    CC.sendCCResult(cc.getCallId(), CCResult.success());
                    break;
                case "COMPONENT_SOURCE_ACTION_DETAIL":
                    CCActivityLauncher.startActivity(cc, SourceDetailActivity.class, bundle);
                    break;
                case "COMPONENT_SOURCE_ACTION_EXAM_DETAIL":
                    CCActivityLauncher.startActivity(cc, SourceExamDetailActivity.class, bundle);
                    break;
                case "COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA":
                    // the result is sent back later by the launched activity
                    CCActivityLauncher.startActivityWithCallId(cc, SourceBuy2CollegeDataActivity.class, bundle);
                    return true;
                default:
                    // The unknown name is included in the error message.
                    CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SOURCE has no action " + actionName));
                    break;
            }
        } else {
            CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SOURCE needs an action"));
        }
        return false;
    }
}
