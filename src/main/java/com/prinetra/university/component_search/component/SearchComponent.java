package com.prinetra.university.component_search.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_search.activity.SearchOneTypeActivity;

/**
 * CC component "COMPONENT_SEARCH". The "KEY_DATA" bundle goes to the page it opens.
 * <ul>
 * <li>no action: the search of one type (SearchSchoolParameter, SearchParameter);</li>
 * <li>COMPONENT_SEARCH_ACTION_MULTI_TYPE: the search of several types (SearchResultParameter).</li>
 * </ul>
 * Any other action is answered with an error.
 */
public class SearchComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SEARCH";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        Bundle data = cc.getParamItem("KEY_DATA");
        if (TextUtils.isEmpty(action)) {
            CCActivityLauncher.startActivity(cc, SearchOneTypeActivity.class, data);
        } else if ("COMPONENT_SEARCH_ACTION_MULTI_TYPE".equals(action)) {
            CCActivityLauncher.startActivity(cc, SearchMultiTypeActivity.class, data);
        } else {
            CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SEARCH has no action " + action));
        }
        return false;
    }
}
