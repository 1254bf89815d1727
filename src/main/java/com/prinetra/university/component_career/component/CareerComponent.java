package com.prinetra.university.component_career.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_career.activity.CareerAssessmentActivity;
import com.prinetra.university.component_career.fragment.AssessmentFragment;
import com.prinetra.university.component_career.fragment.CareerMajorSearchFragment;
import com.prinetra.university.component_career.fragment.CareerTabFragment;

/**
 * CC component COMPONENT_CAREER: no action gives the career-planning tab (KEY_FRAGMENT), the
 * assessment action the 生涯测评 tab (KEY_FRAGMENT), the major search of 专业查选科 its result list
 * (KEY_FRAGMENT); the test actions open the assessment page
 * (the same fragment, with the user's SSO token) as a screen of its own. Every other action is answered with an error.
 */
public class CareerComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CAREER";
    }

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerTabFragment.class));
                return true;
            case "COMPONENT_CAREER_ACTION_ASSESSMENT":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", AssessmentFragment.class));
                return true;
            case "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", CareerMajorSearchFragment.class));
                return true;
            case "COMPONENT_CAREER_ACTION_RECOME_TEST":
            case "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT":
            case "COMPONENT_CAREER_ACTION_MAJOR_TEST":
            case "COMPONENT_CAREER_ACTION_ALL_TEST":
                CCActivityLauncher.startActivity(cc, CareerAssessmentActivity.class);
                return true;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CAREER has no action " + actionName));
                return true;
        }
    }
}
