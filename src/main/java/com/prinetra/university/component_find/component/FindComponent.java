/*
 * Dispatches calls addressed to COMPONENT_FIND by their action name. Activity actions start an
 * activity through CCActivityLauncher with the call's KEY_DATA Bundle. Fragment actions reply at
 * once with a success result that carries the fragment class under KEY_FRAGMENT. An empty action
 * gets the tab fragment, and an unknown action gets an error result. The three collect-fragment
 * actions return true; every other path returns false.
 */
package com.prinetra.university.component_find.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_find.FindTabFragment;
import com.prinetra.university.component_find.collect.MineCollectSubjectFragment;
import com.prinetra.university.component_find.collect.MineCollectTopicFragment;
import com.prinetra.university.component_find.collect.MineCollectUpdateFragment;
import com.prinetra.university.component_find.ff.FindFfActivity;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.subject.activity.HpSubjectActivity;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_find.subject.fragment.SubjectTabFragment;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

public class FindComponent implements IComponent {
    @Override
    public String getName() {
        // Callers must use this name to reach this dispatcher.
        return "COMPONENT_FIND";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        // The cast requires the KEY_DATA item to be a Bundle or absent; any other type throws
        // ClassCastException before any action is handled.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // ObjectUtils.isEmpty treats both null and "" as empty, so a call without an action still
        // gets a result: the FindTabFragment class.
        if (ObjectUtils.isEmpty(action)) {
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FindTabFragment.class));
            return false;
        }
        // Null never reaches this String switch because the check above returns first.
        switch (action) {
            case "COMPONENT_FIND_SUBJECT_HOME":
                // bundle is passed through unchanged and is null when the caller sent no KEY_DATA.
                CCActivityLauncher.startActivity(cc, HpSubjectActivity.class, bundle);
                break;
            case "COMPONENT_FIND_SUBJECT_TAB":
                // Replies with a fragment class like the collect cases below, but breaks to the
                // final return false instead of returning true.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SubjectTabFragment.class));
                break;
            case "COMPONENT_FIND_SUBJECT_DETAIL":
                CCActivityLauncher.startActivity(cc, HpSubjectDetailActivity.class, bundle);
                break;
            case "COMPONENT_FIND_UPDATE_LIST":
                CCActivityLauncher.startActivity(cc, FindUpdateActivity.class, bundle);
                break;
            case "COMPONENT_FIND_TOPIC_DETAIL":
                CCActivityLauncher.startActivity(cc, FindTopicDetailActivity.class, bundle);
                break;
            case "COMPONENT_FIND_UPDATE_DETAIL":
                CCActivityLauncher.startActivity(cc, FindUpdateDetailActivity.class, bundle);
                break;
            case "COMPONENT_FIND_USER_HP":
                CCActivityLauncher.startActivity(cc, UserHpActivity.class, bundle);
                break;
            case "COMPONENT_FIND_FF":
                CCActivityLauncher.startActivity(cc, FindFfActivity.class, bundle);
                break;
            case "COMPONENT_FIND_INFORM":
                CCActivityLauncher.startActivity(cc, FindInformActivity.class, bundle);
                break;
            // These three branches return true right after sending their result; every other
            // branch ends at return false.
            case "COMPONENT_FIND_MINE_COLLECT_UPDATE":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MineCollectUpdateFragment.class));
                return true;
            case "COMPONENT_FIND_MINE_COLLECT_SUBJECT":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MineCollectSubjectFragment.class));
                return true;
            case "COMPONENT_FIND_MINE_COLLECT_TOPIC":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MineCollectTopicFragment.class));
                return true;
            default:
                // The error message names the action, for example "COMPONENT_FIND has no action
                // FOO" for the action FOO.
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_FIND has no action " + action));
                break;
        }
        return false;
    }
}
