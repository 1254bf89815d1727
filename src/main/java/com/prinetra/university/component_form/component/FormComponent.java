package com.prinetra.university.component_form.component;

import android.app.Activity;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.FormCommonMainActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormSelfFragment;
import com.prinetra.university.component_form.ui.fragment.SearchChooseUnivFragment;
import com.prinetra.university.component_form.ui.fragment.UnivGroupSearchFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSearchFragment;
import com.prinetra.university.component_form.ui.fragment.UnivSpecialSearchFragment;

/**
 * CC component answering the actions below under the name COMPONENT_FORM: the mock-filling entry
 * (no action), the fragment of batches with their lines (ACTION_SELF) or, when the call carries
 * the start source of a form parameter, a new form to fill oneself; the smart fill (FROM_HP); the
 * search fragments of the choosing screens; the user's forms (GOTO_LIST) and the edit screen of a
 * saved form (GOTO_EDIT). Forms are edited on the screen of the province's kind (tb_type).
 */
public class FormComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_FORM";
    }

    /**
     * Every action gets a reply: a launch or the fragment class reports success, an unknown action
     * an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "":
                CCActivityLauncher.startActivity(cc, FormCommonMainActivity.class, bundle);
                break;
            case "COMPONENT_FORM_ACTION_SELF":
                if (bundle != null && bundle.containsKey("Start_the_source")) {
                    CCActivityLauncher.startActivity(cc, editActivity(), bundle);
                } else {
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", FormSelfFragment.class));
                }
                break;
            case "COMPONENT_FORM_ACTION_FROM_HP":
                CCActivityLauncher.startActivity(cc, FormSmartHpActivity.class, bundle);
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SearchChooseUnivFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivSearchFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivGroupSearchFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivSpecialSearchFragment.class));
                break;
            case "COMPONENT_FORM_ACTION_GOTO_LIST":
                CCActivityLauncher.startActivity(cc, FormListActivity.class, bundle);
                break;
            case "COMPONENT_FORM_ACTION_GOTO_EDIT":
                CCActivityLauncher.startActivity(cc, editActivity(), bundle);
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_FORM has no action " + actionName));
                break;
        }
        return false;
    }

    /**
     * The edit screen of the province's kind of form; it reads the batch ("pici") and the saved
     * form ("BEAN", none for a new form) from its extras.
     */
    private static Class<? extends Activity> editActivity() {
        switch (SPUtils.getInstance().getString("tb_type")) {
            case "1":
                return MajorGroupVoluntaryEditActivity.class;
            case "2":
                return MajorGroupAndUnivVoluntaryEditActivity.class;
            default:
                return CommonKqVoluntaryEditActivity.class;
        }
    }
}
