/*
 * Handles CC calls addressed to COMPONENT_PROB. The optional Bundle comes from the "KEY_DATA"
 * parameter. An empty action opens the main activity. Two actions return a fragment class in the
 * result. The major-detail action picks one of three detail activities from the bundle's
 * MAJOR_TYPE. onCall returns false on every path.
 */
package com.prinetra.university.component_prob.component;

import android.content.Context;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorActivity;
import com.prinetra.university.component_prob.ui.fragment.ProbSearchHistoryFragment;

public class ProbComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        Context context = cc.getContext();
        String action = cc.getActionName();
        Bundle data = (Bundle) cc.getParamItem("KEY_DATA");
        // When ObjectUtils.isEmpty accepts the action, the main activity opens with the bundle and
        // nothing else runs.
        if (ObjectUtils.isEmpty(action)) {
            // This branch sends no CCResult here.
            CCActivityLauncher.startActivity(cc, ProbMainActivity.class, data);
            return false;
        }
        // An action matching no case gets an error result.
        switch (action) {
            case "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH":
                // The result holds the Class object under "KEY_FRAGMENT", not an instance of it.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchResultFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ProbSearchHistoryFragment.class));
                break;
            case "COMPONENT_PROB_ACTION_MAJOR_DETAIL":
                // The bundle and its "univ" entry must not be null here, or this case throws a
                // NullPointerException.
                KqType.MajorType majorType = (KqType.MajorType) data.getSerializable("MAJOR_TYPE");
                Univ univ = (Univ) data.getSerializable("univ");
                String batch = data.getString("batch");
                // Any other type, null included, opens the common detail activity.
                if (majorType == KqType.MajorType.MAJOR_GROUP) {
                    ProbMajorGroupActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch);
                } else if (majorType == KqType.MajorType.SPECIAL) {
                    ProbSpecialMajorActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch);
                } else {
                    ProbCommonDetailActivity.goHere(context, univ.getCid(), univ.getName(), univ.getType_id(), batch);
                }
                // Success is reported as soon as the activity is started.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_PROB has no action " + action));
                break;
        }


        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_PROB";
    }
}
