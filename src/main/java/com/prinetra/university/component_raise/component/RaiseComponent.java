/*
 * Routes cross-module CC calls for the score-raise feature. onCall reads the action name and an
 * optional Bundle stored under "KEY_DATA". Depending on the action, it starts an activity through
 * CCActivityLauncher, opens a report web page and answers success itself, or answers with an
 * error. The practice case relies on RaiseExerciseActivity reading "examId", "redo", "subjectId"
 * and "knowledgeIds" from the same bundle.
 */
package com.prinetra.university.component_raise.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_raise.activity.RaiseTopTeacherCourseListActivity;

/**
 * CC component answering the actions below under the name COMPONENT_RAISE: no action the score-raise
 * home, COMPONENT_RAISE_PRACTICE a practice (ExerciseParameter, or the subjects without one),
 * COMPONENT_RAISE_REPORT the report page of a practice (PracticeReportParameter), and
 * COMPONENT_RAISE_VIDEO the video courses.
 */
public class RaiseComponent implements IComponent {
    @Override
    public String getName() {
        // Callers address this component by this exact string.
        return "COMPONENT_RAISE";
    }

    /**
     * Every action gets a reply: a launch reports success, an unknown action an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The parameter may be absent, so bundle can be null. The branches either pass it on as it
        // is or replace it first.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A null action is mapped to the empty string so that the switch does not throw and the
        // call opens the home page.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "":
                CCActivityLauncher.startActivity(cc, RaiseHomeActivity.class, bundle);
                break;
            case "COMPONENT_RAISE_PRACTICE":
                CCActivityLauncher.startActivity(cc, RaiseExerciseActivity.class, bundle);
                break;
            case "COMPONENT_RAISE_REPORT":
                // An empty Bundle stands in for a missing one, so getString returns null rather
                // than throwing.
                Bundle report = bundle == null ? new Bundle() : bundle;
                // Unlike the practice launch, this passes true as the first flag and false for
                // redo, with the same grade, examId, subjectId and knowledgeIds arguments.
                WebLauncher.openValidated(cc.getContext(), ApiUrls.getPracticeUrl(true, false, report.getString("examId"),
                        UserInstance.getInstance().getProfile().getGrade(), report.getString("subjectId"), null, null, null,
                        null, null, null, null, report.getString("knowledgeIds"), null, null));
                // No activity launcher runs in this branch, so the reply is sent here.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "COMPONENT_RAISE_VIDEO":
                Bundle video = bundle == null ? new Bundle() : bundle;
                // Forces showTitle to true, overwriting any value the caller put in the bundle.
                video.putBoolean("showTitle", true);
                CCActivityLauncher.startActivity(cc, RaiseTopTeacherCourseListActivity.class, video);
                break;
            default:
                // The unknown action name is echoed into the error text.
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_RAISE has no action " + actionName));
                break;
        }
        // Returns false, so CC does not wait for a later reply. Each branch has already answered,
        // either itself or through CCActivityLauncher.
        return false;
    }
}
